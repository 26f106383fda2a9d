package app.location

import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.locationsearch.LotNamePresentation
import app.lots.LotRemoteSource
import io.reactivex.rxjava3.core.Single

/**
 * Looks up the lots whose name begins with what the user typed, or whose EZ code it is, in the
 * given LotRemoteSource.
 */
class LocationSearchViewModel2(val locationSearchProvider: LotRemoteSource) : BaseViewModel<Nothing>() {

    /** The lots found; a failed lookup gives an empty list. */
    operator fun invoke(text: String): Single<List<LotNamePresentation>> = Single.create { emitter ->
        locationSearchProvider.searchLots(text) { result -> emitter.onSuccess(result.lots) }
    }
}
