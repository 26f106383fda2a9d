/*
 * Concrete binding for a credit-card list item that copies a CreditCardPresentation into five
 * views. setCreditCard stores the presentation, sets dirty bit 0 and schedules a rebind;
 * executeBindings snapshots and clears the flags under the object lock, then passes visibility
 * flags, the card type and the masked number to AppUtils setters whenever bit 0 or bit 1 is set.
 * The constructor maps the views, clears their tags and calls invalidateAll, so the first pass
 * runs even with no presentation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.util2.AppUtils;

import com.velrano.reefmobile.presentation.account.creditcard.CreditCardPresentation;

public final class CreditCardItemBinding4 extends CreditCardBaseBinding2 {

    /**
     * Maps the tv_title and view_bottom ids to slots 6 and 7 of the eight-slot array from
     * mapBindings; the other slots are filled from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    // bit 0: view model, bit 1: initial bind
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velrano.reef.mobile.R.id.tv_title, 6);
        sViewsWithIds.put(com.velrano.reef.mobile.R.id.view_bottom, 7);
    }

    public CreditCardItemBinding4(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private CreditCardItemBinding4(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[5], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // -1L marks every bit dirty only until invalidateAll below narrows the flags to bit 1.
        this.mDirtyFlags = -1L;
        this.statusImage.setTag(null);
        this.cardImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardTypeText.setTag(null);
        this.cardNumberText.setTag(null);
        this.detailText.setTag(null);
        root.setTag(com.velrano.reef.mobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered; only setCreditCard and invalidateAll
        // mark this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // This layout uses variable id 3, not 4. Routing through setCreditCard keeps both paths
        // marking the same bit.
        if (3 == variableId) {
            z = true;
            setCreditCard((CreditCardPresentation) variable);
        } else {
            z = false;
        }

        return z;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;

        String viewModelGetCardType = null;
        boolean hasViewModel = false;
        String viewModelGetMaskedCardNumber = null;
        boolean viewModelIsPrimary = false;
        synchronized (this) {
            // Copying and zeroing inside the lock means a setCreditCard that lands during the pass
            // sets bit 0 again and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CreditCardPresentation vm = this.mViewModel;

        boolean primaryVisible = false;
        if ((dirtyFlags & 3L) != 0L) {
            // With a null presentation, hasViewModel and primaryVisible stay false and AppUtils
            // receives null for both the card type and the masked number.
            hasViewModel = vm != null ? true : false;

            if (vm != null) {
                viewModelIsPrimary = vm.isPrimary();
                viewModelGetCardType = vm.getCardType();
                viewModelGetMaskedCardNumber = vm.getMaskedCardNumber();
            }

            primaryVisible = viewModelIsPrimary;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // statusImage and detailText show whenever a view model exists. cardImage gets the
            // brand from getCardType, cardTypeText gets the masked number, and cardNumberText
            // shows only for the primary card.
            AppUtils.setVisible(this.statusImage, hasViewModel);
            AppUtils.setCardBrandIcon(this.cardImage, viewModelGetCardType);
            AppUtils.setCardNumberText(this.cardTypeText, viewModelGetMaskedCardNumber);
            AppUtils.setVisible(this.cardNumberText, primaryVisible);
            AppUtils.setVisible(this.detailText, hasViewModel);
        }
    }

    @Override
    public final void setCreditCard(CreditCardPresentation viewModel) {
        // Example: from a clean state the flags become 1, and 1 & 3 is non-zero, so the next
        // executeBindings rewrites all five views.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners of property id 3, the same id setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        requestRebind();
    }
}
