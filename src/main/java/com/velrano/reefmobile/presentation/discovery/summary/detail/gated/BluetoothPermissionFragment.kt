/*
 * Shows a bottom sheet asking the user to turn on Bluetooth and routes the actions from its view
 * model to callbacks given by the host. Turning Bluetooth on either finishes at once, when it is
 * already on, or goes through the system enable request whose result arrives in onActivityResult.
 * Both paths store the same LocalStore flag and close the screen through onBack. Only success
 * posts automaticNavigation to the activity-scoped shared view model. bluetoothPermissionManager
 * and localStore are lateinit and must be assigned before the enable action or an activity result
 * is handled.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import app.databinding.BluetoothPermissionBinding
import app.bluetooth.BluetoothPermissionManager
import app.store.LocalStore

class BluetoothPermissionFragment :
    BaseFragment<BluetoothPermissionBinding, BluetoothPermissionViewModel>() {

    companion object {
        const val TAG = "BluetoothPermissionFragment"
        /**
         * Callbacks are kept only in fields set here. A fragment built any other way keeps their
         * no-op defaults.
         */
        fun newInstance(
            onContentReplace: (Fragment, String, Boolean) -> Unit,
            onBack: () -> Unit,
            setMargin: (Int) -> Unit,
            generateQr: () -> Unit,
            navToAddCard: (Boolean) -> Unit
        ) = BluetoothPermissionFragment().apply {
            this.onContentReplace = onContentReplace
            this.onBack = onBack
            this.setMargin = setMargin
            this.generateQr = generateQr
            this.navToAddCard = navToAddCard
        }
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var bluetoothPermissionManager: BluetoothPermissionManager
    /**
     * It is scoped to the activity, so other fragments in the same activity see the
     * automaticNavigation value posted here.
     */
    private val gatedLotSharedViewModel: GatedLotSharedViewModel by activityViewModels()
    private var onContentReplace: (Fragment, String, Boolean) -> Unit = { _, _, _ -> }
    private var onBack: () -> Unit = {}
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private var setMargin: (Int) -> Unit = {}
    private var generateQr: () -> Unit = {}
    private var navToAddCard: (Boolean) -> Unit = {}
    lateinit var localStore: LocalStore

    private fun automaticNav() {
        // postValue hands the value to the main thread, so this can be called from any thread.
        gatedLotSharedViewModel.automaticNavigation.postValue(true)
    }

    private fun enableBluetooth() {
        if (bluetoothPermissionManager.isBluetoothEnabled()) {
            // Already enabled: the flag is stored and navigation is posted without showing the
            // system request.
            localStore.putBoolean("bluetooth_denied_first_time", true)
            automaticNav()
            onBack.invoke()
        } else {
            bluetoothPermissionManager.requestEnable(this)
        }
    }


    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.contentLayout).apply {
            // With isHideable false the user cannot swipe the sheet away; its peek height is then
            // passed to the host through setMargin.
            this.isHideable = false
        }
        setMargin(bottomSheetBehavior.peekHeight)
    }

    private fun setupObservers() {
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, so
        // the callbacks never run against a dead view.
        viewModel.action.observe(viewLifecycleOwner) {
            when (it.action) {
                BluetoothPermission.BACK_ARROW -> onBack.invoke()
                BluetoothPermission.ENABLE_BLUETOOTH -> enableBluetooth()
                BluetoothPermission.TO_QR -> generateQr.invoke()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Bluetooth enable request
        if (requestCode == 5002) {
            // The receiver is unregistered and the flag is stored whatever the result was; the
            // only difference on RESULT_OK is the automatic-navigation post.
            bluetoothPermissionManager.unregisterReceiver()
            localStore.putBoolean("bluetooth_denied_first_time", true)
            if (resultCode == Activity.RESULT_OK) {
                automaticNav()
                onBack.invoke()
            } else {
                onBack.invoke()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding.contentLayout must exist here, so the sheet is set up only once the view has
        // been created.
        setupBottomSheet()
        setupObservers()
    }

    override fun provideViewModelClass(): Class<BluetoothPermissionViewModel> =
        BluetoothPermissionViewModel::class.java

    override fun provideLayoutId(): Int = R.layout.fragment_bt_permission
}
