/*
 * Asks the merchandise service for an extension quote, wrapping the call in a named network trace
 * whose metric is handed to the service call.
 */
package sales

import app.data.MerchandiseRepository
import app.factory.FactoryBase
import app.model2.Result
import io.reactivex.rxjava3.core.Observable

/**
 * Requests the quote that extends an order to a new end.
 */
class ExtensionQuoteCreator(val salesMerchandiseRepository: MerchandiseRepository) : FactoryBase() {
    /**
     * requestEnd is passed through exactly as given; nothing here parses or checks it.
     */
    fun createExtensionQuote(requestEnd: String, quoteId: String): Observable<Result> {
        val service = salesMerchandiseRepository.getService()
        return service.performNetworkTrace("createExtensionQuoteRequest") { metric ->
            service.createExtensionQuote(requestEnd, quoteId, metric)
        }
    }
}
