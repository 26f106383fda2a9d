/*
 * Turns an email and phone into a contact request and sends it as a userLogin call on the IO
 * scheduler, using the session state's API context.
 */
package app.usecase

import app.data.SessionState
import app.factory.UseCase
import app.model2.Result
import app.util2.ApiConstants
import app.util2.stripPhoneFormatting
import com.google.firebase.perf.FirebasePerformance
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import login.UserLoginAction

class AccountContactUseCase(@JvmField val accountRepository: SessionState) : UseCase() {

    fun toContactRequest(email: String?, phoneCountryCode: String, phone: String?): ContactRequest {
        // Kind 1 falls to ContactRequest's default check, so a null email or phone throws
        // NullPointerException here; the country code loses its plus, "+44" becoming "44".
        return ContactRequest(email, phoneCountryCode.replace("+", ""), phone?.stripPhoneFormatting(), 1)
    }

    /**
     * Sends userLogin for the contact; a Success carries the session the SMS code is confirmed
     * against.
     */
    fun signUp(email: String?, phoneCountryCode: String, phone: String?): Observable<Result> {
        val request = toContactRequest(email, phoneCountryCode, phone)
        // The action reads the request's cleaned fields, not the raw arguments.
        val apiCall = UserLoginAction(request.phoneCountryCode, request.phone, request.email, accountRepository.apiContext, 0)
        // the request is traced as an HTTP metric
        val metric = FirebasePerformance.getInstance().newHttpMetric(ApiConstants.BASE_URL + "userLogin", FirebasePerformance.HttpMethod.POST)
        @Suppress("UNCHECKED_CAST")
        return (apiCall.invoke(metric) as Observable<Result>).subscribeOn(Schedulers.io())
    }
}
