/*
 * Shows a list of merchandise summaries, each bound to its own MerchandiseSummaryViewModel. A
 * "view more" row uses a header layout, and every other row uses a summary card. Clicks inside a
 * card reach whatever listener is set when the click happens.
 */
package com.velrano.reefmobile.presentation.map

import adapter.BaseListAdapter
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryViewModel
import parking.ItemViewType

class SummaryAdapter: BaseListAdapter<MerchandiseSummaryPresentation>(SUMMARY_DIFF_CALLBACK) {

    override fun provideLayoutId(position: Int): Int =
            when(getItem(position).itemViewType) {
                ItemViewType.VIEW_MORE_NATIVE, ItemViewType.VIEW_MORE_WEB -> R.layout.item_view_all_header
                else -> R.layout.fragment_summary_card
            }

    /**
     * The lambda reads listener at call time, so a listener assigned after binding still receives
     * clicks.
     */
    override fun provideViewModel(position: Int): ViewModel = MerchandiseSummaryViewModel(getItem(position)!!) {
        listener?.invoke(it)
    }

    var listener : ((MerchandiseSummaryPresentation) -> Unit)? = null

    companion object {

        /**
         * Rows match by id and are redrawn only when data-class equality fails.
         */
        private val SUMMARY_DIFF_CALLBACK = object : DiffUtil.ItemCallback<MerchandiseSummaryPresentation>() {
            override fun areItemsTheSame(oldItem: MerchandiseSummaryPresentation, newItem: MerchandiseSummaryPresentation): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: MerchandiseSummaryPresentation, newItem: MerchandiseSummaryPresentation): Boolean =
                    oldItem == newItem
        }
    }
}
