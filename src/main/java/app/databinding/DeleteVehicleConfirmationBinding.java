/*
 * Abstract base binding for a delete confirmation layout. It keeps references to two buttons, a
 * close image and two text views, plus a field for its view model. The constructor takes titleText
 * before messageText, but each argument is assigned to its own field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.velrano.reefmobile.presentation.myvehicles.delete.DeleteVehicleConfirmationViewModel;

public abstract class DeleteVehicleConfirmationBinding extends ViewDataBinding {

    public final AppCompatButton cancelButton;
    public final AppCompatImageView closeButton;
    public final AppCompatButton deleteButton;
    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;

    public DeleteVehicleConfirmationViewModel mViewModel;

    public DeleteVehicleConfirmationBinding(Object _bindingComponent, View _root,
                                           AppCompatButton cancelButton, AppCompatImageView closeButton,
                                           AppCompatButton deleteButton, AppCompatTextView titleText,
                                           AppCompatTextView messageText) {
        // The count 1 reserves one observer slot in the base class.
        super(_bindingComponent, _root, 1);
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.deleteButton = deleteButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

}
