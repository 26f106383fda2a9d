package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.velrano.reef.mobile.R;

/**
 * Root-only binding. It has one slot (the FrameLayout), no static view ids, and no stored
 * variables.
 */
public final class FrameLayoutBinding extends SimpleBinding {
    public long dirtyFlags = -1L;

    public FrameLayoutBinding(View view) {
        this(view, androidx.databinding.r_2.k(view, 1, null, null));
    }

    private FrameLayoutBinding(View view, Object[] bindings) {
        super(view, null);
        ((FrameLayout)bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.i();
    }

    @Override
    public final void d() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void i() {
        synchronized(this) {
            // Bit 1 is the only flag. d() just clears it.
            this.dirtyFlags = 1L;
        }
        this.n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        return true;
    }
}
