package app.usecase

import app.data.SessionState
import app.factory.UseCase
import countries.CountryCode
import io.reactivex.rxjava3.core.Single

/**
 * Lists what the account may choose from, out of the session state's country data.
 */
class AccountQueryUseCase(@JvmField val accountRepository: SessionState) :
    UseCase() {

    /** The countries a phone number can be registered in. */
    fun getAvailableCountries(): Single<List<CountryCode>> =
        Single.fromCallable { accountRepository.countryData.countries }
}
