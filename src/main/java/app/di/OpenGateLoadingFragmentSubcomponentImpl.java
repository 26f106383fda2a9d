/*
 * Injects an OpenGateLoadingFragment. inject casts the object and fills its fields in order: a
 * dispatching injector rebuilt by the MainActivity subcomponent, the view model factory, the base
 * fragment's analytics event and local store, and finally the fragment's own local store. Every
 * value other than the injector comes from app component providers at injection time.
 */
package app.di;

import dagger.android.support.DaggerFragment_MembersInjector;

import app.analytics.AnalyticsEvent;
import com.velrano.reefmobile.presentation.base.BaseFragment_MembersInjector;
import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideOpenGateLoadingFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.OpenGateLoadingFragment;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow.OpenGateLoadingFragment_MembersInjector;
import app.store.LocalStore;

public final class OpenGateLoadingFragmentSubcomponentImpl implements FragmentBuilderModule_ProvideOpenGateLoadingFragment.OpenGateLoadingFragmentSubcomponent {

        public final AppComponent appComponent;
      public final MainActivitySubcomponentImpl mainActivitySubcomponent;

      public OpenGateLoadingFragmentSubcomponentImpl(
        AppComponent appComponent,
        MainActivitySubcomponentImpl mainActivitySubcomponent) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponent = mainActivitySubcomponent;
      }

      @Override
      public final void inject(Object o) {
        injectOpenGateLoadingFragment((OpenGateLoadingFragment) o);
      }

      private OpenGateLoadingFragment injectOpenGateLoadingFragment(OpenGateLoadingFragment instance) {
        // Each injection makes the activity subcomponent rebuild its whole map, so this fragment
        // gets its own injector instance.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponent.getDispatchingAndroidInjectorOfObject());
        instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoriesProvider.get();
        BaseFragment_MembersInjector.injectAnalyticsEvent(instance, (AnalyticsEvent) appComponent.viewModelProvider.get());
        BaseFragment_MembersInjector.injectILocalStore(instance, (LocalStore) appComponent.repositoryProvider.get());
        // This is a second repositoryProvider get. The base field and this field hold one object
        // only when that provider returns a single instance.
        OpenGateLoadingFragment_MembersInjector.injectLocalStore(instance, (LocalStore) appComponent.repositoryProvider.get());
        return instance;
      }
    }
