/*
 * Turns a MapFragment into its injector. create checks the argument and returns a new
 * MapFragmentSubcomponentImpl that shares this factory's app component and MainActivity
 * subcomponent.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideMapFragment;
import com.velrano.reefmobile.presentation.map.MapFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class MapFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideMapFragment.MapFragmentSubcomponent.Factory {
        public final AppComponent appComponent;
      public final MainActivitySubcomponentImpl mainActivitySubcomponent;

      public MapFragmentSubcomponentFactory(
          AppComponent appComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponent) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponent = mainActivitySubcomponent;
      }

      @Override
      public final AndroidInjector create(Object o) {
        // The cast and the null check run before construction, so a bad argument throws before any
        // subcomponent is made.
        MapFragment instance = (MapFragment) o;
        Objects.requireNonNull(instance);
        return new MapFragmentSubcomponentImpl(appComponent, mainActivitySubcomponent);
      }
    }
