package com.velrano.database.room

import dao.DaoImpl
import app.parking2.TaggedDelegate
import e2.e_2
import f2.g_2
import gatedlot.GatedLotEntryDao
import history.PostPayHistoryDaoImpl
import holder.DaoHolder
import java.util.Collections
import myparking.MyParkingDao
import myparking.MyParkingGatedDao
import postpay.PostPayHistoryDao
import prepay.PrePayHistoryDao
import app.network.queries.g0_2
import app.network.queries.j_2
import app.network.queries.t_2

/**
 * Each DAO below is built on its first getter call and then reused; lazy's default mode is
 * synchronized, so concurrent first calls still share one instance.
 */
@Suppress("unchecked_cast", "LocalVariableName", "MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
public class ReefRoomDatabase_Impl : ReefRoomDatabase() {
  // The second argument selects which DAO the shared implementation serves.
  private val _myParkingDao: Lazy<MyParkingDao> = lazy {
    DaoImpl(this, 24)
  }

  private val _gatedLotEntryDao: Lazy<GatedLotEntryDao> = lazy {
    DaoImpl(this, 26)
  }

  private val _prePayHistoryDao: Lazy<MyParkingGatedDao> = lazy {
    DaoHolder(this)
  }

  private val _myParkingGatedDao: Lazy<PrePayHistoryDao> = lazy {
    DaoImpl(this, 25)
  }

  private val _postPayHistoryDao: Lazy<PostPayHistoryDao> = lazy {
    PostPayHistoryDaoImpl(this)
  }

  public override fun d(): t_2 {
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    // Passes the five entity table names; both maps stay empty, so they are created with capacity
    // 0.
    return t_2(this, _shadowTablesMap, _viewTables, "MyParkingPresentationEntity",
        "MyParkingGatedPresentationEntity", "GatedLotEntryStateEntity", "PrePayHistoryEntity",
        "PostPayHistoryEntity")
  }

  public override fun e(config: j_2): e_2 {
    val _openCallback: g0_2 = g0_2(config, TaggedDelegate(this))
    // Opens the database with the framework SQLite helper.
    val _helper: e_2 = g_2(config.a, config.b, _openCallback, false, false)
    return _helper
  }

  /**
   * The specs argument is ignored; every call returns a new empty list.
   */
  public override fun f(autoMigrationSpecs: LinkedHashMap<*, *>): List<*> {
    val _autoMigrations: MutableList<Any> = mutableListOf()
    return _autoMigrations
  }

  public override fun h(): Set<Class<*>> {
    return HashSet()
  }

  public override fun i(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    // Each of the five DAO interfaces maps to an immutable empty list; adding to those lists would
    // throw.
    _typeConvertersMap.put(MyParkingDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(GatedLotEntryDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(MyParkingGatedDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(PrePayHistoryDao::class.java,
        Collections.emptyList())
    _typeConvertersMap.put(PostPayHistoryDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Every getter returns the single lazily built instance, never a new one per call.
   */
  public override fun getMyParkingDao(): MyParkingDao = _myParkingDao.value

  public override fun getGatedLotEntryDao(): GatedLotEntryDao = _gatedLotEntryDao.value

  public override fun getPrePayHistoryDao(): MyParkingGatedDao = _prePayHistoryDao.value

  public override fun getMyParkingGatedDao(): PrePayHistoryDao = _myParkingGatedDao.value

  public override fun getPostPayHistoryDao(): PostPayHistoryDao = _postPayHistoryDao.value
}
