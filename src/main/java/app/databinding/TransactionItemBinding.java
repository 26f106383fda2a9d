/*
 * Binds one transaction row inside an EasySwipeMenuLayout: a count text and a month-year text
 * filled from the TransactionItemPresentation held in the item view model's LiveData, plus a
 * right-arrow image. The view model is kept in the inherited titleText field. setVariable() sets
 * bit 2, a LiveData change arriving through onFieldChange() sets bit 1, and invalidateAll() sets
 * bit 4. executeBindings() clears the bits, registers on the model's LiveData and rewrites both
 * texts if any bit is set, attaching the row's click listener only for bit 4. onClick() forwards
 * to onItemClick() on the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionItemPresentation;
import com.velrano.reefmobile.presentation.account.billing.transaction.TransactionsItemViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public final class TransactionItemBinding extends OutOfRangeBaseBinding implements ClickHandler {
    /**
     * Only the right arrow has an id (slot 4). Slots 0 to 3 are found by their tags, which gives a
     * five-slot array.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.right_arrow, 4);
    }

    public final com.google.android.material.datepicker.w_2 clickListener;
    /**
     * All bits are set until the constructor's invalidateAll() replaces the value with 4.
     */
    public long dirtyFlags = -1;

    public TransactionItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null,
                viewIds));
    }

    private TransactionItemBinding(View view, Object[] mapBindings) {
        // As used below, rootView is the ConstraintLayout that takes clicks and messageText shows
        // the transaction count.
        super(null, view, (ConstraintLayout) mapBindings[1], (AppCompatImageView) mapBindings[4]
                , (AppCompatTextView) mapBindings[3], (AppCompatTextView) mapBindings[2]);
        ConstraintLayout constraintLayout;
        AppCompatTextView appCompatTextView;
        AppCompatTextView appCompatTextView2;
        constraintLayout = (ConstraintLayout) rootView;
        constraintLayout.setTag(null);
        ((EasySwipeMenuLayout) mapBindings[0]).setTag(null);
        appCompatTextView = (AppCompatTextView) messageText;
        appCompatTextView.setTag(null);
        // In this class subtitleText holds the month-year text view, while titleText holds the
        // view model set in setVariable().
        appCompatTextView2 = (AppCompatTextView) subtitleText;
        appCompatTextView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // One listener instance is reused by every full rebind.
        clickListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int position) {
        // This is null until setVariable() stores a model, so a click before that does nothing.
        TransactionsItemViewModel viewModel = (TransactionsItemViewModel) titleText;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.onItemClick();
        }
    }

    /**
     * Example: setVariable() after the first pass gives j = 2, so j2 = 2, the new model's LiveData
     * is registered and both texts are rewritten, but the listener is not set again. The first
     * pass after construction has j = 4 and runs every block.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read after the flags are cleared. A model set later raises bit 2 again and
        // gets its own pass.
        TransactionsItemViewModel viewModel = (TransactionsItemViewModel) titleText;
        String countText = null;
        String monthYear = null;
        // item data (1), view model (2) or a full rebind (4) changed
        long j2 = 7 & j;
        if (j2 != 0) {
            androidx.lifecycle.LiveData makeLiveData;
            if (viewModel != null) {
                makeLiveData = viewModel.getItemLive();
            } else {
                makeLiveData = null;
            }
            // Local field id 0 must match the case in onFieldChange() that routes changes to
            // onItemLiveChanged.
            updateLiveDataRegistration(0, makeLiveData);
            // Without a model, a LiveData or a value, both strings stay null and the texts are set
            // to null.
            TransactionItemPresentation pres = null;
            if (makeLiveData != null) {
                pres = (TransactionItemPresentation) makeLiveData.getValue();
            }
            if (pres != null) {
                countText = pres.getCountDisplay();
                monthYear = pres.getMonthYearDisplay();
            }
        }
        // Bit 4 is set only by invalidateAll(), so the listener is attached once per full rebind, not on model
        // or data changes.
        if ((j & 4) != 0) {
            ((ConstraintLayout) this.rootView).setOnClickListener(clickListener);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(messageText, countText);
            TextViewBindingAdapter.setText((AppCompatTextView) subtitleText, monthYear);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with bit 4. Because 7 & 4 is non-zero, a full rebind also
            // refreshes both texts.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the item LiveData registered in executeBindings().
                return onItemLiveChanged((androidx.lifecycle.LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemLiveChanged(androidx.lifecycle.LiveData itemLive, int fieldId) {
        // Only fieldId 0 marks the item dirty; other ids are declined.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Returning true lets ViewDataBinding schedule a rebind, and that pass rewrites both texts
        // through bit 1.
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z;
        if (4 == variableId) {
            titleText = (TransactionsItemViewModel) value;
            synchronized (this) {
                // Bit 2 makes the next executeBindings() fetch the new model's live item and rewrite both texts.
                this.dirtyFlags |= 2;
            }
            // Notifies observers of property 4 on this binding before the rebind is scheduled.
            notifyPropertyChanged(4);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
