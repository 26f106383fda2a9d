/*
 * Holds the start and end TextViews and the DurationSelectorViewModel of a duration-selector
 * layout; the class is abstract, so the binding logic comes from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorViewModel;

public abstract class DurationSelectorBinding4 extends ViewDataBinding {
  public final TextView startText;

  public final TextView endText;

  public DurationSelectorViewModel mViewModel;

  public DurationSelectorBinding4(Object _bindingComponent, View _root,
      TextView startText, TextView endText) {
    // The 2 gives ViewDataBinding two slots for fields a subclass observes.
    super(_bindingComponent, _root, 2);
    this.startText = startText;
    this.endText = endText;
  }
}
