/*
 * Runs the DAO's queryAll through the repository and discards its result.
 */
package app.parking5

class ClearPresentationsAction(private val repository: ParkingLocalSource) {

    suspend fun run() {
        repository.dao.queryAll()
    }
}
