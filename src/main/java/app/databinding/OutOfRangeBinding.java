/*
 * Binding for the out-of-range layout that looks up its views by id and passes them to the base
 * constructor that fills both title and subtitle. After that it only tracks whether a pass is
 * pending. invalidateAll() sets the flags to 1 and requests a rebind, and setVariable() accepts
 * any id without storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.velrano.reef.mobile.R;

/**
 * Layout with no bound values: executeBindings() only clears the flags and onFieldChange() never reports a field change.
 */
public final class OutOfRangeBinding extends OutOfRangeBaseBinding {
    public long mDirtyFlags;
    /**
     * Five ids get indices 1 to 5; index 0 is the root CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_ble_out_of_range, 1);
        sViewsWithIds.put(R.id.tv_get_closer, 2);
        sViewsWithIds.put(R.id.tv_approach, 3);
        sViewsWithIds.put(R.id.tv_okay, 4);
        sViewsWithIds.put(R.id.exit_view, 5);
    }

    public OutOfRangeBinding(View view) {
        // Six slots: the root plus the five mapped ids.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private OutOfRangeBinding(View view, Object[] bindings) {
        // Index 1 becomes rootView, 5 okButton, 3 messageText, 2 subtitleText and 4 titleText.
        super(null, view, (ConstraintLayout) bindings[1], (View) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (TextView) bindings[4]);
        // All bits set; the invalidateAll() call below replaces this with 1.
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Shares the lock with hasPendingBindings(), so the cleared value is seen there.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // Nonzero so that hasPendingBindings() reports pending work until the first executeBindings().
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, so no variable value reaches the views.
        return true;
    }
}
