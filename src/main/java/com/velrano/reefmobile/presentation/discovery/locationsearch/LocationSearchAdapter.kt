/*
 * Builds the layout and view model for each row of a list whose items must all be
 * LotNamePresentation, and routes every row's listener through one shared property.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch

import adapter.BaseAdapter2
import androidx.lifecycle.ViewModel
import com.velrano.reef.mobile.R

class LocationSearchAdapter : BaseAdapter2() {
    var listener: ((LotNamePresentation) -> Unit)? = null

    /**
     * NEAR_BY and RECENT both fall through to item_location_search.
     */
    override fun provideLayoutId(position: Int) = when ((get(position) as LotNamePresentation).itemViewType) {
        LocationItemViewType.PREDICTIVE_SEARCH -> R.layout.item_predictive_location_search
        LocationItemViewType.PLACES -> R.layout.item_predictive_place
        else -> R.layout.item_location_search
    }

    override fun provideViewModel(position: Int): ViewModel = LocationSearchItemViewModel(
        locationSearchItem = get(position)!! as LotNamePresentation,
        listener = { listener?.invoke(it) }
    )
}
