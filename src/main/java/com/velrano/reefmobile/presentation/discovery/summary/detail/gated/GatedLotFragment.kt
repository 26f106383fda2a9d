/*
 * Shows the collapsed bottom-sheet detail for a gated parking lot and sends the user into the
 * add-card, Bluetooth permission, card confirmation or QR flows. The host builds it through
 * newInstance and supplies navigation callbacks, and every child screen it opens is passed back
 * through onContentReplace with those same callbacks. On view creation it loads cards and may
 * advance on its own, based on the shared automaticNavigation flag and the first-time Bluetooth
 * check. It then sets up the sheet and observes view-model actions. Lot data is read from the
 * activity-scoped shared view model and copied into this fragment's own view model.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.main.MainActivity
import app.databinding.GatedLotBinding
import app.util2.navigateSafely
import app.preferences.AppPreferences
import app.store.LocalStore
import app.bluetooth.BluetoothPermissionManager
import javax.inject.Inject

class GatedLotFragment :
    BaseFragment<GatedLotBinding, GatedLotViewModel>() {

    companion object {
        const val TAG = "GatedLotFragment"

        /**
         * Assigns the host callbacks straight onto the new instance; the properties keep their
         * no-op defaults until this runs.
         */
        fun newInstance(
            onContentReplace: (fragment: Fragment, tag: String, addToBackStack: Boolean) -> Unit,
            onBack: () -> Unit,
            setMargin: (margin: Int) -> Unit,
            navToAddCard: (Boolean) -> Unit,
            generateQr: () -> Unit
        ): GatedLotFragment {
            val fragment = GatedLotFragment()
            fragment.onContentReplace = onContentReplace
            fragment.goBack = onBack
            fragment.setMargin = setMargin
            fragment.navToAddCard = navToAddCard
            fragment.generateQr = generateQr
            return fragment
        }
    }

    /**
     * Each callback defaults to a no-op, so a fragment built without newInstance opens no screens
     * and navigates nowhere.
     */
    private var onContentReplace: (fragment: Fragment, tag: String, addToBackStack: Boolean) -> Unit = { _, _, _ -> }
    private var goBack: () -> Unit = {}
    private var setMargin: (margin: Int) -> Unit = {}
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null
    /**
     * It is scoped to the activity, so the lot summary and the launch flags are shared with the
     * other fragments of the same activity.
     */
    private val gatedLotSharedViewModel: GatedLotSharedViewModel by activityViewModels()

    @Inject
    lateinit var localStore: LocalStore

    @Inject
    lateinit var bluetoothPermissionManager: BluetoothPermissionManager

    private var navToAddCard: (Boolean) -> Unit = {}
    private var generateQr: () -> Unit = {}

    override fun provideViewModelClass(): Class<GatedLotViewModel> = GatedLotViewModel::class.java

    override fun provideLayoutId(): Int = R.layout.fragment_gated_lot_detail_collapsed

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadCards()
        // Comparing with true treats a null flag as false, so nothing advances on its own before
        // the flag is set.
        if (gatedLotSharedViewModel.automaticNavigation.value == true) {
            // If the first-time check is over, the user goes straight to card confirmation;
            // otherwise the permission screen opens first.
            val cardsOver = viewModel.bluetoothFirstTimeOver()
            if (cardsOver) {
                confirmCard()
            } else if (!cardsOver){
                getBluetoothPermission()
                viewModel.oneTimeAccessToPermissionsScreen()
            }
        }
        setupBottomSheet()

        setupObservers()
        // The flag is cleared before the gate is opened, so a later view creation does not open
        // the gate a second time.
        if (gatedLotSharedViewModel.launchOpenWithBluetooth) {
            gatedLotSharedViewModel.launchOpenWithBluetooth = false
            viewModel.openGateWithBt()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Bluetooth enable request
        if (requestCode == 5002) {
            // The receiver is unregistered whatever the result; only RESULT_OK moves on to
            // confirmation, and on any other result the user stays on this screen.
            bluetoothPermissionManager.unregisterBluetoothStateReceiver()
            if (resultCode == Activity.RESULT_OK) {
                confirmCard()
            }
        }
    }

    /**
     * isFromBT defaults to true for the Bluetooth path, while the QR button passes false. The
     * forwarding lambda keeps every nested screen on this host's container.
     */
    private fun addCard(isFromBT : Boolean = true) {
        onContentReplace(
            GatedLotAddCardFragment.newInstance(
                { fragment: Fragment, tag: String, addToBackStack: Boolean ->
                    onContentReplace(fragment, tag, addToBackStack)
                },
                goBack,
                setMargin,
                navToAddCard,
                isFromBT
            ), "BluetoothAddCardFragment", false
        )
    }

    /**
     * Uses the same tag as addCard, and neither is added to the back stack.
     */
    private fun confirmCard() {
        onContentReplace(
            BluetoothCardConfirmationFragment.newInstance(
                { fragment: Fragment, tag: String, addToBackStack: Boolean ->
                    onContentReplace(fragment, tag, addToBackStack)
                },
                goBack,
                setMargin,
                navToAddCard
            ), "BluetoothAddCardFragment", false
        )
    }

    /**
     * Must run after the binding exists. The sheet cannot be hidden, and its peek height is passed
     * to setMargin so the host can offset its content.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout)
        bottomSheetBehavior?.let { bottomSheet ->
            bottomSheet.isHideable = false
            setMargin.invoke(bottomSheet.peekHeight)
        }
        binding.startQrButton.setOnClickListener(::onSetupClick)

        // If the shared summary is still null, the view model is not given a lot here.
        val summary = gatedLotSharedViewModel.merchandiseDetailSharedLiveData.value
        summary?.let {
            viewModel.setMerchandiseSummaryDetail(it)
        }
    }

    /**
     * Each analytics value comes from toString on a nullable chain, so a missing consumer or lot
     * gives the text "null". No default card sends the user to add a card; otherwise the QR flow
     * starts.
     */
    private fun onSetupClick(v: View) {
        trackAnalyticsEvent(
            "tiba_start_qr_flow",
            "tiba start qr flow",
            hashMapOf(
                "phone" to localStore.getConsumer()?.consumerEmail.toString(),
                "user_id" to localStore.getConsumer()?.consumerName.toString(),
                "lot_id" to viewModel.merchandiseSummaryDetailLive.value?.id.toString()
            )
        )
        if (viewModel.defaultCard.value == null) {
            addCard(false);
        }
        else {
            generateQr()
        }
    }

    /**
     * Does nothing while the shared summary is null.
     */
    private fun expandLotInformationDetails() {
        val merchandiseSummaryDetail =
            gatedLotSharedViewModel.merchandiseDetailSharedLiveData.value
        if (merchandiseSummaryDetail != null) {
            navigateSafely(
                findNavController(),
                GatedLotSummaryDetailFragmentDirections.actionGatedLotSummaryDetailFragmentToLotExpandDetailsFragment(
                    merchandiseSummaryDetail
                )
            )
        }
    }

    private fun setupObservers() {
        viewModel.action.observe(viewLifecycleOwner) { event ->
            when (event.action) {
                BottomActionCode.CLICK_LOT_SUMMARY -> {
                    expandLotInformationDetails()
                    trackAnalyticsEventViewDetails()
                }
                BottomActionCode.LAUNCH_DIRECTIONS -> {
                    launchDirections()
                }
                BottomActionCode.OPEN_WITH_BT -> {
                    trackAnalyticsEvent(
                        "tiba_start_bt_flow",
                        "tiba start bt flow",
                        hashMapOf(
                            "phone" to localStore.getConsumer()?.consumerEmail.toString(),
                            "user_id" to localStore.getConsumer()?.consumerName.toString(),
                            "lot_id" to viewModel.merchandiseSummaryDetailLive.value?.id.toString()
                        )
                    )
                    // For example, with a card saved, Bluetooth off and the first-time check over,
                    // requestEnable runs and onActivityResult continues the flow. With Bluetooth
                    // off and the check not over, the final branch shows the permission screen.
                    if (viewModel.defaultCard.value == null) {

                        addCard();
                    } else if (bluetoothPermissionManager.isBluetoothEnabled() && !viewModel.bluetoothFirstTimeOver()){
                        getBluetoothPermission()
                    } else if (bluetoothPermissionManager.isBluetoothEnabled() && viewModel.bluetoothFirstTimeOver()) {
                        confirmCard()
                    } else if (viewModel.bluetoothFirstTimeOver()) {
                        bluetoothPermissionManager.requestEnable(this)
                    } else {
                        viewModel.oneTimeAccessToPermissionsScreen()
                        getBluetoothPermission()
                    }
                }
                else -> {}
            }
        }
    }

    private fun launchDirections() {
        val currentSummary = viewModel.merchandiseSummaryDetailLive.value
        val lat = currentSummary?.latitude
        val lon = currentSummary?.longitude
        getGoogleMapsDirections(lat, lon)
    }

    /**
     * A null coordinate is written as "null" inside the URI, for example
     * "google.navigation:q=null,null". The cast throws if the host activity is not MainActivity.
     */
    private fun getGoogleMapsDirections(lat: Double?, lon: Double?) {
        val mapIntentUri = Uri.parse("google.navigation:q=$lat,$lon")
        val mainActivity = requireActivity() as MainActivity
        mainActivity.showDirectionInMap(mapIntentUri)
    }

    private fun trackAnalyticsEventViewDetails(){
        trackAnalyticsEvent(
            "select_details",
            "select details",
            getTrackingEventParams()
        )
    }

    private fun getTrackingEventParams(): HashMap<String, String> {
        val summary = gatedLotSharedViewModel.merchandiseDetailSharedLiveData.value
        // The lot id takes the shared summary id first, then the parking receipt number, and an
        // empty string if neither source is present.
        val lotId: String = if (summary != null && gatedLotSharedViewModel.merchandiseDetailSharedLiveData.value?.id != null) {
            gatedLotSharedViewModel.merchandiseDetailSharedLiveData.value?.id.toString()
        } else if (gatedLotSharedViewModel.parkingPresentationLiveData.value != null) {
            gatedLotSharedViewModel.parkingPresentationLiveData.value?.receiptNumber.toString()
        } else {
            ""
        }

        val itemMapOne = listOf("item_id: " + lotId)
        val itemMapTwo = listOf("item_category: parking")
        val itemList = listOf(itemMapOne, itemMapTwo)

        // The item value is the string form of nested lists. With id 42 it reads "[[item_id: 42],
        // [item_category: parking]]".
        return hashMapOf(
            Pair("item_list_name", AppPreferences.MAP_KEY),
            Pair("item", itemList.toString())
        )
    }

    /**
     * Unlike the other child screens, this one also receives generateQr. It is not added to the
     * back stack.
     */
    private fun getBluetoothPermission() {
        onContentReplace(
            BluetoothPermissionFragment.newInstance(
                { fragment: Fragment, tag: String, addToBackStack: Boolean ->
                    onContentReplace(fragment, tag, addToBackStack)
                },
                goBack,
                setMargin,
                generateQr,
                navToAddCard
            ), "BluetoothPermissionFragment", false
        )
    }

}
