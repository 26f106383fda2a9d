/*
 * Settings screen whose switch shows whether fine location permission is granted and, when the
 * user flips it, either navigates back, requests the permission or gives up. The switch listener
 * calls setupPermissions, which picks a path from the grant status and the rationale flag.
 * Requests sent with code 2001 return through onRequestPermissionsResult, which matches a pending
 * request by code and may set "location_denied" in the local store. setupPermissions reads that
 * flag through the store's SharedPreferences to stop asking again. onActivityResult handles code
 * 5002 by tearing down the Bluetooth state receiver.
 */
package com.velrano.reefmobile.presentation.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.SwitchBindingBase
import app.bluetooth.BluetoothController
import app.bluetooth.BluetoothPermissionManager
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import javax.inject.Inject
import model.ModelData
import model.ModelDataDefaults
import permissions.DefaultPermissionHelper
import permissions.PermissionHelper
import app.preferences.AppPreferences
import app.store.LocalStore
import util.FragmentUtils

class SettingsFragment : BaseFragment<SwitchBindingBase, SettingsViewModel>() {

    @Inject
    lateinit var permissionHelper: PermissionHelper

    /**
     * localStore and permissionHelper are cast to AppPreferences and DefaultPermissionHelper
     * throughout, so the injected instances must be those types or each cast throws
     * ClassCastException.
     */
    @Inject
    lateinit var localStore: LocalStore

    @Inject
    lateinit var bluetoothPermissionManager: BluetoothPermissionManager

    override fun provideViewModelClass(): Class<SettingsViewModel> =
        SettingsViewModel::class.java

    override fun provideLayoutId(): Int = R.layout.fragment_settings

    var notificationPermissionStatus: Boolean = false
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(R.string.home_menu_settings)
        setupToolbarWithTitle(title)
        setUpPermissionsStateListeners()
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsEventNotificationPermission(
            FragmentUtils.isNotificationsEnabled(this)
        )
        // Re-read on every resume so the switch follows grants or revocations made elsewhere, such
        // as in system settings.
        binding.Switch.isChecked = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun setUpPermissionsStateListeners() {
        // Setting isChecked in onResume also fires this listener; the isPressed check limits the
        // permission flow to real touches.
        binding.Switch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                binding.Switch.isChecked = isChecked
                // Check permissions and navigate accordingly
                setupPermissions()
            }
        }
    }

    /**
     * Marks that the user came from settings and stores 0 when location is granted, 1 otherwise.
     */
    private fun saveLastStatus() {
        (localStore as AppPreferences).putBoolean("is_coming_from_settings", true)
        if ((permissionHelper as DefaultPermissionHelper).isPermissionGranted(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            (localStore as AppPreferences).saveLastPermissionStatus(0)
        } else (localStore as AppPreferences).saveLastPermissionStatus(1)
    }

    private fun setupPermissions() {
        // The callbacks below accept this value but never read it.
        val locationModel = ModelDataDefaults
        val onGranted: (ModelData) -> Unit = {
            saveLastStatus()
            FragmentUtils.navigateBack(this)
        }
        val onRationale: (ModelData) -> Unit = {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 2001)
        }

        // Reached when permission is missing and no rationale is due, which is true both before
        // the first request and after a permanent denial; the stored flag separates the two.
        val onDenied: (ModelData) -> Unit = { model ->
            // Ask again only while the user has not denied the location permission before
            if (!((localStore as AppPreferences).sharedPreferences as SharedPreferences)
                    .getBoolean("location_denied", false)
            ) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 2001)
            } else {
                saveLastStatus()
                FragmentUtils.navigateBack(this)
            }
        }

        val context = context
        // With a null context the grant check is skipped and the rationale branch decides.
        if (context != null && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onGranted(locationModel)
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            onRationale(locationModel)
        } else {
            onDenied(locationModel)
        }
    }

    private fun trackAnalyticsEventNotificationPermission(isON: Boolean) {

        // Both trackers get the same key, with the notification state sent as "true" or "false".
        trackAnalyticsEvent(
            firebaseKey = "enable",
            mixPanelKey = "enable",
            params = mapOf(
                "notification_enabled" to isON.toString()
            )
        )
    }

    private fun handleBluetoothState() {
    }

    /**
     * Attaches the permission helper to this fragment before any view or permission handling runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (permissionHelper as DefaultPermissionHelper).attach(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val onGranted: (ModelData) -> Unit = {
            trackAnalyticsEventNotificationPermission(FragmentUtils.isNotificationsEnabled(this))
        }

        val onRationale: ((ModelData) -> Unit)? = {}

        val onDenied: (ModelData) -> Unit = {
            (localStore as AppPreferences).putBoolean("location_denied", true)
        }

        // Does nothing when no pending request has this code. Zipping pairs each permission with
        // its result, e.g. [FINE_LOCATION] with [0] gives {FINE_LOCATION=0}, and 0 equals
        // PERMISSION_GRANTED. A permission missing from the map yields null and takes the denied
        // path.
        ModelData.pendingRequests.value.find { it.requestCode == requestCode }?.let { modelData ->
            val pm = mapOf(*(permissions.zip(grantResults.toTypedArray()).toTypedArray()))
            if (pm[modelData.permission] == PackageManager.PERMISSION_GRANTED) {
                onGranted(modelData)
            } else {
                // After a refusal, a true rationale flag means the user can still be asked, so
                // onRationale does nothing and no flag is stored.
                val showRationale = shouldShowRequestPermissionRationale(modelData.permission)
                if (showRationale) {
                    onRationale?.invoke(modelData)
                } else {
                    // A refusal with no rationale is treated as final; the stored flag makes
                    // setupPermissions navigate back instead of asking again.
                    onDenied(modelData)
                }
            }
        }


    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Runs for any result code: it unregisters the controller's state receiver and records
            // the first Bluetooth denial.
            5002 -> {
                val bluetoothController = bluetoothPermissionManager as BluetoothController
                bluetoothController.context.unregisterReceiver(bluetoothController.stateReceiver)
                (localStore as AppPreferences).putBoolean("bluetooth_denied_first_time", true)
            }
        }
    }
}
