package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrano.reef.mobile.R;

/**
 * Binding with no variables and no observed fields. It only tracks the full-rebind flag.
 */
public final class ConstraintLayoutBinding extends SimpleBinding {
    public long mDirtyFlags;

    public ConstraintLayoutBinding(View root) {
        this(root, androidx.databinding.r_2.k(root, 1, null, null));
    }

    private ConstraintLayoutBinding(View root, Object[] bindings) {
        super(root, null);
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void d() {
        // There is nothing to bind, so a pass only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Sets the single bit, so h() reports pending work until d() clears it.
            mDirtyFlags = 1L;
        }
        n();
    }

    @Override
    public final boolean l(int fieldId, int changeBinder, Object changedObj) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // Accepts every variable id and ignores the value.
        return true;
    }
}
