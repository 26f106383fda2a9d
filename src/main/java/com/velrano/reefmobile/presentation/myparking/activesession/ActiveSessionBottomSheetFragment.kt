/*
 * Shows an active parking session as a bottom sheet that cannot be hidden. It reads the session
 * from the fragment arguments, runs a countdown to the session's end time, and loads the lot
 * details through ActiveSessionViewModel. Lot details flow from requestSummaryDetailsLiveData into
 * the activity-scoped MerchandiseDetailSharedViewModel, whose value sets today's hours title and
 * is handed on when the session is extended. Click events arrive as ActiveSessionCode values and
 * lead to closing, updating the vehicle, extending, lot info or contacting support. The countdown
 * stops in onPause and restarts in onResume, and the shared detail is reset in onDestroy.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.MerchandiseDetailSharedViewModel
import app.databinding.ActiveSessionBinding3
import app.parking.ParkingRegistry
import countdown.CountDownTimer
import app.util2.millisBetween
import app.util2.MiscUtils
import java.time.LocalDate
import java.util.Calendar

class ActiveSessionBottomSheetFragment :
    BaseFragment<ActiveSessionBinding3, ActiveSessionViewModel>() {

    /**
     * Activity-scoped, so the lot detail and the selected vehicle are shared with the screens this
     * fragment navigates to and returns from.
     */
    private val merchandiseDetailSharedViewModel: MerchandiseDetailSharedViewModel by activityViewModels()

    /**
     * Read from ACTIVE_SESSION_ARG in onViewCreated; while it is null, no countdown runs and no
     * summary is requested.
     */
    private var parkingPresentation: MyParkingPresentation? = null

    /**
     * A vehicle picked in the shared view model takes precedence over the session's own vehicleId;
     * while this is null, the update-vehicle click does nothing.
     */
    private var selectedVehicleId: String? = null

    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    /**
     * Supplied by newInstance and held only in memory, not in the arguments; it is called once
     * with the sheet's peek height.
     */
    private var setMargin: ((Int) -> Unit)? = null

    lateinit var countDownTimer: CountDownTimer

    /**
     * Set in onPause, so onResume restarts the countdown only after a real pause and not on the
     * first resume after onViewCreated.
     */
    private var isTimerPaused = false

    private lateinit var listener: ViewTreeObserver


    private fun exitFromParkingSession() {
        findNavController().popBackStack()
    }

    /**
     * Navigates only when ParkingRegistry finds the session's merchandise; otherwise it pops back.
     * The lot-info click passes true and the extend click passes false.
     */
    private fun extendParkingSession(shouldShowExpandedInfo: Boolean) {
        val merchandiseId = ParkingRegistry.findMyParking(parkingPresentation?.merchandiseId)
        merchandiseId?.let {
            // The presentation is copied before vehicleId is overwritten, so parkingPresentation
            // keeps its own vehicle while the navigation argument carries the selected one.
            val navigationParam = parkingPresentation?.copy()?.let {
                it.apply {
                    vehicleId = selectedVehicleId
                }
            }
            val action =
                MyActiveSessionFragmentDirections.actionMyActiveSessionFragmentToMerchandiseSummaryDetailFragment(
                    entryPointId = 0,
                    isFromExtendSession = true,
                    merchandiseSummaryDetail = merchandiseDetailSharedViewModel.merchandiseDetailSharedLiveData.value,
                    parkingPresentation = navigationParam,
                    shouldExpandMerchandiseInfo = shouldShowExpandedInfo
                )
            findNavController().navigate(action)
        } ?: exitFromParkingSession()
    }

    private fun onMerchandiseDetailObserved() {
        merchandiseDetailSharedViewModel.merchandiseDetailSharedLiveData.observe(viewLifecycleOwner) {
            it?.let { setupHoursOfOperations(it) }
        }
    }

    /**
     * On each layout pass the separator takes the session text's width. Once the separator's
     * measured width exceeds START_WIDTH, the tags are shown and the listener removes itself;
     * until then it keeps firing.
     */
    private fun setUpStaticTimerLength() {
        listener = binding.sessionText.viewTreeObserver
        // match the separator width to the session text once it has been laid out
        listener.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The observer is fetched again from the view, so the removal goes through the
                // view's current ViewTreeObserver.
                listener = binding.sessionText.viewTreeObserver
                val width = binding.sessionText.width
                binding.separator.layoutParams.width = width
                if (binding.separator.width > START_WIDTH) {
                    viewModel.showTags.set(true)
                    listener.removeOnGlobalLayoutListener(this)
                }
            }
        })

    }

    /**
     * The remaining time is measured from the current time to requestedTo, so a restart after a
     * pause counts only what is left. For example, a session ending 45 minutes from now starts at
     * 45 minutes. Each tick writes into remainingTime.
     */
    private fun setupActiveSessionCountDown(presentation: MyParkingPresentation) {
        val activeExtensionStart = Calendar.getInstance().time
        val amount = activeExtensionStart.millisBetween(presentation.requestedTo)

        val now = "${presentation.merchandiseId}"
        countDownTimer.start(amount, now) {
            viewModel.remainingTime.set(it)
        }
    }

    /**
     * The peek height is read after the behavior is attached to rootLayout; if setMargin is null,
     * no margin is reported.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.rootLayout)
        bottomSheetBehavior?.isHideable = false
        setMargin?.let {
            it(bottomSheetBehavior!!.peekHeight)
        }
        setUpStaticTimerLength()
    }

    /**
     * Entries are matched on LocalDate's day numbering, where Monday is 1 and Sunday is 7. No
     * match posts null, and a missing bound prints as empty, so only a from of 8:00 gives "8:00 -
     * ".
     */
    private fun setupHoursOfOperations(merchandiseSummary: MerchandiseSummaryPresentation) {
        val ops = ParkingRegistry.toOperationHours(merchandiseSummary.mobileParkingConfig?.hoursOfOperation)
        // Today's opening hours, as the lot detail shows them.
        viewModel.opsHoursTitle.postValue(ops.firstOrNull { it.dayOfWeek == LocalDate.now().dayOfWeek.value }?.let { "${it.from ?: ""} - ${it.to ?: ""}" })
    }

    /**
     * Chain: the session triggers getMerchandiseDetails; the resulting detail fills the shared
     * live data, whose observer then sets the hours title.
     */
    private fun setupObservers() {
        viewModel.activeSessionLive.observe(viewLifecycleOwner) {
            it.merchandiseId?.let { merchandiseId ->
                viewModel.getMerchandiseDetails(merchandiseId)
            }
        }

        viewModel.requestSummaryDetailsLiveData.observe(viewLifecycleOwner) {
            it?.let { parkingDetail ->
                merchandiseDetailSharedViewModel.merchandiseDetailSharedLiveData.value = parkingDetail
                viewModel.setupRate(parkingDetail)
                viewModel.isOpenLot.value = parkingDetail.open.toBoolean()
            }
        }

        viewModel.action.observe(viewLifecycleOwner) { event ->
            when (event.action) {
                ActiveSessionCode.CLICK_CLOSE_VIEW -> {
                    exitFromParkingSession()
                }
                ActiveSessionCode.CLICK_UPDATE_VEHICLE -> {
                    selectedVehicleId?.let {
                        showDialogFragment(
                            UpdateVehicleBottomSheetFragment.newInstance(
                                parkingPresentation,
                                it
                            )
                        )
                    }
                }
                ActiveSessionCode.CLICK_EXTEND_SESSION -> {
                    extendParkingSession(shouldShowExpandedInfo = false)
                }
                ActiveSessionCode.CLICK_LOT_INFO -> {
                    extendParkingSession(shouldShowExpandedInfo = true)
                }
                ActiveSessionCode.CLICK_CONTACT_SUPPORT -> {
                    findNavController().navigate(
                        MyActiveSessionFragmentDirections.actionMyActiveSessionFragmentToContactUsFragment(
                            reasonForContacting = null,
                            mainMessage = null,
                            mainSentence = null
                        )
                    )
                }
                else -> {}
            }
        }

        onMerchandiseDetailObserved()
    }

    private fun showDialogFragment(fragment: DialogFragment) {
        // Shown on the activity's fragment manager and tagged with this fragment's simple class
        // name.
        fragment.show(requireActivity().supportFragmentManager, MiscUtils.getSimpleClassName(this))
    }

    /**
     * Clears the selected vehicle and replaces the detail with an empty presentation rather than
     * null. Observers of the shared live data therefore still receive a non-null value.
     */
    override fun onDestroy() {
        super.onDestroy()

        merchandiseDetailSharedViewModel.apply {
            resetSelectedVehicle()
            merchandiseDetailSharedLiveData.value = MerchandiseSummaryPresentation()
        }
    }

    override fun onPause() {
        super.onPause()
        countDownTimer.stop()
        isTimerPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (isTimerPaused) {
            isTimerPaused = false
            parkingPresentation?.let { setupActiveSessionCountDown(it) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registers the layout listener on every start, so the tag visibility is checked again
        // when the view returns.
        setUpStaticTimerLength()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parkingPresentation =
            requireArguments().getParcelable(ACTIVE_SESSION_ARG)

        // Resolved before the summary is requested, because setMerchandiseSummaryDetail receives
        // this vehicle.
        selectedVehicleId = merchandiseDetailSharedViewModel.selectedVehicleLiveEvent.value
            ?: parkingPresentation?.vehicleId

        parkingPresentation?.let {
            // load active session parking details
            viewModel.setMerchandiseSummaryDetail(it, selectedVehicleId)
            // set up the active session count down timer
            isTimerPaused = false
            setupActiveSessionCountDown(it)
        }

        // Sets the hours at once from a detail that is already shared, before the observers
        // attach.
        merchandiseDetailSharedViewModel.merchandiseDetailSharedLiveData.value?.let {
            setupHoursOfOperations(it)
        }

        setupObservers()
        setupBottomSheet()
    }

    override fun provideLayoutId(): Int = R.layout.fragment_active_session_bottom_sheet

    override fun provideViewModelClass(): Class<ActiveSessionViewModel> =
        ActiveSessionViewModel::class.java

    companion object {
        const val TAG = "my_session_detail_fragment"
        /**
         * Width threshold compared against the separator's measured width, in pixels.
         */
        const val START_WIDTH = 10
        const val ACTIVE_SESSION_ARG = "active_session_arg"

        /**
         * The session goes into the arguments bundle, but setMargin is only set on this instance.
         */
        fun newInstance(setMargin: (Int) -> Unit, session: MyParkingPresentation): ActiveSessionBottomSheetFragment {
            return ActiveSessionBottomSheetFragment().apply {
                this.setMargin = setMargin
                val bundle = bundleOf(ACTIVE_SESSION_ARG to session)
                arguments = bundle
            }
        }

    }
}
