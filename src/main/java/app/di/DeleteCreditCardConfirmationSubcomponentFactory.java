/*
 * Produces the Android injector for a DeleteCreditCardConfirmationFragment. create verifies the
 * fragment is non-null, then returns a new DeleteCreditCardConfirmationSubcomponent sharing this
 * factory's application and activity components.
 */
package app.di;

import com.velrano.reefmobile.presentation.account.creditcard.delete.DeleteCreditCardConfirmationFragment;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideDeleteCreditCardConfirmationFragment;
import java.util.Objects;

public final class DeleteCreditCardConfirmationSubcomponentFactory
    implements FragmentBuilderModule_ProvideDeleteCreditCardConfirmationFragment.DeleteCreditCardConfirmationFragmentSubcomponent.Factory {
  public final AppComponent applicationComponent;
  public final MainActivitySubcomponentImpl activityComponent;

  public DeleteCreditCardConfirmationSubcomponentFactory(AppComponent applicationComponent,
      MainActivitySubcomponentImpl activityComponent) {
    this.applicationComponent = applicationComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(DeleteCreditCardConfirmationFragment instance) {
      // Null input throws NullPointerException; the fragment is not stored, since the returned
      // injector gets it later through inject.
      Objects.requireNonNull(instance);
      return new DeleteCreditCardConfirmationSubcomponent(applicationComponent, activityComponent);
  }
}
