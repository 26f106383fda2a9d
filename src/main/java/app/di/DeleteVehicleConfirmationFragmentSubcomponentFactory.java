/*
 * Builds the injector for a DeleteVehicleConfirmationFragment. create checks its argument and then
 * makes a subcomponent from the app component and the MainActivity subcomponent stored at
 * construction. The fragment itself is not passed to what create returns.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideDeleteVehicleConfirmationFragment;
import com.velrano.reefmobile.presentation.myvehicles.delete.DeleteVehicleConfirmationFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class DeleteVehicleConfirmationFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideDeleteVehicleConfirmationFragment.DeleteVehicleConfirmationFragmentSubcomponent.Factory {
        public final AppComponent appComponent;
      public final MainActivitySubcomponentImpl mainActivitySubcomponent;

      public DeleteVehicleConfirmationFragmentSubcomponentFactory(
          AppComponent appComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponent) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponent = mainActivitySubcomponent;
      }

      @Override
      public final AndroidInjector create(Object o) {
        // An object of another type fails this cast with ClassCastException. Null passes the cast
        // and is rejected by requireNonNull on the next line.
        DeleteVehicleConfirmationFragment instance = (DeleteVehicleConfirmationFragment) o;
        Objects.requireNonNull(instance);
        // Each call returns a new subcomponent; earlier ones are not reused.
        return new DeleteVehicleConfirmationFragmentSubcomponentImpl(appComponent, mainActivitySubcomponent);
      }
    }
