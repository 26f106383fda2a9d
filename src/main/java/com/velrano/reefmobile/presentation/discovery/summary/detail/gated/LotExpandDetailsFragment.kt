/*
 * Shows the expanded details of one lot passed in through navigation arguments. The lot data comes
 * from one of three sources: a copy cached on the activity's shared view model when the ids match,
 * the passed presentation when it already carries rates, or a fetch by id. Adapters are bound only
 * once data is in the view model. Observers toggle how many lines the address uses. A directions
 * action opens a dialog that either hands a navigation URI to MainActivity or copies the address.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.databinding.LotExpandDetailsBaseBinding
import app.util2.observeLiveData
import app.util2.copyToClipboard
import app.util2.showConfirmDialog
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseFragment
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.detail.OperationHoursAdapter
import com.velrano.reefmobile.presentation.discovery.summary.detail.RateSummaryAdapter
import com.velrano.reefmobile.presentation.main.MainActivity
import com.velrano.reefmobile.presentation.main.MainSharedViewModel

class LotExpandDetailsFragment : BaseFragment<LotExpandDetailsBaseBinding, LotExpandDetailsViewModel>() {

    private val args: LotExpandDetailsFragmentArgs by navArgs()
    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()

    /**
     * Must be assigned before setupAdapters runs, or Kotlin throws
     * UninitializedPropertyAccessException. This applies to both adapters.
     */
    lateinit var operationHoursAdapter: OperationHoursAdapter

    lateinit var rateSummaryAdapter: RateSummaryAdapter

    override fun provideLayoutId(): Int = R.layout.fragment_gated_lot_detail_expanded

    override fun provideViewModelClass(): Class<LotExpandDetailsViewModel> =
        LotExpandDetailsViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarWithTitle(getString(R.string.gate_parking_details_title))
        setupMerchandiseDetails()
        setupObservers()
    }

    private fun setupMerchandiseDetails() {
        viewModel.isOpenLot.value = args.isOpenLot
        val merchandisePresentation = args.merchandisePresentation
        // Cache hit: if the passed id is 7 and the shared data's id is 7, the cached detail is
        // shown and no request is made.
        if (merchandisePresentation.id == mainSharedViewModel.merchandiseDetailSharedData?.id) {
            mainSharedViewModel.merchandiseDetailSharedData?.let {
                viewModel.setMerchandiseSummaryDetail(it)
                setupAdapters()
            }
        } else {
            // Use the passed presentation when its rates are present, otherwise fetch the details
            if (merchandisePresentation.ratePackage.ratePlans.firstOrNull()?.rates != null) {
                viewModel.setMerchandiseSummaryDetail(merchandisePresentation)
                setupAdapters()
            } else {
                merchandisePresentation.id?.let { viewModel.getMerchandiseDetails(it) }
            }
        }
    }

    private fun setupObservers() {
        viewModel.action.observe(viewLifecycleOwner) {
            // Every action is cast to ExpandedActionCode. Only LAUNCH_DIRECTIONS is handled, and
            // all other codes are ignored.
            when (it.action as ExpandedActionCode) {
                ExpandedActionCode.LAUNCH_DIRECTIONS -> {
                    showAlertBeforeLaunchDirections()
                }
                else -> {}
            }
        }
        // Expanded shows the whole address. Collapsed limits it to two lines and ends it with an
        // ellipsis.
        viewModel.expandSummaryContent.observe(viewLifecycleOwner) { isExpanded ->
            if (isExpanded) {
                binding.addressText.maxLines = Int.MAX_VALUE
                binding.addressText.ellipsize = null
            } else {
                binding.addressText.maxLines = 2
                binding.addressText.ellipsize = TextUtils.TruncateAt.END
            }
        }
        observeMerchandiseDetails()
    }

    private fun observeMerchandiseDetails() {
        observeLiveData(viewModel.requestSummaryDetailsLiveData) {
            // Removing the observers after the first delivery keeps later emissions from rebinding
            // the adapters. Storing the result on the shared view model lets the id check in
            // setupMerchandiseDetails reuse it next time, without a new request.
            viewModel.requestSummaryDetailsLiveData.removeObservers(viewLifecycleOwner)
            mainSharedViewModel.merchandiseDetailSharedData = it
            viewModel.setMerchandiseSummaryDetail(it!!)
            setupAdapters()
        }
    }

    private fun setupAdapters() {
        binding.pricesList.adapter = operationHoursAdapter
        // The hours list is only filled when it has entries. The rate summary is always set, even
        // when it is empty.
        if (viewModel.operationHours.isNotEmpty()) {
            operationHoursAdapter.setItems(viewModel.operationHours)
        }
        binding.featuresList.adapter = rateSummaryAdapter
        rateSummaryAdapter.setItems(viewModel.rateSummary)
    }

    private fun showAlertBeforeLaunchDirections() {
        requireContext().apply {
            // The positive button opens the map and the negative button copies the address. No
            // handler is passed for the cancel button.
            showConfirmDialog(
                context = this,
                title = getString(R.string.gate_parking_details_alert_title),
                positiveText = getString(R.string.gate_parking_details_open_in_maps),
                negativeText = getString(R.string.gate_parking_details_copy_address),
                neutralText = getString(R.string.gate_parking_details_cancel),
                positiveFunction = { _, _ ->
                    launchDirections()
                },
                negativeFunction = { _, _ ->
                    viewModel.merchandiseSummaryDetailLive.value?.address?.let {
                        copyToClipboard(this, it)
                        Toast.makeText(this, getString(R.string.gate_parking_copied_text), Toast.LENGTH_SHORT).show()
                    }
                },
            )
        }
    }

    private fun launchDirections() {
        val latitude = viewModel.merchandiseSummaryDetailLive.value?.latitude
        val longitude = viewModel.merchandiseSummaryDetailLive.value?.longitude
        // For latitude 40.7 and longitude -74.0, this gives google.navigation:q=40.7,-74.0, the
        // navigation URI scheme of Google Maps.
        val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")
        (requireActivity() as MainActivity).showDirectionInMap(gmmIntentUri)
    }
}
