package com.velrano.database.room

import gatedlot.GatedLotEntryDao
import myparking.MyParkingDao
import myparking.MyParkingGatedDao
import postpay.PostPayHistoryDao
import prepay.PrePayHistoryDao
import app.network.queries.b0_2

/**
 * The subclass builds each DAO once, on first call, and returns that same instance afterwards.
 */
abstract class ReefRoomDatabase : b0_2() {
    abstract fun getMyParkingDao(): MyParkingDao
    abstract fun getMyParkingGatedDao(): PrePayHistoryDao
    abstract fun getGatedLotEntryDao(): GatedLotEntryDao
    abstract fun getPrePayHistoryDao(): MyParkingGatedDao
    abstract fun getPostPayHistoryDao(): PostPayHistoryDao
}
