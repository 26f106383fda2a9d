/*
 * Backs the phone-number step of sign-up. On creation it loads the available countries into a list
 * for the screen and wires number and country changes to validation, which checks the number,
 * rewrites it in formatted form and publishes validity flags. When the user continues, it either
 * goes to the email step or signs up directly with the stored email and reports the outcome as an
 * action or a message.
 */
package com.velrano.reefmobile.presentation.account.entercredentials

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel
import app.store.LocalStore
import app.usecase.AccountContactUseCase
import app.usecase.AccountQueryUseCase
import app.util2.MiscUtils
import af.PhoneNumberHelper
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success

class EnterPhoneNumberViewModel(
    private val retrieveCountries: AccountQueryUseCase,
    private val phoneNumberUtils: PhoneNumberHelper,
    private val localStore: LocalStore,
    private val signUp: AccountContactUseCase
) : BaseViewModel<EnterPhoneNumberViewModel.EnterCredentialsActionCode>() {

    enum class EnterCredentialsActionCode {
        CLICK_SIGN_UP, USER_GO_TO_EMAIL, USER_GO_TO_CODE
    }

    private val _countriesListLive = MutableLiveData<List<CountryPresentation>>()
    val countriesListLive: LiveData<List<CountryPresentation>> = _countriesListLive
    val phoneNumberLive = MutableLiveData<String?>("")
    val selectedCountryLive = MutableLiveData<CountryPresentation>()
    /**
     * True means no error should show: the number is blank or valid; starting true keeps an empty
     * form from flagging an error.
     */
    val phoneErrorLive = MutableLiveData<Boolean>(true)
    /**
     * Holds the latest validity Boolean; its two sources only trigger validation while this
     * mediator has an active observer.
     */
    val validationMediator = MediatorLiveData<Any>()

    /**
     * Assigned only by a successful sign-up; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userSession: String

    /**
     * Read once at construction, whereas continueSignUp and autoSignUp read the store again at
     * call time.
     */
    val userEmail = localStore.getString("email") ?: ""
    var skipEmail = false

    init {
        validationMediator.addSource(phoneNumberLive) { validatePhoneNumber() }
        validationMediator.addSource(selectedCountryLive) { validatePhoneNumber() }
        subscribeDispose(retrieveCountries.getAvailableCountries()
            .map { list -> list.map { it.toCountryPresentation() } },
            { error: Throwable ->
                Log.e(
                    MiscUtils.getSimpleClassName(this),
                    error.localizedMessage ?: retrieveCountries.toString()
                )
            },
            { countriesList -> _countriesListLive.value = countriesList }
        )
    }

    /**
     * Needs a selected country and a non-null number, otherwise the !! throws before any request
     * is made.
     */
    private fun autoSignUp() {
        compositeDisposable.add(signUp
            .signUp(localStore.getString("email") ?: "",
                selectedCountryLive.value!!.phoneCode,
                phoneNumberLive.value!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is Success -> {
                        userSession = it.data as String
                        setAction(EnterCredentialsActionCode.USER_GO_TO_CODE,
                            R.string.enter_credentials_continue_button
                        )
                    }
                    is Failure -> {
                        messageMutableLive.value = it.throwable.localizedMessage
                    }
                    is ServerError -> {
                        handleServerErrors(it.responseStatus)
                    }
                }
            }, {
                messageMutableLive.value = it.localizedMessage
            }))
    }

    // Skips the email step only when an email is already stored
    fun continueSignUp() {
        return if (skipEmail && (localStore.getString("email") ?: "").isNotEmpty()) {
            autoSignUp()
        } else {
            // Also reached when skipEmail is true but no email is stored.
            setAction(EnterCredentialsActionCode.USER_GO_TO_EMAIL)
        }
    }

    fun validatePhoneNumber() {
        var valid = phoneNumberUtils.validatePhone(phoneNumberLive.value,
            selectedCountryLive.value?.phoneCode)
        if(valid) {
            val validNumber = phoneNumberUtils.formatPhone(phoneNumberLive.value,
                selectedCountryLive.value?.phoneCode)
            // The write below re-fires the mediator source and reruns validation; the comparison
            // ends that loop once the formatted text equals itself.
            if(phoneNumberLive.value != validNumber) {
                phoneNumberLive.value = validNumber
            }
        }
        validationMediator.value = valid
        // For example, a blank number gives true (no error), while a non-blank invalid number
        // gives false.
        phoneErrorLive.value = phoneNumberLive.value.isNullOrBlank() || valid
    }
}
