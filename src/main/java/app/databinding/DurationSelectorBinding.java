package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorViewModel;

/**
 * Binding for the duration selector. It stores a view model but updates no views from it, so d()
 * only clears the flags.
 */
public final class DurationSelectorBinding extends TwoViewBindingBase  {
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.fl_parking_picker_content, 1);
    }

    /**
     * Every bit is set at first, but i() in the constructor replaces this with 2.
     */
    public long dirtyFlags = -1;
    public DurationSelectorBinding(View view) {
        // Index 0 is the root and index 1 the content frame from viewIds; the casts must match the
        // layout.
        Object[] mapBindings = ViewDataBinding.k(view, 2, null, viewIds);
        super(null, view, 0, (ConstraintLayout) mapBindings[0], (FrameLayout) mapBindings[1]);
        ConstraintLayout constraintLayout;
        constraintLayout = (ConstraintLayout) firstView;
        constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean s(int variableId, Object value) {
        boolean z;
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            mViewModel = (DurationSelectorViewModel) value;
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
