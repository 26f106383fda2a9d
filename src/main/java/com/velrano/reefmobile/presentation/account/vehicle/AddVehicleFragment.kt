/*
 * Runs the add-vehicle screen. It copies the consumer id from the navigation arguments into the
 * view model, sets up the toolbar and the country spinner, registers two observers, and then asks
 * the view model to load countries. The observers call back through the companion functions. The
 * country list fills the spinner adapter. Each action event either changes the submit button's
 * loading state, opens an info dialog, or, after a successful save, passes the vehicle to the
 * shared checkout model, sends an analytics event and pops the back stack.
 */
package com.velrano.reefmobile.presentation.account.vehicle

import android.content.res.Resources
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.account.entercredentials.adapter.CountryPickerAdapter
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.checkout.CheckoutDetailSharedViewModel
import com.velrano.reefmobile.utils.customviews.LoadingButton

import app.databinding.AddVehicleBinding

import androidx.appcompat.content.res.AppCompatResources

import app.model.InfoDialogWindow
import app.preferences.AppPreferences
import app.util2.MiscUtils
import app.events.ActionEvent
import com.velrano.reefmobile.presentation.account.entercredentials.CountryPresentation

import javax.inject.Inject

class AddVehicleFragment : BaseFragment<AddVehicleBinding, AddVehicleViewModel>() {

    /**
     * Scoped to the activity, so it outlives this fragment and still holds the vehicle set on
     * success after the back stack is popped.
     */
    private val checkoutSharedViewModel: CheckoutDetailSharedViewModel by activityViewModels()

    private val args: AddVehicleFragmentArgs by navArgs()

    @Inject
    lateinit var adapter: CountryPickerAdapter

    @Inject
    lateinit var appResources: Resources

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reading args parses the fragment arguments and throws if consumerId is missing or null.
        // The id is set before the observers and the country load start.
        viewModel.consumerId = args.consumerId

        setupToolbar()
        setupAdapter()
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again on each onViewCreated.
        setupObservers()
        viewModel.loadCountries()
    }

    override fun provideLayoutId() = R.layout.fragment_add_vehicle

    override fun provideViewModelClass() = AddVehicleViewModel::class.java

    /**
    * Setup Methods
    */

    private fun setupToolbar() {
        displayToolbar()
        // If there is no main activity or it has no toolbar, the title and icon are skipped.
        mainActivity?.toolbar?.run {
            title = resources.getString(R.string.add_new_vehicle_text)

            val drawable = AppCompatResources
                .getDrawable(requireContext(), R.drawable.ic_arrow_left)

            navigationIcon = drawable
        }
    }

    private fun setupAdapter() {
        // The drop-down layout is set and the injected adapter attached only while the spinner has
        // no adapter, so a repeated call leaves an existing one in place.
        if (binding.firstSpinner.adapter == null) {
            adapter.dropDownViewResourceId = R.layout.item_country_picker_drop_down
            binding.firstSpinner.adapter = adapter
        }
    }

    private fun setupObservers() {
        viewModel.countriesListLive.observe(viewLifecycleOwner, AddVehicleObserver(this, 0))
        viewModel.action.observe(viewLifecycleOwner, AddVehicleObserver(this, 1))
    }

    private fun observeCountries(countries: List<CountryPresentation>) {
        // The new list replaces the adapter's whole data source.
        adapter.dataSource = countries
    }

    private fun handleAction(action: ActionEvent) {
        // Any action not listed here falls to the empty else branch and is ignored.
        when (action.action) {
            AddVehicleViewModel.AddVehicleActions.CLICK_OVERSIZED_VEHICLE_INFO -> setOversizedVehicleInfoWindow()
            // Only the button changes here. A later VEHICLE_ERROR or VEHICLE_SUCCESSFULLY_SAVED
            // ends the loading state through finishLoadingWithAction.
            AddVehicleViewModel.AddVehicleActions.CLICK_SAVE_VEHICLE -> startLoading()
            AddVehicleViewModel.AddVehicleActions.VEHICLE_ERROR -> finishLoadingWithAction { }
            // The vehicle is handed to the shared checkout model before the back stack is
            // popped, so the previous screen can read it when that is checkout (My vehicles
            // reloads its list; a later checkout would take the stale event as a choice). If
            // selectedVehicle is null, the screen still closes, but nothing is shared or tracked.
            AddVehicleViewModel.AddVehicleActions.VEHICLE_SUCCESSFULLY_SAVED -> finishLoadingWithAction {
                viewModel.selectedVehicle?.let {
                    if (findNavController().previousBackStackEntry?.destination?.id == R.id.checkoutFragment) checkoutSharedViewModel.setSelectedVehicle(it, true)
                    // Tracking happens whatever the previous screen is.
                    trackAnalyticsEventAddVehicle(vehiclePresentation = it)
                }
                findNavController().popBackStack()
            }
            else -> {}
        }
    }

    /**
    * Methods
    */

    override fun startLoading() = binding.submitButton.morphToCircle()

    override fun finishLoadingWithAction(action: () -> Unit) {
        // Both error and success end here: the action goes through LoadingButton.runAfterDelay with the
        // submit button instead of running directly.
        LoadingButton.runAfterDelay(binding.submitButton, action)
    }

    /**
     * The dialog is shown on the activity's fragment manager and tagged with this fragment's
     * simple class name.
     */
    private fun setOversizedVehicleInfoWindow() = InfoDialogWindow().apply {
        subtitle = appResources.getString(R.string.add_vehicle_oversized_vehicle_tooltip_title)
        description = appResources.getString(R.string.add_vehicle_oversized_vehicle_tooltip_description)
    }.show(requireActivity().supportFragmentManager, MiscUtils.getSimpleClassName(this))

    private fun trackAnalyticsEventAddVehicle(vehiclePresentation: VehiclePresentation) {
        // For example, a null or "" name gives "false", and "Sedan" gives "true".
        val hasNickname = vehiclePresentation.name.isNullOrEmpty().not()
        val vehicleId = vehiclePresentation.vehicleId!!
        // The source is always AppPreferences.CHECKOUT_KEY, even when the previous screen is not
        // checkout.
        trackAnalyticsEvent(
            "add_vehicle",
            "add vehicle",
            mapOf(
                "has_nickname" to hasNickname.toString(),
                "source" to AppPreferences.CHECKOUT_KEY,
                "vehicle_id" to vehicleId
            )
        )
    }

    /**
     * Lets AddVehicleObserver reach the private handlers by number. The cast to
     * List<CountryPresentation> is unchecked, so element types are not verified until the elements
     * are used.
     */
    companion object {

        /** What AddVehicleObserver 0 hands on: the countries the view model lists. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun observeCountries(fragment: AddVehicleFragment, countries: List<*>) =
            fragment.observeCountries(countries as List<CountryPresentation>)

        /** What AddVehicleObserver 1 hands on: the view model's action. */
        @JvmStatic
        fun handleAction(fragment: AddVehicleFragment, action: ActionEvent) = fragment.handleAction(action)
    }
}
