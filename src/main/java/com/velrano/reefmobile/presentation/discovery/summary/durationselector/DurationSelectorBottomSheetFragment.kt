package com.velrano.reefmobile.presentation.discovery.summary.durationselector

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.DurationSelectorBinding
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import presentation.base.BaseBindingBottomSheetFragment

/**
 * The duration selector as a bottom sheet, opened from checkout to change the length of stay; the
 * selector itself is DurationSelectorContentFragment, added into the sheet.
 */
class DurationSelectorBottomSheetFragment : BaseBindingBottomSheetFragment<DurationSelectorBinding, DurationSelectorViewModel>() {

    companion object {
        private const val MERCHANDISE_SUMMARY_DETAIL_ARG = "merchandise_summary_detail"

        fun newInstance(merchandiseSummaryDetail: MerchandiseSummaryPresentation?) =
            DurationSelectorBottomSheetFragment().apply {
                arguments = bundleOf(MERCHANDISE_SUMMARY_DETAIL_ARG to merchandiseSummaryDetail)
            }
    }

    override fun provideLayoutId(): Int = R.layout.fragment_duration_selector_dialog_bottom_sheet

    override fun provideViewModelClass(): Class<DurationSelectorViewModel> = DurationSelectorViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showExpanded()
        // A recreated sheet gets its selector back from the fragment manager
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.fl_parking_picker_content,
                    DurationSelectorContentFragment.newInstance(
                        requireArguments().getParcelable(MERCHANDISE_SUMMARY_DETAIL_ARG),
                    ),
                )
                .commit()
        }
    }
}
