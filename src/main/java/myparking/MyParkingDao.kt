package myparking

import app.parking6.MyParkingPresentationEntity

/**
 * The user's parking sessions kept on the device (table MyParkingPresentationEntity).
 */
interface MyParkingDao {
    /** Saves every session of the list, replacing a stored one with the same id. */
    suspend fun queryByIds(items: List<MyParkingPresentationEntity>)

    /** The stored session of that merchandise, or null. */
    suspend fun queryByName(merchandiseId: String?): MyParkingPresentationEntity?

    /** Deletes every stored session. */
    suspend fun queryAll()
}
