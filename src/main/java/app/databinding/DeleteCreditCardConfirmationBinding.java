/*
 * Binds the delete-card confirmation dialog to its view model. Four LiveData values (positive
 * text, card, description, negative text) feed two buttons, a card icon, the card number, a title
 * and a message. setVariable() and LiveData callbacks in onFieldChange() set bits in mDirtyFlags
 * and request a rebind. executeBindings() snapshots those bits, then re-reads and re-registers
 * only the LiveData whose own bit, the view model bit or the full-rebind bit is set, and writes
 * only the matching views. Each LiveData owns one local field id, which ties its registration, its
 * onFieldChange() case and its dirty bit together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util2.AppUtils;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;
import com.velrano.reefmobile.presentation.account.creditcard.delete.DeleteCreditCardConfirmationViewModel;

/**
 * Binds the delete-card confirmation dialog. Bits 0x1 to 0x8 mark a change in positiveText,
 * creditCardLive, description and negativeText, in that order. 0x10 means a new view model and
 * 0x20 means a full rebind from invalidateAll().
 */
public final class DeleteCreditCardConfirmationBinding extends DeleteCreditCardConfirmationBaseBinding  {

    /**
     * Slots 7 to 9 are found by id, giving ten slots in all, which matches mapBindings(null, root_, 10, ...).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_notch, 7);
        sViewsWithIds.put(R.id.view_top_divider, 8);
        sViewsWithIds.put(R.id.view_bottom_divider, 9);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deleteCardViewModel.positiveText
        flag 1 (0x2L): deleteCardViewModel.creditCardLive
        flag 2 (0x4L): deleteCardViewModel.description
        flag 3 (0x8L): deleteCardViewModel.negativeText
        flag 4 (0x10L): deleteCardViewModel
    flag mapping end*/

    public DeleteCreditCardConfirmationBinding(View root_) {
        // Ten slots are allocated; the tagged views fill 0 to 6, and the private constructor casts
        // each slot to its known view type.
        this(root_, ViewDataBinding.mapBindings(null, root_, 10, null, sViewsWithIds));
    }

    // receives the views mapped from the layout root
    private DeleteCreditCardConfirmationBinding(View root_, Object[] bindings) {
        super(null, root_, (AppCompatButton) bindings[6], (AppCompatButton) bindings[5], (ImageView) bindings[2],
            (TextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        View viewBottomDivider = (View) bindings[9];
        View viewNotch = (View) bindings[7];
        View viewTopDivider = (View) bindings[8];
        // Clearing the tags used during mapping leaves these views with no tag.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.cardIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardNumberText.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        // Lets the binding be found again from its root view.
        root_.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x20, so the first executeBindings() reads every field.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a LiveData update that lands during this pass sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData<CreditCardPresentation> DeleteCardViewModelCreditCardLive1 = null;
        LiveData<String> DeleteCardViewModelNegativeText = null;
        String deleteCardViewModelCreditCardLiveGetValueCardType = null;
        LiveData<String> DeleteCardViewModelPositiveText = null;
        String creditCardNumber = null;
        LiveData<String> DeleteCardViewModelDescription = null;
        String deleteCardViewModelDescriptionGetValue = null;
        CreditCardPresentation deleteCardViewModelCreditCardLiveGetValue = null;
        String deleteCardViewModelNegativeTextGetValue = null;
        DeleteCreditCardConfirmationViewModel DeleteCardViewModel = deleteCardViewModel;
        String deleteCardViewModelPositiveTextGetValue = null;

        // 0x3f covers every bit, so this block is skipped only when nothing is dirty. Each inner
        // mask joins one LiveData bit with 0x10 and 0x20, so a new view model or a full rebind
        // refreshes all four. Example: if only the description changed, dirtyFlags is 0x4, so
        // 0x31, 0x32 and 0x38 miss it, only the 0x34 branch runs, and only messageText is
        // rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // With no view model the LiveData stays null, so the registration below drops any
                // earlier observer on slot 0 and the button text becomes null.
                if (DeleteCardViewModel != null) {
                    // read deleteCardViewModel.positiveText
                    DeleteCardViewModelPositiveText = DeleteCardViewModel.getPositiveText();
                }
                // Field ids 0 to 3 in these registration calls must match the cases in onFieldChange() and
                // bits 0x1 to 0x8.
                updateLiveDataRegistration(0, DeleteCardViewModelPositiveText);
                // getValue() is null before the LiveData holds a value, and the button text is
                // then set to null.
                if (DeleteCardViewModelPositiveText != null) {
                    // read deleteCardViewModel.positiveText.getValue()
                    deleteCardViewModelPositiveTextGetValue = DeleteCardViewModelPositiveText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (DeleteCardViewModel != null) {
                    // read deleteCardViewModel.creditCardLive
                    DeleteCardViewModelCreditCardLive1 = DeleteCardViewModel.getCreditCardLive();
                }
                // Observes the card LiveData on slot 1, so a new card value sets bit 0x2 through
                // onFieldChange().
                updateLiveDataRegistration(1, DeleteCardViewModelCreditCardLive1);
                if (DeleteCardViewModelCreditCardLive1 != null) {
                    // read deleteCardViewModel.creditCardLive.getValue()
                    deleteCardViewModelCreditCardLiveGetValue = DeleteCardViewModelCreditCardLive1.getValue();
                }
                // A null card leaves both card type and number null, so the icon adapter, the
                // number adapter and the title all receive null.
                if(deleteCardViewModelCreditCardLiveGetValue != null) {
                    // read deleteCardViewModel.creditCardLive.getValue().cardType
                    deleteCardViewModelCreditCardLiveGetValueCardType = deleteCardViewModelCreditCardLiveGetValue.getCardType();
                    // read deleteCardViewModel.creditCardLive.getValue().maskedCardNumber
                    creditCardNumber = deleteCardViewModelCreditCardLiveGetValue.getMaskedCardNumber();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (DeleteCardViewModel != null) {
                    // read deleteCardViewModel.description
                    DeleteCardViewModelDescription = DeleteCardViewModel.getDescription();
                }
                // Slot 2 ties the description LiveData to bit 0x4.
                updateLiveDataRegistration(2, DeleteCardViewModelDescription);
                if (DeleteCardViewModelDescription != null) {
                    // read deleteCardViewModel.description.getValue()
                    deleteCardViewModelDescriptionGetValue = DeleteCardViewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (DeleteCardViewModel != null) {
                    // read deleteCardViewModel.negativeText
                    DeleteCardViewModelNegativeText = DeleteCardViewModel.getNegativeText();
                }
                // Slot 3 ties the negative text LiveData to bit 0x8.
                updateLiveDataRegistration(3, DeleteCardViewModelNegativeText);
                if (DeleteCardViewModelNegativeText != null) {
                    // read deleteCardViewModel.negativeText.getValue()
                    deleteCardViewModelNegativeTextGetValue = DeleteCardViewModelNegativeText.getValue();
                }
            }
        }
        // The write masks repeat the read masks, so a view is touched only when its values were
        // just re-read; outside those masks the locals would still be null here.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, deleteCardViewModelNegativeTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, deleteCardViewModelPositiveTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            AppUtils.setCardBrandIcon(this.cardIcon, deleteCardViewModelCreditCardLiveGetValueCardType);
            AppUtils.setCardNumberText(this.cardNumberText, creditCardNumber);
            // The title shows the same card type string that picks the brand icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, deleteCardViewModelCreditCardLiveGetValueCardType);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, deleteCardViewModelDescriptionGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist here, so pending work is just a non-zero flag word.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 alone is enough because every read and write mask
            // includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int childBindingId) {
        // LiveData callbacks arrive with the slot id given at registration; an id outside 0 to 3
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<String> DeleteCardViewModelPositiveText = (MutableLiveData<String>) object;
                // Only a change to the whole value, child id 0, marks the bit; returning true
                // makes the base class request a rebind.
                if (childBindingId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableLiveData<CreditCardPresentation> DeleteCardViewModelCreditCardLive = (MutableLiveData<CreditCardPresentation>) object;
                if (childBindingId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                MutableLiveData<String> DeleteCardViewModelDescription = (MutableLiveData<String>) object;
                if (childBindingId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                MutableLiveData<String> DeleteCardViewModelNegativeText = (MutableLiveData<String>) object;
                if (childBindingId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. Setting it marks 0x10, which every read mask in executeBindings()
        // includes.
        if (4 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed with id 4.
            this.deleteCardViewModel = (DeleteCreditCardConfirmationViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            // Fires property id 4 to any listeners on this binding before scheduling the rebind.
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
