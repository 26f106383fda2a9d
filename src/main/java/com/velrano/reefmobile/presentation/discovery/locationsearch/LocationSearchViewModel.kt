/*
 * Backs the location search sheet: it builds the nearby-and-recent list shown before typing, runs
 * a two-stage search for typed text, resolves a chosen Places prediction to coordinates, loads
 * details for a chosen lot, and checks whether a lot has an active parking session. Typed text
 * goes first through the injected getLocationSearchResults on an IO thread, then through Places
 * autocomplete, and the merged list lands in lotNames on the main thread. Results reach the view
 * only through LiveData, SingleEventLiveData or ObservableBoolean fields, and each Rx subscription
 * is added to the inherited disposables list. One autocomplete session token is shared by every
 * search request.
 */
package com.velrano.reefmobile.presentation.discovery.locationsearch

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.model.MyParkingPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import kotlinx.coroutines.launch
import app.events.SingleEventLiveData
import timber.log.Timber
import parking.ItemViewType
import parking.LotName
import app.data.MerchandiseRepository
import app.model2.Failure
import app.model2.ServerError
import app.parking.DiscoveryState
import app.parking.ParkingRegistry
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.velrano.reefmobile.data.stores.RecentLotStore
import app.location.LocationSearchViewModel2
import app.util2.getQuantityText
import app.util2.getStringRes
import app.di2.ParkingPinger
import app.di2.invoke
import app.viewmodel.PlacesHolder

/**
 * Button actions are reported through the base class's setAction, keyed by
 * LocationSearchActionCode.
 */
class LocationSearchViewModel(
    private val merchandiseRepository: MerchandiseRepository,
    private val getLocationSearchResults: LocationSearchViewModel2,
    private val recentLotStore: RecentLotStore,
    private val isGatedActiveSession: ParkingPinger
) : BaseViewModel<LocationSearchViewModel.LocationSearchActionCode>() {

    /**
     * Created once per ViewModel, so every autocomplete request made during its lifetime carries
     * the same session token.
     */
    private val token = AutocompleteSessionToken.newInstance()
    val isExpanded = ObservableBoolean(false)
    val shouldRoundCorners = ObservableBoolean(true)
    val shouldShowProgressBar = ObservableBoolean(false)
    val lotPlaceLiveData = SingleEventLiveData<LotNamePresentation>()
    val viewState = SingleEventLiveData<LocationSearchViewState<MerchandiseSummaryPresentation>?>()
    /**
     * Holds only the latest search subscription, so that a new getLots call can cancel the one
     * still in flight.
     */
    private var lotsDisposable: Disposable? = null
    private val _lotNames =
        MutableLiveData<List<LotNamePresentation>>()
    val lotNames: LiveData<List<LotNamePresentation>> =
        _lotNames
    private val _nearByAndRecentLotNames =
        MutableLiveData<List<MerchandiseSummaryPresentation>>()
    val nearByAndRecentLotNames: LiveData<List<MerchandiseSummaryPresentation>> =
        _nearByAndRecentLotNames

    /**
     * The first element is a gated session, a paid session or null when the lot has neither; the
     * second is the lot that was checked.
     */
    private val _isActiveSession =
        SingleEventLiveData<Pair<Any?, MerchandiseSummaryPresentation?>>()
    val isActiveSession: LiveData<Pair<Any?, MerchandiseSummaryPresentation?>> =
        _isActiveSession

    fun checkIfLotIsActiveSession(merchandiseSummaryPresentation: MerchandiseSummaryPresentation) {
        // A lot without an id is dropped silently and nothing is emitted.
        val merchandiseId = merchandiseSummaryPresentation.id ?: return
        viewModelScope.launch {
            // Both lookups run before either result is checked, even when the gated one already
            // found a session.
            val activeGatedSession: MyParkingGatedPresentation? = isGatedActiveSession(merchandiseId)
            val activePaidSession: MyParkingPresentation? = ParkingRegistry.findMyParking(merchandiseId)
            // A gated session wins over a paid one, so a lot with both is reported as gated.
            if (activeGatedSession != null) {
                _isActiveSession.value = activeGatedSession to merchandiseSummaryPresentation
            } else if (activePaidSession != null) {
                _isActiveSession.value = activePaidSession to merchandiseSummaryPresentation
            } else {
                _isActiveSession.value = null to merchandiseSummaryPresentation
            }
        }
    }

    /**
     * Each section is a header row followed by its lots; an empty source adds no header. For
     * example, 3 nearby lots and 7 recent lots give 1 + 3 + 1 + 5 = 10 rows.
     */
    fun getLotsNearBy() {
        val lotNamePresentationList = mutableListOf<MerchandiseSummaryPresentation>()
        // Reads the latest discovery summaries, which may be null before discovery has loaded.
        val nearByLots = DiscoveryState.summaries.value
        if (!nearByLots.isNullOrEmpty()) {
            lotNamePresentationList.add(
                MerchandiseSummaryPresentation(
                    title = getQuantityText(R.plurals.parking_lots, nearByLots.size),
                    itemViewType = ItemViewType.NEAR_BY
                )
            )
            nearByLots.forEach { lot ->
                lotNamePresentationList.add(lot.toMerchandiseSummaryPresentation())
            }
        }

        val recentLots = recentLotStore.recentLots()
        if (recentLots.isNotEmpty()) {
            lotNamePresentationList.add(MerchandiseSummaryPresentation(
                title = getStringRes(R.string.recent_lot),
                itemViewType = ItemViewType.RECENT
            ))
            // Only the first RECENT_LOTS_SIZE entries are shown, in the order the store returns
            // them.
            recentLots.take(RECENT_LOTS_SIZE).forEach {
                lotNamePresentationList.add(it.toMerchandiseSummaryPresentation())
            }
        }

        _nearByAndRecentLotNames.value = lotNamePresentationList
    }

    // Reef lots come first, followed by the Places autocomplete predictions for the query.
    private fun fetchPlacesApi(
        reefPlaces: List<LotNamePresentation>,
        query: String
    ): Single<List<LotNamePresentation>> {
        // Bridges the callback-based Places task into a Single, so it can be chained after the
        // Reef search with flatMap.
        return Single.create { emitter ->
            val request = FindAutocompletePredictionsRequest.builder()
                .setCountries("US", "CA")
                .setTypeFilter(TypeFilter.GEOCODE)
                .setSessionToken(token)
                .setQuery(query)
                .build()

            val placeClient = PlacesHolder.placesClient
            placeClient?.findAutocompletePredictions(request)?.addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                val places: List<LotNamePresentation> = try {
                    // Copied to a mutable list so the predictions can be appended after the Reef
                    // lots.
                    val combinedPlaces = reefPlaces.toMutableList()
                    combinedPlaces.addAll(response.autocompletePredictions.map { prediction ->
                        LotNamePresentation(
                            lotId = prediction.placeId,
                            hangTagName = prediction.getFullText(null).toString(),
                            itemViewType = LocationItemViewType.PLACES
                        )
                    })
                    combinedPlaces.toList()
                } catch (e: Exception) {
                    // Any exception while mapping predictions yields an empty list, which drops
                    // the Reef lots as well.
                    emptyList()
                }
                emitter.onSuccess(places)
            }?.addOnFailureListener { exception: Exception ->
                Timber.e(exception)
                // A failed Places call errors the whole Single, so getLots shows an empty list
                // rather than the Reef results alone.
                emitter.onError(exception)
            }
        }
    }

    /**
     * Called for each new search text; the result replaces lotNames, and any failure in either
     * stage clears it.
     */
    fun getLots(searchSequence: String) {
        // Disposing the previous search keeps a slower earlier query from overwriting the newer
        // result. The old disposable stays in disposables.
        lotsDisposable?.dispose()
        disposables.add(
            getLocationSearchResults(searchSequence)
                .subscribeOn(Schedulers.io())
                .flatMap { reefPlaces -> fetchPlacesApi(reefPlaces, searchSequence) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { list -> _lotNames.value = list },
                    { error ->
                        Timber.e(error)
                        // Errors from either the Reef search or Places end here.
                        _lotNames.value = emptyList()
                    }
                )
                .also { lotsDisposable = it }
        )
    }

    fun startSearch() {
        // The title resource is passed along with the action for the receiver to display.
        setAction(LocationSearchActionCode.SEARCH_CLICKED, R.string.location_search_title)
    }

    fun closeBottomSheet() {
        setAction(LocationSearchActionCode.BACK_ARROW_CLICKED)
    }

    fun fetchPlaceDetail(placeId: String) {
        // Only the coordinates are requested from Places.
        val request = FetchPlaceRequest.newInstance(placeId, listOf(Place.Field.LAT_LNG))

        val placeClient = PlacesHolder.placesClient
        placeClient?.fetchPlace(request)?.addOnSuccessListener { response: FetchPlaceResponse ->
            val place: Place = response.place
            // Latitude and longitude stay null when the place has no coordinates.
            lotPlaceLiveData.setValue(
                LotNamePresentation(
                    latitude = place.latLng?.latitude,
                    longitude = place.latLng?.longitude,
                    name = place.name,
                    itemViewType = LocationItemViewType.PLACES
                )
            )
        }?.addOnFailureListener { exception: Exception ->
            reportPlaceDetailError(exception)
        }
    }

    private fun reportPlaceDetailError(error: Exception) {
        Timber.e(error)
    }

    /**
     * Subscribes for the lot's details; the outcome arrives through viewState as Success or Error.
     */
    fun getMerchandiseDetails(lot: LotNamePresentation) {
        val disposables = disposables
        makeMerchandiseDetailsDisposables(disposables, lot)

    }

    private fun makeMerchandiseDetailsDisposables(
        disposables: ArrayList<io.reactivex.rxjava3.disposables.Disposable>,
        lotNamePresentation: LotNamePresentation
    ) {
        // The lot id is passed as a string, so a null lotId becomes the text "null".
        val disposable = merchandiseRepository.fetchMerchandiseDetails(lotNamePresentation.lotId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    when (response) {
                        is app.model2.Success -> {
                            // The cast assumes the repository returns a
                            // MerchandiseSummaryPresentation and throws otherwise.
                            val summary = response.data as MerchandiseSummaryPresentation
                            viewState.value = Success(summary)
                        }

                        is ServerError -> {
                            // A server error shows its status description; a failure shows the
                            // throwable's message.
                            viewState.value = Error(response.responseStatus.statusDesc.toString())
                        }

                        is Failure -> {
                            // A throwable without a message gives an empty error text.
                            viewState.value = Error(response.throwable.localizedMessage.orEmpty())
                        }
                    }
                },
                { dataError ->
                    viewState.value = Error(dataError.toString())
                }
            )
        // Added to the shared list so the subscription is disposed together with the others.
        disposables.add(disposable)
    }

    fun clearLots() {
        // Clears the search results without touching nearByAndRecentLotNames.
        _lotNames.value = emptyList()
    }

    enum class LocationSearchActionCode {
        SEARCH_CLICKED,
        BACK_ARROW_CLICKED,
    }

    companion object {
        /**
         * Upper bound on how many recent lots getLotsNearBy lists.
         */
        private const val RECENT_LOTS_SIZE = 5
    }
}
