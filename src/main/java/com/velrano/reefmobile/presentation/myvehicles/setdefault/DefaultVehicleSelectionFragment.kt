/*
 * Bottom sheet listing the vehicles not marked default, taken from the activity-scoped
 * MyVehiclesViewModel list. Choosing one passes it to that shared model's default and closes the
 * sheet, while tapping the logo image closes it with no change. Observers and the adapter are
 * wired before loadNonDefault runs, so the filtered list reaches the adapter.
 */
package com.velrano.reefmobile.presentation.myvehicles.setdefault

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import presentation.base.BaseBindingBottomSheetFragment
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.vehicle.selectvehicle.SelectVehicleAdapter
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.presentation.myvehicles.MyVehiclesViewModel
import app.databinding.ImageListBinding

class DefaultVehicleSelectionFragment :
    BaseBindingBottomSheetFragment<ImageListBinding,
            DefaultVehicleSelectionViewModel>() {

    companion object {
        fun newInstance() = DefaultVehicleSelectionFragment()
    }

    // Shared with the hosting activity so the chosen default is visible to the vehicles list
    private val myVehiclesSharedViewModel: MyVehiclesViewModel by
    viewModels(ownerProducer = { activity as MainActivity },
        factoryProducer = { viewModelFactory })

    /**
     * Must be assigned before onViewCreated, or setupAdapter throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SelectVehicleAdapter

    override fun provideLayoutId() = R.layout.fragment_delete_vehicle_default

    override fun provideViewModelClass() = DefaultVehicleSelectionViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupAdapter()
        binding.logoImage.setOnClickListener {
            dismiss()
        }
        // If the shared list's value is null, loadNonDefault publishes nothing and the sheet stays
        // empty.
        viewModel.loadNonDefault(myVehiclesSharedViewModel.vehiclesList.value)
    }

    private fun setupAdapter() {
        binding.list.adapter = adapter
        adapter.listener = {
            myVehiclesSharedViewModel.default(it)
            dismiss()
        }
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner so the observer stops when the sheet's view is destroyed.
        viewModel.vehiclesList.observe(viewLifecycleOwner, Observer {
            adapter.addAll(it)
        })
    }

}
