/*
 * Binds the add-card screen for a gated lot: a CoordinatorLayout root with a card icon, a layout,
 * texts, images and an add-card LoadingButton, all found in a nine-slot mapBindings array. The
 * constructor hands the layout, button and icon to GatedLotAddCardBaseBinding, clears the tags of
 * the icon and root, registers itself on the view, builds clickListener with this binding and
 * calls invalidateAll(). That sets bit 2, so the next executeBindings() attaches clickListener to
 * the card icon. onClick() calls closeAddCard() on the stored view model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotAddCardViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public final class GatedLotAddCardBinding extends GatedLotAddCardBaseBinding implements ClickHandler {
    /**
     * Slot 0 is the root and the table covers slots 2 through 8, which is why mapBindings is sized
     * 9.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Index 1 has no id here. It is the card icon, reached by index, and executeBindings() gives it the
        // click listener.
        sparseIntArray.put(R.id.add_card_constraint_layout, 2);
        viewIds.put(R.id.tv_add_cc_tittle, 3);
        viewIds.put(R.id.iv_cc, 4);
        viewIds.put(R.id.tv_add_cc_rush, 5);
        viewIds.put(R.id.iv_alert, 6);
        viewIds.put(R.id.tv_pre_authorization, 7);
        viewIds.put(R.id.btn_add_cc, 8);
    }

    public final com.google.android.material.datepicker.w_2 clickListener;
    /**
     * All bits are set until the constructor's invalidateAll() replaces the value with 2.
     */
    public long dirtyFlags = -1;

    public GatedLotAddCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null,
                viewIds));
    }

    private GatedLotAddCardBinding(View view, Object[] mapBindings) {
        super(null, view, (ConstraintLayout) mapBindings[2]
                , (LoadingButton) mapBindings[8], (AppCompatImageView) mapBindings[1]);
        ConstraintLayout constraintLayout;
        AppCompatImageView imageView;
        constraintLayout = (ConstraintLayout) mapBindings[2];
        AppCompatImageView alertIcon = (AppCompatImageView) mapBindings[6];
        AppCompatImageView cardImage = (AppCompatImageView) mapBindings[4];
        AppCompatTextView rushText = (AppCompatTextView) mapBindings[5];
        AppCompatTextView titleText = (AppCompatTextView) mapBindings[3];
        AppCompatTextView preAuthorizationText = (AppCompatTextView) mapBindings[7];
        imageView = (AppCompatImageView) this.cardIcon;
        imageView.setTag(null);
        ((CoordinatorLayout) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener is created once per binding and reused by every rebind that attaches it.
        clickListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int position) {
        // The field is read when the click happens, so the model most recently given to
        // setVariable() is used.
        GatedLotAddCardViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.closeAddCard();
        }
    }

    /**
     * Example: after invalidateAll() and then setVariable(), j is 3, so the listener is attached
     * once. After setVariable() alone, j is 1 and nothing is done.
     */
    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and zeroed under the lock. A bit set by setVariable() on another
        // thread is then either taken by this pass or left for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll(), so the listener is attached on a full rebind. A new view
        // model (bit 1) does not reattach it, since onClick reads the field directly.
        if ((j & 2) != 0) {
            AppCompatImageView imageView;
            imageView = (AppCompatImageView) this.cardIcon;
            imageView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This is true from construction, or from a setVariable() call, until executeBindings()
        // zeroes the flags.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flags are replaced rather than ORed, so a pending bit 1 is dropped; no view work
        // depends on that bit.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z;
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            mViewModel = (GatedLotAddCardViewModel) value;
            synchronized (this) {
                // Bit 1 marks the model as changed, but executeBindings() has no work tied to it.
                this.dirtyFlags |= 1;
            }
            // Tells observers of this binding that property 4 changed. requestRebind() then
            // schedules executeBindings().
            notifyPropertyChanged(4);
            requestRebind();
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
