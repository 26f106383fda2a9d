package history

import androidx.room.RoomDatabase
import postpay.PostPayHistoryDao

/**
 * The postpaid history's DAO: app.cache.session runs its writes against database.
 */
class PostPayHistoryDaoImpl(@JvmField val database: RoomDatabase) : PostPayHistoryDao
