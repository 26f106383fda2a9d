/*
 * Binding for a vehicle list layout that finds its views by id and passes the close button and
 * RecyclerView to the base class. The dirty flags only feed hasPendingBindings(): invalidateAll()
 * sets them, executeBindings() clears them, and setVariable() marks nothing dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.myvehicles.setdefault.DefaultVehicleSelectionViewModel;

/**
 * Holds the vehicle list views. No value is bound, so executeBindings() only clears the flags.
 */
public final class MyVehiclesBinding extends ImageListBinding {
    public long mDirtyFlags;
    /**
     * Gives the close button, title, top divider and list indices 1 to 4 in the array
     * mapBindings() fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view_top_divider, 3);
        sViewsWithIds.put(R.id.rv_my_vehicles, 4);
    }

    public MyVehiclesBinding(View view) {
        // Five slots: index 0 is the root ConstraintLayout and 1 to 4 come from the id map.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private MyVehiclesBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[1], (RecyclerView) bindings[4]);
        this.mDirtyFlags = -1;
        // Title and divider are read into locals only; this binding keeps no field for either.
        AppCompatTextView titleText = (AppCompatTextView) bindings[2];
        View topDivider = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Uses the same lock as hasPendingBindings(), so the cleared value is seen there.
        synchronized (this) {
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for observation.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 4 returns true without requestRebind(), so accepting the model schedules no pass.
        if (4 != variableId) {
            return false;
        }
        // The view model is accepted but not bound to any view.
        DefaultVehicleSelectionViewModel viewModel = (DefaultVehicleSelectionViewModel) variable;
        return true;
    }
}
