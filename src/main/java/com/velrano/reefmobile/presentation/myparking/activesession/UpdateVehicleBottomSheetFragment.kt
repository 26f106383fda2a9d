/*
 * Shows a bottom sheet where the user picks one vehicle for a parking session and applies the
 * change. onViewCreated wires the adapter and observers, reads the session and current vehicle id
 * from the arguments, and asks the view model to load vehicles. A tap on a row moves the single
 * selection flag. The update action sends an order update only when the session's requestedFrom
 * date is in the future; otherwise the sheet closes. On success the shared view model and the
 * ParkingRegistry entry get the new values, then the sheet dismisses.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import app.databinding.UpdateVehicleBinding
import app.parking.ParkingRegistry
import app.util2.isDateInFuture
import app.util2.observeLiveData
import app.util2.showSnackbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.vehicle.VehiclePresentation
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.MerchandiseDetailSharedViewModel
import com.velrano.reefmobile.presentation.myparking.activesession.UpdateVehicleViewModel.UpdateVehicleCode
import com.velrano.reefmobile.presentation.myparking.activesession.updatevehicle.UpdateVehicleAdapter
import com.velrano.reefmobile.utils.customviews.LoadingButton
import presentation.base.BaseBindingBottomSheetFragment

class UpdateVehicleBottomSheetFragment :
    BaseBindingBottomSheetFragment<UpdateVehicleBinding, UpdateVehicleViewModel>() {

    companion object {
        /**
         * Limits how many loaded vehicles reach the adapter: with six vehicles loaded, only the
         * first four are shown.
         */
        const val MAX_VEHICLES: Int = 4
        const val ACTIVE_SESSION_ARG = "active_session_arg_"
        const val SELECTED_VEHICLE_ID_ARG = "selected_vehicle_id"

        fun newInstance(
            parking: MyParkingPresentation?,
            vehicleId:String?
        ): UpdateVehicleBottomSheetFragment =
            UpdateVehicleBottomSheetFragment().apply {
                // onViewCreated reads these back under the same keys: the session with
                // getParcelable and the id with getString.
                arguments = bundleOf(
                    ACTIVE_SESSION_ARG to parking,
                    SELECTED_VEHICLE_ID_ARG to vehicleId
                )
            }
    }

    override fun provideViewModelClass(): Class<UpdateVehicleViewModel> {
        return UpdateVehicleViewModel::class.java
    }

    override fun provideLayoutId(): Int {
        return R.layout.fragment_update_vehicle_bottom_sheet
    }

    private var parkingPresentation : MyParkingPresentation? = null
    var vehicleId : String? = null
    private val merchandiseDetailSharedViewModel : MerchandiseDetailSharedViewModel by activityViewModels()

    private fun exitFromUpdateVehicle(){
        this.dismiss()
    }

    /**
     * setupAdapter reads this during onViewCreated, so it must be assigned before then, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter : UpdateVehicleAdapter

    /**
     * A cancel, such as back or a tap outside the sheet, also goes through the common dismiss
     * path.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        exitFromUpdateVehicle()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return (dialog as BottomSheetDialog).apply {
            // Forces the sheet fully open each time it is shown, instead of leaving it at its
            // collapsed peek height.
            setOnShowListener { expandBottomSheet(it) }
        }
    }
    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun onVehicleListLoaded(vehicles: List<VehiclePresentation>?) {
        // Preselects the row whose id matches the id passed in the arguments. If none matches, no
        // row starts selected and an update closes the sheet without sending a request.
        val selected = vehicles?.find { it.vehicleId == this.vehicleId }
        selected?.isSelected = true
        // A null list throws here because of the non-null assertion.
        adapter.setItems(vehicles!!.take(MAX_VEHICLES))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        setupObservers()
        this.parkingPresentation = arguments?.getParcelable(ACTIVE_SESSION_ARG)
        // The vehicle id is read before loadVehicles is called, because onVehicleListLoaded
        // matches the loaded list against it.
        this.vehicleId = arguments?.getString(SELECTED_VEHICLE_ID_ARG)
        viewModel.loadVehicles()
    }

    private fun markSelectedVehicle(vehicle: VehiclePresentation) {
        // Clearing every flag keeps exactly one vehicle selected, which is the vehicle
        // updateVehicleOrder later finds.
        viewModel.vehicleList.value?.forEach {
            it.isSelected = false
        }
        vehicle.isSelected = true
        // isSelected is changed in place, so every row is redrawn to show the moved selection.
        adapter.notifyDataSetChanged()
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter = adapter
        adapter.listener = { markSelectedVehicle(it) }
    }

    private fun setupObservers() {
        viewModel.action.observe(this.viewLifecycleOwner) { event ->

            when (event.action) {
                UpdateVehicleCode.CLICK_CLOSE_VIEW -> exitFromUpdateVehicle()
                // The error snackbar appears only after the button finishes its loading animation.
                UpdateVehicleCode.UPDATE_ORDER_ERROR -> finishLoadingWithAction() {
                    this.view?.let {
                        showSnackbar(
                            it,
                            getString(R.string.edit_email_error),
                        )
                    }
                }

                UpdateVehicleCode.CLICK_UPDATE -> {
                    // A null requestedFrom, or a date not in the future, closes the sheet without
                    // sending any request.
                    if(parkingPresentation?.requestedFrom?.let { isDateInFuture(it) } == true){
                        updateVehicleOrder()
                    } else {
                        exitFromUpdateVehicle()
                    }
                }
                else -> {}
            }
        }
        observeLiveData(viewModel.vehicleList) {
            onVehicleListLoaded(it)
        }

        viewModel.updateOrderLive.observe(viewLifecycleOwner) { event ->
            finishLoadingWithAction{
                    // event.orderId is used as the new vehicle id and event.orderStatus as the
                    // plate, both here and in the registry below.
                    merchandiseDetailSharedViewModel.setSelectedVehicle(event.orderId)
                    // Keep the cached parking session in sync with the new vehicle
                    val parking = parkingPresentation?.merchandiseId
                    val vehicleId = event.orderId
                    val vehiclePlate = event.orderStatus
                    // The registry is looked up by the session's merchandiseId, while the update
                    // request uses the session's id.
                    val myParking = ParkingRegistry.findMyParking(parking)
                    myParking?.vehicleId = vehicleId
                    myParking?.vehiclePlate = vehiclePlate
                    this.exitFromUpdateVehicle()
            }
        }
    }

    private fun updateVehicleOrder() {
        // The button is turned into a spinner before any branch runs, so both branches end through
        // finishLoadingWithAction.
        this.startLoading()
        // Takes the first selected vehicle; with no selection or no session id, no request is
        // sent and the sheet closes.
        val selectedVehicle = viewModel.vehicleList.value?.find { it.isSelected == true }
        val id = this.parkingPresentation?.id
        val selectedVehicleId = selectedVehicle?.vehicleId
        if (id != null && selectedVehicleId != null) {
            viewModel.updateOrder(id, selectedVehicleId)
        } else {
            finishLoadingWithAction { exitFromUpdateVehicle() }
        }

    }

    override fun startLoading() {
        // This is the start of the loading state that finishLoadingWithAction later ends.
        binding.button.morphToCircle()
    }

    override fun finishLoadingWithAction(action: () -> Unit) {
        // The action is passed to LoadingButton.runAfterDelay with the button, so results and
        // dismissal wait on the button's delay.
        LoadingButton.runAfterDelay(binding.button, action)
    }


}
