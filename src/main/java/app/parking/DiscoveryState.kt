package app.parking

import androidx.lifecycle.MutableLiveData
import com.velrano.reefmobile.presentation.discovery.summary.MerchandiseSummaryPresentation
import parking.LotName

/**
 * Shared, observable store for parking-lot summaries and the last merchandise
 * summary presentation.
 */
object DiscoveryState {
    /**
     * Starts as an empty list, so lookups find nothing instead of meeting null before the first
     * update.
     */
    val summaries = MutableLiveData<List<LotName>>(emptyList())

    /** Last merchandise summary presentation, or null if none was set. */
    var presentation: MerchandiseSummaryPresentation? = null

    /** Text of the first published summary with the given id, or null if there is none. */
    fun findSummaryText(id: String?): String? =
        summaries.value?.firstOrNull { it.lotId == id }?.distance
}
