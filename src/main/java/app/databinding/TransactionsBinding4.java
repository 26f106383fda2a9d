/*
 * Shows or hides the transactions list's progress bar using the Integer held in the
 * transactionsLoading LiveData of TransactionsMonthViewModel. The dirty bits are 1 for a LiveData
 * emission, 2 for a new view model and 4 for a full rebind. Any of them makes executeBindings()
 * re-register the observer in slot 0 and reapply the visibility. onFieldChange() maps emissions
 * from slot 0 to bit 1, which drives the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsMonthViewModel;

public final class TransactionsBinding4 extends TransactionsMonthBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero until the constructor's invalidateAll() call, so hasPendingBindings() reports work before the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rv_transactions, 2);
    }

    public TransactionsBinding4(View root) {
        // Three entries: entry 2, the RecyclerView, is found by id, while entry 0 (the root
        // layout) and entry 1 (the progress bar) are found through their binding tags.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private TransactionsBinding4(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
        this.progressBar.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag = 0;
        int loadingVisibility = 0;
        synchronized(this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        TransactionsMonthViewModel viewModel = this.viewModel;
        long bindingDirtyFlags = dirtyFlag & 7L;
        if (bindingDirtyFlags != 0) {
            Integer loading = null;
            androidx.lifecycle.LiveData transactionsLoading = viewModel != null ? viewModel.getTransactionsLoading() : null;
            // Keep this 0 equal to the case 0 in onFieldChange(), which marks bit 0 dirty.
            this.updateLiveDataRegistration(0, transactionsLoading);
            if (transactionsLoading != null) {
                loading = (Integer) transactionsLoading.getValue();
            }

            // The LiveData's Integer is used directly as a View visibility constant; safeUnbox
            // turns a null value, or a missing view model, into 0, which is View.VISIBLE, so the
            // bar shows until a value such as View.GONE (8) arrives.
            loadingVisibility = androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }

        if (bindingDirtyFlags != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelTransactionsLoading((androidx.lifecycle.MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTransactionsLoading(androidx.lifecycle.MutableLiveData transactionsLoading, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true, which makes the framework schedule a rebind;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only accepted one; it marks bit 2, so the next pass registers the
        // new view model's LiveData.
        if (4 == variableId) {
            this.viewModel = (TransactionsMonthViewModel)variable;
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(4);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
