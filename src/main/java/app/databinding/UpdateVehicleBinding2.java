/*
 * Connects an update-vehicle layout to UpdateVehicleViewModel: a tap on the image view calls
 * closeUpdateVehicleClicked(), and a tap on the button calls updateVehicleClicked(). The
 * constructor maps six slots, passes the button, container, image view and recycler view to the
 * superclass, and calls invalidateAll(), whose bit 0x2 makes executeBindings() attach both
 * listeners. onClick() reads the view model at tap time, so setVariable() only has to store it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.myparking.activesession.UpdateVehicleViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public final class UpdateVehicleBinding2 extends UpdateVehicleBinding implements ClickHandler {

    /**
     * Slots 3 to 5 hold views without binding expressions; the recycler view in slot 5 still goes
     * to the superclass.
     */
    public static final SparseIntArray indexMap = new SparseIntArray();
    static {
        indexMap.put(R.id.tv_title, 3);
        indexMap.put(R.id.view_top_divider, 4);
        indexMap.put(R.id.rv_update_vehicle, 5);
    }

    public long dirtyFlags = -1L;
    public final com.google.android.material.datepicker.w_2 closeVehicleListener;
    public final com.google.android.material.datepicker.w_2 updateVehicleListener;

    public UpdateVehicleBinding2(View parent) {
        this(parent, androidx.databinding.ViewDataBinding.mapBindings(null, parent, 6, null, indexMap));
    }

    private UpdateVehicleBinding2(View parent, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, passed on as container; slot 1 is the image view
        // and slot 2 the button.
        super(null, parent, (LoadingButton) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (RecyclerView) bindings[5]);
        this.button.setTag(null);
        this.container.setTag(null);
        this.imageView.setTag(null);
        parent.setTag(R.id.dataBinding, this);
        // Its first argument 1 matches the close case in onClick(); the update listener uses 2.
        this.closeVehicleListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        this.updateVehicleListener = new com.google.android.material.datepicker.w_2(2, 1, this);
        invalidateAll();
    }

    @Override
    public final void onClick(View callbackArg0, int sourceId) {
        // Any sourceId other than 1 or 2, or a tap before a view model is set, does nothing.
        switch (sourceId) {
            case 2: {
                UpdateVehicleViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.updateVehicleClicked();
                }
                break;
            }
            case 1: {
                UpdateVehicleViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeUpdateVehicleClicked();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll() sets 0x2. setVariable() sets only 0x1, which this pass does not
        // need, because onClick() reads viewModel when tapped.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.button.setOnClickListener(this.updateVehicleListener);
            this.imageView.setOnClickListener(this.closeVehicleListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 4 returns false, so the caller knows this layout has no such variable.
        boolean variableSet;
        // 4 is the id of the view model variable
        if (4 == variableId) {
            this.viewModel = (UpdateVehicleViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
