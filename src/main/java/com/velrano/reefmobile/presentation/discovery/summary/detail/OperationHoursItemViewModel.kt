/*
 * Turns one day's hours into a single text value for a list row.
 */
package com.velrano.reefmobile.presentation.discovery.summary.detail

import androidx.lifecycle.MutableLiveData

import app.events.ListItemViewModel

class OperationHoursItemViewModel(
    operationHourPresentation: OperationHourPresentation
) : ListItemViewModel<OperationHourPresentation>(null, operationHourPresentation) {
    /**
     * Built once at construction from itemLive, so it does not follow later item changes; a
     * missing bound becomes empty, e.g. from 09:00 with no to gives "09:00-".
     */
    val openCloseHour = MutableLiveData(
        "${itemLive.value?.from ?: ""}-${itemLive.value?.to ?: ""}"
    )
}
