/*
 * Abstract binding base that exposes a summary TextView and a public MerchandiseSummaryViewModel
 * reference for subclasses to bind; the 1 passed to super reserves one local observable-field
 * slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryViewModel;

public abstract class MerchandiseSummaryBinding7 extends ViewDataBinding {
    public MerchandiseSummaryViewModel merchandiseSummaryViewModel;
    public final TextView summaryView;

    public MerchandiseSummaryBinding7(Object bindingComponent, View view, TextView summaryView) {
        super(bindingComponent, view, 1);
        this.summaryView = summaryView;
    }
}
