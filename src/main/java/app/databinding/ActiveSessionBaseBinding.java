/*
 * Holds the active-session screen's views for other code to reach directly: two image buttons, a
 * map, a toolbar, a fragment container and a bottom spacer view. It also carries a public view
 * model field that ActiveSessionBinding reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.velrano.map.view.ReefMap;
import com.velrano.reefmobile.presentation.myparking.activesession.MyActiveSessionViewModel;

public abstract class ActiveSessionBaseBinding extends ViewDataBinding {
   /**
    * Set through ActiveSessionBinding.setVariable(), which also marks it dirty; assigning the
    * field alone schedules no rebind.
    */
   public MyActiveSessionViewModel activeSessionViewModel;
   public final ImageView backButton;
   public final ImageView helpButton;
   public final ReefMap fullscreenMap;
   public final Toolbar toolbar;
   public final FragmentContainerView mapFragmentContainer;
   public final View bottomMarginView;

   public ActiveSessionBaseBinding(Object bindingComponent, View root, ImageView backButton, ImageView helpButton, ReefMap fullscreenMap, Toolbar toolbar, FragmentContainerView mapFragmentContainer, View bottomMarginView) {
      // The last argument reserves one observable slot, which ActiveSessionBinding uses for the
      // loading flag.
      super(bindingComponent, root, 1);
      this.backButton = backButton;
      this.helpButton = helpButton;
      this.fullscreenMap = fullscreenMap;
      this.toolbar = toolbar;
      this.mapFragmentContainer = mapFragmentContainer;
      this.bottomMarginView = bottomMarginView;
   }
}
