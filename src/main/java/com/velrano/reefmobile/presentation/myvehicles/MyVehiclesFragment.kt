/*
 * Shows the customer's vehicles and turns each row action into a dialog, a child fragment or a
 * view-model call. onViewCreated sets up the toolbar, the injected adapter and the observers
 * before it asks the activity-scoped view model to load vehicles, so the first list it emits
 * reaches an observer that is already registered. Each emitted list is saved through the view
 * model and pushed whole into the adapter. Action codes lead to navigation or the max-vehicles
 * dialog, and tracked removals send an analytics event. Removing a vehicle depends on the shared
 * ParkingRegistry parkings and on whether the row is the default vehicle.
 */
package com.velrano.reefmobile.presentation.myvehicles

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.presentation.myvehicles.delete.DeleteVehicleConfirmationFragment
import com.velrano.reefmobile.presentation.myvehicles.setdefault.DefaultVehicleSelectionFragment
import app.databinding.MyVehiclesBinding2
import androidx.appcompat.app.AlertDialog
import app.util2.showDialogWithDefaults
import javax.inject.Inject
import app.preferences.AppPreferences
import androidx.appcompat.content.res.AppCompatResources
import app.parking.ParkingRegistry

/**
 * Manages the different vehicles that the customer has
 */
class MyVehiclesFragment : BaseFragment<MyVehiclesBinding2, MyVehiclesViewModel>() {

    @Inject
    lateinit var adapter: MyVehiclesAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupAdapter()
        setupObservers()
        viewModel.loadMyVehicles()
    }

    private fun displayMaxVehiclesDialog() {
        showDialogWithDefaults(
            requireContext(),
            getString(R.string.my_vehicle_max_reached_title),
            getString(R.string.my_vehicle_max_reached_description),
            positiveText = getString(android.R.string.ok),
            positiveAction = { dialog, _ ->
                dialog.dismiss()
            }
        )
    }

    /**
     * The view model outlives this view, so a list left from an earlier visit is emptied in place
     * before observing starts. If the held value is not a MutableList at runtime, the safe cast
     * yields null and nothing is cleared.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setupObservers() {
        (viewModel.vehiclesList.value as? MutableList<VehiclePresentation>)?.clear()

        // Runs for the replayed current value and for every later emission. A null list becomes an
        // empty one for both the storage call and the adapter, and notifyDataSetChanged redraws
        // every row.
        viewModel.vehiclesList.observe(viewLifecycleOwner, Observer { vehicles ->
            viewModel.addVehicleToLocalStorage(vehicles.orEmpty())

            adapter.setItems(vehicles.orEmpty())
            adapter.notifyDataSetChanged()
        })

        // Only the add-vehicle and max-vehicles codes are handled; every other code is ignored.
        viewModel.action.observe(viewLifecycleOwner) {
            when (it.action) {
                MyVehiclesViewModel.MyVehiclesCode.CLICK_ADD_NEW_VEHICLE -> {
                    // consumerId is a fixed string here and is not taken from any vehicle.
                    val action = MyVehiclesFragmentDirections
                        .actionMyVehiclesFragmentToAddVehicleFragment(consumerId = "0")
                    findNavController().navigate(action)
                }

                MyVehiclesViewModel.MyVehiclesCode.MAX_VEHICLES_REACHED -> displayMaxVehiclesDialog()
                else -> {}
            }
        }

        // LiveData replays its latest value when an observer attaches. Capturing that value first
        // lets the observer skip it by reference (!==), so only removal objects emitted after this
        // view was created are tracked. Null values are ignored.
        val staleRemoval = viewModel.vehicleRemoved.value
        viewModel.vehicleRemoved.observe(viewLifecycleOwner) {
            it?.takeIf { removed -> removed !== staleRemoval }
                ?.let { trackAnalyticsEventVehicleRemoved(it) }
        }
    }

    private fun setupAdapter() {
        binding.vehicleList.adapter = adapter

        adapter.defaultListener = {
            viewModel.default(it)
        }

        // A matching parking whose vehicleId is null or empty still counts as no match. So a row
        // with a null vehicleId is removable even when a parking also has a null id.
        adapter.removeListener = {
            // A vehicle that is used by an active parking cannot be removed
            if (ParkingRegistry.myParkings.filterIsInstance<MyParkingPresentation>()
                    .find { myParking ->
                        myParking.vehicleId == it.vehicleId
                    }?.vehicleId.isNullOrEmpty()
            ) {
                // The default vehicle is never deleted directly. As the only row, it gets a toast;
                // otherwise a picker opens so another default can be chosen first.
                if (it.isDefault) {
                    if (adapter.itemCount == 1) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.delete_vehicle_last_item),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        val defaultVehicleSelectionFragment =
                            DefaultVehicleSelectionFragment.newInstance()

                        defaultVehicleSelectionFragment.show(
                            childFragmentManager,
                            "defaultVehicleSelection"
                        )
                    }
                } else {
                    // Non-default vehicles go to a confirmation fragment that receives the row's
                    // vehicle.
                    val newFragment = DeleteVehicleConfirmationFragment.newInstance(it)

                    newFragment.show(
                        childFragmentManager,
                        "deleteVehicleConfirmation"
                    )
                }
            } else {
                showDialogWithDefaults(
                    requireContext(),
                    getString(R.string.delete_error_title),
                    getString(R.string.delete_active_vehicle_description),
                    positiveText = getString(android.R.string.ok),
                    positiveAction = { dialog, _ ->
                        dialog.dismiss()
                    }
                )
            }
        }

        adapter.updateListener = {
            showAddNicknameDialog(it)
        }

        binding.vehicleList.addItemDecoration(
            DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
            )
        )
    }

    private fun setupToolbar() {
        // This assumes MainActivity is the host; under any other activity the cast throws.
        with((activity as MainActivity).toolbar) {
            title = "My Vehicles"
            navigationIcon = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_left)
        }
    }

    /**
     * The field is pre-filled with the current name. Only Save sends the edited text to the view
     * model, and Cancel closes the dialog without a call.
     */
    private fun showAddNicknameDialog(vehiclePresentation: VehiclePresentation) {
        val input = EditText(requireContext())
        input.setText(vehiclePresentation.name)

        AlertDialog.Builder(requireContext(), R.style.DatePickerDialogTheme)
            .setMessage(getString(R.string.my_vehicle_nickname_title))
            .setView(input)
            .setPositiveButton(getString(R.string.my_vehicle_nickname_save)) { _, _ ->
                viewModel.updateVehicleNickName(
                    nickname = input.text.toString(),
                    vehiclePresentation = vehiclePresentation,
                )
            }
            .setNegativeButton(getString(R.string.my_vehicle_nickname_cancel), null)
            .create()
            .show()
    }

    /**
     * has_nickname is "true" only for a non-blank name. vehicleId must be non-null, or the !!
     * assertion throws.
     */
    private fun trackAnalyticsEventVehicleRemoved(vehiclePresentation: VehiclePresentation) {
        trackAnalyticsEvent(
            "remove_vehicle",
            "remove vehicle",
            mapOf(
                "has_nickname" to (!vehiclePresentation.name.isNullOrBlank()).toString(),
                "vehicle_id" to vehiclePresentation.vehicleId!!,
                "source" to AppPreferences.MAP_KEY
            )
        )
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_my_vehicles
    }

    override fun provideViewModelClass(): Class<MyVehiclesViewModel> {
        return MyVehiclesViewModel::class.java
    }

    /**
     * Sharing the activity's view model is why setupObservers must deal with list and removal
     * values left from earlier visits.
     */
    override fun useActivityViewModel(): Boolean {
        return true
    }
}
