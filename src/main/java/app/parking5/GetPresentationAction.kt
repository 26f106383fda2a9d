package app.parking5

/**
 * Returns the DAO's queryByName result for the merchandise id given at construction.
 */
class GetPresentationAction(
    private val repository: ParkingLocalSource,
    private val merchandiseId: String,
) {

    suspend fun run() = repository.dao.queryByName(merchandiseId)
}
