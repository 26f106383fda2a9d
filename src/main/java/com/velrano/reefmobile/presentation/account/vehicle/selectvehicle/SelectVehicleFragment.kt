/*
 * Shows the user's vehicles in a bottom sheet and passes the chosen one to checkout through a view
 * model shared at activity scope. onViewCreated sets up the adapter, then the observers, then asks
 * the view model to load vehicles, so the first list reaches an adapter that is already attached.
 * Incoming lists are reordered so a default vehicle comes first. Action events either open the
 * add-vehicle screen, close the sheet or show a dialog when the vehicle limit is reached.
 */
package com.velrano.reefmobile.presentation.account.vehicle.selectvehicle

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.util2.showDialogWithDefaults
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.checkout.CheckoutDetailSharedViewModel
import com.velrano.reefmobile.presentation.checkout.CheckoutFragmentDirections
import app.databinding.SelectVehicleBinding
import presentation.base.BaseBindingBottomSheetFragment

class SelectVehicleFragment : BaseBindingBottomSheetFragment<SelectVehicleBinding, SelectVehicleViewModel>() {

    companion object {
        fun newInstance(): SelectVehicleFragment {
            return SelectVehicleFragment()
        }
    }

    /**
     * setupAdapter reads this on the first line, so it must be assigned before onViewCreated runs.
     */
    lateinit var adapter: SelectVehicleAdapter
    private val checkoutSharedViewModel: CheckoutDetailSharedViewModel by activityViewModels()

    override fun provideLayoutId(): Int {
        return R.layout.fragment_select_vehicle
    }

    override fun provideViewModelClass(): Class<SelectVehicleViewModel> {
        return SelectVehicleViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()
        setupObservers()

        viewModel.loadMyVehicles()
    }

    private fun displayMaxVehiclesDialog() {
        showDialogWithDefaults(
            requireContext(),
            getString(com.velrano.reef.mobile.R.string.my_vehicle_max_reached_title),
            getString(com.velrano.reef.mobile.R.string.my_vehicle_max_reached_description),
            getString(android.R.string.ok),
            null, null, positiveAction = { dialog, _ ->
                dialog.dismiss()
            })
    }

    /**
     * Copies the list and then moves the first vehicle whose isDefault is true to index 0, keeping
     * the others in order, so [A, B(default), C] becomes [B, A, C]; with no default the order is
     * unchanged.
     */
    private fun onVehiclesChanged(vehicles: List<VehiclePresentation>) {
        val sortedVehicles = ArrayList<VehiclePresentation>()
        sortedVehicles.clear()
        sortedVehicles.addAll(vehicles)
        vehicles.firstOrNull {
            it.isDefault == true
        }?.let {
            sortedVehicles.remove(it)
            sortedVehicles.add(0, it)
        }
        adapter.setItems(sortedVehicles)
    }

    private fun setupAdapter() {
        binding.vehiclesList.adapter = adapter

        // Picking a vehicle stores it in the shared checkout view model and then closes the sheet.
        adapter.listener = { vehicle ->
            checkoutSharedViewModel.setSelectedVehicle(vehicle)
            dismiss()
        }
    }

    private fun setupObservers() {
        viewModel.vehiclesList.observe(viewLifecycleOwner, { vehicles ->
            onVehiclesChanged(vehicles)
        })

        viewModel.action.observe(viewLifecycleOwner, {
            when(it.action) {
                SelectVehicleViewModel.SelectVehicleActions.CLICK_ADD_NEW_VEHICLE -> {
                    // consumerId in the shared view model must already hold a value, or the !!
                    // throws before navigation.
                    findNavController().navigate(CheckoutFragmentDirections.actionCheckoutFragmentToAddVehicleFragment(checkoutSharedViewModel.consumerId.value!!))
                    dismiss()
                }
                SelectVehicleViewModel.SelectVehicleActions.CLICK_CLOSE_VEHICLE_VIEW -> dismiss()
                SelectVehicleViewModel.SelectVehicleActions.MAX_VEHICLES_REACHED -> displayMaxVehiclesDialog()
                else -> {}
            }
        })
    }
}
