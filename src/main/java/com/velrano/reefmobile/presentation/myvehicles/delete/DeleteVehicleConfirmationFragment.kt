package com.velrano.reefmobile.presentation.myvehicles.delete

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import presentation.base.BaseBindingBottomSheetFragment
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.presentation.myvehicles.MyVehiclesViewModel
import app.databinding.DeleteVehicleConfirmationBinding

/**
 * Bottom sheet that asks the user to confirm deleting a vehicle; confirming deletes it through the
 * activity-scoped vehicles list, which reloads once the backend has removed it.
 */
class DeleteVehicleConfirmationFragment :
    BaseBindingBottomSheetFragment<DeleteVehicleConfirmationBinding, DeleteVehicleConfirmationViewModel>() {

    // Shared with the hosting activity, as MyVehiclesFragment uses it
    private val myVehiclesSharedViewModel: MyVehiclesViewModel by
    viewModels(ownerProducer = { activity as MainActivity },
        factoryProducer = { viewModelFactory })

    override fun provideLayoutId() = R.layout.fragment_delete_vehicle_confirmation

    override fun provideViewModelClass() = DeleteVehicleConfirmationViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.vehiclePresentation.value = requireArguments().getParcelable(ARG_VEHICLE)
        binding.closeButton.setOnClickListener(DeleteVehicleClickListener(this, 0))
        binding.deleteButton.setOnClickListener(DeleteVehicleClickListener(this, 1))
        binding.cancelButton.setOnClickListener(DeleteVehicleClickListener(this, 2))
    }

    companion object {

        private const val ARG_VEHICLE = "arg_vehicle"

        /**
         * The vehicle is kept in the arguments, so it survives the sheet being recreated.
         */
        fun newInstance(vehicle: VehiclePresentation) = DeleteVehicleConfirmationFragment().apply {
            arguments = bundleOf(ARG_VEHICLE to vehicle)
        }

        /** The close icon: nothing is deleted. */
        @JvmStatic
        fun handleFirstClick(fragment: DeleteVehicleConfirmationFragment, view: View) {
            fragment.dismiss()
        }

        /** Delete: the vehicle goes to the shared list's delete, then the sheet closes. */
        @JvmStatic
        fun handleSecondClick(fragment: DeleteVehicleConfirmationFragment, view: View) {
            fragment.myVehiclesSharedViewModel.delete(fragment.viewModel.vehiclePresentation.value)
            fragment.dismiss()
        }

        /** Cancel: nothing is deleted. */
        @JvmStatic
        fun handleDefaultClick(fragment: DeleteVehicleConfirmationFragment, view: View) {
            fragment.dismiss()
        }
    }
}
