/*
 * Abstract base for a duration selector binding. It holds the layout's views, the bindings of two
 * included duration items and a view model field; all views and item bindings are set once through
 * the constructor by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class DurationSelectorBindingBase extends androidx.databinding.ViewDataBinding {
  public final LoadingButton confirmButton;

  public final ConstraintLayout rootLayout;

  public final FrameLayout containerLayout;

  public final ImageView iconImage;

  public final AppCompatTextView titleText;

  public final ImageView closeIcon;

  public final AppCompatTextView subtitleText;

  public final TextView valueText;

  public final AppCompatTextView minLabel;

  public final AppCompatTextView maxLabel;

  public final AppCompatTextView durationLabel;

  /**
   * Held as bindings rather than views, so each included item keeps its own binding.
   */
  public final DurationSelectorBinding2 minDurationItem;

  public final DurationSelectorBinding4 maxDurationItem;

  /**
   * Not final and not set in this class, so it stays null until something assigns it.
   */
  public DurationSelectorViewModel mViewModel;

  public DurationSelectorBindingBase(Object _bindingComponent, View _root,
      LoadingButton confirmButton, ConstraintLayout rootLayout, FrameLayout containerLayout,
      ImageView iconImage, AppCompatTextView titleText, ImageView closeIcon,
      AppCompatTextView subtitleText, TextView valueText, AppCompatTextView minLabel,
      AppCompatTextView maxLabel, AppCompatTextView durationLabel,
      DurationSelectorBinding2 minDurationItem, DurationSelectorBinding4 maxDurationItem) {
    // The third argument reserves nine local field ids for observables that a subclass may
    // register.
    super(_bindingComponent, _root, 9);
    this.confirmButton = confirmButton;
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
    this.durationLabel = durationLabel;
    this.minDurationItem = minDurationItem;
    this.maxDurationItem = maxDurationItem;
  }
}
