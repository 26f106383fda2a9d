/*
 * Hosts the home dashboard: it shows the activity toolbar and drawer, swaps in a
 * location-permission prompt, and routes the open-gate, QR-scan and search actions. It observes
 * activity-scoped shared view models to resize the map container and to show checkout results. The
 * permission helper is attached in onAttach, before any request can run. minMapHeight is computed
 * in onViewCreated after the observers are registered, but before they can receive values.
 * LiveData delivers values only once the view lifecycle is started, so the observers see the
 * computed height.
 */
package com.velrano.reefmobile.presentation.main

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.checkout.CheckoutDetailSharedViewModel
import com.velrano.reefmobile.presentation.main.nointernet.AddPaymentMethodBottomSheetFragment
import com.velrano.reefmobile.presentation.main.nointernet.NoInternetBottomSheetFragment
import app.databinding.ContainerBinding
import javax.inject.Inject
import app.model.MessageType2
import app.parking.DiscoveryState
import permissions.PermissionHelper
import app.store.LocalStore
import app.preferences.AppPreferences as LocalStoreImpl
import app.usecase.ConsumerUserDataUseCase
import app.util2.showCustomTopSnackBar
import app.util2.formatDecimal2
import app.util2.buildHighlightedText
import app.util2.navigateSafely
import app.util2.showDialogWithDefaults
import app.util2.showSnackbar
import app.util2.MiscUtils
import app.util2.SettingsNavigator

class DashboardFragment : BaseFragment<ContainerBinding, MainViewModel>() {

    /**
     * Set when the settings button sends the user out of the app. onResume reads it once location
     * is granted, then clears it, so the map update is requested a single time per trip to
     * settings.
     */
    private var isComingFromSettings = false
    private val mainSharedViewModel by activityViewModels<MainSharedViewModel>()
    private val checkoutSharedViewModel by activityViewModels<CheckoutDetailSharedViewModel>()
    /**
     * Stays 0 until onViewCreated derives it from the window size; redrawHome compares the map
     * container against it.
     */
    private var minMapHeight = 0

    @Inject
    lateinit var localeStore: LocalStore

    @Inject
    lateinit var getConsumer: ConsumerUserDataUseCase

    @Inject
    lateinit var permissionHelper: PermissionHelper

    override fun provideLayoutId() = R.layout.fragment_dashboard

    override fun provideViewModelClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun useActivityViewModel(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attached at the earliest lifecycle callback, so the helper is bound before
        // handleSinglePermission or the rationale dialog can use it.
        permissionHelper.attach(this)
    }

    override fun onStart() {
        super.onStart()
        requireContext()
    }

    override fun onResume() {
        super.onResume()

        setupToolbar()

        // The drawer is unlocked only while this screen is resumed; onPause locks it again.
        mainActivity?.unlockDrawer()

        val logTag = MiscUtils.getSimpleClassName(this)
        val isGranted = permissionHelper.isPermissionGranted(
            requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
        )
        Log.d(logTag, "isGranted: $isGranted")
        // The prompt layout is visible only while fine location is denied; its button opens the
        // system settings.
        binding.contentLayout.visibility = if (!isGranted) View.VISIBLE else View.GONE

        // Example: the user taps the button, grants location in settings and returns. onResume
        // then sees the flag set and permission granted, and sets updateMapLocation to true once.
        if (isComingFromSettings && isGranted == true) {
            isComingFromSettings = false
            mainSharedViewModel.updateMapLocation.value = true
        }

        localeStore.getBoolean("fetch_consumer", true)
        // Runs on every resume, unlike loadConsumer, which runs only on view creation.
        viewModel.triggerMigration(getConsumer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupToolbar()
        setListener()
        setupObservers()

        trackAnalyticsScreenView("Discovery", "HomeView")
        // Cleared each time the dashboard view is created.
        DiscoveryState.presentation = null
        // An absent "fetch_consumer" entry counts as true, so the consumer is loaded unless the
        // flag was stored as false.
        val fetchConsumer = localeStore.getBoolean("fetch_consumer", true)
        if (fetchConsumer) {
            viewModel.loadConsumer(getConsumer)
        }

        // The map keeps at least a third of the window height left by the system bars
        val windowMetrics = requireActivity().windowManager.currentWindowMetrics
        val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )
        val systemBarsHeight = insets.top + insets.bottom
        // Integer division. For a 2400 px window with 80 px top and 120 px bottom bars, (2400 -
        // 200) / 3 = 733 px.
        minMapHeight = (windowMetrics.bounds.height() - systemBarsHeight) /
                MAP_HEIGHT_PROPORTION

        if (mainSharedViewModel.shouldShowOpenGateModal) {
            // Cleared before opening the gate so the modal is shown once, even if the view is
            // recreated later.
            mainSharedViewModel.shouldShowOpenGateModal = false
            openGate(true)
        }
        binding.button.setOnClickListener {
            isComingFromSettings = true
            SettingsNavigator.openSettings(this)
        }
    }

    private fun setListener() {
        binding.waysBinding.waysOpenGate.setOnClickListener { openGate() }
        binding.waysBinding.waysQrCode.setOnClickListener { handleSinglePermission() }
        binding.cardView.setOnClickListener { mainSharedViewModel.onSearchClicked.value = true }
    }

    /**
     * With comesFromAddingCC true, the state check is skipped and the gate screen opens directly.
     * Otherwise the view model's current state picks the screen or sheet, and any other state does
     * nothing.
     */
    private fun openGate(comesFromAddingCC: Boolean = false) {
        if (comesFromAddingCC) {
            val action = DashboardFragmentDirections
                .actionDashboardFragmentToNoInternetOpenGateFragment()
            navigateSafely(findNavController(), action)
        } else {
            when (viewModel.getCurrentOpenGateState()) {
                OpenGateShortcutState.PAYMENT_METHOD_FOUND -> {
                    val action = DashboardFragmentDirections
                        .actionDashboardFragmentToNoInternetOpenGateFragment()
                    navigateSafely(findNavController(), action)
                }

                OpenGateShortcutState.NO_PAYMENT_METHOD_FOUND_ONLINE -> {
                    activity?.let {
                        AddPaymentMethodBottomSheetFragment.newInstance().apply {
                            // A non-cancelable sheet cannot be dismissed by back press or outside
                            // tap, so the user must act on it.
                            isCancelable = false
                        }.show(it.supportFragmentManager, MiscUtils.getSimpleClassName(this))
                    }
                }

                OpenGateShortcutState.NO_PAYMENT_METHOD_FOUND_OFFLINE -> {
                    activity?.let {
                        NoInternetBottomSheetFragment.newInstance().apply {
                            isCancelable = false
                        }.show(it.supportFragmentManager, MiscUtils.getSimpleClassName(this))
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Camera access drives three outcomes. A grant opens the scanner. A denial shows a snackbar
     * whose action opens settings. A needed rationale shows a dialog whose positive button
     * relaunches the request through the helper's launcher, or does nothing if that launcher is
     * null.
     */
    private fun handleSinglePermission() {
        permissionHelper.requestPermission(
            Manifest.permission.CAMERA,
            onGranted = {
                openQRScannerScreen()
            },
            onDenied = {
                showSnackbar(
                    view = binding.root,
                    message = getString(R.string.camera_permission_denied_message),
                    customActionLabel = getString(R.string.home_menu_settings),
                    actionListener = { SettingsNavigator.openSettings(this) }
                )
            },
            onRationaleNeeded = {
                showDialogWithDefaults(
                    context = requireContext(),
                    title = getString(R.string.rationale_camera_title),
                    message = getString(R.string.rationale_camera_description),
                    positiveText = getString(R.string.rationale_allow),
                    negativeText = getString(R.string.rationale_do_not_allow),
                    positiveAction = { _, _ ->
                        permissionHelper.permissionLauncher?.launch(Manifest.permission.CAMERA)
                    },
                )
            }
        )
    }

    private fun openQRScannerScreen() {
        val action = DashboardFragmentDirections
            .actionDashboardFragmentToScannerFragment()
        navigateSafely(findNavController(), action)
    }

    /**
     * Called from both onViewCreated and onResume, so the shared activity toolbar is restored
     * whenever this screen comes back to the front.
     */
    private fun setupToolbar() {
        displayToolbar()
        mainActivity?.toolbar?.apply {
            visibility = View.VISIBLE
            setNavigationIcon(R.drawable.ic_menu_button)
            title = ""
        }
    }

    private fun setupObservers() {
        mainSharedViewModel.apply {
            // Both flags share the same observer logic, so a change to either one re-evaluates the
            // layout from both current values.
            historyIsDisplayed.observe(viewLifecycleOwner, redrawHome())
            sessionsAreDisplayed.observe(viewLifecycleOwner, redrawHome())
            displayOpenGateScreen.observe(viewLifecycleOwner) {
                openGate()
            }
        }

        checkoutSharedViewModel.checkoutTotalCostLiveEvent.observe(viewLifecycleOwner) {
            // The first value selects the extension message; otherwise the second value is
            // formatted with two decimals into the payment text.
            val message = if (it.first) {
                val text = getString(R.string.checkout_confirmation_payment_extension)
                buildHighlightedText(requireContext(), text)
            } else {
                String.format(
                    getString(R.string.checkout_confirmation_payment),
                    it.second?.let { cost -> cost.formatDecimal2() }.toString()
                )
            }
            highestRootView.showCustomTopSnackBar(
                message = message,
                status = MessageType2.SUCCESS,
                delayedAction = null
            )
        }
    }

    private fun redrawHome(): Observer<Boolean> = Observer {
        binding.fragmentContainer.apply {
            val mapContainer = this
            val layoutParams = mapContainer.layoutParams

            // This matches when exactly one of the two flags is true, and it collapses the
            // requested map height to 0. When both flags are equal or either is unset, this step
            // leaves the height alone.
            if (mainSharedViewModel.sessionsAreDisplayed.value == false &&
                mainSharedViewModel.historyIsDisplayed.value == true ||
                mainSharedViewModel.sessionsAreDisplayed.value == true &&
                mainSharedViewModel.historyIsDisplayed.value == false
            ) {
                layoutParams.height = 0
                mapContainer.layoutParams = layoutParams
            }

            // A height of 0 set above is always below a positive minMapHeight, so this branch
            // follows it whenever either panel is shown.
            if ((mainSharedViewModel.sessionsAreDisplayed.value == true ||
                        mainSharedViewModel.historyIsDisplayed.value == true) &&
                layoutParams.height < minMapHeight
            ) {
                // After layout, raise the map to its minimum height if it came out smaller
                mapContainer.post {
                    // Runs after the next layout pass, so height is the measured size. With a
                    // minimum of 733, a measured 500 becomes 733, while a measured 900 writes 0
                    // back.
                    if (mapContainer.height < minMapHeight) {
                        layoutParams.height = minMapHeight
                    } else {
                        layoutParams.height = 0
                    }
                    mapContainer.layoutParams = layoutParams
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mainActivity?.lockDrawer()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The navigation icon reports as android.R.id.home. The store key is set before
                // the drawer opens, and true is returned to consume the event.
                LocalStoreImpl.CHECKOUT_KEY = "settings"
                mainActivity?.openDrawer()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    companion object {
        /**
         * Divisor used for minMapHeight: the map keeps at least one third of the usable height.
         */
        private const val MAP_HEIGHT_PROPORTION = 3
    }
}
