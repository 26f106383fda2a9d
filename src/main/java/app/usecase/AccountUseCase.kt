package app.usecase

import app.data.SessionState
import app.factory.UseCase
import app.model2.Result
import io.reactivex.rxjava3.core.Observable

/**
 * Holds the session state; a resent code is a new userLogin for the same contact.
 */
class AccountUseCase(@JvmField val accountRepository: SessionState) :
    UseCase() {

    fun resendCode(email: String?, phoneCountryCode: String, phone: String?): Observable<Result> =
        AccountContactUseCase(accountRepository).signUp(email, phoneCountryCode, phone)
}
