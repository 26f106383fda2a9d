/*
 * Wraps one pre-pay history entry for a list row, handing the entry and listener to
 * ListItemViewModel, and converts that entry into a merchandise summary on request.
 */
package com.velrano.reefmobile.presentation.history

import com.velrano.model.PrePayHistoryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import com.velrano.reefmobile.presentation.discovery.summary.toMerchandisePresentation
import app.events.ListItemViewModel

class PrePayHistoryItemViewModel(
    val item: PrePayHistoryPresentation,
    listener: (PrePayHistoryPresentation) -> Unit
) : ListItemViewModel<PrePayHistoryPresentation>(listener, item) {


    /**
     * Delegates to the imported extension on item; the row adds no state of its own.
     */
    fun toMerchandisePresentation(): MerchandiseSummaryPresentation {
        return item.toMerchandisePresentation()
    }
}
