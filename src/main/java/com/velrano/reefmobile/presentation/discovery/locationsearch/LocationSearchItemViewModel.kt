package com.velrano.reefmobile.presentation.discovery.locationsearch

import app.events.ListItemViewModel

/**
 * The adapter builds this for every row, whatever its itemViewType.
 */
class LocationSearchItemViewModel(
    locationSearchItem: LotNamePresentation,
    listener: (LotNamePresentation) -> Unit
) : ListItemViewModel<LotNamePresentation>(listener, item = locationSearchItem)
