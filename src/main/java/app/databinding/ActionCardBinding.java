/*
 * Binds an AlertDialogWindow view model to a dialog card with two buttons and two text views, all
 * taken from the array mapBindings() fills. The constructor and setVariable() each set a dirty bit
 * and request a rebind. executeBindings() then takes and clears the flags under the lock and does
 * only the work those bits select. Both w_2 listeners are built with this binding as their
 * ClickHandler, and onClick() tells them apart by sourceId.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.model.AlertDialogWindow;
import app.util2.AppUtils;
import com.google.android.material.datepicker.w_2;
import com.velrano.reef.mobile.R;

import callback.ClickHandler;

/**
 * Dialog card with two buttons. Dirty bits: 1 means setVariable() replaced the view model and 2 means a full
 * rebind from invalidateAll(). No id map is passed, so every view is reached by its bindings index.
 */
public final class ActionCardBinding extends ConfirmationDialogBinding implements ClickHandler {
    public final w_2 mFirstClickListener;
    /**
     * After construction, every read and write of the flags happens inside synchronized (this).
     */
    public long mDirtyFlags;
    public final w_2 mSecondClickListener;

    /**
     * Maps five views, indices 0 to 4, from the root with no id table, then hands the array to the
     * private constructor.
     */
    public ActionCardBinding(View view) {
        this(view, mapBindings(null, view, 5, null, null));
    }

    // Receives the views mapped once from the layout.
    private ActionCardBinding(View view, Object[] bindings) {
        // Indices 4 and 3 are the buttons and 2 and 1 the text views; index 0, the CardView root,
        // is tagged below but kept in no field.
        super(null, view, (Button) bindings[4], (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // -1 has every bit set; the invalidateAll() call at the end replaces it with 2.
        this.mDirtyFlags = -1;
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // The first arguments 1 and 2 match the sourceId values onClick() checks;
        // executeBindings() gives id 1 to negativeButton and id 2 to positiveButton.
        this.mFirstClickListener = new w_2(1, 1, this);
        this.mSecondClickListener = new w_2(2, 1, this);
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Any sourceId other than 1 or 2 returns without reading the view model.
        if (sourceId != 1) {
            if (sourceId == 2) {
                AlertDialogWindow alertDialogWindow = this.viewModel;
                if (alertDialogWindow != null) {
                    alertDialogWindow.getClass();
                    return;
                }
                return;
            }
            return;
        }
        AlertDialogWindow alertDialogWindow2 = this.viewModel;
        if (alertDialogWindow2 != null) {
            alertDialogWindow2.getClass();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a bit set by setVariable() during this pass
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a model swapped in later sets bit 1 again and gets
        // its own pass.
        AlertDialogWindow alertDialogWindow = this.viewModel;
        // Listeners are attached only on a full rebind (bit 2), not when setVariable() replaces the view
        // model.
        if ((dirtyFlags & 2) != 0) {
            this.positiveButton.setOnClickListener(this.mSecondClickListener);
            this.negativeButton.setOnClickListener(this.mFirstClickListener);
        }
        // Mask 3 runs this after either setVariable() (flags 1) or invalidateAll() (flags 2).
        if ((dirtyFlags & 3) != 0) {
            AppUtils.setTextOrHide(this.positiveButton, null);
            AppUtils.setTextOrHide(this.negativeButton, null);
            AppUtils.setTextOrHide(this.titleText, null);
            AppUtils.setTextOrHide(this.messageText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings(), and again after each
        // setVariable() or invalidateAll().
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
            // Assigns rather than ORs, so a pending bit 1 is dropped, but mask 3 in
            // executeBindings() still covers bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Always false, because this binding calls no updateRegistration() and so observes no fields.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; any other id returns false and leaves the view model
        // unchanged.
        if (1 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for a value of another type; null passes and is
        // stored.
        this.viewModel = (AlertDialogWindow) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of property 1 are told before the rebind that updates the views is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }
}
