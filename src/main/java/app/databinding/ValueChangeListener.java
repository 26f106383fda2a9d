package app.databinding;

import android.widget.TextView;

import com.velrano.reefmobile.presentation.account.entercredentials.EnterPhoneNumberViewModel;
import com.velrano.reefmobile.presentation.account.vehicle.AddVehicleViewModel;

import app.spinner.SpinnerBindingAdapters;
import functions.ObservableListener;

/**
 * Writes a view's current value back into a view model LiveData. listenerId chooses which binding
 * target holds that view.
 */
public final class ValueChangeListener implements androidx.databinding.InverseBindingListener, ObservableListener {
    public final int listenerId;
    public final Object target;

    /**
     * Matches when other is the same reference or equal to target. A null other matches only a
     * null target.
     */
    @Override
    public final boolean matches(Object other) {
        Object value = this.target;
        return value == other || other != null && other.equals(value);
    }

    // listenerId selects which binding's view value is written back to its view model
    @Override
    public final void onChange() {
        // Each branch skips the write when the view model or its LiveData is null.
        switch(this.listenerId) {
            case 0: {
                // Id 0 requires an AddVehicleFragmentBinding target; any other type throws
                // ClassCastException.
                AddVehicleFragmentBinding binding = (AddVehicleFragmentBinding)this.target;
                boolean isChecked = binding.defaultVehicleCheckBox.isChecked();
                AddVehicleViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData defaultVehicleLive = viewModel.getDefaultVehicleLive();
                    if (defaultVehicleLive != null) {
                        defaultVehicleLive.setValue(isChecked);
                    }
                }
                return;
            }
            case 2: {
                // The email field of EnterEmailBinding2.
                EnterEmailBinding binding = (EnterEmailBinding) this.target;
                if (binding.viewModel != null) {
                    binding.viewModel.getEmailAddressLive().setValue(binding.etEmailAddress.getText().toString());
                }
                return;
            }
            case 4: {
                // The email field of EditEmailBindingImpl.
                EditEmailBaseBinding binding = (EditEmailBaseBinding) this.target;
                if (binding.viewModel != null) {
                    binding.viewModel.getEmailAddressLive().setValue(binding.emailInput.getText().toString());
                }
                return;
            }
            case 3: {
                // The agreement check box of EnterEmailBinding2.
                EnterEmailBinding binding = (EnterEmailBinding) this.target;
                if (binding.viewModel != null) {
                    binding.viewModel.getUserAgreementCheckedLive().setValue(binding.termsCheckBox.isChecked());
                }
                return;
            }
            case 5: {
                // The country spinner of FragmentEnterPhoneNumberBinding.
                FragmentEnterPhoneNumberBinding binding = (FragmentEnterPhoneNumberBinding) this.target;
                if (binding.mViewModel != null) {
                    binding.mViewModel.getSelectedCountryLive().setValue(SpinnerBindingAdapters.getSelectedCountry(binding.countrySpinner));
                }
                return;
            }
            default: {
                // Every other id lands here and requires a
                // FragmentEnterPhoneNumberBindingImpl target.
                FragmentEnterPhoneNumberBinding binding = (FragmentEnterPhoneNumberBinding)this.target;
                String textString = ((TextView) binding.phoneInput).getText().toString();
                EnterPhoneNumberViewModel viewModel = binding.mViewModel;
                if (viewModel != null) {
                    androidx.lifecycle.MutableLiveData phoneNumberLive = viewModel.getPhoneNumberLive();
                    if (phoneNumberLive != null) {
                        phoneNumberLive.setValue(textString);
                    }
                }
                return;
            }
        }

    }

    /**
     * The id must match the target's type, as o() casts by id.
     */
    public ValueChangeListener(Object target, int id) {
        this.listenerId = id;
        this.target = target;
    }
}
