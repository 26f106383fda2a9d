/*
 * Connects the location-permission layout to a LocationPermissionViewModel through two click
 * listeners. After the constructor's invalidateAll(), the next pass attaches callback 1 to
 * permissionButton and callback 2 to permissionDescription. onClick() maps callback 1 to
 * turnOnClicked() and callback 2 to notNowClicked() on the view model, and does nothing while no
 * view model is set. The clicked view is not passed on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.permission.LocationPermissionViewModel;

/**
 * Binding for the location permission screen. It observes no fields, so onFieldChange() always returns false
 * and only bits 0 and 1 are used.
 */
public final class LocationPermissionBinding2 extends LocationPermissionBinding implements ClickHandler   {

    /**
     * The ids here fill slots 3 to 7 of the 8-slot array; slot 3 is also handed to the superclass
     * as the ScrollView.
     */
    public static final SparseIntArray viewIdsByKey;

    /**
     * Bit 0 is a new view model and bit 1 a full rebind. The constructor's invalidateAll() replaces -1 with 2.
     */
    public long dirtyFlags = -1;
    /**
     * The first arguments, 2 here and 1 for callbackTurnOn, are the onClick() cases that call
     * notNowClicked() and turnOnClicked().
     */
    public final com.google.android.material.datepicker.w_2 callbackNotNow;
    public final com.google.android.material.datepicker.w_2 callbackTurnOn;


    static {
        viewIdsByKey = new SparseIntArray();
        viewIdsByKey.put(R.id.sv_location_permission, 3);
        viewIdsByKey.put(R.id.iv_vehicle_illustration, 4);
        viewIdsByKey.put(R.id.tv_empty_car_title, 5);
        viewIdsByKey.put(R.id.tv_empty_car_description, 6);
        viewIdsByKey.put(R.id.cl_bottom_container, 7);
    }

    public LocationPermissionBinding2(View root) {
        // the layout's views are mapped once and handed on
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, viewIdsByKey));
    }

    private LocationPermissionBinding2(View root, Object[] bindings) {
        // Slot 1 is the button, slot 3 the scroll view found through viewIdsByKey, slot 2 the
        // description text.
        super(null, root, (AppCompatButton)bindings[1],
                (ScrollView)bindings[3],
                (TextView)bindings[2]);
        // Clears the tags on the two views that get listeners and on the root layout.
        this.permissionButton.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.permissionDescription.setTag(null);
        // Lets the library's lookup of a binding from its root view return this instance.
        root.setTag(R.id.dataBinding, this);
        this.callbackNotNow = new com.google.android.material.datepicker.w_2(2, 1, this);
        this.callbackTurnOn = new com.google.android.material.datepicker.w_2(1, 1, this);
        // Runs after both listeners exist, because the pass it requests attaches them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the only variable id accepted; any other id returns false and changes nothing.
        if (4 == variableId) {
            this.viewModel = (LocationPermissionViewModel) variable;
            synchronized (this) {
                this.dirtyFlags = dirtyFlags | 1L << 0;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears under the lock so a bit set during the pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 2 means listeners are attached only after invalidateAll(). Setting the view model (bit 0)
        // changes no view.
        if ((dirtyFlags & 2) != 0) {

            this.permissionButton.setOnClickListener(this.callbackTurnOn);
            this.permissionDescription.setOnClickListener(this.callbackNotNow);
        }
    }

    @Override
    public final void onClick(View sourceView, int callbackId) {
        LocationPermissionViewModel viewModel;
        boolean variableSet = false;
        switch (callbackId) {
            case 1: {
                viewModel = this.viewModel;
                // viewModel != null
                variableSet = (viewModel != null);
                if (variableSet) {
                    // sourceView is not checked or used, so the tap counts even when the view is
                    // null.
                    viewModel.turnOnClicked();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                // viewModel != null
                variableSet = (viewModel != null);
                if (variableSet) {
                    // Like case 1, only a missing view model stops the call.
                    viewModel.notNowClicked();
                }
                break;
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including the constructor's pending full rebind.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns, so a pending bit 0 is dropped; the full rebind re-attaches both listeners.
            this.dirtyFlags = 1L << 1;
        }
        requestRebind();
    }

}
