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
import disposables.Subscription
import kotlinx.coroutines.launch
import app.events.SingleEventLiveData
import logging.LogTree
import parking.ItemViewType
import parking.LotName
import app.data.MerchandiseRepository
import network.ApiError
import network.ApiFailure
import network.ApiSuccess
import optional.PresentValue
import parking.ActiveParkingSessions
import parking.NearbyLots
import reactive.AsyncResult
import reactive.ResultEmitter
import reactiveops.CreatedResult
import reactiveops.FlatMappedResult
import reactiveops.ScheduledResult
import com.velrano.reefmobile.data.stores.RecentLotStore
import resources.ResourceStrings
import schedulers.WorkSchedulers
import search.GetLocationSearchResults
import app.di2.ParkingPinger
import app.viewmodel.PlacesHolder

class LocationSearchViewModel(
    private val merchandiseRepository: MerchandiseRepository,
    private val getLocationSearchResults: GetLocationSearchResults,
    private val recentLotStore: RecentLotStore,
    private val isGatedActiveSession: ParkingPinger
) : BaseViewModel<LocationSearchViewModel.LocationSearchActionCode>() {

    /**
     * One session token serves every autocomplete request this view model makes, so all of its
     * queries share one Places session.
     */
    private val token = AutocompleteSessionToken.newInstance()
    val isExpanded = ObservableBoolean(false)
    val shouldRoundCorners = ObservableBoolean(true)
    val shouldShowProgressBar = ObservableBoolean(false)
    val lotPlaceLiveData = SingleEventLiveData<LotNamePresentation>()
    val viewState = SingleEventLiveData<LocationSearchViewState<MerchandiseSummaryPresentation>?>()
    private val _lotNames =
        MutableLiveData<List<LotNamePresentation>>()
    val lotNames: LiveData<List<LotNamePresentation>> =
        _lotNames
    private val _nearByAndRecentLotNames =
        MutableLiveData<List<MerchandiseSummaryPresentation>>()
    val nearByAndRecentLotNames: LiveData<List<MerchandiseSummaryPresentation>> =
        _nearByAndRecentLotNames

    private val _isActiveSession =
        SingleEventLiveData<Pair<Any?, MerchandiseSummaryPresentation?>>()
    val isActiveSession: LiveData<Pair<Any?, MerchandiseSummaryPresentation?>> =
        _isActiveSession

    fun checkIfLotIsActiveSession(merchandiseSummaryPresentation: MerchandiseSummaryPresentation) {
        // A summary without an id emits no event at all.
        val merchandiseId = merchandiseSummaryPresentation.id ?: return
        viewModelScope.launch {
            val activeGatedSession: MyParkingGatedPresentation? = isGatedActiveSession(merchandiseId)
            val activePaidSession: MyParkingPresentation? = ActiveParkingSessions.findByLotId(merchandiseId)
            // A gated session takes precedence over a paid one; a null first value means the lot
            // has no active session.
            if (activeGatedSession != null) {
                _isActiveSession.l(activeGatedSession to merchandiseSummaryPresentation)
            } else if (activePaidSession != null) {
                _isActiveSession.l(activePaidSession to merchandiseSummaryPresentation)
            } else {
                _isActiveSession.l(null to merchandiseSummaryPresentation)
            }
        }
    }

    fun getLotsNearBy() {
        val lotNamePresentationList = mutableListOf<MerchandiseSummaryPresentation>()
        @Suppress("UNCHECKED_CAST")
        val nearByLots = NearbyLots.lots.value as List<LotName>?
        if (!nearByLots.isNullOrEmpty()) {
            // The header row goes before its lots and carries their count in a plural string;
            // three nearby lots give a header plus three rows.
            lotNamePresentationList.add(
                MerchandiseSummaryPresentation(
                    name = ResourceStrings.getQuantityString(R.plurals.parking_lots, nearByLots.size),
                    itemViewType = ItemViewType.NEAR_BY
                )
            )
            nearByLots.forEach { lot ->
                lotNamePresentationList.add(lot.toMerchandiseSummaryPresentation())
            }
        }

        val recentLots = recentLotStore.recentLots()
        // The recent header is added only when there is at least one recent lot.
        if (recentLots.isNotEmpty()) {
            lotNamePresentationList.add(MerchandiseSummaryPresentation(
                name = ResourceStrings.getString(R.string.recent_lot),
                itemViewType = ItemViewType.RECENT
            ))
            // At most RECENT_LOTS_SIZE recent lots appear; eight stored give a header plus five
            // rows.
            recentLots.take(RECENT_LOTS_SIZE).forEach {
                lotNamePresentationList.add(it.toMerchandiseSummaryPresentation())
            }
        }

        // This always emits, even an empty list, so observers replace any earlier rows.
        _nearByAndRecentLotNames.l(lotNamePresentationList)
    }

    // Reef lots come first, followed by the Places autocomplete predictions for the query.
    private fun fetchPlacesApi(
        reefPlaces: List<LotNamePresentation>,
        query: String
    ): AsyncResult<List<LotNamePresentation>> {
        // The result completes only from a Places listener; a null placesClient leaves it without
        // any value or error.
        return CreatedResult({ emitter: ResultEmitter<List<LotNamePresentation>> ->
            val request = FindAutocompletePredictionsRequest.builder()
                .setCountries("US", "CA")
                .setTypeFilter(TypeFilter.GEOCODE)
                .setSessionToken(token)
                .setQuery(query)
                .build()

            val placeClient = PlacesHolder.placesClient
            placeClient?.findAutocompletePredictions(request)?.addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                val places: List<LotNamePresentation> = try {
                    val combinedPlaces = reefPlaces.toMutableList()
                    combinedPlaces.addAll(response.autocompletePredictions.map { prediction ->
                        LotNamePresentation(
                            placeId = prediction.placeId,
                            name = prediction.getFullText(null).toString(),
                            itemViewType = LocationItemViewType.PLACES
                        )
                    })
                    combinedPlaces.toList()
                } catch (e: Exception) {
                    emptyList()
                }
                emitter.onSuccess(places)
            }?.addOnFailureListener { exception: Exception ->
                LogTree.logError()
                if (exception is ApiException) {
                    LogTree.logApiError()
                }
                // A failed request reaches the error path in getLots, which clears the list.
                emitter.onError(exception)
            }
        }, 0)
    }

    fun getLots(searchSequence: String) {
        val searchResults = getLocationSearchResults(searchSequence)
        // This throws before any search starts if no background scheduler is set.
        val scheduler = WorkSchedulers.background ?: throw NullPointerException("scheduler is null")
        val scheduledResults = ScheduledResult(ScheduledResult(searchResults, scheduler, 1), scheduler, 0)
        // Any value other than PresentValue throws, which also lands in the error path; a present
        // null value means the search shows Places predictions only.
        val placesResults = FlatMappedResult(scheduledResults, { optionList ->
            when (optionList) {
                is PresentValue -> fetchPlacesApi(optionList.value ?: emptyList(), searchSequence)
                else -> throw NoWhenBranchMatchedException()
            }
        }, 0)
        subscribeDispose(
            ScheduledResult(placesResults, scheduler, 0),
            { _: Throwable ->
                LogTree.logFailure()
                // On error the list is cleared, so no stale results from an earlier query stay on
                // screen.
                _lotNames.l(emptyList())
            },
            { list: List<LotNamePresentation>? ->
                _lotNames.l(list ?: emptyList())
            }
        )
    }

    fun startSearch() {
        setAction(LocationSearchActionCode.SEARCH_CLICKED, R.string.location_search_title)
    }

    fun closeBottomSheet() {
        setAction(LocationSearchActionCode.BACK_ARROW_CLICKED)
    }

    fun fetchPlaceDetail(placeId: String) {
        // Only coordinates are requested; lat and lng stay null when the place has no location.
        val request = FetchPlaceRequest.newInstance(placeId, listOf(Place.Field.LAT_LNG))

        val placeClient = PlacesHolder.placesClient
        placeClient?.fetchPlace(request)?.addOnSuccessListener { response: FetchPlaceResponse ->
            val place: Place = response.place
            lotPlaceLiveData.l(
                LotNamePresentation(
                    lat = place.latLng?.latitude,
                    lng = place.latLng?.longitude,
                    name = place.name,
                    itemViewType = LocationItemViewType.PLACES
                )
            )
        }?.addOnFailureListener { exception: Exception ->
            reportPlaceDetailError(exception)
        }
    }

    private fun reportPlaceDetailError(error: Exception) {
        LogTree.logError()
        if (error is ApiException) {
            LogTree.logApiError()
        }
    }

    fun getMerchandiseDetails(lot: LotNamePresentation) {
        // The subscription is added to the base class's disposables list.
        val disposables = disposables
        makeMerchandiseDetailsDisposables(disposables, lot)

    }

    private fun makeMerchandiseDetailsDisposables(
        disposables: ArrayList<Subscription>,
        lotNamePresentation: LotNamePresentation
    ) {
        val disposable = merchandiseRepository.getMerchandise(lotNamePresentation.lotId.toString())
            .subscribeOn(WorkSchedulers.background)
            .subscribe(
                { response ->
                    when (response) {
                        is ApiSuccess -> {
                            val summary = response.data as MerchandiseSummaryPresentation
                            viewState.l(Success(summary))
                        }

                        is ApiFailure -> {
                            // An API failure shows its status description; an ApiError shows the
                            // throwable's message.
                            viewState.l(Error(response.responseStatus.statusDesc.toString()))
                        }

                        is ApiError -> {
                            viewState.l(Error(response.throwable.localizedMessage))
                        }
                    }
                },
                { dataError ->
                    viewState.l(Error(dataError.toString()))
                },
                {
                }
            )
        disposables.add(disposable)
    }

    fun clearLots() {
        _lotNames.l(emptyList())
    }

    enum class LocationSearchActionCode {
        SEARCH_CLICKED,
        BACK_ARROW_CLICKED,
    }

    companion object {
        private const val RECENT_LOTS_SIZE = 5
    }
}
