/*
 * Holds the views of an expandable lot-details panel: three constraint layouts plus a content
 * layout, expand, collapse and close icons, two lists and seven text views. A public view model
 * field is left for subclasses to bind from. The constructor only stores the views its caller
 * passes and looks nothing up itself, so the caller decides which view fills each field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.LotExpandDetailsViewModel;

public abstract class LotExpandDetailsBaseBinding extends ViewDataBinding {
   /**
    * Read by subclasses when binding; setting the field alone triggers no rebind.
    */
   public LotExpandDetailsViewModel lotDetailsViewModel;
   public final ConstraintLayout detailsContainer;
   public final ConstraintLayout headerLayout;
   public final ConstraintLayout footerLayout;
   public final ImageView expandIcon;
   public final ImageView collapseIcon;
   public final ImageView closeIcon;
   public final ConstraintLayout contentLayout;
   /**
    * Two separate lists, one for prices and one for features; nothing here attaches an adapter to
    * either.
    */
   public final RecyclerView pricesList;
   public final RecyclerView featuresList;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView priceText;
   public final AppCompatTextView addressText;
   public final AppCompatTextView hoursText;
   public final AppCompatTextView distanceText;
   public final AppCompatTextView statusText;

   public LotExpandDetailsBaseBinding(Object bindingComponent, View root, ConstraintLayout detailsContainer, ConstraintLayout headerLayout, ConstraintLayout footerLayout, ImageView expandIcon, ImageView collapseIcon, ImageView closeIcon, ConstraintLayout contentLayout, RecyclerView pricesList, RecyclerView featuresList, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView addressText, AppCompatTextView hoursText, AppCompatTextView distanceText, AppCompatTextView statusText) {
      // Reserves eleven observable slots, indexes 0 to 10, for a subclass to register observables
      // in; each slot can hold one observable at a time.
      super(bindingComponent, root, 11);
      this.detailsContainer = detailsContainer;
      this.headerLayout = headerLayout;
      this.footerLayout = footerLayout;
      this.expandIcon = expandIcon;
      this.collapseIcon = collapseIcon;
      this.closeIcon = closeIcon;
      this.contentLayout = contentLayout;
      this.pricesList = pricesList;
      this.featuresList = featuresList;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.addressText = addressText;
      this.hoursText = hoursText;
      this.distanceText = distanceText;
      this.statusText = statusText;
   }
}
