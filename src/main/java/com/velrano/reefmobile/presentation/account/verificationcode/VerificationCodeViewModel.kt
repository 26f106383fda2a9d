package com.velrano.reefmobile.presentation.account.verificationcode

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.ktx.performance
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import app.model2.UserSessionData
import app.util2.ApiConstants
import app.util2.stripPhoneFormatting
import app.store.LocalStore
import app.usecase.AccountCacheUseCase
import app.usecase.AccountUseCase
import app.events.SingleEventLiveData
import login.ConfirmUserLoginAction
import java.util.concurrent.TimeUnit

/**
 * Verification code view model.
 * This view model contains some observables about the view logic.
 */
class VerificationCodeViewModel(val verifyUser: AccountCacheUseCase, val localeStore: LocalStore,
  private val resendVerificationCode: AccountUseCase) : BaseViewModel<VerificationCodeViewModel.VerificationCodeActionCode>() {
  /**
   * Set only by setPhoneNumber. Reading it earlier, for example from resendVerificationCode,
   * throws UninitializedPropertyAccessException.
   */
  lateinit var phoneNumber: String
    private set

  var email: String? = null
    private set

  var session: String? = null
    private set

  lateinit var countryCode: String
    private set

  var accessToken: String? = null

  val verificationCodeNumberOfDigits: LiveData<Int> =
      MutableLiveData(VERIFICATION_CODE_NUMBER_OF_DIGITS)

  private val _phoneNumberLive = MutableLiveData<String>()

  val phoneNumberLive: LiveData<String> = _phoneNumberLive

  private val _callingCodeLive = MutableLiveData<String>()

  val callingCodeLive: LiveData<String> = _callingCodeLive

  val otpCodeMessageLive = MutableLiveData<String>()

  val verificationCodeFilledLive = MutableLiveData(false)

  var verificationCodeLive: MutableLiveData<String> = MutableLiveData()

  val resendTimer = SingleEventLiveData<Long>()

  /**
   * The resend countdown starts when the view model is built, before any phone number is set.
   */
  init {
    initiateResendTimer()
  }

  private fun initiateResendTimer() {
    val timerObservable = Observable.interval(1, TimeUnit.SECONDS, Schedulers.computation()).take(16)

    // Publishes the seconds left out of 15 on every tick.
    disposables.add(timerObservable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe {
      resendTimer.setValue(15 - it)
    })
  }

  /**
   * continue sign up
   *
   * Proceeding the sign up process to next user screen.
   */
  fun continueSignUp() {
    setAction(VerificationCodeActionCode.CLICK_CONTINUE_SIGN_UP)

    // Every !! needs setPhoneNumber to have run and a code to have been typed. Otherwise this
    // throws before any request is made. The area code loses its plus sign, so "+1" is sent as
    // "1".
    disposables.add(ConfirmUserLoginAction(
        session = session!!,
        verificationCode = verificationCodeLive.value!!,
        userAreaCode = callingCodeLive.value!!.replace("+", ""),
        userPrimaryPhone = phoneNumberLive.value!!.stripPhoneFormatting(),
        emailAddress = email!!,
        apiContext = verifyUser.accountRepository.apiContext
    )(
        Firebase.performance.newHttpMetric(ApiConstants.BASE_URL + "ConfirmUserLogin", FirebasePerformance.HttpMethod.POST)
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
      when (it) {
        is Success -> {
          // The cast throws if a Success result carries anything other than UserSessionData.
          val userSession = it.data as UserSessionData

          accessToken = userSession.sessionId

          localeStore.userSession = userSession

          localeStore.putString("email", email!!)

          // The success action is dispatched only after the session and email are stored, so
          // observers reacting to it can read them from the store.
          setAction(VerificationCodeActionCode.USER_VERIFICATION_SUCCESSFUL, R.string.verification_code_continue_button)
        }
        is Failure -> {
          setAction(VerificationCodeActionCode.USER_VERIFICATION_ERROR)
        }
        is ServerError -> {
          setAction(VerificationCodeActionCode.USER_VERIFICATION_ERROR)
          // The error action is set before the status is handled, so the view leaves its pending
          // state either way.
          handleServerErrors(it.responseStatus)
        }
      }
    }, {
      setAction(VerificationCodeActionCode.USER_VERIFICATION_ERROR)
      messageMutableLive.value = it.localizedMessage
    }))
  }

  /**
   * edit phone number
   *
   * This method using for dispatching action that express the edit phone number call.
   */
  fun editPhoneNumber() {
    setAction(VerificationCodeActionCode.CLICK_EDIT_PHONE_NUMBER, R.string.verification_code_edit_phone_number)
  }

  /**
   * resend verification code
   *
   * dispatching the action that should reload resend verification code into API.
   */
  fun resendVerificationCode() {
    // Each resend restarts the countdown before the request goes out.
    initiateResendTimer()

    disposables.add(resendVerificationCode.resendCode(
        email!!,
        countryCode,
        phoneNumber
    ).observeOn(AndroidSchedulers.mainThread()).subscribe({
      when (it) {
        is Success -> {
          // The new session replaces the old one, so continueSignUp confirms against the most
          // recently sent code.
          session = it.data as String
          setAction(VerificationCodeActionCode.CODE_RESENT_SUCCESSFULLY, R.string.verification_code_code_resent_successfully)
        }
        is ServerError -> handleServerErrors(it.responseStatus)
        is Failure -> {
          setAction(VerificationCodeActionCode.USER_VERIFICATION_ERROR)
          messageMutableLive.value = it.throwable.localizedMessage
        }
      }
    }, {
      messageMutableLive.value = it.localizedMessage
    }))
  }

  /**
   * set phone number
   *
   * setting the entered by user phone number after previous screen
   * accept [phoneNumber] of user for phone number
   * accept [callingCode] of user for calling code
   * accept [email] of user to email address
   * accept [session] of the pending login
   */
  fun setPhoneNumber(phoneNumber: String, callingCode: String, email: String, session: String) {
    // The live copies feed the view and continueSignUp, and the plain copies feed
    // resendVerificationCode. Only continueSignUp strips phone formatting.
    _phoneNumberLive.value = phoneNumber
    _callingCodeLive.value = callingCode
    this.email = email
    this.session = session
    this.phoneNumber = phoneNumber
    this.countryCode = callingCode
  }

  /**
   * validate otp code
   *
   * marks whether the typed [otpCode] has all of its digits.
   */
  fun validateOtpCode(otpCode: String) {
    // Only an exact length counts as filled. With 4 digits, "123" and "12345" both give false.
    verificationCodeFilledLive.value = otpCode.isNotEmpty() && otpCode.length == VERIFICATION_CODE_NUMBER_OF_DIGITS
  }

  /**
   * verification code
   *
   * this method returns the live data of the typed verification code
   */
  fun getVerificationCode() = verificationCodeLive

  companion object {
    const val VERIFICATION_CODE_NUMBER_OF_DIGITS = 4
  }

  enum class VerificationCodeActionCode {
    USER_VERIFICATION_SUCCESSFUL, USER_VERIFICATION_ERROR, CLICK_CONTINUE_SIGN_UP, CLICK_EDIT_PHONE_NUMBER, CODE_RESENT_SUCCESSFULLY
  }
}
