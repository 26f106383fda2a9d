package app.parking4

import myparking.MyParkingGatedDao

/**
 * Holds the dao; every operation casts it to ComponentHolder before use.
 */
class ParkingPresentationLocalSource(val dao: MyParkingGatedDao) {
    /** Deletes the stored gated session with that id; the number of rows deleted. */
    suspend fun deleteById(id: String) = dao.deleteById(id)
}
