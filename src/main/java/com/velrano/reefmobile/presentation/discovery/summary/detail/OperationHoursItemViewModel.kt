package com.velrano.reefmobile.presentation.discovery.summary.detail

import androidx.lifecycle.MutableLiveData

import util.NumberUtils

import app.events.ListItemViewModel

class OperationHoursItemViewModel(
    operationHourPresentation: OperationHourPresentation
) : ListItemViewModel<OperationHourPresentation>(null, operationHourPresentation) {
    /**
     * Built once from the constructor item, joining from and to with a dash.
     */
    val openCloseHour = MutableLiveData(
        NumberUtils.concat(itemLive.d()?.from, "-", itemLive.d()?.to)
    )
}
