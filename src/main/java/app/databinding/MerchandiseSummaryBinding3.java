/*
 * Fills a merchandise summary card from a MerchandiseSummaryPresentation: address, computed
 * distance, formatted price and title each go to one text view, and the price view is shown only
 * when the lot is not gated. setPresentation() and invalidateAll() set a bit in mDirtyFlags under
 * the lock and request a rebind. executeBindings() later swaps the flags to zero, reads the
 * presentation once and writes all four views when bit 1 or 2 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util2.AppUtils;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation;

import parking.MobileParkingConfig;

/**
 * Binds a MerchandiseSummaryPresentation to four text views. Bit 1 marks a new presentation and
 * bit 2 a full rebind; executeBindings() acts when either is set.
 */
public final class MerchandiseSummaryBinding3 extends MerchandiseSummaryBaseBinding {
    /**
     * Only the arrow image is found by id; mapBindings() places it in slot 5 of the returned
     * array.
     */
    public static final SparseIntArray IDS = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll() narrows it to bit 2.
     */
    public long mDirtyFlags = -1L;

    static {
        IDS.put(R.id.iv_length_of_stay_arrow, 5);
    }

    public MerchandiseSummaryBinding3(@androidx.annotation.NonNull View root) {
        // 6 is the slot count, covering indexes 0 to 5, the highest of which the private
        // constructor reads.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, IDS));
    }

    private MerchandiseSummaryBinding3(View root, Object[] bindings) {
        super(null, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
        ImageView lengthOfStayArrow = (ImageView) bindings[5];
        CardView topAmount = (CardView) bindings[0];
        // Clears the binding tags on the card and the text views once they have been mapped.
        topAmount.setTag(null);
        amountText.setTag(null);
        quantityText.setTag(null);
        priceText.setTag(null);
        totalText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the first pass finds the views in place.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean set;
        // Only id 2 is the presentation; a value of another type throws ClassCastException at the
        // cast, and any other id returns false with no change.
        if (2 != variableId) {
            set = false;
        } else {
            setPresentation((MerchandiseSummaryPresentation) variable);
            set = true;
        }
        return set;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under one lock means a bit set during the pass starts a
        // new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String presentationAddress = null;
        String presentationTitle;
        String presentationComputedDistance;
        Boolean gated;
        boolean gated1;
        Double presentationPrice;
        MerchandiseSummaryPresentation presentation = this.presentation;
        // Masks bits 1 and 2. Example: after invalidateAll() the flags are 2, and 2 & 3 = 2, so
        // the views are written even with a null presentation.
        long presentationFlags = dirtyFlags & 3L;
        if (presentationFlags != 0L) {
            MobileParkingConfig presentationMobileParkingConfig;
            if (presentation != null) {
                presentationPrice = presentation.getPrice();
                presentationMobileParkingConfig = presentation.getMobileParkingConfig();
                presentationTitle = presentation.getTitle();
                presentationComputedDistance = presentation.computedDistance();
                presentationAddress = presentation.getAddress();
            } else {
                presentationPrice = null;
                presentationMobileParkingConfig = null;
                presentationAddress = null;
                presentationTitle = null;
                presentationComputedDistance = null;
            }
            if (presentationMobileParkingConfig != null) {
                gated = presentationMobileParkingConfig.getGated();
            } else {
                gated = null;
            }
            // The price shows when gated is not true: a null presentation or config leaves gated
            // null, safeUnbox(null) is false, so gated1 is true; gated TRUE gives false.
            gated1 = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(gated));
        } else {
            gated1 = false;
            presentationPrice = null;
            presentationTitle = null;
            presentationComputedDistance = null;
        }
        if (presentationFlags != 0L) {
            TextViewBindingAdapter.setText(amountText, presentationAddress);
            TextViewBindingAdapter.setText(quantityText, presentationComputedDistance);
            AppUtils.setVisible(priceText, gated1);
            // Two decimals in the default locale, so 12.5 becomes "12.50"; a null price passes
            // null instead.
            AppUtils.setPriceText(priceText, presentationPrice == null ? null : String.format("%.2f", presentationPrice));
            TextViewBindingAdapter.setText(totalText, presentationTitle);
        }
    }

    /**
     * Sets bit 1 before notifyPropertyChanged(2); 2 is the same variable id that setVariable() accepts.
     */
    @Override
    public final void setPresentation(MerchandiseSummaryPresentation presentation) {
        this.presentation = presentation;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets bit 2 so the first executeBindings() runs even without a presentation, passing null values to the
     * setters.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
