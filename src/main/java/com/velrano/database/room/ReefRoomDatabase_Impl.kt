/*
 * Implements ReefRoomDatabase by building each DAO lazily on first request and opening SQLite
 * through the configured helper factory. The open delegate creates, drops and validates the five
 * entity tables, and it registers those same tables with the invalidation tracker. ENTITY_TABLES
 * and CREATE_STATEMENTS are paired by index, so validation compares each table's live columns with
 * the names parsed from its matching CREATE statement. RoomOpenHelper calls the delegate's hooks
 * while the database is being opened, and onOpen keeps the database and starts change tracking.
 */
package com.velrano.database.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.db.DaoHolder
import dao.DaoImpl
import data.PrePayHistoryDaoImpl
import gatedlot.GatedLotEntryDao
import history.PostPayHistoryDaoImpl
import java.util.Collections
import myparking.MyParkingDao
import myparking.MyParkingGatedDao
import postpay.PostPayHistoryDao
import prepay.PrePayHistoryDao

@Suppress("unchecked_cast", "DEPRECATION", "LocalVariableName", "MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
public class ReefRoomDatabase_Impl : ReefRoomDatabase() {
  // The second argument selects which DAO the shared implementation serves.
  private val _myParkingDao: Lazy<MyParkingDao> = lazy {
    // Runs on the first getMyParkingDao call only; Kotlin's default lazy is synchronized, so
    // concurrent first calls still build a single instance.
    DaoImpl(this, 24)
  }

  private val _gatedLotEntryDao: Lazy<GatedLotEntryDao> = lazy {
    DaoHolder(this)
  }

  private val _prePayHistoryDao: Lazy<PrePayHistoryDao> = lazy {
    PrePayHistoryDaoImpl(this)
  }

  /**
   * Same DaoImpl class as _myParkingDao but with a different selector and its own Lazy, so the two
   * getters return distinct instances.
   */
  private val _myParkingGatedDao: Lazy<MyParkingGatedDao> = lazy {
    DaoImpl(this, 25)
  }

  private val _postPayHistoryDao: Lazy<PostPayHistoryDao> = lazy {
    PostPayHistoryDaoImpl(this)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty: no shadow tables or views are declared, so only the tables named below
    // are tracked.
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    // These names repeat ENTITY_TABLES; a table left out here would not be tracked for changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "MyParkingPresentationEntity",
        "MyParkingGatedPresentationEntity", "GatedLotEntryStateEntity", "PrePayHistoryEntity",
        "PostPayHistoryEntity")
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The identity hash is passed as both the current and legacy hash, and RoomOpenHelper compares
    // it with the row stored in room_master_table when the database opens.
    val _openCallback = RoomOpenHelper(config, openDelegate(), IDENTITY_HASH, IDENTITY_HASH)
    // Opens the database with the helper factory of the configuration (the framework SQLite one
    // unless the builder was given another).
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build()
    // Returns the helper unopened; the file is created or opened only when a readable or writable
    // database is first requested.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Creates the five entity tables and room_master_table with the identity hash, checks a found
   * schema against the columns of those CREATE statements, and starts the invalidation tracker
   * on open. Schema version 4.
   */
  private fun openDelegate() = object : RoomOpenHelper.Delegate(4) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
      // The CREATE statements use IF NOT EXISTS and the hash row uses INSERT OR REPLACE, so
      // running them twice leaves the same tables and one master row.
      CREATE_STATEMENTS.forEach { db.execSQL(it) }
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
      // Drops only the five entity tables and keeps room_master_table, whose row createAllTables
      // rewrites by INSERT OR REPLACE.
      ENTITY_TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
      // Stores the opened database in the RoomDatabase field, then installs change tracking on it
      // for the tables named in createInvalidationTracker.
      mDatabase = db
      internalInitInvalidationTracker(db)
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
      // Only column names are compared, not types, nullability or keys. For
      // GatedLotEntryStateEntity the expected set is {session_id, did_enter_with_qr,
      // is_lpr_capable}, and a table with a fourth column fails with both sets in the message.
      ENTITY_TABLES.forEachIndexed { index, table ->
        val expected = COLUMN.findAll(CREATE_STATEMENTS[index]).map { it.groupValues[1] }.toSet()
        // Keys of the live table's column map are its column names, so both sides are sets of
        // plain names.
        val found = TableInfo.read(db, table).columns.keys
        if (expected != found) {
          // Because forEachIndexed is inline, this return leaves onValidateSchema itself, so the
          // first mismatching table ends the check.
          return RoomOpenHelper.ValidationResult(false, "$table\n Expected:\n$expected\n Found:\n$found")
        }
      }
      // Reached only when all five tables matched.
      return RoomOpenHelper.ValidationResult(true, null)
    }
  }

  public override fun clearAllTables() {
    val _db = openHelper.writableDatabase
    try {
      beginTransaction()
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // every delete. room_master_table is not listed, so its hash row survives.
      ENTITY_TABLES.forEach { _db.execSQL("DELETE FROM `$it`") }
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  /**
   * No auto migrations exist, and the given specs are ignored.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Empty, as getAutoMigrations builds none.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return HashSet()
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    // Each DAO interface maps to an empty list, so none of them requires a type converter.
    _typeConvertersMap.put(MyParkingDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(GatedLotEntryDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(MyParkingGatedDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(PrePayHistoryDao::class.java,
        Collections.emptyList())
    _typeConvertersMap.put(PostPayHistoryDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Each getter returns its Lazy's value, creating the DAO on the first call and returning that
   * same one afterwards.
   */
  public override fun getMyParkingDao(): MyParkingDao = _myParkingDao.value

  public override fun getGatedLotEntryDao(): GatedLotEntryDao = _gatedLotEntryDao.value

  public override fun getPrePayHistoryDao(): PrePayHistoryDao = _prePayHistoryDao.value

  public override fun getMyParkingGatedDao(): MyParkingGatedDao = _myParkingGatedDao.value

  public override fun getPostPayHistoryDao(): PostPayHistoryDao = _postPayHistoryDao.value

  private companion object {
    /**
     * Must equal the hash literal in the INSERT statement below, since that stored row is what
     * gets compared with this value on open.
     */
    const val IDENTITY_HASH = "40e15c3caa347cf1daf1f3dda85044b1"

    /**
     * Order must match CREATE_STATEMENTS because onValidateSchema checks ENTITY_TABLES[i] against
     * CREATE_STATEMENTS[i]. The two trailing statements are never validated.
     */
    val ENTITY_TABLES = listOf("MyParkingPresentationEntity", "MyParkingGatedPresentationEntity",
        "GatedLotEntryStateEntity", "PrePayHistoryEntity", "PostPayHistoryEntity")

    // The entity tables first, then room_master_table and its row, so the hash is written only
    // after every table exists.
    val CREATE_STATEMENTS = listOf(
        "CREATE TABLE IF NOT EXISTS `MyParkingPresentationEntity` (`id` TEXT NOT NULL, `requested_to` INTEGER NOT NULL, `requested_from` INTEGER NOT NULL, `actual_to` TEXT, `remaining_time` INTEGER NOT NULL, `lot_name` TEXT, `lot_address` TEXT, `merchandise_id` TEXT, `latitude` REAL, `longitude` REAL, `vehicle_id` TEXT, `vehicle_plate` TEXT, `masked_card_number` TEXT, `credit_card_id` TEXT, `transaction_summary_total` REAL, `receipt_number` TEXT, `prev_merchandise_break_down_sub_total` REAL, `prev_merchandise_break_down_fee_total` REAL, `prev_merchandise_break_down_total_taxes` REAL, `prev_merchandise_break_down_total_cost` REAL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `MyParkingGatedPresentationEntity` (`id` TEXT NOT NULL, `structure_name` TEXT NOT NULL, `location_name` TEXT NOT NULL, `status` TEXT NOT NULL, `entry` TEXT NOT NULL, `sub_service_id` TEXT, `merchandise_id` TEXT, `mobile_parking_config_amenities` TEXT, `mobile_parking_config_restrictions` TEXT, `mobile_parking_config_gated` INTEGER, `mobile_parking_config_hours_of_operation_monday` TEXT, `mobile_parking_config_hours_of_operation_tuesday` TEXT, `mobile_parking_config_hours_of_operation_wednesday` TEXT, `mobile_parking_config_hours_of_operation_thursday` TEXT, `mobile_parking_config_hours_of_operation_friday` TEXT, `mobile_parking_config_hours_of_operation_saturday` TEXT, `mobile_parking_config_hours_of_operation_sunday` TEXT, `gated_location_address_line_1` TEXT NOT NULL, `gated_location_address_line_2` TEXT, `gated_location_latitude` REAL NOT NULL, `gated_location_longitude` REAL NOT NULL, `gated_location_lot_structure_gate_equipment` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `GatedLotEntryStateEntity` (`session_id` TEXT NOT NULL, `did_enter_with_qr` INTEGER NOT NULL, `is_lpr_capable` INTEGER NOT NULL, PRIMARY KEY(`session_id`))",
        "CREATE TABLE IF NOT EXISTS `PrePayHistoryEntity` (`id` TEXT NOT NULL, `title` TEXT, `address` TEXT, `distance` TEXT, `open_label` TEXT, `rate_label` TEXT, `latitude` REAL, `longitude` REAL, `parking_duration_time` TEXT, `daily_parking_duration_dates` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `PostPayHistoryEntity` (`id` TEXT NOT NULL, `title` TEXT, `address` TEXT, `distance` TEXT, `gated` INTEGER, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '40e15c3caa347cf1daf1f3dda85044b1')")

    /**
     * Captures a backticked name followed by a space and a column type, so `session_id` TEXT
     * yields session_id. The table name before "(" and `id` inside PRIMARY KEY(`id`) do not match.
     */
    val COLUMN = Regex("`(\\w+)` (?:TEXT|INTEGER|REAL)")
  }
}
