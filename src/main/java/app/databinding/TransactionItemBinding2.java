/*
 * Binds one transaction row: four text views show the name, price, date and address of the item
 * held in the item LiveData of TransactionsMonthItemViewModel, and a tap on the header view calls
 * onItemClick(). Three dirty bits drive executeBindings(): 1 when the observed LiveData emits, 2
 * when the view model is set and 4 for a full rebind. Any of the three refreshes the texts and
 * re-registers the LiveData observer in slot 0, while only bit 4 attaches mCallback1.
 * onFieldChange() turns LiveData emissions into bit 1, so the next pass reads the new value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsItemsPresentation;
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsMonthItemViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public final class TransactionItemBinding2 extends DetailBaseBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final com.google.android.material.datepicker.w_2 mCallback1;
    /**
     * All bits are set until the constructor's invalidateAll() call replaces them with 4, so hasPendingBindings() reports
     * pending work from the start.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.right_arrow, 6);
    }

    public TransactionItemBinding2(View root) {
        // Seven entries: only entry 6, the right arrow, is found by id; entry 0 (the swipe layout
        // root) and entries 1 to 5 are found through their binding tags.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private TransactionItemBinding2(View root, Object[] bindings) {
        super(null, root, 1,
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4]);
        ((ConstraintLayout) this.headerView).setTag((Object) null);
        ((EasySwipeMenuLayout) bindings[0]).setTag((Object) null);
        ((AppCompatTextView) this.footerView).setTag((Object) null);
        ((AppCompatTextView) this.titleText).setTag((Object) null);
        ((AppCompatTextView) this.contentView).setTag((Object) null);
        ((AppCompatTextView) this.detailView).setTag((Object) null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding() return this
        // instance from the root view.
        root.setTag(R.id.dataBinding, this);
        // Must be assigned before invalidateAll() below, because the full rebind it requests sets this
        // listener on dividerTop.
        this.mCallback1 = new com.google.android.material.datepicker.w_2(1, 1, this);
        this.invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The view model is read at tap time, so one set after binding is used without reattaching
        // the listener; a null view model drops the tap.
        TransactionsMonthItemViewModel viewModel = (TransactionsMonthItemViewModel) this.mViewModel;
        if (viewModel != null) {
            viewModel.onItemClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag = 0;
        String verifiedName = null;
        String activityAmount = null;
        String activityDate = null;
        String vehicleDetails = null;

        synchronized (this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // bit 0: item LiveData changed, bit 1: view model set, bit 2: full rebind
        TransactionsMonthItemViewModel viewModel = (TransactionsMonthItemViewModel) this.mViewModel;
        // Masks bits 1, 2 and 4; for example, after a setVariable() call the flags are 2, so 2 & 7
        // = 2 refreshes the texts while 2 & 4 = 0 leaves the listener alone.
        long bindingDirtyFlags = dirtyFlag & 7L;
        if (bindingDirtyFlags != 0) {
            TransactionsItemsPresentation transactionsItem = null;
            // Keep this 0 equal to the case 0 in onFieldChange(), which marks bit 0 dirty.
            androidx.lifecycle.LiveData itemLive = viewModel != null ? viewModel.getItemLive() : null;
            // Moves the observer in slot 0 to the current LiveData, so a replaced view model's old
            // LiveData no longer marks this row dirty; with a null view model the slot is given
            // null.
            this.updateLiveDataRegistration(0, itemLive);
            if (itemLive != null) {
                transactionsItem = (TransactionsItemsPresentation) itemLive.getValue();
            }

            // With no view model or no item value, all four strings stay null and the four text
            // views are set to null.
            if (transactionsItem != null) {
                verifiedName = transactionsItem.getName();
                activityAmount = transactionsItem.getDisplayPrice();
                activityDate = transactionsItem.getDate();
                vehicleDetails = transactionsItem.getAddress();
            }
        }

        if ((dirtyFlag & 4L) != 0L) {
            ((ConstraintLayout) this.headerView).setOnClickListener(this.mCallback1);
        }

        if (bindingDirtyFlags != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.footerView, vehicleDetails);
            TextViewBindingAdapter.setText((AppCompatTextView) this.titleText, activityDate);
            TextViewBindingAdapter.setText((AppCompatTextView) this.contentView, verifiedName);
            TextViewBindingAdapter.setText((AppCompatTextView) this.detailView, activityAmount);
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
                return this.onChangeViewModelItemLive((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelItemLive(androidx.lifecycle.LiveData itemLive, int fieldId) {
        // Only fieldId 0 marks bit 1 and returns true, which makes the framework schedule a
        // rebind; other field ids return false and change nothing.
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
        // Only variable id 4 is accepted; setting it marks bit 2, so the next pass re-reads the
        // item LiveData of the new view model.
        if (4 == variableId) {
            this.mViewModel = (TransactionsMonthItemViewModel)variable;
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
