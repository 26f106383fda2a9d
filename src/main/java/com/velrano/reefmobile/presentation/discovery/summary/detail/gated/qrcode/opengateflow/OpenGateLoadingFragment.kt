/*
 * Shows a spinning indicator after a gate is opened or exited by QR code, and records that outcome
 * for other screens. On view creation it first writes local-store flags and updates the shared
 * view models. On exit it deletes the session and signals a gated-session refresh. On entry it
 * saves the session as primary and extended and copies the current merchandise details into the
 * post-pay summary. It then passes the exit flag to its view model, observes its actions and
 * starts the animation, and on QR_TIMER_FINISH it stores the merchandise id and returns to the
 * dashboard.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated.qrcode.opengateflow

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.summary.detail.gated.GatedLotSharedViewModel
import com.velrano.reefmobile.presentation.main.MainSharedViewModel
import app.databinding.OpenGateLoadingBinding
import javax.inject.Inject
import parking.SessionInfo
import app.store.LocalStore

class OpenGateLoadingFragment : BaseFragment<OpenGateLoadingBinding, OpenGateLoadingViewModel>() {

    private val args by navArgs<OpenGateLoadingFragmentArgs>()
    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    private val gatedLotSharedViewModel: GatedLotSharedViewModel by activityViewModels()

    @Inject
    lateinit var localStore: LocalStore

    companion object {
        const val START_ROTATION = 0f
        const val FULL_ROTATION = 360f
        /**
         * Each turn lasts 1.8 s, and a repeatCount of 6 plays the animation 7 times in all, about
         * 12.6 s of spinning.
         */
        const val ANIMATION_DURATION = 1800L
        const val REPEAT_ANIMATION_TIME = 6
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An always-enabled callback tied to this fragment's lifecycle swallows the back button,
        // so the user cannot leave this screen while it is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // do nothing
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleOpenOrExitGateByQRSuccess()
        hideToolbar()
        viewModel.isExiting.set(args.isExiting)
        setupObservers()
        startLoadingAnimation()
    }

    private fun handleOpenOrExitGateByQRSuccess() {
        localStore.putBoolean("should_fetch_post_pay_sessions", true)
        if (args.isExiting) {
            viewModel.deleteSession(args.sessionId)
            mainSharedViewModel.refreshGatedSessions.value = args.sessionId
        } else {
            localStore.putBoolean("do_preauth", true)
            localStore.putBoolean("save_state", true)
            viewModel.saveSessionState(
                SessionInfo(
                    sessionId = args.sessionId,
                    isPrimary = true,
                    isExtended = true
                )
            )
            // Copies the value current at this moment, so if the shared details are still null the
            // summary becomes null too.
            gatedLotSharedViewModel.merchandiseDetailsPostPaySummary.value =
                gatedLotSharedViewModel.merchandiseDetailSharedLiveData.value
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            action.observe(viewLifecycleOwner) {
                when (it.action) {
                    OpenGateLoadingViewModel.QROpenGateActions.QR_TIMER_FINISH -> {
                        val merchId = gatedLotSharedViewModel.merchandiseDetailSharedLiveData.value?.id
                        // The flag records whether no merchandise id was available, and the id,
                        // which may be null, is stored beside it.
                        localStore.putBoolean("get_merch_id", merchId == null)
                        localStore.putString("merchandise_id", merchId)
                        // Returns to the dashboard and keeps the dashboard itself on the stack,
                        // since inclusive is false.
                        findNavController().popBackStack(R.id.dashboardFragment, false)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun startLoadingAnimation() {
        binding.loadingIndicator.apply {
            ObjectAnimator.ofFloat(this, "rotation", START_ROTATION, FULL_ROTATION).apply {
                duration = ANIMATION_DURATION
                repeatCount = REPEAT_ANIMATION_TIME
                start()
            }
        }
    }

    override fun provideViewModelClass() = OpenGateLoadingViewModel::class.java

    override fun provideLayoutId() = R.layout.fragment_open_gate_loading
}
