/*
 * Binds a rate summary item layout, two text views inside a ConstraintLayout, to a
 * RateSummaryItemViewModel. The view model's item LiveData is observed under field id 0; an
 * emission sets dirty bit 1, setVariable() sets bit 2 and invalidateAll() sets bit 4.
 * executeBindings() then reads the current RateSummaryPresentation and writes its amount to the
 * first view and its active time to the second.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.detail.RateSummaryItemViewModel;
import com.velrano.reefmobile.presentation.discovery.summary.detail.RateSummaryPresentation;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.AppUtils;

public final class RateSummaryItemBinding extends TwoViewBindingBase {

    /**
     * Bits: 1 item LiveData, 2 new view model, 4 full invalidation; the mask 7 covers all three.
     */
    public long mDirtyFlags;

    public RateSummaryItemBinding(View root) {
        // Three slots: 0 the container, 1 and 2 the text views; no untagged ids are mapped.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    // Takes the views of the layout, mapped once, and hands them to the base class.
    private RateSummaryItemBinding(View root, Object[] bindings) {
        super(null, root, 1, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.firstView).setTag(null);
        ((TextView) this.secondView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies the 7 mask, so the next pass rebinds both views.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int changeId) {
        // Field id 0 is the only one registered; for it, only change id 0 sets bit 1 and returns
        // true.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData itemLive = (androidx.lifecycle.LiveData) obj;
        if (changeId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        double amount;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RateSummaryItemViewModel rateSummaryItemViewModel = (RateSummaryItemViewModel) this.viewModel;
        String activeTime = null;
        // For example, an item emission gives j = 1, and 1 & 7 is non-zero, so the value is
        // re-read and both views are rewritten.
        if ((j & 7) != 0) {
            androidx.lifecycle.LiveData item = rateSummaryItemViewModel != null ? rateSummaryItemViewModel.getItemLive() : null;
            // Field id 0 here must match the single case in onFieldChange().
            updateLiveDataRegistration(0, item);
            RateSummaryPresentation presentation = item != null ? (RateSummaryPresentation) item.getValue() : null;
            if (presentation != null) {
                amount = presentation.getAmount();
                activeTime = presentation.getActiveTime();
            } else {
                // No presentation, or no view model, gives amount 0.0 and a null active time, and
                // both are still written to the views.
                amount = 0.0d;
            }
        } else {
            amount = 0.0d;
        }
        if ((j & 7) != 0) {
            AppUtils.setAmountText((TextView) this.firstView, amount);
            TextViewBindingAdapter.setText((TextView) this.secondView, activeTime);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 4 is accepted; other ids return false and leave the view model unchanged.
        if (4 != variableId) {
            return false;
        }
        this.viewModel = (RateSummaryItemViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }
}
