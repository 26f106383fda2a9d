package com.velrano.reefmobile.presentation.account.email

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velrano.reefmobile.presentation.base.BaseViewModel
import app.store.LocalStore
import app.preferences.AppPreferences
import app.usecase.ConsumerUseCase
import app.util2.isValidEmail
import app.model2.ContactInformation
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success

/**
 * View model associated with
 * [EditEmailFragment] to update email address of user
 */
class EditEmailViewModel(
    private val editEmail: ConsumerUseCase, private val localStore: LocalStore
) : BaseViewModel<Void>() {

    /**
     * Enum class containing events associated to EditEmailFragment
     */
    enum class EditEmailEvent {
        START_LOADING, EMAIL_SUCCESS, EMAIL_ERROR
    }

    /**
     * Live data object to send events that will change the view
     */
    val emailActionLive = MutableLiveData<EditEmailEvent>()

    /**
     * Live data object to hold the boolean value that defines if user email address input is valid
     */
    val emailErrorLive = MutableLiveData(true)

    /**
     * Mediator live data to validate user email address, waiting for input changes
     */
    val validationMediator = MediatorLiveData<Boolean>()

    /**
     * Live data object to hold user email address string input
     */
    val emailAddressLive = MutableLiveData<String>()

    /**
     * Object that holds user passed to this fragment
     */
    lateinit var consumer: ConsumerPresentation

    /**
     * In the init block subscribe this view model to email changes events
     */
    init {
        // MediatorLiveData only listens to its sources while it has an active observer. Validation
        // runs only while validationMediator is observed.
        validationMediator.addSource(emailAddressLive) {
            validateEmail()
        }
    }

    /**
     * Handle email address validation changes
     */
    private fun validateEmail() {
        // These two flags follow different rules. validationMediator is true only for a valid
        // address. emailErrorLive is also true for null or empty input, so a blank field is not
        // flagged as an error.
        validationMediator.value = isValidEmail(emailAddressLive.value)
        emailErrorLive.value = emailAddressLive.value.isNullOrEmpty() || isValidEmail(emailAddressLive.value)
    }

    /**
     * Update the user's email address in the backend
     */
    fun updateEmail() {

        // The loading event is sent before the request starts. Every callback below assigns
        // .value, which LiveData allows only on the main thread.
        emailActionLive.value = EditEmailEvent.START_LOADING
        // emailAddressLive.value!! throws if nothing has been typed yet. Call this only after
        // there is input.
        compositeDisposable.add(
            editEmail.editConsumerEmail(ContactInformation(emailAddressLive.value!!)).observeOn(AndroidSchedulers.mainThread()).subscribe({
                when (it) {
                    is Success -> {
                        // Only an exact true counts as success; false or null is reported as
                        // EMAIL_ERROR. The email is saved locally only on success.
                        if (it.data == true) {
                            emailActionLive.value = EditEmailEvent.EMAIL_SUCCESS
                            (localStore as AppPreferences).putString("email", emailAddressLive.value!!)
                        } else emailActionLive.value = EditEmailEvent.EMAIL_ERROR
                    }
                    is Failure -> emailActionLive.value = EditEmailEvent.EMAIL_ERROR
                    is ServerError -> {
                        // Server errors go through the shared handler and still end the flow with
                        // EMAIL_ERROR.
                        handleServerErrors(it.responseStatus)
                        emailActionLive.value = EditEmailEvent.EMAIL_ERROR
                    }
                }
            }, {
                // Errors from the stream itself, as opposed to a Result2.Failure, are also
                // reported as EMAIL_ERROR.
                emailActionLive.value = EditEmailEvent.EMAIL_ERROR
            })
        )
    }
}
