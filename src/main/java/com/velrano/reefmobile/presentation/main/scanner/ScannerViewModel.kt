package com.velrano.reefmobile.presentation.main.scanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.events.SingleEventLiveData
import app.model2.Failure
import app.model2.ServerError
import app.model2.Success
import androidx.lifecycle.viewModelScope
import app.di2.ParkingLoader
import logging.Logger as AppLog
import com.velrano.model.MyParkingGatedPresentation
import com.velrano.reef.mobile.R
import com.velrano.reefmobile.presentation.base.BaseViewModel
import kotlinx.coroutines.launch

class ScannerViewModel(
    private val retrieveSessionsByQR: ParkingLoader

): BaseViewModel<ScannerActionCode>() {

    val isTorchOn = MutableLiveData(false)
    val pbLoading = MutableLiveData(false)


    private val _sessionByQR = SingleEventLiveData<MyParkingGatedPresentation>()
    val sessionsByQR: LiveData<MyParkingGatedPresentation> get() = _sessionByQR


    fun getSessionByQR(qr:String) = viewModelScope.launch {
        // Set before collecting so loading shows for the whole fetch. Each outcome branch clears
        // it.
        pbLoading.value = true

        // Every emission is handled. Failure and ServerError both raise the same action, and only
        // Success publishes a session.
        retrieveSessionsByQR.fetchParking(qr).collect {
            when (it) {
                is Success -> {
                    // The cast throws if data holds any other type.
                    val result = it.data as MyParkingGatedPresentation
                    _sessionByQR.value = result
                    pbLoading.value = false
                    AppLog.broadcastInfo(result.toString())
                }
                is Failure -> {
                    setAction(ScannerActionCode.ON_GET_SESSION_BY_QR_FAILURE)
                    pbLoading.value = false
                }
                is ServerError -> {
                    setAction(ScannerActionCode.ON_GET_SESSION_BY_QR_FAILURE)
                    pbLoading.value = false
                }
            }
        }

    }

    /**
     * Ids other than these two views are ignored.
     */
    fun onClickEvent(id: Int) {
        if (id == R.id.iv_flash) {
            setAction(ScannerActionCode.TORCH_CLICK)
        }else if (id == R.id.iv_back_nav) {
            setAction(ScannerActionCode.BACK_NAV)
        }
    }

}
