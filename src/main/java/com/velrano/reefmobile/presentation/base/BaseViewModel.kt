/*
 * Base for view models that turn server statuses and exceptions into user messages or a logout
 * event, and that dispose their Rx subscriptions when cleared. Fragments observe messageLive and
 * logoutMutableLive. Subclasses report failures through handleServerErrors or
 * handleThrowableException and add their Disposables to disposables.
 */
package com.velrano.reefmobile.presentation.base

import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import connectivity.ConnectivityCheckerImpl
import connectivity.ConnectivityManager
import app.model2.ResponseStatus
import app.events.CoreViewModel
import app.events.SingleEventLiveData

abstract class BaseViewModel<ActionCodeT> : CoreViewModel() {
    val messageMutableLive = MutableLiveData<String>()
    val messageLive: LiveData<String> = messageMutableLive

    private val _logoutMutableLive = SingleEventLiveData<ResponseStatus>()
    val logoutMutableLive: LiveData<ResponseStatus> = _logoutMutableLive

    var disposables: ArrayList<Disposable> = ArrayList()

    private var fusedLocationClient: FusedLocationProviderClient? = null
    val lastKnowLatLng = MutableLiveData<LatLng>()

    fun handleServerErrors(response: ResponseStatus) {
        // Only 400, 401, 404 and 500 are handled, so any other code, e.g. 403, produces no message
        // or event.
        when (response.statusCode) {
            // A 400 goes through BaseUserError, so known user error codes get app text instead of
            // the raw server text.
            400 -> {
                val message = BaseUserError(response).userErrorMessage
                // setValue must run on the main thread, so callers on background threads must
                // switch threads first.
                messageMutableLive.setValue(message)
            }
            401 -> {
                // A 401 emits the whole status to observers, and BaseFragment then logs out.
                _logoutMutableLive.setValue(response)
            }
            404 -> {
                messageMutableLive.setValue(response.statusDesc)
            }
            500 -> {
                messageMutableLive.setValue(response.statusDesc)
            }
        }
    }

    fun handleThrowableException(connectivityManager: ConnectivityManager, throwable: Throwable) {
        // The cast requires the ConnectivityCheckerImpl implementation. With a network the
        // exception's own text is shown; without one a fixed offline message is shown.
        if ((connectivityManager as ConnectivityCheckerImpl).isNetworkAvailable) messageMutableLive.setValue(throwable.localizedMessage)
        else messageMutableLive.setValue("No Internet Connection!")
    }

    override fun onCleared() {
        super.onCleared()
        // Every subscription is disposed first and the list is then emptied, so it keeps no
        // references once the view model is cleared.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

}
