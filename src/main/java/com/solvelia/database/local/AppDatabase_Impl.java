/*
 * Implements the Room database declared by AppDatabase for eleven tables. It builds the SQLite
 * open helper whose delegate creates, drops and validates the schema at version 20, and it hands
 * out one lazily built DAO object per DAO interface, each bound to this database. Room calls
 * createOpenHelper and createInvalidationTracker itself; opening the helper runs createAllTables
 * on a new file or migrations on an old one, then onValidateSchema, and finally onOpen attaches
 * the connection to the invalidation tracker. The table names repeated in clearAllTables,
 * createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema must stay in
 * step, and so must each CREATE statement and its expected TableInfo.
 */
package com.solvelia.database.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vendor.VendorHomeContentDao;
import vendor.VendorHomeContentDao_Impl;

import dao.ConfigurationDao;
import dao.ConfigurationDao_Impl;
import dao.HomeCategoryDao;
import dao.HomeCategoryDao_Impl;
import dao.HomeContentDao;
import dao.HomeContentDao_Impl;
import dao.RecentSearchDao;
import dao.RecentSearchDao_Impl;
import dao.SellerHomeContentDao;
import dao.SellerHomeContentDao_Impl;
import dao.StoreTimingDao;
import dao.StoreTimingDao_Impl;
import dao.UserDao;
import dao.UserDao_Impl;
import dao.UserDetailDao;
import dao.UserDetailDao_Impl;

/**
 * Supplies the nine abstract DAO getters of AppDatabase and the schema hooks RoomDatabase asks
 * for; callers reach every table only through those DAO objects.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is set once, by the first call of its getter, and never
     * reset. Volatile lets a thread that reads it outside the lock see a fully constructed
     * instance.
     */
    private volatile StoreTimingDao storeTimingDao;
    private volatile RecentSearchDao recentSearchDao;
    private volatile HomeContentDao homeContentDao;
    private volatile HomeCategoryDao homeCategoryDao;
    private volatile SellerHomeContentDao sellerHomeContentDao;
    private volatile UserDao userDao;
    private volatile VendorHomeContentDao vendorHomeContentDao;
    private volatile ConfigurationDao configurationDao;
    private volatile UserDetailDao userDetailDao;

    /**
     * Returns the same ConfigurationDao_Impl on every call for the life of this database object,
     * creating it on first use with double-checked locking.
     */
    @Override
    public ConfigurationDao configurationDao() {
        ConfigurationDao dao;
        // Fast path without the lock: once set, the field never goes back to null, so a non-null
        // value can be returned at once.
        if (this.configurationDao != null) {
            return this.configurationDao;
        }
        // Locks on this database object. The second null check stops two threads that both saw
        // null from each building a ConfigurationDao_Impl, which would leave callers holding
        // different instances.
        synchronized (this) {
            if (this.configurationDao == null) {
                this.configurationDao = new ConfigurationDao_Impl(this);
            }
            // Copying into the local while the lock is still held returns exactly the instance
            // this call checked, without another volatile read after the block.
            dao = this.configurationDao;
        }
        return dao;
    }

    /**
     * Lazily builds one HomeCategoryDao_Impl bound to this database, with the same double-checked
     * pattern as configurationDao(), and reuses it afterwards.
     */
    @Override
    public HomeCategoryDao homeCategoryDao() {
        HomeCategoryDao dao;
        if (this.homeCategoryDao != null) {
            return this.homeCategoryDao;
        }
        synchronized (this) {
            if (this.homeCategoryDao == null) {
                this.homeCategoryDao = new HomeCategoryDao_Impl(this);
            }
            dao = this.homeCategoryDao;
        }
        return dao;
    }

    /**
     * Single HomeContentDao_Impl per database, created on the first call under the lock on this
     * object.
     */
    @Override
    public HomeContentDao homeContentDao() {
        HomeContentDao dao;
        if (this.homeContentDao != null) {
            return this.homeContentDao;
        }
        synchronized (this) {
            if (this.homeContentDao == null) {
                this.homeContentDao = new HomeContentDao_Impl(this);
            }
            dao = this.homeContentDao;
        }
        return dao;
    }

    /**
     * Single RecentSearchDao_Impl per database. Concurrent first calls still agree on one instance
     * because the null check is repeated inside the lock.
     */
    @Override
    public RecentSearchDao recentSearchDao() {
        RecentSearchDao dao;
        if (this.recentSearchDao != null) {
            return this.recentSearchDao;
        }
        synchronized (this) {
            if (this.recentSearchDao == null) {
                this.recentSearchDao = new RecentSearchDao_Impl(this);
            }
            dao = this.recentSearchDao;
        }
        return dao;
    }

    /**
     * Single VendorHomeContentDao_Impl per database, built lazily like the other getters.
     */
    @Override
    public VendorHomeContentDao vendorHomeContentDao() {
        VendorHomeContentDao dao;
        if (this.vendorHomeContentDao != null) {
            return this.vendorHomeContentDao;
        }
        synchronized (this) {
            if (this.vendorHomeContentDao == null) {
                this.vendorHomeContentDao = new VendorHomeContentDao_Impl(this);
            }
            dao = this.vendorHomeContentDao;
        }
        return dao;
    }

    /**
     * Single SellerHomeContentDao_Impl per database, built lazily like the other getters.
     */
    @Override
    public SellerHomeContentDao sellerHomeContentDao() {
        SellerHomeContentDao dao;
        if (this.sellerHomeContentDao != null) {
            return this.sellerHomeContentDao;
        }
        synchronized (this) {
            if (this.sellerHomeContentDao == null) {
                this.sellerHomeContentDao = new SellerHomeContentDao_Impl(this);
            }
            dao = this.sellerHomeContentDao;
        }
        return dao;
    }

    /**
     * Single StoreTimingDao_Impl per database, built lazily like the other getters.
     */
    @Override
    public StoreTimingDao storeTimingDao() {
        StoreTimingDao dao;
        if (this.storeTimingDao != null) {
            return this.storeTimingDao;
        }
        synchronized (this) {
            if (this.storeTimingDao == null) {
                this.storeTimingDao = new StoreTimingDao_Impl(this);
            }
            dao = this.storeTimingDao;
        }
        return dao;
    }

    /**
     * Single UserDao_Impl per database, built lazily like the other getters.
     */
    @Override
    public UserDao userDao() {
        UserDao dao;
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserDao_Impl(this);
            }
            dao = this.userDao;
        }
        return dao;
    }

    /**
     * Single UserDetailDao_Impl per database, built lazily like the other getters.
     */
    @Override
    public UserDetailDao userDetailDao() {
        UserDetailDao dao;
        if (this.userDetailDao != null) {
            return this.userDetailDao;
        }
        synchronized (this) {
            if (this.userDetailDao == null) {
                this.userDetailDao = new UserDetailDao_Impl(this);
            }
            dao = this.userDetailDao;
        }
        return dao;
    }

    /**
     * Empties every table in one transaction, then checkpoints the WAL and vacuums
     * once no transaction is active any more.
     */
    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        // Opens the database if needed. The same connection then runs the deletes, the checkpoint
        // and the VACUUM.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Going through RoomDatabase instead of db lets Room's invalidation tracker take part,
            // so observers of these tables learn of the change once the outermost transaction
            // ends.
            super.beginTransaction();
            // The validated schema declares no foreign keys, so the delete order does not matter.
            // DELETE does not reset the AUTOINCREMENT counters, so new ids in recent_search,
            // store_timing and user_detail continue above the highest id ever used.
            db.execSQL("DELETE FROM `user`");
            db.execSQL("DELETE FROM `homecontent`");
            db.execSQL("DELETE FROM `SellerHomeContent`");
            db.execSQL("DELETE FROM `homecontentlist`");
            db.execSQL("DELETE FROM `recent_search`");
            db.execSQL("DELETE FROM `basehomecategories`");
            db.execSQL("DELETE FROM `homecategorylist`");
            db.execSQL("DELETE FROM `store_timing`");
            db.execSQL("DELETE FROM `user_detail`");
            db.execSQL("DELETE FROM `ConfigurationModel`");
            db.execSQL("DELETE FROM `vendorHomeContent`");
            // Without this mark endTransaction rolls back. If any DELETE throws, every table keeps
            // all of its rows.
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally, so a failed delete still ends the transaction. If the caller
            // already had a transaction open, this ends only the nested level.
            super.endTransaction();
            // When the database uses write-ahead logging, a FULL checkpoint writes the log back
            // into the main file. The cursor is closed at once because only the side effect
            // matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open. In that case the freed pages stay in the file as free
            // space.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker that maps table names to change observers. It must name the same eleven
     * tables that clearAllTables empties.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table map would link a table to its shadow table, and the view map would link
        // a view to the tables it reads.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Observers are notified only for tables named here, so this list must contain every table
        // created in createAllTables(). Both maps are empty because the schema has no FTS shadow tables and no
        // views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "user", "homecontent", "SellerHomeContent", "homecontentlist", "recent_search", "basehomecategories", "homecategorylist", "store_timing", "user_detail", "ConfigurationModel", "vendorHomeContent");
    }

    /**
     * Wraps the schema logic in a RoomOpenHelper and hands it, as the callback, to the SQLite open
     * helper made by the configured factory.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 20 is the schema version RoomOpenHelper compares with the version stored in the file.
        // When they differ it looks for migrations in the configuration; if none cover the step
        // and destructive fallback is allowed, it calls dropAllTables and then createAllTables.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Declaring `id INTEGER` inside PRIMARY KEY(`id`) makes it SQLite's rowid alias,
                // so an insert with a null id receives the next rowid. That is why
                // onValidateSchema expects it nullable with key position 1.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`created_at` TEXT, `id` INTEGER, `name` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `homecontent` (`id` INTEGER, `title` TEXT, `isLoggin` INTEGER, `homecont` TEXT, PRIMARY KEY(`id`))");
                // Same columns as `homecontent`, but the primary key is the NOT NULL text
                // `identifier`, and `id` is an ordinary nullable column. vendorHomeContent below
                // has exactly this shape.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SellerHomeContent` (`identifier` TEXT NOT NULL, `id` INTEGER, `title` TEXT, `isLoggin` INTEGER, `homecont` TEXT, PRIMARY KEY(`identifier`))");
                // Every CREATE here must match its expected TableInfo in onValidateSchema() exactly: type, NOT
                // NULL, primary-key position and DEFAULT text. For example, `brandImageUrl ... NOT
                // NULL DEFAULT ''` pairs with Column(..., true, 0, "''", 1). A change on one side
                // alone makes validation fail on the next open.
                db.execSQL("CREATE TABLE IF NOT EXISTS `homecontentlist` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `contentType` TEXT NOT NULL, `parentId` TEXT NOT NULL, `sellerName` TEXT NOT NULL, `sellerImage` TEXT NOT NULL, `sellerLinkText` TEXT NOT NULL, `linkToSellerId` TEXT NOT NULL, `sellerId` TEXT NOT NULL, `isScheduled` INTEGER NOT NULL, `recomendedData` TEXT NOT NULL, `displayFormat` TEXT NOT NULL, `designFormat` TEXT, `categoryImageUrl` TEXT NOT NULL, `timeout` INTEGER, `url` TEXT, `imageUrl` TEXT, `heightAspectRatio` REAL, `externalUrl` TEXT, `componentName` TEXT, `serviceIDsJson` TEXT, `vendorName` TEXT, `vendorId` TEXT, `brandImageUrl` TEXT NOT NULL DEFAULT '', `promotionalImageUrl` TEXT, `vendorLandingHeaderText` TEXT, `vendorCategory` TEXT, `deliveryTime` TEXT, `deliveryCost` TEXT, `priceRange` TEXT, `rank` TEXT, `showFavorites` INTEGER NOT NULL DEFAULT 0, `showADLabel` INTEGER NOT NULL DEFAULT 0, `stickersWithColor` TEXT, `informativeText` TEXT NOT NULL DEFAULT '', `showShareIcon` INTEGER NOT NULL DEFAULT 0, `showMoreInfo` INTEGER NOT NULL DEFAULT 0, `categoryId` TEXT NOT NULL DEFAULT '', `itemCount` TEXT NOT NULL DEFAULT '', `enabled` INTEGER NOT NULL DEFAULT 0, `perPage` INTEGER, `carousalModelType` TEXT, PRIMARY KEY(`id`))");
                // AUTOINCREMENT makes SQLite record the highest id in sqlite_sequence, so ids of
                // deleted rows are never handed out again.
                db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` TEXT NOT NULL, `time_stamp` INTEGER NOT NULL, `search_keyword` TEXT)");
                // Allows one row per search_keyword. SQLite treats NULLs as distinct, so several
                // rows with a null keyword can coexist. What a duplicate keyword does depends on
                // the conflict strategy of the DAO's insert.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_search_search_keyword` ON `recent_search` (`search_keyword`)");
                // `id` is a nullable rowid alias as in `user`, while `parentCategoryId` must
                // always be given.
                db.execSQL("CREATE TABLE IF NOT EXISTS `basehomecategories` (`id` INTEGER, `parentCategoryId` TEXT NOT NULL, `categoriesModel` TEXT, PRIMARY KEY(`id`))");
                // All eight columns are NOT NULL with no DEFAULT, so every insert must bind each
                // of them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `homecategorylist` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `hasChildren` INTEGER NOT NULL, `image` TEXT NOT NULL, `childrens` TEXT NOT NULL, `orderHint` TEXT NOT NULL, `defaultSortBy` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Only the autoincrement key is constrained, so nothing stops two rows with the
                // same start and end times.
                db.execSQL("CREATE TABLE IF NOT EXISTS `store_timing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL)");
                // All twelve non-key columns are NOT NULL with no DEFAULT, so an insert missing
                // any of them fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `document_type` TEXT NOT NULL, `type_of_client` TEXT NOT NULL, `subscribed_to_fazil_plus` INTEGER NOT NULL, `fazilPlusExpireOn` TEXT NOT NULL, `isCiamTnCAccepted` INTEGER NOT NULL, `isMigratedToCiam` INTEGER NOT NULL, `isPhoneValidated` INTEGER NOT NULL, `referralCode` TEXT NOT NULL)");
                // One row per distinct `selectedConfig`. `isSelected` and `cartId` are required;
                // `source`, `serviceIds`, `zoneIds` and `channel` may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigurationModel` (`selectedConfig` TEXT NOT NULL, `source` TEXT, `serviceIds` TEXT, `zoneIds` TEXT, `isSelected` INTEGER NOT NULL, `channel` TEXT, `cartId` TEXT NOT NULL, PRIMARY KEY(`selectedConfig`))");
                // Shape matches SellerHomeContent, text `identifier` key included, but the two are
                // separate tables with separate DAOs.
                db.execSQL("CREATE TABLE IF NOT EXISTS `vendorHomeContent` (`identifier` TEXT NOT NULL, `id` INTEGER, `title` TEXT, `isLoggin` INTEGER, `homecont` TEXT, PRIMARY KEY(`identifier`))");
                // room_master_table is Room's bookkeeping table. It is neither tracked nor cleared
                // nor dropped by this class, so it outlives clearAllTables and destructive
                // migration.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id keeps this table at one row under INSERT OR REPLACE. The stored
                // hash must equal the first hash passed to RoomOpenHelper below, or the identity
                // check fails when the database opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0d47e83445bcfe8ac18c3641a71afe2')");
            }

            // Called for destructive migration. Only the eleven entity tables are dropped;
            // createAllTables then rewrites the room_master_table row with INSERT OR REPLACE.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `user`");
                db.execSQL("DROP TABLE IF EXISTS `homecontent`");
                db.execSQL("DROP TABLE IF EXISTS `SellerHomeContent`");
                db.execSQL("DROP TABLE IF EXISTS `homecontentlist`");
                db.execSQL("DROP TABLE IF EXISTS `recent_search`");
                db.execSQL("DROP TABLE IF EXISTS `basehomecategories`");
                db.execSQL("DROP TABLE IF EXISTS `homecategorylist`");
                db.execSQL("DROP TABLE IF EXISTS `store_timing`");
                db.execSQL("DROP TABLE IF EXISTS `user_detail`");
                db.execSQL("DROP TABLE IF EXISTS `ConfigurationModel`");
                db.execSQL("DROP TABLE IF EXISTS `vendorHomeContent`");
                // mCallbacks may be null, hence the check. Each callback hears
                // onDestructiveMigration only after every table is gone.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            // Runs only for a brand-new database, after createAllTables, so callbacks can seed
            // rows into tables that already exist.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stored first so Room's own methods use this connection before tracker setup and
                // callbacks run.
                AppDatabase_Impl.this.mDatabase = db;
                // Attaches the invalidation tracker to this connection. Callbacks are notified
                // only after this, once tracking is in place.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            // Compares each table's live structure, read by TableInfo.read, with an expected
            // TableInfo. It returns at the first mismatch with a message naming the table, its
            // entity class and both descriptions, and the open then fails with that message.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap userColumns = new HashMap(4);
                // Column arguments are name, declared type, NOT NULL, position in the primary key
                // (0 when not part of it), default value text, and 1 for a column described from
                // the entity. Here `id` is nullable with position 1 because PRIMARY KEY(`id`)
                // carries no NOT NULL.
                userColumns.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, 1));
                userColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                userColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                userColumns.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected. An extra
                // index or key found in the database would therefore fail the comparison.
                TableInfo expectedUser = new TableInfo("user", userColumns, new HashSet(0), new HashSet(0));
                TableInfo foundUser = TableInfo.read(db, "user");
                if (!expectedUser.equals(foundUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(com.solvelia.database.local.model.User).\n Expected:\n" + expectedUser + "\n Found:\n" + foundUser);
                }
                HashMap homeContentColumns = new HashMap(4);
                homeContentColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                homeContentColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                homeContentColumns.put("isLoggin", new TableInfo.Column("isLoggin", "INTEGER", false, 0, null, 1));
                homeContentColumns.put("homecont", new TableInfo.Column("homecont", "TEXT", false, 0, null, 1));
                TableInfo expectedHomeContent = new TableInfo("homecontent", homeContentColumns, new HashSet(0), new HashSet(0));
                TableInfo foundHomeContent = TableInfo.read(db, "homecontent");
                if (!expectedHomeContent.equals(foundHomeContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "homecontent(com.solvelia.database.local.model.HomeContent).\n Expected:\n" + expectedHomeContent + "\n Found:\n" + foundHomeContent);
                }
                HashMap sellerHomeContentColumns = new HashMap(5);
                // NOT NULL with key position 1: the text identifier, not the integer id, is the
                // whole primary key of this table.
                sellerHomeContentColumns.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, 1));
                sellerHomeContentColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
                sellerHomeContentColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                sellerHomeContentColumns.put("isLoggin", new TableInfo.Column("isLoggin", "INTEGER", false, 0, null, 1));
                sellerHomeContentColumns.put("homecont", new TableInfo.Column("homecont", "TEXT", false, 0, null, 1));
                TableInfo expectedSellerHomeContent = new TableInfo("SellerHomeContent", sellerHomeContentColumns, new HashSet(0), new HashSet(0));
                TableInfo foundSellerHomeContent = TableInfo.read(db, "SellerHomeContent");
                if (!expectedSellerHomeContent.equals(foundSellerHomeContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "SellerHomeContent(com.solvelia.database.local.model.SellerHomeContent).\n Expected:\n" + expectedSellerHomeContent + "\n Found:\n" + foundSellerHomeContent);
                }
                HashMap homeContentListColumns = new HashMap(42);
                homeContentListColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                homeContentListColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                homeContentListColumns.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
                homeContentListColumns.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, 1));
                homeContentListColumns.put("sellerName", new TableInfo.Column("sellerName", "TEXT", true, 0, null, 1));
                homeContentListColumns.put("sellerImage", new TableInfo.Column("sellerImage", "TEXT", true, 0, null, 1));
                homeContentListColumns.put("sellerLinkText", new TableInfo.Column("sellerLinkText", "TEXT", true, 0, null, 1));
                homeContentListColumns.put("linkToSellerId", new TableInfo.Column("linkToSellerId", "TEXT", true, 0, null, 1));
                homeContentListColumns.put("sellerId", new TableInfo.Column("sellerId", "TEXT", true, 0, null, 1));
                homeContentListColumns.put("isScheduled", new TableInfo.Column("isScheduled", "INTEGER", true, 0, null, 1));
                homeContentListColumns.put("recomendedData", new TableInfo.Column("recomendedData", "TEXT", true, 0, null, 1));
                homeContentListColumns.put("displayFormat", new TableInfo.Column("displayFormat", "TEXT", true, 0, null, 1));
                homeContentListColumns.put("designFormat", new TableInfo.Column("designFormat", "TEXT", false, 0, null, 1));
                homeContentListColumns.put("categoryImageUrl", new TableInfo.Column("categoryImageUrl", "TEXT", true, 0, null, 1));
                homeContentListColumns.put("timeout", new TableInfo.Column("timeout", "INTEGER", false, 0, null, 1));
                homeContentListColumns.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                homeContentListColumns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                homeContentListColumns.put("heightAspectRatio", new TableInfo.Column("heightAspectRatio", "REAL", false, 0, null, 1));
                homeContentListColumns.put("externalUrl", new TableInfo.Column("externalUrl", "TEXT", false, 0, null, 1));
                homeContentListColumns.put("componentName", new TableInfo.Column("componentName", "TEXT", false, 0, null, 1));
                homeContentListColumns.put("serviceIDsJson", new TableInfo.Column("serviceIDsJson", "TEXT", false, 0, null, 1));
                homeContentListColumns.put("vendorName", new TableInfo.Column("vendorName", "TEXT", false, 0, null, 1));
                homeContentListColumns.put("vendorId", new TableInfo.Column("vendorId", "TEXT", false, 0, null, 1));
                homeContentListColumns.put("brandImageUrl", new TableInfo.Column("brandImageUrl", "TEXT", true, 0, "''", 1));
                homeContentListColumns.put("promotionalImageUrl", new TableInfo.Column("promotionalImageUrl", "TEXT", false, 0, null, 1));
                homeContentListColumns.put("vendorLandingHeaderText", new TableInfo.Column("vendorLandingHeaderText", "TEXT", false, 0, null, 1));
                homeContentListColumns.put("vendorCategory", new TableInfo.Column("vendorCategory", "TEXT", false, 0, null, 1));
                homeContentListColumns.put("deliveryTime", new TableInfo.Column("deliveryTime", "TEXT", false, 0, null, 1));
                homeContentListColumns.put("deliveryCost", new TableInfo.Column("deliveryCost", "TEXT", false, 0, null, 1));
                homeContentListColumns.put("priceRange", new TableInfo.Column("priceRange", "TEXT", false, 0, null, 1));
                homeContentListColumns.put("rank", new TableInfo.Column("rank", "TEXT", false, 0, null, 1));
                // Numeric defaults are compared as the bare text "0", while text defaults keep
                // their quotes as "''", exactly as written after DEFAULT in the CREATE statement.
                homeContentListColumns.put("showFavorites", new TableInfo.Column("showFavorites", "INTEGER", true, 0, "0", 1));
                homeContentListColumns.put("showADLabel", new TableInfo.Column("showADLabel", "INTEGER", true, 0, "0", 1));
                homeContentListColumns.put("stickersWithColor", new TableInfo.Column("stickersWithColor", "TEXT", false, 0, null, 1));
                homeContentListColumns.put("informativeText", new TableInfo.Column("informativeText", "TEXT", true, 0, "''", 1));
                homeContentListColumns.put("showShareIcon", new TableInfo.Column("showShareIcon", "INTEGER", true, 0, "0", 1));
                homeContentListColumns.put("showMoreInfo", new TableInfo.Column("showMoreInfo", "INTEGER", true, 0, "0", 1));
                homeContentListColumns.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, "''", 1));
                homeContentListColumns.put("itemCount", new TableInfo.Column("itemCount", "TEXT", true, 0, "''", 1));
                homeContentListColumns.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, "0", 1));
                homeContentListColumns.put("perPage", new TableInfo.Column("perPage", "INTEGER", false, 0, null, 1));
                homeContentListColumns.put("carousalModelType", new TableInfo.Column("carousalModelType", "TEXT", false, 0, null, 1));
                TableInfo expectedHomeContentList = new TableInfo("homecontentlist", homeContentListColumns, new HashSet(0), new HashSet(0));
                TableInfo foundHomeContentList = TableInfo.read(db, "homecontentlist");
                if (!expectedHomeContentList.equals(foundHomeContentList)) {
                    return new RoomOpenHelper.ValidationResult(false, "homecontentlist(com.solvelia.database.local.model.HomeContentList).\n Expected:\n" + expectedHomeContentList + "\n Found:\n" + foundHomeContentList);
                }
                HashMap recentSearchColumns = new HashMap(4);
                // notNull is true here, unlike `user`.`id`, because the CREATE statement declares
                // this key NOT NULL.
                recentSearchColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                recentSearchColumns.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, 1));
                recentSearchColumns.put("time_stamp", new TableInfo.Column("time_stamp", "INTEGER", true, 0, null, 1));
                recentSearchColumns.put("search_keyword", new TableInfo.Column("search_keyword", "TEXT", false, 0, null, 1));
                HashSet recentSearchForeignKeys = new HashSet(0);
                HashSet recentSearchIndices = new HashSet(1);
                // Must match the name, the uniqueness flag and the column list of the CREATE
                // UNIQUE INDEX statement. Renaming the index on one side only breaks validation.
                recentSearchIndices.add(new TableInfo.Index("index_recent_search_search_keyword", true, Arrays.asList("search_keyword")));
                TableInfo expectedRecentSearch = new TableInfo("recent_search", recentSearchColumns, recentSearchForeignKeys, recentSearchIndices);
                TableInfo foundRecentSearch = TableInfo.read(db, "recent_search");
                if (!expectedRecentSearch.equals(foundRecentSearch)) {
                    return new RoomOpenHelper.ValidationResult(false, "recent_search(com.solvelia.database.local.model.RecentSearch).\n Expected:\n" + expectedRecentSearch + "\n Found:\n" + foundRecentSearch);
                }
                HashMap baseHomeCategoriesColumns = new HashMap(3);
                // Nullable key at position 1, mirroring PRIMARY KEY(`id`) without NOT NULL in the
                // CREATE statement.
                baseHomeCategoriesColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                baseHomeCategoriesColumns.put("parentCategoryId", new TableInfo.Column("parentCategoryId", "TEXT", true, 0, null, 1));
                baseHomeCategoriesColumns.put("categoriesModel", new TableInfo.Column("categoriesModel", "TEXT", false, 0, null, 1));
                TableInfo expectedBaseHomeCategories = new TableInfo("basehomecategories", baseHomeCategoriesColumns, new HashSet(0), new HashSet(0));
                TableInfo foundBaseHomeCategories = TableInfo.read(db, "basehomecategories");
                if (!expectedBaseHomeCategories.equals(foundBaseHomeCategories)) {
                    return new RoomOpenHelper.ValidationResult(false, "basehomecategories(com.solvelia.database.local.model.BaseHomeCategories).\n Expected:\n" + expectedBaseHomeCategories + "\n Found:\n" + foundBaseHomeCategories);
                }
                HashMap homeCategoryListColumns = new HashMap(8);
                homeCategoryListColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                homeCategoryListColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                homeCategoryListColumns.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
                homeCategoryListColumns.put("hasChildren", new TableInfo.Column("hasChildren", "INTEGER", true, 0, null, 1));
                homeCategoryListColumns.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                homeCategoryListColumns.put("childrens", new TableInfo.Column("childrens", "TEXT", true, 0, null, 1));
                homeCategoryListColumns.put("orderHint", new TableInfo.Column("orderHint", "TEXT", true, 0, null, 1));
                homeCategoryListColumns.put("defaultSortBy", new TableInfo.Column("defaultSortBy", "TEXT", true, 0, null, 1));
                TableInfo expectedHomeCategoryList = new TableInfo("homecategorylist", homeCategoryListColumns, new HashSet(0), new HashSet(0));
                TableInfo foundHomeCategoryList = TableInfo.read(db, "homecategorylist");
                if (!expectedHomeCategoryList.equals(foundHomeCategoryList)) {
                    return new RoomOpenHelper.ValidationResult(false, "homecategorylist(com.solvelia.database.local.model.DBHomeCategoryModel).\n Expected:\n" + expectedHomeCategoryList + "\n Found:\n" + foundHomeCategoryList);
                }
                HashMap storeTimingColumns = new HashMap(3);
                storeTimingColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                storeTimingColumns.put("start_time", new TableInfo.Column("start_time", "TEXT", true, 0, null, 1));
                storeTimingColumns.put("end_time", new TableInfo.Column("end_time", "TEXT", true, 0, null, 1));
                TableInfo expectedStoreTiming = new TableInfo("store_timing", storeTimingColumns, new HashSet(0), new HashSet(0));
                TableInfo foundStoreTiming = TableInfo.read(db, "store_timing");
                if (!expectedStoreTiming.equals(foundStoreTiming)) {
                    return new RoomOpenHelper.ValidationResult(false, "store_timing(com.solvelia.database.local.model.StoreTiming).\n Expected:\n" + expectedStoreTiming + "\n Found:\n" + foundStoreTiming);
                }
                HashMap userDetailColumns = new HashMap(13);
                // Key column of the AUTOINCREMENT table; the other twelve entries are all NOT NULL
                // without defaults.
                userDetailColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                userDetailColumns.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
                userDetailColumns.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
                userDetailColumns.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                userDetailColumns.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, 1));
                userDetailColumns.put("document_type", new TableInfo.Column("document_type", "TEXT", true, 0, null, 1));
                userDetailColumns.put("type_of_client", new TableInfo.Column("type_of_client", "TEXT", true, 0, null, 1));
                userDetailColumns.put("subscribed_to_fazil_plus", new TableInfo.Column("subscribed_to_fazil_plus", "INTEGER", true, 0, null, 1));
                userDetailColumns.put("fazilPlusExpireOn", new TableInfo.Column("fazilPlusExpireOn", "TEXT", true, 0, null, 1));
                userDetailColumns.put("isCiamTnCAccepted", new TableInfo.Column("isCiamTnCAccepted", "INTEGER", true, 0, null, 1));
                userDetailColumns.put("isMigratedToCiam", new TableInfo.Column("isMigratedToCiam", "INTEGER", true, 0, null, 1));
                userDetailColumns.put("isPhoneValidated", new TableInfo.Column("isPhoneValidated", "INTEGER", true, 0, null, 1));
                userDetailColumns.put("referralCode", new TableInfo.Column("referralCode", "TEXT", true, 0, null, 1));
                TableInfo expectedUserDetail = new TableInfo("user_detail", userDetailColumns, new HashSet(0), new HashSet(0));
                TableInfo foundUserDetail = TableInfo.read(db, "user_detail");
                if (!expectedUserDetail.equals(foundUserDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_detail(com.solvelia.database.local.model.UserDetail).\n Expected:\n" + expectedUserDetail + "\n Found:\n" + foundUserDetail);
                }
                HashMap configurationColumns = new HashMap(7);
                // `selectedConfig` is the only primary-key column, so its position is 1 and all
                // other columns use 0.
                configurationColumns.put("selectedConfig", new TableInfo.Column("selectedConfig", "TEXT", true, 1, null, 1));
                configurationColumns.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
                configurationColumns.put("serviceIds", new TableInfo.Column("serviceIds", "TEXT", false, 0, null, 1));
                configurationColumns.put("zoneIds", new TableInfo.Column("zoneIds", "TEXT", false, 0, null, 1));
                configurationColumns.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
                configurationColumns.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, 1));
                configurationColumns.put("cartId", new TableInfo.Column("cartId", "TEXT", true, 0, null, 1));
                TableInfo expectedConfiguration = new TableInfo("ConfigurationModel", configurationColumns, new HashSet(0), new HashSet(0));
                TableInfo foundConfiguration = TableInfo.read(db, "ConfigurationModel");
                if (!expectedConfiguration.equals(foundConfiguration)) {
                    return new RoomOpenHelper.ValidationResult(false, "ConfigurationModel(com.solvelia.database.local.model.ConfigurationModel).\n Expected:\n" + expectedConfiguration + "\n Found:\n" + foundConfiguration);
                }
                HashMap vendorHomeContentColumns = new HashMap(5);
                vendorHomeContentColumns.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, 1));
                vendorHomeContentColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
                vendorHomeContentColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                vendorHomeContentColumns.put("isLoggin", new TableInfo.Column("isLoggin", "INTEGER", false, 0, null, 1));
                vendorHomeContentColumns.put("homecont", new TableInfo.Column("homecont", "TEXT", false, 0, null, 1));
                TableInfo expectedVendorHomeContent = new TableInfo("vendorHomeContent", vendorHomeContentColumns, new HashSet(0), new HashSet(0));
                TableInfo foundVendorHomeContent = TableInfo.read(db, "vendorHomeContent");
                // The last check is inverted: a match here means all eleven tables passed, so the
                // valid result carries no message.
                if (expectedVendorHomeContent.equals(foundVendorHomeContent)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "vendorHomeContent(com.solvelia.database.local.model.VendorHomeContent).\n Expected:\n" + expectedVendorHomeContent + "\n Found:\n" + foundVendorHomeContent);
            }

            // Nothing is done after a migration; the schema is still checked by onValidateSchema.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // This removes Room's FTS sync triggers if any are present. None of the CREATE
                // statements in createAllTables() defines an FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }
        }, "a0d47e83445bcfe8ac18c3641a71afe2", "d6d4eabc10fb544045ea1d78154bbd0a");
        // Makes the RoomOpenHelper the callback of the SQLite open helper, so create, upgrade and
        // open events on the file reach the delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        // The name comes from the configuration; SupportSQLiteOpenHelper treats a null name as an
        // in-memory database.
        builder.name(configuration.name);
        builder.callback(openHelper);
        // The factory from the configuration decides which SQLite implementation actually opens
        // the file.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    /**
     * No automatic migrations are declared, so a version change relies on Migration objects in the
     * configuration or on destructive fallback.
     */
    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * An empty set means Room needs no AutoMigrationSpec instances from the builder.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports. At
     * initialisation Room checks this map against the converters supplied in the configuration and
     * fails if a required one is missing. Its nine entries correspond to the nine DAO getters
     * above.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        typeConverters.put(StoreTimingDao.class, StoreTimingDao_Impl.getRequiredConverters());
        typeConverters.put(RecentSearchDao.class, RecentSearchDao_Impl.getRequiredConverters());
        typeConverters.put(HomeContentDao.class, HomeContentDao_Impl.getRequiredConverters());
        typeConverters.put(HomeCategoryDao.class, HomeCategoryDao_Impl.getRequiredConverters());
        typeConverters.put(SellerHomeContentDao.class, SellerHomeContentDao_Impl.getRequiredConverters());
        typeConverters.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        typeConverters.put(VendorHomeContentDao.class, VendorHomeContentDao_Impl.getRequiredConverters());
        typeConverters.put(ConfigurationDao.class, ConfigurationDao_Impl.getRequiredConverters());
        typeConverters.put(UserDetailDao.class, UserDetailDao_Impl.getRequiredConverters());
        return typeConverters;
    }
}
