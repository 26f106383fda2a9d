package sales

import app.factory.FactoryBase
import app.usecase.ContactRequest
import com.google.firebase.perf.FirebasePerformance
import app.util2.ApiConstants
import body.EmptyBody
import data.MerchandiseRepositoryInternal
import mappers.ResponseMappers
import network.HttpRequest
import reactive.FlowableSource
import app.data.MerchandiseRepository
import service.QuoteRequestUseCase
import transport.GetConsumer

class QuoteCreator(val salesMerchandiseRepository: MerchandiseRepository) : FactoryBase() {
    fun createQuote(contactRequest: ContactRequest): FlowableSource<Any> {
        // Kind 3 swaps which value is sent as the merchandise id and which as the end value
        val isE = contactRequest.getKind() == 3
        val contactIdentifier = if (isE) contactRequest.getPhone() else contactRequest.getEmail()
        val to = if (isE) contactRequest.getEmail() else contactRequest.getPhone()
        val countryCode = contactRequest.getPhoneCountryCode()
        // Throws ClassCastException unless the repository is a MerchandiseRepositoryInternal,
        // whose service the use case needs.
        val repositoryInternal = salesMerchandiseRepository as MerchandiseRepositoryInternal
        val useCase = QuoteRequestUseCase(repositoryInternal.getService(),
            contactIdentifier, countryCode, to, 0)
        FirebasePerformance.getInstance()
        // A GET with an empty body to createMerchandiseQuote under ApiConstants.BASE_URL; every
        // emitted response goes through the default mapper.
        return useCase.invoke(HttpRequest(ApiConstants.BASE_URL + "createMerchandiseQuote", "GET", GetConsumer.instance, EmptyBody()))
            .map(ResponseMappers.defaultMapper)
    }
}
