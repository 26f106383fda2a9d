package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.r_2;

import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryViewModel;

/**
 * Abstract holder for the summary text view and its view model; it defines no binding logic
 * itself.
 */
public abstract class MerchandiseSummaryBinding7 extends r_2 {
    public MerchandiseSummaryViewModel merchandiseSummaryViewModel;
    public final TextView summaryView;

    public MerchandiseSummaryBinding7(Object bindingComponent, View view, TextView summaryView) {
        super(1, view, bindingComponent);
        this.summaryView = summaryView;
    }
}
