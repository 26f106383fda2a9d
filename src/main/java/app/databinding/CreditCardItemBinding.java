/*
 * Binds one credit card list row. It maps the row's views from the layout, stores a
 * CreditCardPresentation passed through setVariable(), and on each binding pass pushes the card
 * type, masked number and primary flag into three views through AppUtils adapters. Changes are
 * tracked in mDirtyFlags under the object's lock. setVariable() and invalidateAll() set bits and
 * ask for a rebind, and executeBindings() takes and clears those bits before writing views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util2.AppUtils;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;

/**
 * Binds one credit card row. Dirty bits: 0x1 means a new presentation was set and 0x2 means a full
 * rebind from invalidateAll(). The mask 0x3 covers both.
 */
public final class CreditCardItemBinding extends CreditCardBaseBinding  {

    /**
     * Slots 4 to 6 are found by id, slots 1 to 3 go to the superclass, and slot 0 is the root
     * layout. That makes seven slots, matching mapBindings(null, root_, 7, ...).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.view_bottom, 5);
        sViewsWithIds.put(R.id.iv_payment_method_arrow, 6);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditCardPresentation
    flag mapping end*/

    public CreditCardItemBinding(View root_) {
        // mapBindings walks the view tree once and returns the views in an array indexed by slot,
        // which the private constructor unpacks.
        this(root_, ViewDataBinding.mapBindings(null, root_, 7, null, sViewsWithIds));
    }

    // receives the views mapped from the layout root
    private CreditCardItemBinding(View root_, Object[] bindings) {
        super(null, root_, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ImageView ivPaymentMethodArrow = (ImageView) bindings[6];
        TextView titleText = (TextView) bindings[4];
        View viewBottom = (View) bindings[5];
        this.cardBrandIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardNumberText.setTag(null);
        this.cardExpiryText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root_.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones start value with 0x2 and schedules the first pass, so every view
        // is written once.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreditCardPresentation CreditCardPresentation = creditCardPresentation;
        boolean creditCardPresentationPrimary = false;
        String creditCardPresentationCardType = null;
        String creditCardPresentationMaskedCardNumber = null;
        // With a null presentation the three values keep their defaults, so the adapters receive
        // null, null and false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (CreditCardPresentation != null) {
                // read creditCardPresentation.primary
                creditCardPresentationPrimary = CreditCardPresentation.isPrimary();
                // read creditCardPresentation.cardType
                creditCardPresentationCardType = CreditCardPresentation.getCardType();
                // read creditCardPresentation.maskedCardNumber
                creditCardPresentationMaskedCardNumber = CreditCardPresentation.getMaskedCardNumber();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AppUtils.setCardBrandIcon(this.cardBrandIcon, creditCardPresentationCardType);
            AppUtils.setPaymentMethodText(this.cardNumberText, creditCardPresentationMaskedCardNumber, null, Boolean.TRUE);
            // The visibility of cardExpiryText is driven by the presentation's primary flag.
            AppUtils.setVisible(this.cardExpiryText, creditCardPresentationPrimary);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int childBindingId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id leaves state untouched and returns false.
        if (3 == variableId) {
            this.creditCardPresentation = (CreditCardPresentation) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
