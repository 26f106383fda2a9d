package sales

import app.factory.FactoryBase
import app.model2.Result
import app.usecase.ContactRequest
import app.data.MerchandiseRepository
import io.reactivex.rxjava3.core.Observable

class QuoteCreator(val salesMerchandiseRepository: MerchandiseRepository) : FactoryBase() {
    fun createQuote(contactRequest: ContactRequest): Observable<Result> {
        // Kind 3 swaps which value is sent as the merchandise id and which as the end value
        val isE = contactRequest.kind == 3
        val contactIdentifier = if (isE) contactRequest.phone else contactRequest.email
        val to = if (isE) contactRequest.email else contactRequest.phone
        val countryCode = contactRequest.phoneCountryCode
        // requestMerchandiseQuote for the merchandise from the requested start to the requested
        // end, traced under createMerchandiseQuote.
        val service = salesMerchandiseRepository.getService()
        return service.performNetworkTrace("createMerchandiseQuote") { metric ->
            service.createMerchandiseQuote(contactIdentifier!!, countryCode!!, to!!, metric)
        }
    }
}
