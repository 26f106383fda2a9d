package app.db

import androidx.room.RoomDatabase
import gatedlot.GatedLotEntryDao

/**
 * The gated-lot entry states' DAO: the app.parking4 operations and ParkingQueryCallable run their
 * statements against database.
 */
class DaoHolder(@JvmField val database: RoomDatabase) : GatedLotEntryDao
