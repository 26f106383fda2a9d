/*
 * Filter that starts an asynchronous refresh of the map adapter with the marker list for the given
 * id, then accepts the id unless the map's params are in reset.
 */
package app.mapfilter

import app.filter.MapFilter
import app.marker.MerchandiseId
import kotlinx.coroutines.launch

internal class MapLoadFilter(private val owner: FilterOwner) : MapFilter {

    override fun accept(merchandiseId: MerchandiseId): Boolean {
        // Without a map holder the id is rejected and nothing is fetched.
        val mapHolder = owner.mapHolder ?: return false
        val markerState = owner.markers.states[merchandiseId]
        val map = mapHolder.model
        // The fetch runs in the map's scope, so the result returned below does not wait for it.
        map.scope.launch {
            map.adapter.value = map.adapter.value.fetchMarkerList(markerState)
        }
        return !map.mapParams.reset
    }
}
