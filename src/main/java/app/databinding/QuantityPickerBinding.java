/*
 * Abstract base binding for a quantity picker layout. It holds decrease and increase buttons, a
 * NumberPicker and a NumberPickerDialog model field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

import app.model.NumberPickerDialog;

public abstract class QuantityPickerBinding extends ViewDataBinding {

    public final Button decreaseButton;
    public final Button increaseButton;
    public final NumberPicker quantityPicker;

    public NumberPickerDialog mViewModel;

    public QuantityPickerBinding(Object _bindingComponent, View _root, Button decreaseButton,
                                Button increaseButton, NumberPicker quantityPicker) {
        // Zero observer slots, so nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.quantityPicker = quantityPicker;
    }

}
