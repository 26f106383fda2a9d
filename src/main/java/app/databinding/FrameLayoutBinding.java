/*
 * Binds a layout whose root is a FrameLayout and which has no variables or expressions.
 * onFieldChange() ignores every change, setVariable() stores nothing, and a rebind only clears the
 * single flag set by invalidateAll().
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.velrano.reef.mobile.R;

public final class FrameLayoutBinding extends SimpleBinding {
    public long dirtyFlags = -1L;

    public FrameLayoutBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private FrameLayoutBinding(View view, Object[] bindings) {
        super(view, null);
        ((FrameLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag. executeBindings() just clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so every variable appears accepted even though nothing is
        // stored.
        return true;
    }
}
