/*
 * Wraps a layout whose ConstraintLayout root holds a FrameLayout container, and hands both to
 * TwoViewBindingBase from the two-slot mapBindings array. The constructor clears the root's tag,
 * registers the binding on the view and calls invalidateAll(), which sets dirtyFlags to 2 and
 * schedules a rebind. setVariable() stores a DurationSelectorViewModel for variable id 4 without
 * touching dirtyFlags or requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.DurationSelectorViewModel;

/**
 * Binding for the duration selector. It stores a view model but updates no views from it, so executeBindings()
 * only clears the flags.
 */
public final class DurationSelectorBinding extends TwoViewBindingBase  {
    /**
     * Only the FrameLayout id is listed, for slot 1. Slot 0 is the root.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.fl_parking_picker_content, 1);
    }

    /**
     * Every bit is set at first, but invalidateAll() in the constructor replaces this with 2.
     */
    public long dirtyFlags = -1;
    public DurationSelectorBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIds));
    }

    private DurationSelectorBinding(View view, Object[] mapBindings) {
        super(null, view, 0, (ConstraintLayout) mapBindings[0], (FrameLayout) mapBindings[1]);
        ConstraintLayout constraintLayout;
        // firstView is the root passed to the superclass from slot 0. Its tag is cleared once the
        // views have been found.
        constraintLayout = (ConstraintLayout) firstView;
        constraintLayout.setTag(null);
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
        // Nothing but invalidateAll() sets a bit, so this stays true only until the next
        // executeBindings().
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
        if (4 == variableId) {
            viewModel = (DurationSelectorViewModel) value;
            z = true;
        } else {
            // Any id other than 4 returns false, telling the caller this layout has no such
            // variable.
            z = false;
        }
        return z;
    }
}
