/*
 * Abstract Room database whose five abstract getters hand out the DAOs; the generated subclass
 * supplies each instance and the schema the DAOs work on.
 */
package com.velrano.database.room

import androidx.room.RoomDatabase
import gatedlot.GatedLotEntryDao
import myparking.MyParkingDao
import myparking.MyParkingGatedDao
import postpay.PostPayHistoryDao
import prepay.PrePayHistoryDao

abstract class ReefRoomDatabase : RoomDatabase() {
    abstract fun getMyParkingDao(): MyParkingDao
    abstract fun getMyParkingGatedDao(): MyParkingGatedDao
    abstract fun getGatedLotEntryDao(): GatedLotEntryDao
    abstract fun getPrePayHistoryDao(): PrePayHistoryDao
    abstract fun getPostPayHistoryDao(): PostPayHistoryDao
}
