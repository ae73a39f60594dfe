/*
 * Implements the database by building each DAO-like object lazily on first request and reusing it
 * afterwards. Several of these objects are wired with a converter, this database, an insertion
 * adapter and shared statements. Room calls createOpenHelper to get the SQLite helper and
 * createInvalidationTracker to learn which eleven tables it watches. clearAllTables empties those
 * same tables in one transaction. No type converters or auto-migrations are declared.
 */
package com.solvelia.database.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import converters.ModelConverter
import app.injection.AppComponent
import app.injection.AppComponentHolder
import app.injection.ComponentDispatcher
import app.injection.FragmentComponent
import app.injection.HomeContentFilter
import app.injection.MultiPurposeHolder
import app.injection.ObjectHolder
import app.database.UserDetailDao
import json.JsonConverter
import storage.AppDatabaseOpenDelegate
import app.injection.DispatchHolder
import storage.InsertionAdapter
import storage.SharedStatement
import java.util.Collections

@Suppress("UNCHECKED_CAST")
class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still share one instance per
   * database.
   */
  private val _objectHolder: Lazy<ObjectHolder> = lazy {
    ObjectHolder(this)
  }

  private val _componentDispatcher: Lazy<ComponentDispatcher> = lazy {
    // The DAO is constructed empty and filled through its properties. Callers only get it once the
    // lazy block returns, so they never see it half wired.
    val _dao = ComponentDispatcher()
    _dao.converter = ModelConverter(1)
    _dao.database = this
    _dao.insertionAdapter = InsertionAdapter(_dao, this, 1)
    _dao.sharedStatement = SharedStatement(this, 3)
    _dao
  }

  private val _appComponent: Lazy<AppComponent> = lazy {
    val _dao = AppComponent()
    _dao.converter = JsonConverter()
    _dao.database = this
    _dao.insertionAdapter = InsertionAdapter(_dao, this, 2)
    _dao.sharedStatement = SharedStatement(this, 4)
    _dao.otherSharedStatement = SharedStatement(this, 5)
    _dao
  }

  private val _appComponentHolder: Lazy<AppComponentHolder> = lazy {
    AppComponentHolder(this)
  }

  private val _dispatchHolder: Lazy<DispatchHolder> = lazy {
    val _dao = DispatchHolder()
    _dao.converter = JsonConverter()
    _dao.database = this
    _dao.insertionAdapter = InsertionAdapter(_dao, this, 0)
    // Created without being kept
    SharedStatement(this, 0)
    _dao.sharedStatement = SharedStatement(this, 1)
    _dao
  }

  private val _fragmentComponent: Lazy<FragmentComponent> = lazy {
    FragmentComponent(this)
  }

  private val _userDetailDao: Lazy<UserDetailDao> = lazy {
    UserDetailDao(this)
  }

  private val _multiPurposeHolder: Lazy<MultiPurposeHolder> = lazy {
    MultiPurposeHolder(this)
  }

  private val _homeContentFilter: Lazy<HomeContentFilter> = lazy {
    val _dao = HomeContentFilter()
    _dao.converter = JsonConverter()
    _dao.database = this
    _dao.insertionAdapter = InsertionAdapter(_dao, this, 3)
    // Created without being kept
    SharedStatement(this, 10)
    _dao.sharedStatement = SharedStatement(this, 11)
    _dao
  }

  /**
   * RoomOpenHelper compares the first string, the identity hash, with the one stored in the
   * database file when it opens. It calls the delegate for table creation and schema checks. The
   * helper itself comes from the configured factory and uses the configured file name.
   */
  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        AppDatabaseOpenDelegate(this), "a0d47e83445bcfe8ac18c3641a71afe2",
        "d6d4eabc10fb544045ea1d78154bbd0a")
    val _helperConfiguration: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        	.callback(_openCallback).build()
    // Creating the helper does not open the file; that happens on the first readable or writable
    // database request.
    val _sqliteOpenHelper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_helperConfiguration)
    return _sqliteOpenHelper
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty, meaning no shadow tables and no views, so only the eleven listed tables
    // are tracked.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","homecontent","SellerHomeContent","homecontentlist","recent_search","basehomecategories","homecategorylist","store_timing","user_detail","ConfigurationModel","vendorHomeContent")
  }

  override fun clearAllTables() {
    // Unless main-thread queries were allowed, this throws when called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // All eleven deletes commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls every delete back.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `user`")
      _db.execSQL("DELETE FROM `homecontent`")
      _db.execSQL("DELETE FROM `SellerHomeContent`")
      _db.execSQL("DELETE FROM `homecontentlist`")
      _db.execSQL("DELETE FROM `recent_search`")
      _db.execSQL("DELETE FROM `basehomecategories`")
      _db.execSQL("DELETE FROM `homecategorylist`")
      _db.execSQL("DELETE FROM `store_timing`")
      _db.execSQL("DELETE FROM `user_detail`")
      _db.execSQL("DELETE FROM `ConfigurationModel`")
      _db.execSQL("DELETE FROM `vendorHomeContent`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // This sits in finally, so the checkpoint runs even after a failed, rolled-back clear.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM only runs when write-ahead logging is off and no outer transaction is open. With
      // logging on, the FULL checkpoint above is the only step taken to shrink the log.
      if (!_db.isWriteAheadLoggingEnabled && !_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Every DAO maps to an empty list, so no type converter has to be supplied through the database
   * builder for any of them.
   */
  protected override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(ObjectHolder::class.java, Collections.emptyList())
    _typeConvertersMap.put(ComponentDispatcher::class.java, Collections.emptyList())
    _typeConvertersMap.put(AppComponent::class.java, Collections.emptyList())
    _typeConvertersMap.put(AppComponentHolder::class.java, Collections.emptyList())
    _typeConvertersMap.put(DispatchHolder::class.java, Collections.emptyList())
    _typeConvertersMap.put(FragmentComponent::class.java, Collections.emptyList())
    _typeConvertersMap.put(UserDetailDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(MultiPurposeHolder::class.java, Collections.emptyList())
    _typeConvertersMap.put(HomeContentFilter::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * This empty set and the empty list below mean no auto-migration specs or auto-migrations are
   * declared.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor runs its lazy block on the first call and returns that same object on every
   * later call.
   */
  public override fun objectHolder(): ObjectHolder = _objectHolder.value

  public override fun componentDispatcher(): ComponentDispatcher = _componentDispatcher.value

  public override fun appComponent(): AppComponent = _appComponent.value

  public override fun appComponentHolder(): AppComponentHolder = _appComponentHolder.value

  public override fun dispatchHolder(): DispatchHolder = _dispatchHolder.value

  public override fun fragmentComponent(): FragmentComponent = _fragmentComponent.value

  public override fun userDetailDao(): UserDetailDao = _userDetailDao.value

  public override fun multiPurposeHolder(): MultiPurposeHolder = _multiPurposeHolder.value

  public override fun homeContentFilter(): HomeContentFilter = _homeContentFilter.value
}
