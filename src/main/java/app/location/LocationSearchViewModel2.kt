package app.location

import app.factory.BaseViewModel
import app.lots.LotRemoteSource

/**
 * Declares no members of its own; only holds the given LotRemoteSource.
 */
class LocationSearchViewModel2(val locationSearchProvider: LotRemoteSource) : BaseViewModel()
