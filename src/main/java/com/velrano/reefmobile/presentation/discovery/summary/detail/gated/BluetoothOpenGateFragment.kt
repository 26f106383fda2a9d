/*
 * Runs the screen that opens a parking gate over Bluetooth. When the view is created it starts an
 * icon animation, registers a one-shot observer on the gate manager's live data and starts a scan
 * with a token. The view model's action stream sends button events to the retry, QR fallback,
 * help, confirmation and dashboard paths. On entry, a successful open saves the session and writes
 * flags to the local store. On exit, the confirmation deletes the session, and a successful delete
 * returns to the dashboard.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.help.contactsupport.ContactSupportBottomSheetFragment
import com.velrano.reefmobile.presentation.main.MainSharedViewModel
import app.databinding.BluetoothOpenGateBaseBinding
import app.util2.navigateSafely
import app.util2.getSimpleClassName
import javax.inject.Inject
import parking.SessionInfo
import app.store.LocalStore
import tiba.GateResponse
import tiba.TibaGateAccessManager
import tiba.TibaTokenHelper

class BluetoothOpenGateFragment :
    BaseFragment<BluetoothOpenGateBaseBinding, BluetoothOpenGateViewModel>() {

    private val args: BluetoothOpenGateFragmentArgs by navArgs()

    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    private val gatedLotSharedViewModel: GatedLotSharedViewModel by activityViewModels()
    @Inject lateinit var localStore: LocalStore
    @Inject lateinit var tibaGateAccessManager: TibaGateAccessManager
    @Inject lateinit var tibaTokenHelper: TibaTokenHelper

    /**
     * Copies the first non-null scan status into the view model and then removes itself. Null
     * responses and null statuses are ignored and leave it attached, so every scan has to register
     * it again.
     */
    private val tibaObserver = object : Observer<GateResponse?> {
        override fun onChanged(gateResponse: GateResponse?) {
            val result = gateResponse?.scanStatus ?: return
            viewModel.tibaResponse.value = result
            tibaGateAccessManager.gateLiveData.removeObserver(this)
        }
    }

    /**
     * Does not navigate when there is no session id. Exits and shortcut launches go to the
     * full-screen QR route, and ordinary entries go to the regular QR screen.
     */
    private fun getQRCode() {

        val sessionID = args.sessionId ?: return

        if (args.isExiting || args.isFromOpenGateShortcut) {
            navigateSafely(findNavController(), BluetoothOpenGateFragmentDirections.actionNoInternetBleOpenGateFragmentToShowFullQRCodeFragment(sessionId = sessionID, isExiting = args.isExiting))
        } else {
            navigateSafely(findNavController(), BluetoothOpenGateFragmentDirections.actionBluetoothOpenGateFragmentToMyQRCodeFragment(sessionId = sessionID, isExiting = args.isExiting))
        }
    }

    /**
     * Runs on PROCESS_SUCCESS. The post-pay fetch flag is written for both directions, and
     * everything after it is written only when entering.
     */
    private fun handleOpenGateSuccess() {
        localStore.putBoolean("should_fetch_post_pay_sessions", true)

        if (!args.isExiting) {
            // We save session only if user is entering.
            val merchandiseSummaryPresentation = gatedLotSharedViewModel.merchandiseDetailSharedLiveData.value as MerchandiseSummaryPresentation?

            val merchId = merchandiseSummaryPresentation?.id

            // Set to true exactly when no merchandise id is available, for example when the shared
            // summary is still null.
            localStore.putBoolean("get_merch_id", merchId == null)

            localStore.putString("merchandise_id", merchId)

            val sessionId = args.sessionId

            // A null session id ends the method here, after the merchandise flags have already
            // been written.
            if (sessionId != null) {
                viewModel.saveSessionState(SessionInfo(sessionId, false, true))

                localStore.putBoolean("do_preauth", true)
                localStore.putBoolean("save_state", true)

                gatedLotSharedViewModel.merchandiseDetailsPostPaySummary.postValue(gatedLotSharedViewModel.merchandiseDetailSharedLiveData.value)
            } else {
                return
            }
        }
    }

    /**
     * Passing false keeps the dashboard destination itself and pops only the screens above it.
     */
    private fun navToDashboard() = findNavController().popBackStack(R.id.dashboardFragment, false)

    /**
     * Registers the observer before the scan starts so it is attached when the response arrives.
     * Since the observer detaches after one status, every retry must come through here again.
     */
    private fun openGate() {
        tibaGateAccessManager.gateLiveData.observe(viewLifecycleOwner, tibaObserver)

        val token = tibaTokenHelper.token()

        tibaGateAccessManager.startScanning(token)

        viewModel.triggerDelay()
    }

    private fun setupObservers() {
        viewModel.action.observe(viewLifecycleOwner) {
            when (it.action) {
                OpenGateActions.PROCESS_SUCCESS -> handleOpenGateSuccess()
                OpenGateActions.NAV_TO_DASHBOARD -> navToDashboard()
                // A retry restarts the animation and registers the one-shot observer again before
                // it scans.
                OpenGateActions.TRY_AGAIN -> {
                    trackAnalyticsEvent("tiba_bt_retry", "tiba bt retry", mapOf("phone" to "${localStore.consumer?.consumerEmail}", "user_id" to "${localStore.consumer?.consumerName}", "lot_id" to "${args.sessionId}"))

                    startAnimation()
                    openGate()
                    viewModel.tryTIBAAgain()
                }
                // On exit, this publishes the id so the shared view model refreshes its gated
                // sessions, and then deletes the session. The deleteSuccess observer below does
                // the navigation. On entry, it goes straight to the dashboard.
                OpenGateActions.YES -> {
                    if (args.isExiting) {
                        val sessionId = args.sessionId ?: return@observe
                        mainSharedViewModel.refreshGatedSessions.value = sessionId
                        viewModel.deleteSession(sessionId)
                    } else {
                        navToDashboard()
                    }
                }
                OpenGateActions.CLICK_HELP -> {
                    ContactSupportBottomSheetFragment.newInstance().show(parentFragmentManager, getSimpleClassName())
                }
                OpenGateActions.GET_QR_CODE -> {
                    trackAnalyticsEvent("tiba_bt_fallback_qr", "tiba bt fallback qr", mapOf("phone" to "${localStore.consumer?.consumerEmail}", "user_id" to "${localStore.consumer?.consumerName}", "lot_id" to "${args.sessionId}"))

                    getQRCode()
                }
                else -> {}
            }
        }

        // Registers only one of the two database observers, chosen by direction. On entry, the
        // processed flag is raised once a saved row id is emitted.
        if (args.isExiting) {
            viewModel.deleteSuccess.observe(viewLifecycleOwner) {
                if (it != null) navToDashboard()
            }
        } else {
            viewModel.savedSessionRowId.observe(viewLifecycleOwner) {
                viewModel.processedDBActionsIfEntering.value = true
            }
        }

        // A non-null success ends the animation and moves the screen to its confirmation views.
        viewModel.success.observe(viewLifecycleOwner) {
            if (it != null) {
                stopAnimation()
                viewModel.showConfirmation()
            }
        }
    }

    /**
     * Waits until the yes button has been laid out, so the scroll reaches the real bottom of the
     * content.
     */
    private fun setupScroll() {
        binding.btnYes.doOnLayout {
            binding.contentScrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * Sets the barriers drawable first, so the AnimationDrawable cast applies to that resource.
     */
    private fun startAnimation() {
        binding.bluetoothIcon.run {
            setBackgroundResource(R.drawable.ic_barriers_list)
            (background as AnimationDrawable).start()
        }
    }

    /**
     * Stops the animation before the background is replaced, because afterwards the background is
     * a different drawable.
     */
    private fun stopAnimation() {
        binding.bluetoothIcon.run {
            (background as AnimationDrawable).stop()
            setBackgroundResource(R.drawable.ic_enter_car_f)
        }
    }

    override fun provideViewModelClass() = BluetoothOpenGateViewModel::class.java

    override fun provideLayoutId() = R.layout.fragment_bluetooth_open_gate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is enabled for the fragment's lifetime, so back presses are consumed during
        // scanning. It pops only once the confirmation views are showing.
        requireActivity().onBackPressedDispatcher.addCallback(this ,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (viewModel.showConfirmationViews.value == true){
                    findNavController().popBackStack()
                }
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()

        setupObservers()
        viewModel.isExiting.value = args.isExiting

        startAnimation()
        openGate()

        setupScroll()

        // Exits save no session, so the processed flag is raised directly here instead of waiting
        // for a saved row id.
        if (args.isExiting) {
            viewModel.processedDBActionsIfEntering.value = true
        }
    }
}
