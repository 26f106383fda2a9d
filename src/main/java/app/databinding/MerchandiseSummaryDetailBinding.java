/*
 * Declares the root layout and the collapsed-detail child binding that
 * FragmentMerchandiseDetailBinding fills through this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrano.reefmobile.presentation.discovery.summary.detail.MerchandiseSummaryDetailViewModel;

public abstract class MerchandiseSummaryDetailBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final MerchandiseSummaryDetailBinding2 detailCollapsed;
    /**
     * FragmentMerchandiseDetailBinding writes this in setVariable() and passes it to the collapsed binding
     * in executeBindings().
     */
    public MerchandiseSummaryDetailViewModel mViewModel;

    public MerchandiseSummaryDetailBinding(Object obj, View view, ConstraintLayout constraintLayout, MerchandiseSummaryDetailBinding2 merchandiseSummaryDetailBinding2) {
        // One observable local field is reserved, which FragmentMerchandiseDetailBinding's
        // onFieldChange() handles as fieldId 0.
        super(obj, view, 1);
        this.rootLayout = constraintLayout;
        this.detailCollapsed = merchandiseSummaryDetailBinding2;
    }
}
