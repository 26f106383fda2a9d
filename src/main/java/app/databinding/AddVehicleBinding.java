/*
 * Holds the add-vehicle screen's submit button, two text inputs, two spinners and its
 * AddVehicleViewModel for a concrete subclass, which supplies the views through the constructor
 * and assigns viewModel when the variable is set.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;
import com.velrano.reefmobile.presentation.account.vehicle.AddVehicleViewModel;
import com.velrano.reefmobile.utils.customviews.LoadingButton;

public abstract class AddVehicleBinding extends androidx.databinding.ViewDataBinding {
    public final LoadingButton submitButton;
    public final TextInputEditText primaryInput;
    public final TextInputEditText secondaryInput;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public AddVehicleViewModel viewModel;

    public AddVehicleBinding(Object target, View root, LoadingButton submitButton, TextInputEditText primaryInput, TextInputEditText secondaryInput, Spinner firstSpinner, Spinner secondSpinner) {
        // The 6 tells ViewDataBinding how many observable slots to reserve, so a subclass can
        // register observed fields at indices 0 through 5.
        super(target, root, 6);
        this.submitButton = submitButton;
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
    }
}
