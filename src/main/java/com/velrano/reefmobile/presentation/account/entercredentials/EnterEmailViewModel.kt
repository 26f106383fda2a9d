/*
 * Backs the sign-up email screen: it holds the form values in LiveData, works out whether the form
 * may be submitted, sends the sign-up request, and reports the result through action codes and the
 * base class's message LiveData. setPhoneNumberArgs must supply the phone values before
 * continueSignUp runs, because continueSignUp reads them with non-null assertions. Every change to
 * the email or the agreement flag runs validateCredentials through the mediator, which refreshes
 * the validity flag and the email-error flag. The two link methods emit a WebArgs built from a
 * remote-config URL and a string resource.
 */
package com.velrano.reefmobile.presentation.account.entercredentials

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.events.SingleEventLiveData
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.usecase.AccountContactUseCase
import app.util2.getStringRes
import app.util2.isValidEmail
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel
import com.velrano.reefmobile.presentation.webview.WebArgs
import config.RemoteConfig
import config.RemoteConfigImpl

class EnterEmailViewModel(
  private val signUp: AccountContactUseCase,
  private val remoteConfig: RemoteConfig
) : BaseViewModel<EnterEmailViewModel.EnterCredentialsActionCode>() {

  private val phoneNumberLive: MutableLiveData<String> = MutableLiveData()
  private val emailAddressLive: MutableLiveData<String> = MutableLiveData()
  private val callingCodeLive: MutableLiveData<String> = MutableLiveData()
  /**
   * Starts false, so the form counts as invalid until the agreement is checked.
   */
  private val userAgreementCheckedLive: MutableLiveData<Boolean> = MutableLiveData(false)
  private val otpCodeMessageLive: MutableLiveData<String> = MutableLiveData()
  private val emailErrorLive: MutableLiveData<Boolean> = MutableLiveData(false)
  /**
   * True only when the email is valid and the agreement is checked. Because of MediatorLiveData,
   * its source callbacks run only while it has an active observer.
   */
  private val validationMediator: MediatorLiveData<Boolean> = MediatorLiveData()
  private val navigateToUrlLive = SingleEventLiveData<WebArgs>()

  /**
   * Assigned only when sign-up succeeds; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var session: String

  init {
    validationMediator.addSource(userAgreementCheckedLive) { validateCredentials() }
    validationMediator.addSource(emailAddressLive) { validateCredentials() }
  }

  fun getPhoneNumberLive(): MutableLiveData<String> {
    return this.phoneNumberLive
  }

  fun getEmailAddressLive(): MutableLiveData<String> {
    return this.emailAddressLive
  }

  fun getCallingCodeLive(): MutableLiveData<String> {
    return this.callingCodeLive
  }

  fun getUserAgreementCheckedLive(): MutableLiveData<Boolean> {
    return this.userAgreementCheckedLive
  }

  fun getOtpCodeMessageLive(): MutableLiveData<String> {
    return this.otpCodeMessageLive
  }

  fun getValidationMediator(): MediatorLiveData<Boolean> {
    return this.validationMediator
  }

  fun getEmailErrorLive(): MutableLiveData<Boolean> {
    return this.emailErrorLive
  }

  fun getNavigateToUrlLive(): SingleEventLiveData<WebArgs> {
    return this.navigateToUrlLive
  }

  fun setPhoneNumberArgs(phoneNumber: String, callingCode: String) {
    // postValue hands the value to the main thread later, so an immediate read of these LiveData
    // may still return the old value.
    phoneNumberLive.postValue(phoneNumber)
    callingCodeLive.postValue(callingCode)
  }

  fun continueSignUp() {
    // Emitted before the request starts, so the screen sees CLICK_SIGN_UP before USER_SIGNED_UP or
    // USER_ERROR.
    setAction(EnterCredentialsActionCode.CLICK_SIGN_UP)
    // Throws if the email, calling code or phone number was never set.
    val contactRequest = signUp.toContactRequest(emailAddressLive.value!!, callingCodeLive.value!!, phoneNumberLive.value!!)
    compositeDisposable.add(signUp.signUp(contactRequest.email, contactRequest.phoneCountryCode!!, contactRequest.phone)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          when (it) {
            is Success -> {
              // On success the result's data is cast to String and kept as the session for the
              // next step.
              session = it.data as String
              // Passes a string resource id along with the success action.
              setAction(
                  EnterCredentialsActionCode.USER_SIGNED_UP,
                  R.string.enter_credentials_continue_button
              )
            }

            is ServerError -> {
              // Lets the base class handle the response status before the error action is emitted.
              handleServerErrors(it.responseStatus)
              setAction(EnterCredentialsActionCode.USER_ERROR)
            }

            is Failure -> {
              setAction(EnterCredentialsActionCode.USER_ERROR)
              messageMutableLive.value = it.throwable.localizedMessage
            }
          }

          Unit
        }, {
          // Errors raised in the stream itself set only the message; no action code is emitted on
          // this path.
          messageMutableLive.value = it.localizedMessage
        }))
  }

  fun privacyLinks() {
    // The URL is read on each click, so it matches the config value current at that moment.
    val url = (remoteConfig as RemoteConfigImpl)
        .getString("KEY_RM2_COMMON_PRIVACY_POLICY_PAGE_URL")
    val title = getStringRes(R.string.enter_credentials_privacy_label)
    navigateToUrlLive.value = WebArgs(url, title)
  }

  fun licenceAgreementLinks() {
    val url = (remoteConfig as RemoteConfigImpl)
        .getString("KEY_RM2_COMMON_EULA_PAGE_URL")
    val title = getStringRes(R.string.enter_credentials_licence_agreement_title)
    navigateToUrlLive.value = WebArgs(url, title)
  }

  fun validateCredentials() {
    // Elvis binds tighter than &&, so a null agreement counts as false: a valid email with an
    // unset checkbox gives false.
    validationMediator.value =
        isValidEmail(emailAddressLive.value) && userAgreementCheckedLive.value?: false
    // False only for a non-empty email that fails isValidEmail, e.g. "abc"; a null or empty email
    // gives true.
    emailErrorLive.value =
        if (emailAddressLive.value != null && emailAddressLive.value!!.isNotEmpty() && !isValidEmail(
                emailAddressLive.value
            )
        ) {
          false
        } else {
          true
        }
  }

  /**
   * The codes sent through setAction during sign-up: CLICK_SIGN_UP at the start, then either
   * USER_SIGNED_UP or USER_ERROR.
   */
  enum class EnterCredentialsActionCode {
    CLICK_SIGN_UP, USER_SIGNED_UP, USER_ERROR,
  }
}
