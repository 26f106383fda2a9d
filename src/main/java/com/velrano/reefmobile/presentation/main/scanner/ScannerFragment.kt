/*
 * Shows a back-camera preview whose frames go to a barcode analyzer, and turns a scanned QR
 * payload into a session lookup that navigates to the parking transfer screen when a session
 * arrives. When the view is created, the camera provider is fetched asynchronously and bound to
 * the view lifecycle, and three LiveData observers are attached. The shared
 * codeScannerManager.active flag gates scanning: a successful read switches it off, and a lookup
 * failure or an offline check switches it back on. Torch toggling and back navigation arrive as
 * view-model actions.
 */
package com.velrano.reefmobile.presentation.main.scanner

import android.os.Bundle
import android.view.View
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.barcode.BarcodeImageAnalyzer
import barcode.CodeScanStatus
import barcode.CodeScannerManager
import com.google.common.util.concurrent.ListenableFuture
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import connectivity.ConnectivityManager
import app.databinding.ScannerBaseBinding
import kotlinx.coroutines.delay
import timber.log.Timber
import app.model.MessageType2
import app.util2.buildHighlightedText
import app.util2.navigateSafely
import app.util2.observeLiveData
import app.util2.showCustomTopSnackBar
import java.util.concurrent.ExecutionException
import javax.inject.Inject

class ScannerFragment : BaseFragment<ScannerBaseBinding, ScannerViewModel>() {

    companion object {
        /**
         * Milliseconds to wait after a successful read before checking connectivity and requesting
         * the session. Scanning stays disabled during this wait.
         */
        const val CODE_SCANNED_SUCCESS_DELAY = 500L
        /**
         * Milliseconds after a failed session lookup before scanning is re-enabled, even if the
         * snackbar is still showing.
         */
        const val ERROR_SESSION_BY_QR_DELAY = 5000L
    }

    /**
     * Set only once the use cases are bound. Until then it is null, so a torch click does nothing.
     */
    private var cam : Camera? = null // camera
    /**
     * Kept as a field so the main-thread listener can read the result once the future completes.
     */
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>

    /**
     * The camera setup casts this to BarcodeImageAnalyzer, so the injected instance must be of
     * that type.
     */
    @Inject
    lateinit var codeScannerManager: CodeScannerManager
    @Inject
    lateinit var connectivityManager: ConnectivityManager

    override fun provideViewModelClass(): Class<ScannerViewModel> = ScannerViewModel::class.java
    override fun provideLayoutId(): Int = R.layout.fragment_scanner

// Observers
    private fun observeAction() {
        observeLiveData(viewModel.action) { action ->
            when (action.action) {
                ScannerActionCode.ON_GET_SESSION_BY_QR_FAILURE -> {
                    // Both this snackbar's delayed action and the coroutine below set active to
                    // true. Whichever runs first re-enables scanning, and the later assignment
                    // changes nothing.
                    getHighestRootView().showCustomTopSnackBar(buildHighlightedText(requireContext(), getString(R.string.scanner_error_message)),
                        MessageType2.ERROR, false, delayedAction = {
                            codeScannerManager.active = true
                        })

                    // Re-enable scanning after a delay even if the message is not dismissed
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        delay(ERROR_SESSION_BY_QR_DELAY)
                        codeScannerManager.active = true
                    }
                }
                ScannerActionCode.TORCH_CLICK -> {
                    cam?.let { curCam ->
                        // Get camera info
                        // toggle torch depending upon camera info
                        if (curCam.cameraInfo.hasFlashUnit()) {
                            val isTorchOn = viewModel.isTorchOn.value
                            // A click is ignored while isTorchOn holds no value. Otherwise the
                            // stored state flips first and the hardware follows, e.g. false
                            // becomes true and enableTorch(true) is called.
                            isTorchOn?.let {
                                viewModel.isTorchOn.value = !it
                                curCam.cameraControl.enableTorch(!it)
                            }
                        }
                    }
                }
                ScannerActionCode.BACK_NAV -> {
                    findNavController().popBackStack()
                }
                else -> Unit
            }
        }
    }

    private fun observeCodeScannerResponse() {
        observeLiveData(codeScannerManager.resultSink) { codeScannedResponse ->
            when (codeScannedResponse.response.first) {
                CodeScanStatus.SUCCESS -> {
                    // The second element of the pair is cast to a nullable String. When it is null
                    // and the device is online, no lookup is requested.
                    val qrCodeData = codeScannedResponse.response.second as String?
                    Timber.i("Code scanned")
                    // Switching the analyzer off stops further reads during the delay and the
                    // lookup that follows.
                    codeScannerManager.active = false
                    // launchWhenStarted suspends while the view is below STARTED, so the delay and
                    // the lookup wait until the screen is visible again.
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        delay(CODE_SCANNED_SUCCESS_DELAY)
                        if (connectivityManager.isConnected()) {
                            qrCodeData?.let {
                                viewModel.getSessionByQR(it)
                            }
                        } else {
                            getHighestRootView().showCustomTopSnackBar(
                                buildHighlightedText(requireContext(), getString(R.string.lpr_no_internet_error_title)),
                                MessageType2.ERROR,
                                false,
                                delayedAction = { codeScannerManager.active = true }
                            )
                        }
                    }
                }

                else -> {
                    Timber.i("No code read")
                }
            }
        }
    }

    private fun observeGetSessionByQR() {
        // Each emitted session is passed as the navigation argument to the transfer parking
        // screen.
        observeLiveData(viewModel.sessionsByQR){ sessionByQR ->
            navigateSafely(
                findNavController(),
                ScannerFragmentDirections.actionScannerFragmentToTransferParkingFragment(sessionByQR)
            )
        }
    }

    // Helper method to handle camera provider
    private fun setupCameraPreview(cameraProvider: ProcessCameraProvider){
        // COMPATIBLE mode makes the preview use a TextureView. All use cases are unbound before
        // binding, so a repeated setup does not attempt to bind the camera twice. Binding to
        // viewLifecycleOwner lets CameraX stop the camera when the view is destroyed.
        binding.cameraPreview.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        // Basic camera configuration
        val preview = Preview.Builder()
            .build().also {
                it.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
            }
        // Select back camera
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        // Unbind use cases before rebinding
        cameraProvider.unbindAll()
        // Bind use cases to camera
        cam = cameraProvider.bindToLifecycle(
            viewLifecycleOwner, cameraSelector, preview, (codeScannerManager as BarcodeImageAnalyzer).imageAnalysis
        )
    }


    // Requires UI
    private fun setupCameraProvider(){
        // Ensure the analyzer is active before starting
        (codeScannerManager as BarcodeImageAnalyzer).active = true
        // Retrieve camera provider async
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // Listener executes on main thread
        cameraProviderFuture.addListener({
            // The listener runs on the main executor, so binding happens on the main thread. get()
            // only returns here because the future has already completed, and a failed retrieval
            // surfaces as ExecutionException.
            try {
                val cameraProvider = cameraProviderFuture.get()
                setupCameraPreview(cameraProvider)
            } catch (e: Exception) {
                // Interrupt and execution failures are logged as they are; any other exception,
                // such as a failed bind, is logged as a camera binding failure.
                when (e) {
                    is InterruptedException, is ExecutionException -> Timber.e(e)
                    else -> Timber.e(e, "Camera binding failed")
                }
            }
        }, ContextCompat.getMainExecutor(requireActivity()))
    }


    // Setup observers
    private fun setupObservers(){
        observeAction()
        observeCodeScannerResponse()
        observeGetSessionByQR()
    }


    /**
     * Both setups need the view binding and viewLifecycleOwner, which are only available from this
     * point on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setupCameraProvider()
        setupObservers()
    }
}
