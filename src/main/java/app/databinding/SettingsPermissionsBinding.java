/*
 * Binds a settings screen with location, push notification and Bluetooth rows, each made of a
 * title, a switch, a description and a divider, without writing anything into them. The
 * constructor maps twelve views by id, casts them, tags the root and calls invalidateAll().
 * setVariable() accepts the view model id but does not keep the value, and the flag methods only
 * record whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.velrano.reef.mobile.R;
import com.velrano.reefmobile.presentation.settings.SettingsViewModel;

/**
 * The twelve id-mapped views are only cast here. No view model value is written to any view, so
 * executeBindings() has nothing to apply.
 */
public final class SettingsPermissionsBinding extends BaseBinding {
    /**
     * View id to slot index for mapBindings(); slot 0 is left for the root layout, which is cast
     * from bindings[0] below.
     */
    public static final SparseIntArray IDS = new SparseIntArray();
    /**
     * All bits stay set until invalidateAll() in the constructor replaces them with bit 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Four slots per row in the order title, switch, description, divider: 1 to 4 location, 5
        // to 8 push, 9 to 12 Bluetooth.
        IDS.put(R.id.tv_location_services, 1);
        IDS.put(R.id.switch_location, 2);
        IDS.put(R.id.tv_location_services_desc, 3);
        IDS.put(R.id.view_location_divider, 4);
        IDS.put(R.id.tv_push_notifications, 5);
        IDS.put(R.id.switch_push_notifications, 6);
        IDS.put(R.id.tv_push_notifications_desc, 7);
        IDS.put(R.id.view_push_divider, 8);
        IDS.put(R.id.tv_bluetooth_title, 9);
        IDS.put(R.id.switch_bluetooth, 10);
        IDS.put(R.id.tv_bluetooth_desc, 11);
        IDS.put(R.id.view_bluetooth_divider, 12);
    }

    public SettingsPermissionsBinding(@androidx.annotation.NonNull View root) {
        // 13 slots cover index 0 plus the twelve ids above; any new entry in IDS needs a matching
        // increase here.
        this(root, ViewDataBinding.mapBindings(null, root, 13, null, IDS));
    }

    private SettingsPermissionsBinding(View root, Object[] bindings) {
        super(null, root);
        SwitchMaterial switchBluetooth = (SwitchMaterial) bindings[10];
        SwitchMaterial switchLocation = (SwitchMaterial) bindings[2];
        SwitchMaterial switchPushNotifications = (SwitchMaterial) bindings[6];
        AppCompatTextView tvBluetoothDesc = (AppCompatTextView) bindings[11];
        AppCompatTextView tvBluetoothTitle = (AppCompatTextView) bindings[9];
        AppCompatTextView tvLocationServices = (AppCompatTextView) bindings[1];
        AppCompatTextView tvLocationServicesDesc = (AppCompatTextView) bindings[3];
        AppCompatTextView tvPushNotifications = (AppCompatTextView) bindings[5];
        AppCompatTextView tvPushNotificationsDesc = (AppCompatTextView) bindings[7];
        View viewBluetoothDivider = (View) bindings[12];
        View viewLocationDivider = (View) bindings[4];
        View viewPushDivider = (View) bindings[8];
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag after mapping; the root is then tagged with this binding so
        // the binding can be found from the view.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean set;
        // Id 4 is claimed so setting the view model reports true; a value of the wrong type still
        // throws ClassCastException at the cast.
        if (4 != variableId) {
            set = false;
        } else {
            SettingsViewModel settingsviewmodel = (SettingsViewModel) variable;
            set = true;
        }
        return set;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    /**
     * Only clears the flags, which makes hasPendingBindings() return false again.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Sets bit 2, so hasPendingBindings() reports pending work until executeBindings() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings() clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
