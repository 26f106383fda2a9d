package app.location

import com.velrano.reefmobile.presentation.base.BaseViewModel
import app.lots.LotRemoteSource

/**
 * Declares no members of its own; only holds the given LotRemoteSource.
 */
class LocationSearchViewModel2(val locationSearchProvider: LotRemoteSource) : BaseViewModel()
