/*
 * Filter that starts an asynchronous load of the cluster item's data URL into the receipt adapter,
 * then accepts the id unless the map's params are in reset.
 */
package app.mapfilter

import app.filter.MapFilter
import app.marker.MerchandiseId
import app.parcel.ParcelItem
import kotlinx.coroutines.launch

internal class ReceiptLoadFilter(private val owner: FilterOwner) : MapFilter {

    override fun accept(merchandiseId: MerchandiseId): Boolean {
        // Without a receipt holder the id is rejected before any lookup or cast.
        val receiptHolder = owner.receiptHolder ?: return false
        // The cast throws unless the cluster state for this id is a ParcelItem.
        val markerState = owner.clusters.states[merchandiseId] as ParcelItem
        val map = receiptHolder.model
        val dataUrl = markerState.dataUrl
        map.scope.launch {
            map.adapter.value = map.adapter.value.fetchView(dataUrl)
        }
        return !map.mapParams.reset
    }
}
