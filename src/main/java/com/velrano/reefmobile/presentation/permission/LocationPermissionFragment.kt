/*
 * Shows a location permission prompt and moves the user on to the dashboard. When the view is
 * created, it asks for fine location straight away through the injected requester. It also reacts
 * to the TURN_ON and NOT_NOW actions from the view model. Grant, denial and NOT_NOW all go through
 * takeUserToDashboard, which stores the access token from the navigation arguments, refreshes the
 * account cache and then navigates. The requester is attached in onAttach, which runs before
 * onViewCreated makes any request.
 */
package com.velrano.reefmobile.presentation.permission

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.permission.LocationPermissionViewModel.LocationPermissionActionCode
import app.databinding.LocationPermissionBinding
import javax.inject.Inject
import permissions.PermissionRequester
import app.store.LocalStore
import app.usecase.AccountCacheUseCase

class LocationPermissionFragment :
    BaseFragment<LocationPermissionBinding, LocationPermissionViewModel>() {
    private val args: LocationPermissionFragmentArgs by navArgs()

    @Inject
    lateinit var localeStore: LocalStore

    @Inject
    lateinit var permissionHelper: PermissionRequester

    @Inject
    lateinit var verifyUser: AccountCacheUseCase

    override fun onAttach(context: Context) {
        super.onAttach(context)

        permissionHelper.attach(this@LocationPermissionFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()
        observerAction()
        // Scroll the content to the bottom once it has been laid out
        binding.permissionScroll.post {
            binding.permissionScroll.fullScroll(View.FOCUS_DOWN)
        }
        // Requests permission as soon as the screen opens. Grant and denial both navigate away,
        // but the rationale handler is empty, so in that case the user stays here until they press
        // a button.
        handleSinglePermission()
    }

    private fun handleSinglePermission() {
        permissionHelper.requestPermission(
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            onGranted = {
                takeUserToDashboard()
            },
            onDenied = {
                takeUserToDashboard()
            },
            onRationaleNeeded = {},
        )
    }

    private fun observerAction() {
        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action.action as LocationPermissionActionCode) {
                LocationPermissionActionCode.TURN_ON -> {
                    trackAnalyticsEventLocationPermission(true)
                    with(permissionHelper) {
                        // If permission is already granted, the system dialog is skipped and the
                        // user goes straight on. Otherwise the requester's launcher is started,
                        // and if that launcher is null the tap has no effect.
                        if (isPermissionGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                            takeUserToDashboard()
                        } else {
                            permissionLauncher?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                        }
                    }
                }

                LocationPermissionActionCode.NOT_NOW -> {
                    trackAnalyticsEventLocationPermission(false)
                    takeUserToDashboard()
                }
            }
        }
    }

    private fun takeUserToDashboard() {
        // The token is written to the store and then read back, so the cache refresh uses what the
        // store returns. A null read skips the refresh, but navigation still happens.
        localeStore.saveJwtToken(args.accessToken)
        localeStore.getJwtToken()?.let { token ->
            verifyUser.updateAccountCache(token)
        }
        findNavController().navigate(R.id.action_locationPermissionFragment_to_dashboardFragment)
    }

    private fun trackAnalyticsEventLocationPermission(isON: Boolean) {
        // Records which button was pressed, not the granted state. TURN_ON sends location_enabled
        // = "true" even if the user then denies the dialog.
        val isLocationEnabled = isON.toString()
        val params = mapOf("location_enabled" to isLocationEnabled)
        trackAnalyticsEvent(
            firebaseKey = "enable",
            mixPanelKey = "enable",
            params = params,
        )
    }

    override fun provideLayoutId(): Int = R.layout.fragment_location_permission

    override fun provideViewModelClass() = LocationPermissionViewModel::class.java
}
