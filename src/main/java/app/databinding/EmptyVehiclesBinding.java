package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.myvehicles.MyVehiclesViewModel;

/**
 * Binds a layout with no bound expressions; executeBindings() only clears the pending flags.
 */
public final class EmptyVehiclesBinding extends AbstractViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero until the constructor's invalidateAll() call, so hasPendingBindings() reports work before the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_vehicle_illustration, 1);
        sViewsWithIds.put(R.id.tv_empty_car_title, 2);
        sViewsWithIds.put(R.id.tv_empty_car_description, 3);
    }

    public EmptyVehiclesBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private EmptyVehiclesBinding(View root, Object[] bindings) {
        super(null, root);
        // These views carry no bindings; the casts only check their types.
        ImageView vehicleIllustration = (ImageView) bindings[1];
        TextView emptyCarDescription = (TextView) bindings[3];
        TextView emptyCarTitle = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value works here, since executeBindings() never looks at individual bits.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * No observed fields, so every change notice is declined.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            MyVehiclesViewModel viewModel = (MyVehiclesViewModel)variable;
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
