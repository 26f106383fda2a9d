/*
 * Binds the contact-support layout's two buttons to a ContactSupportViewModel so that taps reach
 * the view model. The constructor gives each button a string tag from the app's resources, builds
 * two listener objects and calls invalidateAll(); the pass that follows attaches the listeners. A
 * tap goes through onClick(), which passes the tapped view's id to the view model when both the
 * view model and the view are present. Nothing is observed, so setVariable() only stores the
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportViewModel;

public final class ContactSupportBinding2 extends ContactSupportBinding implements ClickHandler   {

    /**
     * The ids here fill slots 3 and 4 of the 5-slot array; those views are not kept.
     */
    public static final SparseIntArray viewIdsByKey;

    /**
     * Bit 0 is a new view model and bit 1 a full rebind. The constructor's invalidateAll() replaces -1 with 2.
     */
    public long dirtyFlags = -1;
    /**
     * The first arguments, 1 for callbackEmail and 2 for callbackPhone, are the case numbers in
     * onClick().
     */
    public final com.google.android.material.datepicker.w_2 callbackEmail;
    public final com.google.android.material.datepicker.w_2 callbackPhone;


    static {
        viewIdsByKey = new SparseIntArray();
        viewIdsByKey.put(R.id.start_guideline, 3);
        viewIdsByKey.put(R.id.end_guideline, 4);
    }

    public ContactSupportBinding2(View root) {
        // the layout's views are mapped once and handed on
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdsByKey));
    }

    private ContactSupportBinding2(View root, Object[] bindings) {
        super(null, root, (Button)bindings[1],
                (Button)bindings[2]);
        // Unlike the other views, the buttons are not cleared: each tag is set to a string from
        // the resources.
        View primaryButton = this.primaryButton;
        primaryButton.setTag(primaryButton.getResources().getString(R.string.contact_us_email));
        View secondaryButton = this.secondaryButton;
        secondaryButton.setTag(secondaryButton.getResources().getString(R.string.contact_support_phone_call));
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Lets the library's lookup of a binding from its root view return this instance.
        root.setTag(R.id.dataBinding, this);
        this.callbackEmail = new com.google.android.material.datepicker.w_2(1, 1, this);
        this.callbackPhone = new com.google.android.material.datepicker.w_2(2, 1, this);
        // Runs after both listeners exist, because the pass it requests attaches them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is never a change to report.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the only variable id accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            this.viewModel = (ContactSupportViewModel) variable;
            synchronized (this) {
                // Starts a pass, but executeBindings() tests only mask 2, so no view changes.
                this.dirtyFlags = dirtyFlags | 1L << 0;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears under the lock so a bit set during the pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 2 means listeners are attached only after invalidateAll(); setting the view model changes no
        // view.
        if ((dirtyFlags & 2) != 0) {

            this.primaryButton.setOnClickListener(this.callbackEmail);
            this.secondaryButton.setOnClickListener(this.callbackPhone);
        }
    }

    @Override
    public final void onClick(View sourceView, int callbackId) {
        ContactSupportViewModel viewModel;
        boolean variableSet = false;
        // Both cases do the same thing: pass the clicked view's id on, or do nothing when the view
        // model or view is null.
        switch (callbackId) {
            case 1: {
                viewModel = this.viewModel;
                // viewModel != null
                variableSet = (viewModel != null);
                if (variableSet) {
                    if (sourceView != null) {
                        viewModel.onClickEvent(sourceView.getId());
                    }
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                // viewModel != null
                variableSet = (viewModel != null);
                if (variableSet) {
                    if (sourceView != null) {
                        viewModel.onClickEvent(sourceView.getId());
                    }
                }
                break;
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including the constructor's pending full rebind.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns, so a pending bit 0 is dropped; the full rebind re-attaches both listeners.
            this.dirtyFlags = 1L << 1;
        }
        requestRebind();
    }

}
