package com.velrano.reefmobile.presentation.discovery.summary

import app.events.ListItemViewModel

/**
 * ViewModel for merchandise discovery
 */

class MerchandiseSummaryViewModel(
    val item: MerchandiseSummaryPresentation,
    listener: (MerchandiseSummaryPresentation) -> Unit
) :
    ListItemViewModel<MerchandiseSummaryPresentation>(listener, item)
