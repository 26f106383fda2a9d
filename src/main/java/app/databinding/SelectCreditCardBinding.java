/*
 * Binds the credit-card selection sheet to SelectCreditCardViewModel. The progress bar follows the
 * view model's credit-card loading LiveData, and the confirm button and the card icon forward
 * clicks to the view model. In dirtyFlags, bit 1 marks a LiveData change, bit 2 a new view model
 * and bit 4 a full rebind. executeBindings() re-reads and re-registers the LiveData when any of
 * these bits is set, but attaches the listeners only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import app.util2.AppUtils;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public final class SelectCreditCardBinding extends SelectCreditCardBindingBase implements ClickHandler {
    /**
     * Title, divider and list take slots 4 to 6. Slots 0 to 3 come from binding tags, giving 7
     * slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.view_top_divider, 5);
        sViewsWithIds.put(R.id.rv_select_credit_card, 6);
    }

    public long dirtyFlags = -1L;

    /**
     * Source id 1, set on cardIcon. Its clicks call closeBottomSheetClicked().
     */
    public final com.google.android.material.datepicker.w_2 closeListener;
    /**
     * Source id 2, set on confirmButton. Its clicks call addNewPaymentClicked().
     */
    public final com.google.android.material.datepicker.w_2 addCardListener;

    public SelectCreditCardBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private SelectCreditCardBinding(View view, Object[] bindings) {
        super(null, view, (LoadingButton) bindings[2], (ProgressBar) bindings[3], (ConstraintLayout) bindings[0],
                (ImageView) bindings[1], (RecyclerView) bindings[6]);
        confirmButton.setTag(null);
        progressBar.setTag(null);
        root.setTag(null);
        cardIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        closeListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        addCardListener = new com.google.android.material.datepicker.w_2(2, 1, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        SelectCreditCardViewModel viewModel = this.viewModel;
        // 7 is bits 1, 2 and 4 together, so a LiveData change, a new view model or a full rebind
        // all re-read the loading state.
        long changed = flags & 7L;
        boolean showProgress = false;
        if(changed != 0L) {
            androidx.lifecycle.LiveData liveData = viewModel == null ? null : viewModel.getCreditCardsLoading();
            // Local id 0 is the only id onFieldChange() accepts, so it must stay 0 here.
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a null Boolean into false. Example: with no view model, liveData is
            // null, so showProgress is false.
            showProgress = androidx.databinding.ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
        }

        // Only the full-rebind bit attaches listeners. The listeners read viewModel at click time,
        // so a new model needs no reattach.
        if((flags & 4L) != 0L) {
            confirmButton.setOnClickListener(addCardListener);
            cardIcon.setOnClickListener(closeListener);
        }

        // Same condition as the read above, so showProgress is fresh whenever it is applied.
        if(changed != 0L) {
            AppUtils.setVisible(progressBar, showProgress);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Only local id 0, the loading LiveData registered in executeBindings(), is handled.
        if(localFieldId != 0) {
            return result;
        }

        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        // fieldId 0 means the whole value changed. It sets bit 1, which falls within the 7 mask.
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Source ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                SelectCreditCardViewModel closeViewModel = viewModel;
                boolean z = false;
                // With no view model the click does nothing.
                if(closeViewModel != null) {
                    z = true;
                }
                if(z) {
                    closeViewModel.closeBottomSheetClicked();
                }
                break;
            }
            case 2: {
                SelectCreditCardViewModel addViewModel = viewModel;
                boolean z = false;
                // Same null rule as case 1.
                if(addViewModel != null) {
                    z = true;
                }
                if(z) {
                    addViewModel.addNewPaymentClicked();
                }
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // 4 is the view model's variable id. Any other id returns false.
        if(4 == variableId) {
            viewModel = (SelectCreditCardViewModel)variable;
            synchronized(this) {
                // Bit 2 falls within the 7 mask, so the next pass registers the new model's
                // LiveData.
                dirtyFlags |= 2L;
            }

            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            result = false;
        }
        return result;

    }
}
