/*
 * Abstract binding base that holds the typed views of a gate-opening screen and a view model
 * field, for a concrete subclass to fill in and bind. The constructor passes the root and binding
 * component to ViewDataBinding and keeps each given view in a final public field.
 */
package app.databinding;

import android.view.View;

public abstract class BluetoothOpenGateBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Left unset here, and not final, so it can be assigned after construction.
     */
    public com.velrano.reefmobile.presentation.discovery.summary.detail.gated.BluetoothOpenGateViewModel viewModel;

    public final com.velrano.reefmobile.utils.customviews.LoadingButton btnYes;

    public final androidx.constraintlayout.widget.Group bluetoothGroup;

    public final androidx.constraintlayout.widget.Group gateGroup;

    public final android.widget.ImageView bluetoothIcon;

    public final android.widget.ImageView lockIcon;

    public final android.widget.ImageView statusIcon;

    public final android.widget.ScrollView contentScrollView;

    public final android.widget.TextView titleText;

    public final android.widget.TextView subtitleText;

    public BluetoothOpenGateBaseBinding(Object _bindingComponent, View _root, com.velrano.reefmobile.utils.customviews.LoadingButton btnYes, androidx.constraintlayout.widget.Group bluetoothGroup, androidx.constraintlayout.widget.Group gateGroup, android.widget.ImageView bluetoothIcon, android.widget.ImageView lockIcon, android.widget.ImageView statusIcon, android.widget.ScrollView contentScrollView, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        // The 3 is the local field count, which gives subclasses three observable registration
        // slots, ids 0 to 2.
        super(_bindingComponent, _root, 3);
this.btnYes = btnYes;
this.bluetoothGroup = bluetoothGroup;
this.gateGroup = gateGroup;
this.bluetoothIcon = bluetoothIcon;
this.lockIcon = lockIcon;
this.statusIcon = statusIcon;
this.contentScrollView = contentScrollView;
this.titleText = titleText;
this.subtitleText = subtitleText;
    }
}
