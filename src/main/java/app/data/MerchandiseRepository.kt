/*
 * Loads merchandise details through a lazily built service and maps the network result into a
 * summary presentation model. fetchMerchandiseDetails wraps the query in a named network trace. It
 * then converts a Success payload into MerchandiseSummaryPresentation, rebuilding the parking
 * configuration and rate package along the way. ServerError and Failure results are re-created as
 * the same kind. createMerchandiseEstimatedQuote follows the same trace-then-call shape but does
 * no mapping.
 */
package app.data

import android.util.Log
import app.graphql.SalesChannelMerchandiseDetails
import app.model2.Failure
import app.model2.ResponseStatus
import app.model2.ServerError
import app.model2.Success
import app.network.ServiceFactory
import app.network.queries.MultiCaseExchange
import app.parking.HeaderProvider
import app.util2.MiscUtils
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import parking.MobileParkingConfig
import rate.Rate
import rate.RatePackage
import rate.RatePlan

/**
 * Details repository implementation
 */
class MerchandiseRepository(appSession: HeaderProvider) : domain.MerchandiseRepository {
    /**
     * Built on first access from the constructor's header provider; every later getService call
     * returns that same instance.
     */
    private val detailsProvider: ServiceFactory by lazy { ServiceFactory(appSession) }

    fun getService() = detailsProvider

    fun createMerchandiseEstimatedQuote(requestedEnd: String, requestedStart: String, serviceMerchandiseID: String) =
        getService().performNetworkTrace("createMerchandiseEstimatedQuote") { metric ->
            getService().createMerchandiseEstimatedQuote(requestedEnd, requestedStart, serviceMerchandiseID, metric)
        }

    override fun fetchMerchandiseDetails(id: String) =
        with(getService()) {
            // The block receives a metric object, which is forwarded to the query call under this
            // trace name.
            performNetworkTrace(MultiCaseExchange.GET_SALES_CHANNEL_MECHANDISE_DETAILS) { metric ->
                getSalesChannelMerchandiseDetails(id, metric)
            }
                .doOnSubscribe { }
                .map { result ->
                    when (result) {
                        is Success -> {
                            // Unchecked cast: if a Success carries any other type, a
                            // ClassCastException is thrown inside the map step.
                            val payload = result.data as SalesChannelMerchandiseDetails
                            Log.d(MiscUtils.getSimpleClassName(this@MerchandiseRepository), "merchandise detail: $payload")

                            val subService = payload.merchandise.details.subService
                            // Stays null when the sub-service has no mobile parking configuration;
                            // otherwise four of its fields are copied over.
                            val parkingConfig = subService.mobileParkingConfiguration?.let { config ->
                                MobileParkingConfig(
                                    amenities = config.amenities,
                                    restrictions = config.restrictions,
                                    hoursOfOperation = config.hoursOfOperation,
                                    gated = config.gated,
                                )
                            }

                            // Ends up holding the first rate amount of the last rate plan
                            var rateCents: Double? = null
                            val ratePackage = payload.ratePackage.run {
                                // Mapping has a side effect on rateCents. For plans A (first rate
                                // 5.0) and B (no rates), it ends as null, not 5.0. An empty plan
                                // list also leaves it null.
                                RatePackage(rateLabel, ratePlans.map { plan ->
                                    rateCents = plan.rates.firstOrNull()?.amount
                                    // Each rate becomes a new Rate, and the mapped list is copied
                                    // into an ArrayList for RatePlan.
                                    RatePlan(ArrayList(plan.rates.map {
                                        Rate(it.amount, it.activeTime)
                                    }))
                                }, longTerm)
                            }

                            val summary = payload.run {
                                // Inside run, this.id and this.merchandise refer to the payload,
                                // while title, address and coordinates come from the sub-service.
                                // isOpenLot is true only when open reads "true", ignoring case.
                                MerchandiseSummaryPresentation(
                                    id = this.id,
                                    title = subService.structure.structureName,
                                    address = subService.location.addressLine1,
                                    price = rateCents,
                                    priceLabel = ratePackage.rateLabel,
                                    description = this.merchandise.remainingBalance,
                                    mobileParkingConfig = parkingConfig,
                                    ratePackage = ratePackage,
                                    longitude = subService.location.longitude,
                                    latitude = subService.location.latitude,
                                    open = payload.open,
                                    isOpenLot = payload.open.toBoolean(),
                                )
                            }

                            // Only this branch builds a summary. The ServerError branch
                            // substitutes UNKNOWN_ERROR when no status is present, and Failure
                            // keeps the original throwable.
                            Success(summary)
                        }
                        is ServerError -> ServerError(result.responseStatus ?: ResponseStatus.UNKNOWN_ERROR)
                        is Failure -> Failure(result.throwable)
                    }
                }
        }

}
