/*
 * Ties the main screen's root to its navigation view and to the binding of the included app bar
 * content, with a public view model field for subclasses.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.velrano.reefmobile.presentation.main.MainViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class MainBaseBinding extends ViewDataBinding {
   public MainViewModel mainViewModel;
   public final MainActivityBinding2 appBarContent;
   public final NavigationView navigationView;

   public MainBaseBinding(Object bindingComponent, View root, MainActivityBinding2 appBarContent, NavigationView navigationView) {
      // Reserves one observable slot for a subclass.
      super(bindingComponent, root, 1);
      this.appBarContent = appBarContent;
      this.navigationView = navigationView;
   }
}
