package myparking

/**
 * The gated-lot sessions kept on the device (table MyParkingGatedPresentationEntity). Its callers
 * reach the reads and writes through the implementation.
 */
interface MyParkingGatedDao {
    /** Deletes the stored gated session with that id; the number of rows deleted. */
    suspend fun deleteById(id: String): Int
}
