package purchase

import app.data.MerchandiseRepository
import app.factory.FactoryBase
import app.model2.Result
import io.reactivex.rxjava3.core.Observable

/**
 * Buys a quote with the vehicle and card; an extension's quote is bought without them.
 */
class PurchaseMerchandiseQuote(val salesMerchandiseRepository: MerchandiseRepository) : FactoryBase() {
    operator fun invoke(vehicleId: String?, paymentMethodId: String?, quoteId: String): Observable<Result> {
        val service = salesMerchandiseRepository.getService()
        return service.performNetworkTrace("purchaseMerchandiseQuote") { metric ->
            service.purchaseMerchandiseQuote(vehicleId, paymentMethodId, quoteId, metric)
        }
    }
}
