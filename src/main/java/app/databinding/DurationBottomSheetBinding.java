/*
 * Concrete binding for a duration bottom sheet that binds no variables to its views. It maps four
 * view slots from the root, hands one ConstraintLayout to its base class, and otherwise only
 * tracks whether the first pass has run. The constructor clears the slot 0 tag, registers itself
 * on the root and calls invalidateAll, whose flag executeBindings simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class DurationBottomSheetBinding extends ConstraintBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The three ids fill slots 1 to 3, leaving slot 0 to mapBindings; slot 0 is also the only
        // view whose tag the constructor clears.
        sViewsWithIds.put(com.velrano.reef.mobile.R.id.coordinator, 1);
        sViewsWithIds.put(com.velrano.reef.mobile.R.id.cl_duration_bottom_sheet, 2);
        sViewsWithIds.put(com.velrano.reef.mobile.R.id.fl_parking_picker_content, 3);
    }

    public DurationBottomSheetBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private DurationBottomSheetBinding(View root, Object[] bindings) {
        // Only slot 2, the cl_duration_bottom_sheet view, is handed to the base class.
        super(null, root, (ConstraintLayout)bindings[2]);
        this.mDirtyFlags = -1L;
        ((View)bindings[0]).setTag(null);
        root.setTag(com.velrano.reef.mobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used. executeBindings() clears it without touching views, so hasPendingBindings() is true only until
            // the first pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled but stores none, so setting a variable never marks
        // a flag or schedules a rebind.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
