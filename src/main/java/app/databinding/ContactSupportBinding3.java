/*
 * Binds a contact-support layout whose ConstraintLayout root holds a text view, a text-input
 * layout and an edit text, located through mapBindings and the id table in viewIds. The
 * constructor finds the views, clears the root's tag, registers the binding on the view and calls
 * invalidateAll(), which sets dirtyFlags to 2 and schedules a rebind. No view takes a value from
 * data, so executeBindings() only zeroes the flags. hasPendingBindings() is therefore true only
 * between an invalidateAll() and the next executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportViewModel;

public final class ContactSupportBinding3 extends BindingBase  {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the table starts at 1.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_additional_details, 1);
        viewIds.put(R.id.til_type_of_issue, 2);
        viewIds.put(R.id.tie_setup_household_name, 3);
    }

    /**
     * Every bit is set at first; invalidateAll() in the constructor replaces this with 2.
     */
    public long dirtyFlags = -1;
    public ContactSupportBinding3(View view) {
        // There are four slots: the root plus the three ids listed in viewIds.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null,
                viewIds));
    }

    private ContactSupportBinding3(View view, Object[] mapBindings) {
        super(null, view);
        TextInputEditText textInputEditText = (TextInputEditText) mapBindings[3];
        TextInputLayout textInputLayout = (TextInputLayout) mapBindings[2];
        TextView textView = (TextView) mapBindings[1];
        ConstraintLayout constraintLayout;
        constraintLayout = (ConstraintLayout) mapBindings[0];
        constraintLayout.setTag(null);
        // Registering the binding on the root lets DataBindingUtil.getBinding(view) return this
        // object.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean z;
        // Only variable id 4 is accepted. Any other id returns false, so the caller learns the
        // layout has no such variable.
        if (4 == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            ContactSupportViewModel contactSupportViewModel = (ContactSupportViewModel) value;
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
