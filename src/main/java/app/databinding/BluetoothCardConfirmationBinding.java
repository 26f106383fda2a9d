/*
 * Abstract binding holder for a confirmation card that pairs its close, confirm, layout and
 * message views with a view-model field. The views are fixed once in the constructor, while the
 * view model starts null and can be replaced at any time because it is public and non-final.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.discovery.summary.detail.BluetoothCardConfirmationViewModel;

public abstract class BluetoothCardConfirmationBinding extends ViewDataBinding {

    public final AppCompatImageView closeImage;
    public final AppCompatButton confirmButton;
    public final ConstraintLayout contentLayout;
    public final LinearLayout buttonsLayout;
    public final TextView messageText;

    public BluetoothCardConfirmationViewModel viewModel;

    public BluetoothCardConfirmationBinding(Object bindingComponent, View root, AppCompatImageView closeImage, AppCompatButton confirmButton,
                                            ConstraintLayout contentLayout, LinearLayout buttonsLayout, TextView messageText) {
        // Reserves two observable local fields in the base binding; each view arrives as its own
        // parameter, so callers must pass them in this exact order.
        super(bindingComponent, root, 2);
        this.closeImage = closeImage;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.buttonsLayout = buttonsLayout;
        this.messageText = messageText;
    }
}
