/*
 * Passes the merchandise id, null included, to queryByName on the DAO cast to ComponentHolder and
 * returns that result untyped.
 */
package app.parking4

import app.model.holder.ComponentHolder

class FindPresentation(
    private val repository: ParkingPresentationLocalSource,
    private val merchandiseId:String?
) {
    suspend fun execute(): Any? {
        return (repository.dao as ComponentHolder).queryByName(merchandiseId)
    }
}
