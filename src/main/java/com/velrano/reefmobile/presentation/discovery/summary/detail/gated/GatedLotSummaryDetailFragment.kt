/*
 * Shows the detail screen for a gated parking lot: a Street View panorama at the lot's coordinates
 * with a stack of child fragments in a bottom container, starting with the lot card. Details come
 * from the navigation arguments, and the activity-scoped shared view models are filled before the
 * card is shown. If the stored consumer is verified, the card appears straight away. Otherwise the
 * view model fetches the details by id, then loads the consumer, and only then is the card added,
 * with a warning dialog for unverified consumers. The panorama view gets every lifecycle call
 * forwarded from the fragment's own callbacks.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.GatedLotSummaryDetailBinding
import app.preferences.AppPreferences
import app.util2.showCustomTopSnackBar
import app.util2.setLayoutHeight
import app.util2.navigateSafely
import app.util2.observeLiveData
import app.util2.showDialogWithDefaults
import app.util2.MiscUtils
import com.google.android.gms.maps.model.LatLng
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.durationselector.MerchandiseDetailSharedViewModel
import com.velrano.reefmobile.presentation.main.MainSharedViewModel
import app.store.LocalStore
import javax.inject.Inject

/**
 * The binding and view model type come from BaseFragment, which builds them from the two provide
 * methods below.
 */
class GatedLotSummaryDetailFragment :
    BaseFragment<GatedLotSummaryDetailBinding, GatedLotSummaryDetailViewModel>() {

    /**
     * These view models are scoped to the activity, so values written here stay visible to the
     * other fragments of the same activity after this one is gone.
     */
    private val gatedLotSharedViewModel: GatedLotSharedViewModel by activityViewModels()
    private val merchandiseDetailSharedViewModel: MerchandiseDetailSharedViewModel by activityViewModels()
    private val editCreditCardSharedViewModel: EditCreditCardSharedViewModel by activityViewModels()

    @Inject
    lateinit var localStore: LocalStore
    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    private val args: GatedLotSummaryDetailFragmentArgs by navArgs()

    override fun provideLayoutId() = R.layout.fragment_gated_lot_detail

    override fun provideViewModelClass() = GatedLotSummaryDetailViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbar()
        toolBarToFront()
        hideToolbar()
        setupObservers()
        // The panorama must get onCreate before the fragment forwards onStart, onResume and the
        // other lifecycle calls to it.
        setupStreetViewPanorama(savedInstanceState)
        trackAnalyticsScreenView("Merchandise", "MerchandiseDetailView")

        getMerchandiseDetail()

        // The QR flag is set back to false after navigating, so coming back to this screen does
        // not open the QR setup again.
        if (gatedLotSharedViewModel.automaticNavigationFromQR.value == true) {
            childFragmentManager.popBackStack()
            navigateToQrCodeSetupScreen()
            gatedLotSharedViewModel.automaticNavigationFromQR.apply { this.value = false }
        }

        if (gatedLotSharedViewModel.automaticNavigation.value == true) {
            childFragmentManager.popBackStack()
        }
    }


    private fun toolBarToFront() {
        binding.toolbar.bringToFront()
    }

    private fun setToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // Shared gated-lot state is reset before leaving, as the system back callback in
            // onAttach also does.
            gatedLotSharedViewModel.reset()
            onBackPressed()
        }
    }

    private fun getMerchandiseDetail() {
        // Without a merchandiseSummaryDetail argument nothing loads and no lot card is ever added.
        args.merchandiseSummaryDetail?.let { merchandiseSummaryDetailPresentation ->

            val consumer = (localStore as AppPreferences).consumer
            // A missing consumer or a null flag counts as unverified, because only an exact true
            // passes.
            val consumerVerificationCompletedSuccessfully = consumer?.consumerVerified == true
            if (consumerVerificationCompletedSuccessfully) {
                setMerchandiseSharedVariables(merchandiseSummaryDetailPresentation)
                // show the lot details card after 100 ms
                viewModel.showLoadingProgressBar.set(false)
                binding.root.postDelayed(
                    { if (isAdded) displayLotDetails() }, 100
                )
            } else {
                // A null id means nothing is requested, so the screen stays without a lot card.
                merchandiseSummaryDetailPresentation.id?.let {
                    viewModel.getMerchandiseDetails(it)
                }
            }
        }
    }

    private fun displayLotDetails() {
        // The callbacks let the child card push more content into this container, pop the child
        // stack, resize the bottom margin view, open add-card and open QR setup, all without
        // holding a reference to this fragment.
        replaceBottomSheetContent(
            GatedLotFragment.newInstance(
                { fragmentToNavigateTo: Fragment, tag: String, addToBackStack: Boolean ->
                    replaceBottomSheetContent(fragmentToNavigateTo, tag, addToBackStack)
                },
                { childFragmentManager.popBackStack() },
                { bottomMarginHeight ->
                    binding.viewBottomMargin.setLayoutHeight(bottomMarginHeight)
                },
                { isOptionSelected ->
                    if (isOptionSelected == true) {
                        // Only an explicit true opens add-card for the Bluetooth entry; false or
                        // null opens it for the QR entry.
                        findNavController().navigate(
                            GatedLotSummaryDetailFragmentDirections.actionGatedLotSummaryDetailFragmentToAddCreditCardFragment(
                                isFromGatedBT = true
                            )
                        )
                    } else {
                        findNavController().navigate(
                            GatedLotSummaryDetailFragmentDirections.actionGatedLotSummaryDetailFragmentToAddCreditCardFragment(
                                isFromGatedQR = true
                            )
                        )
                    }
                },
                {
                    navigateToQrCodeSetupScreen()
                },
            ), "GatedLotFragment", true
        )
    }

    private fun navigateToQrCodeSetupScreen() {
        navigateSafely(
            findNavController(),
            GatedLotSummaryDetailFragmentDirections.actionGatedLotSummaryDetailFragmentToMyQRCodeFragment(
                "fake_session_id"
            )
        )
    }

    /**
     * Both shared values must be set before the lot card reads them from the shared view model.
     */
    private fun setMerchandiseSharedVariables(merchandiseSummaryDetailPresentation: MerchandiseSummaryPresentation) {
        gatedLotSharedViewModel.merchandiseDetailSharedLiveData.value = merchandiseSummaryDetailPresentation
        gatedLotSharedViewModel.parkingPresentationLiveData.value = args.parkingPresentation
        setupStreetViewPosition(
            LatLng(
                merchandiseSummaryDetailPresentation.latitude,
                merchandiseSummaryDetailPresentation.longitude
            )
        )
    }

    private fun observePreAuthPaymentMethodStatus() {
        // The first and second values of each emitted pair are passed on as the snackbar's first
        // two arguments.
        observeLiveData(editCreditCardSharedViewModel.preAuthStatusEvent) {
            getHighestRootView().showCustomTopSnackBar(it.first, it.second, delayedAction = null)
        }
    }

    private fun setupObservers() {
        viewModel.action.observe(viewLifecycleOwner) {
            // Only a failed merchandise request reacts here; every other action code is ignored.
            when (it.action) {
                ActionCode.MERCHANDISE_REQUEST_FAILURE -> showPullTicketDialog()
                else -> Unit
            }
        }

        viewModel.requestSummaryDetailsLiveData.observe(viewLifecycleOwner) {
            // The observer removes itself on the first value, so a later re-emission does not load
            // the consumer again. The value is assumed non-null.
            viewModel.requestSummaryDetailsLiveData.removeObservers(viewLifecycleOwner)
            setMerchandiseSharedVariables(it!!)
            viewModel.loadConsumer(localStore)
        }
        // The card is shown whatever the verification result; for an unverified consumer the
        // dialog then appears on top of it, and confirming it pops this screen.
        viewModel.requestConsumerLiveData.observe(viewLifecycleOwner) { consumerPresentation ->
            displayLotDetails()
            if (consumerPresentation.consumerVerified == false) {
                showPullTicketDialog()
            }
        }
        observePreAuthPaymentMethodStatus()
    }

    private fun showPullTicketDialog() {
        showDialogWithDefaults(context = requireContext(),
            title = getString(R.string.bt_migration_error_title),
            message = getString(R.string.bt_migration_error_description),
            positiveText = getString(R.string.duration_selector_ok),
            notifyThemeChange = false,
            positiveAction = { dialog, _ ->
                dialog.dismiss()
                findNavController().popBackStack()
            }
        )
    }

    private fun setupStreetViewPanorama(savedInstantState: Bundle?) {
        binding.streetView.onCreate(savedInstantState)
    }

    private fun setupStreetViewPosition(latLong: LatLng) {
        binding.streetView.getStreetViewPanoramaAsync { streetViewPanorama ->
            streetViewPanorama.setPosition(latLong)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    gatedLotSharedViewModel.reset()
                    findNavController().popBackStack()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on destroy rather than destroy view, so the shared values survive while the view is
        // recreated, for example when the fragment is on the back stack.
        merchandiseDetailSharedViewModel.cleanUpSharedVariables()
        mainSharedViewModel.showPreviousSummaryCardSeen.value = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The panorama is destroyed with the view, because the binding that holds it belongs to
        // the view.
        binding.streetView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.streetView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.streetView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.streetView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.streetView.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.streetView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.streetView.onStop()
    }


    private fun replaceBottomSheetContent(
        fragment: Fragment, tag: String, addToBackStack: Boolean = false,
    ) {
        try {
            // allowing state loss: the lot card is added 100 ms after the view is made, when the user may have left
            childFragmentManager.beginTransaction().apply {
                // The fragment is added rather than replacing the container's content, so each
                // call stacks a new fragment on top of the previous one, and popping the child
                // stack shows the one below.
                add(
                    R.id.fl_ble_qr_merch_detail_content, fragment, tag
                )
                if (addToBackStack) {
                    // As primary navigation fragment, the pushed fragment's own child back stack
                    // is popped first when the child stack is popped from above.
                    setPrimaryNavigationFragment(fragment)
                }
                setReorderingAllowed(true)
                // Each transaction goes on the child back stack under the given tag, so
                // popBackStack undoes the most recent add.
                addToBackStack(tag)
            }.commitAllowingStateLoss()
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from building or committing the transaction is only
            // logged, and the container keeps its previous content.
            Log.d(MiscUtils.getSimpleClassName(this), "exception: ${e.printStackTrace()}")
        }
    }

}
