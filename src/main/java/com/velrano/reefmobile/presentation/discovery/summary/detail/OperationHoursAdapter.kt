/*
 * Binds every opening-hours row to the item_hours_of_operations layout and wraps that row's entry
 * in its own item view model.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail

import androidx.lifecycle.ViewModel

import com.velrano.reef.mobile.R

import adapter.BaseAdapter2

class OperationHoursAdapter : BaseAdapter2() {

    override fun provideLayoutId(position: Int): Int {
        return R.layout.item_hours_of_operations
    }

    override fun provideViewModel(position: Int): ViewModel {
        // The entry at this position must be non-null and an OperationHourPresentation, or the !!
        // or the cast throws.
        val item = get(position)!!
        return OperationHoursItemViewModel(item as OperationHourPresentation)
    }
}
