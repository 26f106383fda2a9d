package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;
import app.util2.AppUtils;

/**
 * Binds one CreditCardPresentation to a card row. Dirty bits: 1 means the card was replaced and 2
 * means a full rebind requested by invalidateAll().
 */
public final class CreditCardItemBinding3 extends CreditCardItemBinding2 {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers match the bindings indices the constructor reads. Slots 4 and 5 go
        // into locals and are not kept.
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.view_bottom, 5);
    }

    public CreditCardItemBinding3(View view) {
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private CreditCardItemBinding3(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // The invalidateAll() call at the end of the constructor overwrites this with 2.
        this.mDirtyFlags = -1;
        TextView titleText = (TextView) bindings[4];
        View bottomView = (View) bindings[5];
        this.cardImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardTypeText.setTag(null);
        this.maskedNumberText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String maskedCardNumber;
        // Take and clear the flags under the lock. A change that arrives during binding then sets
        // fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreditCardPresentation creditCardPresentation = this.creditCard;
        boolean primary = false;
        String cardType = null;
        // With a null card the views are still written, using a null type, a null number and
        // primary false.
        if ((dirtyFlags & 3) == 0 || creditCardPresentation == null) {
            maskedCardNumber = null;
        } else {
            cardType = creditCardPresentation.getCardType();
            maskedCardNumber = creditCardPresentation.getMaskedCardNumber();
            primary = creditCardPresentation.isPrimary();
        }
        // Mask 3 covers both bits. Flags are 1 after setCreditCard and 2 after invalidateAll(), and either one
        // rebinds all three views.
        if ((dirtyFlags & 3) != 0) {
            AppUtils.setCardBrandIcon(this.cardImage, cardType);
            AppUtils.setCardNumberText(this.cardTypeText, maskedCardNumber);
            AppUtils.setVisible(this.maskedNumberText, primary);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted. Any other id returns false and leaves the card
        // unchanged.
        if (3 != variableId) {
            return false;
        }
        setCreditCard((CreditCardPresentation) variable);
        return true;
    }

    @Override
    public final void setCreditCard(CreditCardPresentation creditCardPresentation) {
        // The field is written before the flag is set, so the next executeBindings() reads the new card.
        this.creditCard = creditCardPresentation;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
