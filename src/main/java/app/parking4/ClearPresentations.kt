/*
 * Calls queryAll on the presentation DAO, cast to ComponentHolder, and discards whatever it
 * returns.
 */
package app.parking4

import app.model.holder.ComponentHolder

class ClearPresentations(
    private val repository: ParkingPresentationLocalSource
) {
    suspend fun execute(){
        (repository.dao as ComponentHolder).queryAll()
    }
}
