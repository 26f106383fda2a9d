/*
 * Shows the exit screen for a gated parking session and turns the user's YES or NO answer into
 * navigation. onViewCreated must run before the observers: it initializes the gate manager, reads
 * the session from the navigation args into sessionId, starts the entry check, and only then
 * attaches the observers, whose handlers read sessionId. YES always goes to the gate-opening
 * loading screen. NO branches on how the session was entered, which is held in the view model's
 * entryStateFlag.
 */
package com.velrano.reefmobile.presentation.myparking.activesession

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import app.databinding.LoadingButtonBinding
import app.util2.navigateSafely
import javax.inject.Inject
import tiba.TibaGateAccessManager

class ExitWithLPRFragment :
    BaseFragment<LoadingButtonBinding, ExitWithLPRViewModel>() {

    override fun provideViewModelClass() = ExitWithLPRViewModel::class.java

    @Inject
    lateinit var tibaGateAccessManager: TibaGateAccessManager

    private val args: ExitWithLPRFragmentArgs by navArgs()

    /**
     * Set once in onViewCreated from the session id; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sessionId: String
    private lateinit var gatedActiveSession: MyParkingGatedPresentation

    private fun setUpObservers() {
        viewModel.action.observe(viewLifecycleOwner) { event ->
            when (event.action) {
                ExitWithLPRActions.YES -> {
                    navigateSafely(findNavController(), 
                        ExitWithLPRFragmentDirections.actionExitWithLPRFragmentToOpenGateLoadingFragment(
                            sessionId, true
                        )
                    )
                }
                ExitWithLPRActions.NO -> {
                    // If the state is null or not yet known, this tap does not navigate anywhere:
                    // it only starts the entry check again, so the user has to answer NO a second
                    // time.
                    when (viewModel.entryStateFlag.value) {
                        EnterWithQrState.DID_ENTER_WITH_QR, EnterWithQrState.DEFAULT_QR_IF_NULL -> {
                            // If the user entered with QR (or default), show the full QR code for exit
                            navigateSafely(findNavController(), ExitWithLPRFragmentDirections.actionExitWithLPRFragmentToShowFullQRCodeFragment(
                                sessionId, true)
                            )
                        }
                        EnterWithQrState.DID_NOT_ENTER_WITH_QR -> {
                            // If the user did not enter with QR, show bluetooth open gate
                            navigateSafely(findNavController(), ExitWithLPRFragmentDirections.actionExitWithLPRFragmentToBluetoothOpenGateFragment(true, sessionId))
                        }
                        else -> {
                            viewModel.didEnterWithQR(sessionId)
                        }
                    }
                }

                else -> {}
            }
        }
        // Any emission from the manager marks it as ready, whatever the emitted value is; nothing
        // here ever sets the flag back to false.
        tibaGateAccessManager.ready.observe(viewLifecycleOwner) {
            viewModel.isTibaReady.value = true
        }

        viewModel.success.observe(viewLifecycleOwner) {
            // Only a true result hides the loading bar; a false result leaves the bar as it is.
            if (it) {
                viewModel.loadingBarIsVisible.postValue(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithTitle(getString(R.string.lpr_toolbar_title))

        // The manager is initialized before its ready signal is observed in setUpObservers.
        tibaGateAccessManager.initialize(requireContext())

        gatedActiveSession = args.gatedActiveSession

        sessionId = gatedActiveSession.id.toString()

        // The check starts before the observers exist, so that by the time the user taps NO the
        // entry state is usually already known.
        viewModel.didEnterWithQR(sessionId)

        setUpObservers()
    }

    override fun provideLayoutId() = R.layout.fragment_exit_with_lpr

}
