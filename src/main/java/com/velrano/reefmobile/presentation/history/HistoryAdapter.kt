/*
 * Binds a mixed history list, choosing a card layout and row view model by each item's concrete
 * type, prepaid or post-paid. Row taps reach the screen through two optional callbacks, and
 * updates are diffed by id, then by equality.
 */
package com.velrano.reefmobile.presentation.history

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import adapter.BaseListAdapter
import com.velrano.model.PrePayHistoryPresentation
import com.velrano.reef.mobile.R
import parking.HistoryItem
import parking.PostPayHistoryPresentation

class HistoryAdapter : BaseListAdapter<HistoryItem>(SUMMARY_DIFF_CALLBACK) {

    /**
     * Read when a card is tapped, not when it is bound, so it can be set after rows exist; while
     * null, prepaid taps do nothing.
     */
    var listener: ((PrePayHistoryPresentation) -> Unit)? = null

    var postPayListener: ((PostPayHistoryPresentation) -> Unit)? = null

    /**
     * Any other HistoryItem subtype throws IllegalStateException; provideViewModel uses the same
     * branches, so layout and view model match.
     */
    override fun provideLayoutId(position: Int): Int =
            when (val item = getItem(position)) {
                is PrePayHistoryPresentation -> R.layout.item_history_card
                is PostPayHistoryPresentation -> R.layout.item_post_pay_history_card
                else -> throw IllegalStateException("Item of type ${item::class} not supported")
            }

    override fun provideViewModel(position: Int): ViewModel =
            when (val item = getItem(position)) {
                is PrePayHistoryPresentation -> PrePayHistoryItemViewModel(item) { listener?.invoke(it) }
                is PostPayHistoryPresentation -> PostPayHistoryItemViewModel(item) { postPayListener?.invoke(it) }
                else -> throw IllegalStateException("Item of type ${item::class} not supported")
            }

    companion object {
        private val SUMMARY_DIFF_CALLBACK = object : DiffUtil.ItemCallback<HistoryItem>() {
            // Matching on id keeps a row's identity when its fields change, so it updates in place
            // rather than being removed and reinserted.
            override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem): Boolean =
                    oldItem.id == newItem.id

            // Contents count as equal only when the items themselves are equal, so an item whose
            // other fields change under the same id is rebound.
            override fun areContentsTheSame(oldItem: HistoryItem, newItem: HistoryItem): Boolean =
                    oldItem == newItem

        }
    }
}
