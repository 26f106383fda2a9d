/*
 * Holds the two duration option layouts and the duration and price labels of a duration selector,
 * with a view model slot that is left unassigned here for other code to set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorViewModel;

public abstract class DurationSelectorBinding2 extends androidx.databinding.ViewDataBinding {
    public final RelativeLayout shortDurationLayout;
    public final RelativeLayout longDurationLayout;
    public final TextView durationLabel;
    public final TextView priceLabel;
    public DurationSelectorViewModel mViewModel;

    public DurationSelectorBinding2(Object obj, View view, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2) {
        // Two observable local-field slots are reserved in the base class.
        super(obj, view, 2);
        this.shortDurationLayout = relativeLayout;
        this.longDurationLayout = relativeLayout2;
        this.durationLabel = textView;
        this.priceLabel = textView2;
    }
}
