/*
 * Hands one LotNamePresentation and its listener unchanged to ListItemViewModel and adds no
 * members of its own.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch

import app.events.ListItemViewModel

class LocationHeaderItemViewModel(
    locationSearchItem: LotNamePresentation,
    listener: (LotNamePresentation) -> Unit
) : ListItemViewModel<LotNamePresentation>(listener, item = locationSearchItem)
