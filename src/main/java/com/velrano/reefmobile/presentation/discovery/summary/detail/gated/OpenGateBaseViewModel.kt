/*
 * Deletes a gated parking session's stored records and saves its entry state, exposing the
 * outcomes as LiveData. deleteSession writes each delete result into one of two state flows.
 * deleteSuccess combines those flows into one verdict once both hold a value. saveSessionState
 * stores a SessionInfo and publishes the returned value through savedSessionRowId.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail.gated

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.velrano.reefmobile.presentation.base.BaseViewModel
import app.di2.ParkingCounter
import app.di2.ParkingReader
import app.di2.ParkingSynchronizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import parking.SessionInfo

abstract class OpenGateBaseViewModel<ActionCodeT>(
    private val deleteSessionState: ParkingSynchronizer,
    private val saveActiveSessionState: ParkingReader,
    private val deleteActiveGatedSession: ParkingCounter
) : BaseViewModel<ActionCodeT>() {
    private val _savedSessionRowId = MutableLiveData<Any>()
    val savedSessionRowId: LiveData<Any> = _savedSessionRowId
    /**
     * Both flows start at null so deleteSuccess can tell an unfinished delete apart from a
     * finished one.
     */
    private val deleteSessionStateResponse = MutableStateFlow<Int?>(null)
    private val deleteSessionResponse = MutableStateFlow<Int?>(null)

    // Stays null until both deletions have reported a result
    val deleteSuccess = deleteSessionStateResponse.combine(deleteSessionResponse) { originalState, activeOriginalState ->
        if (originalState != null && activeOriginalState != null) {
            // For example, results 1 and 0 give true, while -1 from either delete gives false.
            originalState >= 0 && activeOriginalState >= 0
        } else null
    }.asLiveData()

    /**
     * Deletes the active gated session after the given delay and, if requested, its stored entry state too.
     */
    fun deleteSession(id: String, delayInMillis: Long = 0, deleteStateAlso: Boolean = true) {
        viewModelScope.launch {
            // The delay runs inside the coroutine, so it holds back the deletes without blocking
            // the caller.
            delay(delayInMillis)
            if (!deleteStateAlso) {
                val result = withContext(Dispatchers.IO) {
                    deleteActiveGatedSession.parkingRepository.database.parkingPresentationLocalSource.deleteById(
                        id
                    )
                }
                deleteSessionResponse.value = result
                // No state row is removed on this path, so 0 is written to let the combined flow
                // see both values and report a result.
                deleteSessionStateResponse.value = 0
            } else {
                val result = withContext(Dispatchers.IO) {
                    deleteActiveGatedSession.parkingRepository.database.parkingPresentationLocalSource.deleteById(
                        id
                    )
                }
                // The session result is published before the state delete starts, so deleteSuccess
                // stays null until the second result arrives.
                deleteSessionResponse.value = result
                val localResult =
                    withContext(Dispatchers.IO) {
                        deleteSessionState.parkingRepository.database.gatedLotLocalSource.deleteStateById(
                            id
                        )
                    }
                deleteSessionStateResponse.value = localResult
            }
        }
    }

    /**
     * Returning the Job lets a caller join or cancel the save before the value is published.
     */
    fun saveSessionState(gatedLotEntryState: SessionInfo): Job {
        return viewModelScope.launch {
            val result = saveActiveSessionState.parkingRepository.saveSession(gatedLotEntryState)
            // setValue is allowed here because viewModelScope runs on the main dispatcher.
            _savedSessionRowId.setValue(result)
        }
    }
}
