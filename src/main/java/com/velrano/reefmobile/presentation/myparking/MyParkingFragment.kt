package com.velrano.reefmobile.presentation.myparking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.MyParkingBinding
import app.parking.ParkingRegistry
import app.util2.navigateSafely
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSharedViewModel
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.PreAuthActions
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.PreAuthSharedViewModel
import com.velrano.reefmobile.presentation.main.DashboardFragmentDirections
import com.velrano.reefmobile.presentation.main.MainSharedViewModel
import kotlinx.coroutines.Job
import notification.NotificationHelper
import parking.ParkingSessionItem
import javax.inject.Inject

/**
 * The dashboard's list of the user's active sessions: prepaid ones counting down, gated ones
 * counting up; a tap opens the session. The list is fetched again each time the dashboard shows.
 */
class MyParkingFragment : BaseFragment<MyParkingBinding, MyParkingViewModel>() {

    @Inject
    lateinit var adapter: MyParkingAdapter

    @Inject
    lateinit var notificationHelper: NotificationHelper

    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    private val gatedLotSharedViewModel: GatedLotSharedViewModel by activityViewModels()
    private val preAuthSharedViewModel: PreAuthSharedViewModel by viewModels(ownerProducer = { requireActivity() }, factoryProducer = { viewModelFactory })
    private var preAuthRequested = false

    private var myParkingListJob: Job? = null

    override fun provideViewModelClass(): Class<MyParkingViewModel> = MyParkingViewModel::class.java

    override fun provideLayoutId(): Int = R.layout.fragment_my_parking

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        adapter.listener = ::openSession
        adapter.parkingSessionListener = ::openSession
        adapter.gatedListener = ::openGatedSession
        adapter.parkingGatedSessionListener = ::openGatedSession

        viewModel.myParkingList.observe(viewLifecycleOwner) { sessions ->
            val items = sessions.filterIsInstance<ParkingSessionItem>()
            adapter.submitList(items)
            // The other screens look the user's sessions up in the registry; sessions that ended
            // are no longer listed and leave it.
            ParkingRegistry.myParkings.retainAll { old -> items.any { it.id == old.id } }
            ParkingRegistry.syncParkings(items)
            // The section is hidden while the user holds no session.
            binding.root.visibility = if (sessions.isEmpty()) View.GONE else View.VISIBLE
            scheduleRemindersIfAsked(sessions.filterIsInstance<MyParkingPresentation>())
            mainSharedViewModel.sessionsAreDisplayed.value = sessions.isNotEmpty()
            mainSharedViewModel.sessionsLoaded.value = true
            mainSharedViewModel.shouldCheckActiveSessions.value = true
            preAuthAfterGateEntry()
        }
        // Only the answer to this screen's own request counts; the last status of another is replayed.
        preAuthSharedViewModel.preAuthStatusLiveEvent.observe(viewLifecycleOwner) { status ->
            if (!preAuthRequested || status == PreAuthActions.PRE_AUTH_LOADING) return@observe
            preAuthRequested = false
            if (status == PreAuthActions.PRE_AUTH_SUCCESS) refresh() else mainSharedViewModel.onPreAuthFailedFromHome.value = true
        }

        // A gated session just ended or was paid for: the list is fetched again and checked for an ended one.
        mainSharedViewModel.refreshGatedSessions.observe(viewLifecycleOwner) { viewModel.deletedGatedSessionId = it }
        // The lot of a gated entry goes to the history, so that the user can park there again.
        gatedLotSharedViewModel.merchandiseDetailsPostPaySummary.observe(viewLifecycleOwner, viewModel::savePostPaySessionHistoryLocally)
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onPause() {
        super.onPause()
        myParkingListJob?.cancel()
        adapter.stopCounterTimers()
    }

    private fun refresh() {
        myParkingListJob?.cancel()
        myParkingListJob = viewModel.createMyParkingListJob()
    }

    /** After a gate entry the default card is pre-authorized at the lot entered; a refusal opens the card picker. */
    private fun preAuthAfterGateEntry() {
        if (!iLocalStore.getBoolean("do_preauth", false)) return
        iLocalStore.putBoolean("do_preauth", false)
        val merchandiseId = iLocalStore.getString("merchandise_id") ?: viewModel.merchandiseId ?: return
        val card = iLocalStore.defaultCard ?: return
        preAuthRequested = true
        preAuthSharedViewModel.preAuthPaymentMethod(merchandiseId, card.creditCardId, false)
    }

    /** After a purchase or an extension the reminders of the prepaid sessions are set once. */
    private fun scheduleRemindersIfAsked(sessions: List<MyParkingPresentation>) {
        if (!iLocalStore.getBoolean(SHOULD_SCHEDULE_NOTIFICATIONS, false)) return
        iLocalStore.putBoolean(SHOULD_SCHEDULE_NOTIFICATIONS, false)
        notificationHelper.scheduleExpiryReminders(sessions)
    }

    private fun openSession(session: MyParkingPresentation) {
        navigateSafely(
            findNavController(),
            DashboardFragmentDirections.actionDashboardFragmentToMyActiveSessionFragment(parkingPresentation = session)
        )
    }

    private fun openGatedSession(session: MyParkingGatedPresentation) {
        navigateSafely(
            findNavController(),
            DashboardFragmentDirections.actionDashboardFragmentToMyActiveSessionFragment(parkingGatedPresentation = session)
        )
    }

    companion object {
        const val SHOULD_SCHEDULE_NOTIFICATIONS = "should_schedule_notifications"
    }
}
