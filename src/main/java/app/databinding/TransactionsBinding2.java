/*
 * Binds a transactions screen, a list, a progress bar and an included empty-state layout, to a
 * TransactionsViewModel. Two observables are registered, the empty flag under field id 0 (dirty
 * bit 1) and the loading LiveData under id 1 (bit 2); bit 4 marks a new view model and bit 8 a
 * full invalidation. executeBindings() toggles the list against the empty state, sets the progress
 * bar's visibility and passes the view model on to the included binding, whose pending work runs
 * at the end of each pass. invalidateAll(), hasPendingBindings() and setLifecycleOwner() also
 * reach into that included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsViewModel;

import app.util2.AppUtils;

public final class TransactionsBinding2 extends TransactionsBinding {

    public static final IncludedLayouts sIncludes;
    public long mDirtyFlags;
    public final TransactionsBinding3 mEmptyState;

    static {
        // Four binding slots; the include named view_empty_transactions_state sits inside the view
        // at slot 0 and its binding goes into slot 3.
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_empty_transactions_state"}, new int[]{3}, new int[]{R.layout.view_empty_transactions_state});
    }

    public TransactionsBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, sIncludes, null));
    }

    // Takes the views of the layout, mapped once, and hands them to the base class.
    private TransactionsBinding2(View root, Object[] bindings) {
        super(null, root, (ProgressBar) bindings[2], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        this.progressBar.setTag(null);
        TransactionsBinding3 emptyState = (TransactionsBinding3) bindings[3];
        this.mEmptyState = emptyState;
        // setContainedBinding() links the included binding to this one only when mapping produced
        // it.
        if (emptyState != null) {
            setContainedBinding(emptyState);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.transactionList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        return this.mEmptyState.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Also invalidates the included layout, so both rebind fully on the next pass.
        this.mEmptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int changeId) {
        if (localFieldId == 0) {
            ObservableBoolean showEmptyTransactions = (ObservableBoolean) obj;
            if (changeId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            androidx.lifecycle.MutableLiveData transactionsLoading = (androidx.lifecycle.MutableLiveData) obj;
            if (changeId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included layout gets the same owner, so its LiveData observations follow this
        // binding's lifecycle.
        this.mEmptyState.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        int visibility = 0;
        boolean showEmptyTransactions;
        boolean showList;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TransactionsViewModel transactionsViewModel = this.mViewModel;
        // Masks: 15 is all bits, 13 = 8 + 4 + 1 for the empty flag, 14 = 8 + 4 + 2 for loading, 12
        // = 8 + 4 for the view model hand-off.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                ObservableBoolean showEmptyTransactions2 = transactionsViewModel != null ? transactionsViewModel.getShowEmptyTransactions() : null;
                updateRegistration(0, showEmptyTransactions2);
                showEmptyTransactions = showEmptyTransactions2 != null ? showEmptyTransactions2.get() : false;
                // Whenever the views are written, the list shows the opposite of the empty state:
                // showEmptyTransactions true shows the empty layout and hides the list.
                showList = !showEmptyTransactions;
            } else {
                showEmptyTransactions = false;
                showList = false;
            }
            if ((j & 14) != 0) {
                androidx.lifecycle.LiveData transactionsLoading = transactionsViewModel != null ? transactionsViewModel.getTransactionsLoading() : null;
                updateLiveDataRegistration(1, transactionsLoading);
                // A null or missing loading value unboxes to 0, which equals View.VISIBLE; the
                // value goes straight to setVisibility(), so it is used as a View visibility
                // constant.
                visibility = ViewDataBinding.safeUnbox(transactionsLoading != null ? (Integer) transactionsLoading.getValue() : null);
            }
        } else {
            showEmptyTransactions = false;
            showList = false;
        }
        if ((j & 14) != 0) {
            this.progressBar.setVisibility(visibility);
        }
        if ((j & 13) != 0) {
            AppUtils.setVisible(this.mEmptyState.getRoot(), showEmptyTransactions);
            AppUtils.setVisible(this.transactionList, showList);
        }
        // Only a new view model or invalidateAll() reaches this; the included layout receives the
        // view model under the same variable id 4.
        if ((j & 12) != 0) {
            // Pass the view model on to the included empty state layout
            this.mEmptyState.setVariable(4, transactionsViewModel);
        }
        // Runs the included binding's pending work on every pass, whatever bits j holds.
        executeBindingsOn(this.mEmptyState);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        this.mViewModel = (TransactionsViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }
}
