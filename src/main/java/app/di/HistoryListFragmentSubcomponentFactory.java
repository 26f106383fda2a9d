/*
 * On each create call, checks that the argument is a non-null HistoryListFragment, then returns a
 * new HistoryListFragmentSubcomponentImpl bound to the stored app component and MainActivity
 * subcomponent.
 */
package app.di;

import com.velrano.reefmobile.presentation.di.FragmentBuilderModule_ProvideHistoryListFragment;
import com.velrano.reefmobile.presentation.history.HistoryListFragment;
import dagger.android.AndroidInjector;

import java.util.Objects;

public final class HistoryListFragmentSubcomponentFactory implements FragmentBuilderModule_ProvideHistoryListFragment.HistoryListFragmentSubcomponent.Factory {
        public final AppComponent appComponent;
      public final MainActivitySubcomponentImpl mainActivitySubcomponent;

      public HistoryListFragmentSubcomponentFactory(
          AppComponent appComponent,
          MainActivitySubcomponentImpl mainActivitySubcomponent) {
        this.appComponent = appComponent;
        this.mainActivitySubcomponent = mainActivitySubcomponent;
      }

      @Override
      public final AndroidInjector create(Object o) {
        // The fragment is checked but never stored. A wrong type throws ClassCastException here,
        // and null throws NullPointerException on the next line.
        HistoryListFragment instance = (HistoryListFragment) o;
        Objects.requireNonNull(instance);
        return new HistoryListFragmentSubcomponentImpl(appComponent, mainActivitySubcomponent);
      }
    }
