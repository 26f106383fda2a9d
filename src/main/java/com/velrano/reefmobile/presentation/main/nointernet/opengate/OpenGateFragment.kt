package com.velrano.reefmobile.presentation.main.nointernet.opengate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import app.databinding.NoInternetOpenGateBinding
import app.bluetooth.BluetoothPermissionManager
import presentation.base.BaseBindingBottomSheetFragment
import com.velrano.reef.mobile.R
import tiba.TibaGateAccessManager
import app.util2.navigateSafely
import app.util2.observeLiveData
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
class OpenGateFragment : BaseBindingBottomSheetFragment<NoInternetOpenGateBinding, NoInternetOpenGateViewModel>() {

    override fun provideLayoutId() = R.layout.fragment_open_gate
    override fun provideViewModelClass() = NoInternetOpenGateViewModel::class.java

    @Inject
    lateinit var bluetoothPermissionManager: BluetoothPermissionManager

    @Inject
    lateinit var tibaGateAccessManager: TibaGateAccessManager

    /**
     * Both flows close this sheet first and then navigate with an OpenGateFragment action through
     * navigateSafely.
     */
    private fun navigateToBTFlow() {
        dismiss()
        navigateSafely(
            navigationController = findNavController(),
            navDirections = OpenGateFragmentDirections.actionOpenGateFragmentToBluetoothOpenGateFragment(isExiting = false, sessionId = "fake_session_id", isFromOpenGateShortcut = true)
        )
    }

    private fun navigateToQRFlow() {
        dismiss()
        navigateSafely(
            navigationController = findNavController(),
            navDirections = OpenGateFragmentDirections.actionOpenGateFragmentToShowFullQRCodeFragment(
                sessionId = "fake_session_id",
                isExiting = false
            )
        )
    }

    private fun setupObservers() {
        observeLiveData(viewModel.action) { action ->
            when (action.action as NoInternetOpenGateDrawerActions) {
                NoInternetOpenGateDrawerActions.CLICK_CLOSE -> {
                    dismiss()
                }
                NoInternetOpenGateDrawerActions.CLICK_BT_CARD -> {
                    shouldRequestBTOrNavigateToFlow()
                }
                NoInternetOpenGateDrawerActions.CLICK_QR_CARD -> {
                    navigateToQRFlow()
                }
            }
        }
    }

    // Solo navega a la siguiente vista si Bluetooth esta activo.
    private fun shouldRequestBTOrNavigateToFlow() {
        // If Bluetooth is off, this asks to enable it and the flow continues in onActivityResult.
        // If it is on, this navigates only once tibaGateAccessManager's init status holds a value.
        // Otherwise the click does nothing.
        if (bluetoothPermissionManager.isBluetoothEnabled()) {
            if (tibaGateAccessManager.tibaInitStatus.value != null) {
                navigateToBTFlow()
            }
        } else {
            bluetoothPermissionManager.requestEnable(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 5002 is handled. Any result other than RESULT_CANCELED stops the
        // Bluetooth state receiver and opens the Bluetooth flow, without checking the gate
        // manager's init status.
        if ((requestCode == 5002) and (resultCode != Activity.RESULT_CANCELED)) {
            bluetoothPermissionManager.unregisterReceiver()
            navigateToBTFlow()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tibaGateAccessManager.initialize(requireContext())

        // The gate access manager is started before the observers, because the Bluetooth click
        // path reads its init status.
        setupObservers()
    }
}
