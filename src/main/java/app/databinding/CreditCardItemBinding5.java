package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import app.util2.AppUtils;
import com.google.android.material.datepicker.w_2;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;
import com.velrano.reefmobile.presentation.account.creditcard.SelectCreditCardItemViewModel;

/**
 * Row binding for one credit card. The card brand icon and messageText's visibility follow the
 * item LiveData, the masked number follows getCreditCard(), and a tap on rootLayout goes to
 * onItemClick().
 */
@SuppressWarnings("unchecked")
public final class CreditCardItemBinding5 extends OutOfRangeBaseBinding implements ClickHandler {


    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots 0 to 3 are read from the views array without an entry here. view_bottom takes slot
        // 4, the highest index the constructor reads.
        viewIds.put(R.id.view_bottom, 4);
    }

    public final w_2 rootClickListener;

    /**
     * -1 sets every bit. invalidateAll() in the constructor replaces it with 0x4, which every mask in executeBindings()
     * includes, so the first pass binds everything.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public CreditCardItemBinding5(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIds));
    }

    private CreditCardItemBinding5(View root, Object[] bindings) {
        super(null, root,
                ((ImageView) bindings[1]),
                ((TextView) bindings[3]),
                ((TextView) bindings[2]),
                ((View) bindings[4]));
        ((ImageView) rootView).setTag(null);
        rootLayout = ((ConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        ((TextView) titleText).setTag(null);
        messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must exist before invalidateAll() runs, because the first pass attaches it to rootLayout under bit
        // 0x4.
        rootClickListener = new w_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending bits. Nothing is lost, because 0x4 alone selects
            // every step in executeBindings().
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 4 is the view model
        if (4 == variableId) {
            subtitleText = (SelectCreditCardItemViewModel) variable;
            synchronized (this) {
                // Bit 0x2 is in both the 0x7 and 0x6 masks, so a new view model refreshes the
                // icon, the visibility and the masked number.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemLive((LiveData<CreditCardPresentation>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemLive(LiveData<CreditCardPresentation> viewModelItemLive, int fieldId) {
        // Only field id 0 marks the row dirty. Any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set during this pass survive for the next one
        // instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelItemLiveCardType = null;
        String viewModelCreditCardMaskedCardNumber = null;
        CreditCardPresentation viewModelItemLiveValue = null;
        LiveData<CreditCardPresentation> viewModelItemLive = null;
        CreditCardPresentation viewModelCreditCard = null;
        boolean viewModelItemLivePrimary = false;
        SelectCreditCardItemViewModel viewModel = (SelectCreditCardItemViewModel) subtitleText;


        // bit 0: item live data changed, bit 1: view model changed, bit 2: initial binding
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelItemLive = viewModel.getItemLive();
            }
            // Slot 0 here must match case 0 in onFieldChange(). Null is passed as well when there is no view
            // model.
            updateLiveDataRegistration(0, viewModelItemLive);


            if (viewModelItemLive != null) {
                viewModelItemLiveValue = viewModelItemLive.getValue();
            }


            if (viewModelItemLiveValue != null) {
                viewModelItemLiveCardType = viewModelItemLiveValue.getCardType();
                viewModelItemLivePrimary = viewModelItemLiveValue.isPrimary();
            }

            // 0x6 leaves out bit 0x1, so a change to the item LiveData alone does not reread the
            // masked number.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    viewModelCreditCard = viewModel.getCreditCard();
                }


                if (viewModelCreditCard != null) {
                    viewModelCreditCardMaskedCardNumber = viewModelCreditCard.getMaskedCardNumber();
                }
            }
        }
        // With no view model or no LiveData value, a null card type and false are passed on.
        if ((dirtyFlags & 0x7L) != 0) {


            AppUtils.setCardBrandIcon((ImageView) rootView, viewModelItemLiveCardType);


            AppUtils.setVisible(messageText, viewModelItemLivePrimary);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            AppUtils.setCardNumberText((TextView) titleText, viewModelCreditCardMaskedCardNumber);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {

        SelectCreditCardItemViewModel viewModel = (SelectCreditCardItemViewModel) subtitleText;

        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {

            viewModel.onItemClick();
        }
    }
}
