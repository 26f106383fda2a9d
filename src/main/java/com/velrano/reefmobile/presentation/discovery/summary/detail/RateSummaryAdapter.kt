/*
 * Binds every rate row to the item_rate_summary layout and wraps that row's entry in its own item
 * view model.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail

import androidx.lifecycle.ViewModel

import com.velrano.reef.mobile.R

import adapter.BaseAdapter2

class RateSummaryAdapter : BaseAdapter2() {

    override fun provideLayoutId(position: Int): Int {
        return R.layout.item_rate_summary
    }

    override fun provideViewModel(position: Int): ViewModel {
        // The entry at this position must be non-null and a RateSummaryPresentation, or the !! or
        // the cast throws.
        val item = get(position)!!
        return RateSummaryItemViewModel(item as RateSummaryPresentation)
    }
}
