/*
 * Binds a layout whose root is a ConstraintLayout and which has no variables or observed data, so
 * each rebind only clears its pending flag. Construction maps one view, tags the root with this
 * binding and requests the first rebind through invalidateAll().
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrano.reef.mobile.R;

public final class ConstraintLayoutBinding extends SimpleBinding {
    public long mDirtyFlags;

    public ConstraintLayoutBinding(View root) {
        // Maps exactly one view, the root, with no include table or id table.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private ConstraintLayoutBinding(View root, Object[] bindings) {
        super(root, null);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single bit, so hasPendingBindings() reports pending work until executeBindings() clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object changedObj, int changeBinder) {
        // No observed fields exist, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted yet stores nothing, so setting any variable leaves
        // the views unchanged.
        return true;
    }
}
