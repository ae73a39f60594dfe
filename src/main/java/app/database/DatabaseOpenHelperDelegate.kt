/*
 * Holds the schema SQL and the schema checks for six Room databases in one class:
 * AppDatabase_Impl, four Urban Airship databases and the WorkManager database, chosen by
 * databaseIndex together with the matching class of database. a() sends the CREATE TABLE and
 * CREATE INDEX statements plus a room_master_table row to db.f, and c() drops the same tables. o()
 * rebuilds the expected shape of each table and compares it by equals with the value X2.f_2.a
 * builds from db for that table name. j() and l() call into p3.f_2 once for each element of
 * database.g. The SQL in a() and the expectations in o() and validateAppSchema() are kept in step
 * by hand, so a schema change must edit both sides.
 */
package app.database

import androidx.work.impl.WorkDatabase_Impl
import com.solvelia.database.local.AppDatabase_Impl
import com.urbanairship.PreferenceDataDatabase_Impl
import com.urbanairship.analytics.data.AnalyticsDatabase_Impl
import com.urbanairship.cache.CacheDatabase_Impl
import com.urbanairship.meteredusage.EventsDatabase_Impl

/**
 * Creates, drops, opens and validates the schema of one of several Room databases;
 * [databaseIndex] selects which database this delegate serves.
 */
class DatabaseOpenHelperDelegate : H8.e_2 {
    /**
     * Selects the branch in each overriding method: 0 is AppDatabase_Impl, 1
     * PreferenceDataDatabase_Impl, 2 AnalyticsDatabase_Impl, 3 CacheDatabase_Impl and 4
     * EventsDatabase_Impl. Any other value, including 5 and negatives, falls to the WorkManager
     * branch that casts to WorkDatabase_Impl. Nothing checks it against database, so a mismatched
     * pair first shows up as a ClassCastException when c(), j() or l() casts.
     */
    @JvmField
    val databaseIndex: Int

    /**
     * The database this delegate was built for. Each branch of c(), j() and l() casts it to the
     * concrete class for its index before reading g or a or calling m, so its runtime type must
     * match databaseIndex.
     */
    @JvmField
    val database: androidx.room.RoomDatabase

    /**
     * General constructor: accepts any index with any database and always passes 1 to the
     * superclass, while the typed constructors below pass 2, 3, 12 or 20. The cache (3) and
     * metered-usage events (4) databases have no typed constructor here, so they are built through
     * this one, and the caller must pair the index with the right class.
     */
    constructor(database: androidx.room.RoomDatabase, databaseIndex: Int) : super(1) {
        this.databaseIndex = databaseIndex
        this.database = database
    }

    /**
     * Checks the eleven tables of the index-0 database in the same order that a() creates them.
     * For each table it builds a column map, the set returned by a_2.p and an index set, and wraps
     * them with the table name in X2.f_2. It then compares that value by equals with X2.f_2.a(db,
     * name). The first table that differs returns F5.n_2(false, message), and the tables after it
     * are not checked. If all eleven match, the method returns F5.n_2(true, null).
     */
    private fun validateAppSchema(db: androidx.sqlite.db.SupportSQLiteDatabase): F5.n_2 {
        // The capacity equals the table's total column count: three columns are put here and
        // updated_at is handed to a_2.p below, which gives the 4 columns of the user CREATE TABLE.
        val userColumns = HashMap<String, X2.b>(4)
        // The arguments line up with the SQL in a(). The second argument is 1 for the column named
        // in PRIMARY KEY and 0 otherwise, and the type string repeats the declared type. The
        // boolean is true where the SQL says NOT NULL, and the last argument is the DEFAULT text
        // or null. id is false here because the user table declares it without NOT NULL.
        userColumns.put("created_at", X2.b("created_at", 0, 1, "TEXT", false, null))
        userColumns.put("id", X2.b("id", 1, 1, "INTEGER", false, null))
        userColumns.put("name", X2.b("name", 0, 1, "TEXT", false, null))
        // The last column of each table is not put into the map directly. It is passed to a_2.p
        // together with the map and a trailing count, and the returned set becomes the third
        // argument of X2.f_2. The count is 0 for every table of this database; throughout this
        // class it equals the number of X2.c_2 entries added to that set afterwards.
        val userForeignKeys = kotlin.reflect.jvm.internal.a_2.p(userColumns, "updated_at",
            X2.b("updated_at", 0, 1, "TEXT", false, null), 0)
        val userIndices = HashSet<X2.e_2>(0)
        val userExpected = X2.f_2("user", userColumns, userForeignKeys, userIndices)
        // The two X2.f_2 values are compared by equals. On the first mismatch the method returns
        // at once, so a failing user table hides any difference in the ten tables checked after
        // it.
        val userFound = X2.f_2.a(db, "user")
        if (userExpected != userFound) {
            // The message gives the table name and the entity class in parentheses, then the
            // Expected and the Found values, each after its own line break, so the two can be read
            // side by side.
            return F5.n_2(false, "user(com.solvelia.database.local.model.User).\n Expected:\n" + userExpected + "\n Found:\n" + userFound)
        }
        // Capacity 4 covers id, title and isLoggin put here plus homecont from a_2.p. All four
        // columns are nullable, and id is the only key column.
        val homeContentColumns = HashMap<String, X2.b>(4)
        homeContentColumns.put("id", X2.b("id", 1, 1, "INTEGER", false, null))
        homeContentColumns.put("title", X2.b("title", 0, 1, "TEXT", false, null))
        homeContentColumns.put("isLoggin", X2.b("isLoggin", 0, 1, "INTEGER", false, null))
        val homeContentForeignKeys = kotlin.reflect.jvm.internal.a_2.p(homeContentColumns, "homecont",
            X2.b("homecont", 0, 1, "TEXT", false, null), 0)
        val homeContentIndices = HashSet<X2.e_2>(0)
        val homeContentExpected = X2.f_2("homecontent", homeContentColumns, homeContentForeignKeys, homeContentIndices)
        val homeContentFound = X2.f_2.a(db, "homecontent")
        if (homeContentExpected != homeContentFound) {
            return F5.n_2(false, "homecontent(com.solvelia.database.local.model.HomeContent).\n Expected:\n" + homeContentExpected + "\n Found:\n" + homeContentFound)
        }
        val sellerColumns = HashMap<String, X2.b>(5)
        // Here identifier, a NOT NULL TEXT column, carries key position 1 and id gets 0, because
        // SellerHomeContent's PRIMARY KEY is identifier. Compare homecontent above, where the same
        // id column is the key.
        sellerColumns.put("identifier", X2.b("identifier", 1, 1, "TEXT", true, null))
        sellerColumns.put("id", X2.b("id", 0, 1, "INTEGER", false, null))
        sellerColumns.put("title", X2.b("title", 0, 1, "TEXT", false, null))
        sellerColumns.put("isLoggin", X2.b("isLoggin", 0, 1, "INTEGER", false, null))
        val sellerForeignKeys = kotlin.reflect.jvm.internal.a_2.p(sellerColumns, "homecont",
            X2.b("homecont", 0, 1, "TEXT", false, null), 0)
        val sellerIndices = HashSet<X2.e_2>(0)
        val sellerExpected = X2.f_2("SellerHomeContent", sellerColumns, sellerForeignKeys, sellerIndices)
        val sellerFound = X2.f_2.a(db, "SellerHomeContent")
        if (sellerExpected != sellerFound) {
            return F5.n_2(false, "SellerHomeContent(com.solvelia.database.local.model.SellerHomeContent).\n Expected:\n" + sellerExpected + "\n Found:\n" + sellerFound)
        }
        // Capacity 42 is the 41 columns put below plus carousalModelType from a_2.p, which matches
        // the 42 columns of the homecontentlist CREATE TABLE.
        val contentListColumns = HashMap<String, X2.b>(42)
        contentListColumns.put("id", X2.b("id", 1, 1, "INTEGER", true, null))
        contentListColumns.put("title", X2.b("title", 0, 1, "TEXT", true, null))
        contentListColumns.put("contentType", X2.b("contentType", 0, 1, "TEXT", true, null))
        contentListColumns.put("parentId", X2.b("parentId", 0, 1, "TEXT", true, null))
        contentListColumns.put("sellerName", X2.b("sellerName", 0, 1, "TEXT", true, null))
        contentListColumns.put("sellerImage", X2.b("sellerImage", 0, 1, "TEXT", true, null))
        contentListColumns.put("sellerLinkText", X2.b("sellerLinkText", 0, 1, "TEXT", true, null))
        contentListColumns.put("linkToSellerId", X2.b("linkToSellerId", 0, 1, "TEXT", true, null))
        contentListColumns.put("sellerId", X2.b("sellerId", 0, 1, "TEXT", true, null))
        contentListColumns.put("isScheduled", X2.b("isScheduled", 0, 1, "INTEGER", true, null))
        contentListColumns.put("recomendedData", X2.b("recomendedData", 0, 1, "TEXT", true, null))
        contentListColumns.put("displayFormat", X2.b("displayFormat", 0, 1, "TEXT", true, null))
        contentListColumns.put("designFormat", X2.b("designFormat", 0, 1, "TEXT", false, null))
        contentListColumns.put("categoryImageUrl", X2.b("categoryImageUrl", 0, 1, "TEXT", true, null))
        contentListColumns.put("timeout", X2.b("timeout", 0, 1, "INTEGER", false, null))
        contentListColumns.put("url", X2.b("url", 0, 1, "TEXT", false, null))
        contentListColumns.put("imageUrl", X2.b("imageUrl", 0, 1, "TEXT", false, null))
        contentListColumns.put("heightAspectRatio", X2.b("heightAspectRatio", 0, 1, "REAL", false, null))
        contentListColumns.put("externalUrl", X2.b("externalUrl", 0, 1, "TEXT", false, null))
        contentListColumns.put("componentName", X2.b("componentName", 0, 1, "TEXT", false, null))
        contentListColumns.put("serviceIDsJson", X2.b("serviceIDsJson", 0, 1, "TEXT", false, null))
        contentListColumns.put("vendorName", X2.b("vendorName", 0, 1, "TEXT", false, null))
        contentListColumns.put("vendorId", X2.b("vendorId", 0, 1, "TEXT", false, null))
        // The default is passed as the SQL text ''. Together with true, it mirrors NOT NULL
        // DEFAULT '' in a(), so editing the default on one side but not the other leaves the two
        // descriptions different.
        contentListColumns.put("brandImageUrl", X2.b("brandImageUrl", 0, 1, "TEXT", true, "''"))
        contentListColumns.put("promotionalImageUrl", X2.b("promotionalImageUrl", 0, 1, "TEXT", false, null))
        contentListColumns.put("vendorLandingHeaderText", X2.b("vendorLandingHeaderText", 0, 1, "TEXT", false, null))
        contentListColumns.put("vendorCategory", X2.b("vendorCategory", 0, 1, "TEXT", false, null))
        contentListColumns.put("deliveryTime", X2.b("deliveryTime", 0, 1, "TEXT", false, null))
        contentListColumns.put("deliveryCost", X2.b("deliveryCost", 0, 1, "TEXT", false, null))
        contentListColumns.put("priceRange", X2.b("priceRange", 0, 1, "TEXT", false, null))
        contentListColumns.put("rank", X2.b("rank", 0, 1, "TEXT", false, null))
        // INTEGER columns declared NOT NULL DEFAULT 0 carry "0" as text here. The same holds for
        // showADLabel, showShareIcon, showMoreInfo and enabled.
        contentListColumns.put("showFavorites", X2.b("showFavorites", 0, 1, "INTEGER", true, "0"))
        contentListColumns.put("showADLabel", X2.b("showADLabel", 0, 1, "INTEGER", true, "0"))
        contentListColumns.put("stickersWithColor", X2.b("stickersWithColor", 0, 1, "TEXT", false, null))
        contentListColumns.put("informativeText", X2.b("informativeText", 0, 1, "TEXT", true, "''"))
        contentListColumns.put("showShareIcon", X2.b("showShareIcon", 0, 1, "INTEGER", true, "0"))
        contentListColumns.put("showMoreInfo", X2.b("showMoreInfo", 0, 1, "INTEGER", true, "0"))
        contentListColumns.put("categoryId", X2.b("categoryId", 0, 1, "TEXT", true, "''"))
        contentListColumns.put("itemCount", X2.b("itemCount", 0, 1, "TEXT", true, "''"))
        contentListColumns.put("enabled", X2.b("enabled", 0, 1, "INTEGER", true, "0"))
        contentListColumns.put("perPage", X2.b("perPage", 0, 1, "INTEGER", false, null))
        val contentListForeignKeys = kotlin.reflect.jvm.internal.a_2.p(contentListColumns, "carousalModelType",
            X2.b("carousalModelType", 0, 1, "TEXT", false, null), 0)
        val contentListIndices = HashSet<X2.e_2>(0)
        val contentListExpected = X2.f_2("homecontentlist", contentListColumns, contentListForeignKeys, contentListIndices)
        val contentListFound = X2.f_2.a(db, "homecontentlist")
        if (contentListExpected != contentListFound) {
            return F5.n_2(false, "homecontentlist(com.solvelia.database.local.model.HomeContentList).\n Expected:\n" + contentListExpected + "\n Found:\n" + contentListFound)
        }
        val recentSearchColumns = HashMap<String, X2.b>(4)
        // recent_search's id is INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in a(). Unlike user's
        // id, it is therefore marked non-null while still holding key position 1.
        recentSearchColumns.put("id", X2.b("id", 1, 1, "INTEGER", true, null))
        recentSearchColumns.put("product_id", X2.b("product_id", 0, 1, "TEXT", true, null))
        recentSearchColumns.put("time_stamp", X2.b("time_stamp", 0, 1, "INTEGER", true, null))
        val recentSearchForeignKeys = kotlin.reflect.jvm.internal.a_2.p(recentSearchColumns, "search_keyword",
            X2.b("search_keyword", 0, 1, "TEXT", false, null), 0)
        val recentSearchIndices = HashSet<X2.e_2>(1)
        // Mirrors the CREATE UNIQUE INDEX in a(): the column list, the ASC order, true for UNIQUE
        // and the exact index name all have to agree with that statement.
        recentSearchIndices.add(X2.e_2(listOf("search_keyword"), listOf("ASC"), true,
            "index_recent_search_search_keyword"))
        val recentSearchExpected = X2.f_2("recent_search", recentSearchColumns, recentSearchForeignKeys, recentSearchIndices)
        val recentSearchFound = X2.f_2.a(db, "recent_search")
        if (recentSearchExpected != recentSearchFound) {
            return F5.n_2(false, "recent_search(com.solvelia.database.local.model.RecentSearch).\n Expected:\n" + recentSearchExpected + "\n Found:\n" + recentSearchFound)
        }
        val baseCategoriesColumns = HashMap<String, X2.b>(3)
        // basehomecategories keeps a nullable INTEGER key id beside a NOT NULL parentCategoryId,
        // the same mix that its CREATE TABLE declares.
        baseCategoriesColumns.put("id", X2.b("id", 1, 1, "INTEGER", false, null))
        baseCategoriesColumns.put("parentCategoryId", X2.b("parentCategoryId", 0, 1, "TEXT", true, null))
        val baseCategoriesForeignKeys = kotlin.reflect.jvm.internal.a_2.p(baseCategoriesColumns, "categoriesModel",
            X2.b("categoriesModel", 0, 1, "TEXT", false, null), 0)
        val baseCategoriesIndices = HashSet<X2.e_2>(0)
        val baseCategoriesExpected = X2.f_2("basehomecategories", baseCategoriesColumns, baseCategoriesForeignKeys, baseCategoriesIndices)
        val baseCategoriesFound = X2.f_2.a(db, "basehomecategories")
        if (baseCategoriesExpected != baseCategoriesFound) {
            return F5.n_2(false, "basehomecategories(com.solvelia.database.local.model.BaseHomeCategories).\n Expected:\n" + baseCategoriesExpected + "\n Found:\n" + baseCategoriesFound)
        }
        val categoryListColumns = HashMap<String, X2.b>(8)
        categoryListColumns.put("id", X2.b("id", 1, 1, "INTEGER", true, null))
        categoryListColumns.put("name", X2.b("name", 0, 1, "TEXT", true, null))
        categoryListColumns.put("categoryId", X2.b("categoryId", 0, 1, "TEXT", true, null))
        categoryListColumns.put("hasChildren", X2.b("hasChildren", 0, 1, "INTEGER", true, null))
        categoryListColumns.put("image", X2.b("image", 0, 1, "TEXT", true, null))
        categoryListColumns.put("childrens", X2.b("childrens", 0, 1, "TEXT", true, null))
        categoryListColumns.put("orderHint", X2.b("orderHint", 0, 1, "TEXT", true, null))
        // defaultSortBy is passed as non-null, matching its NOT NULL in the SQL. Every column of
        // homecategorylist is NOT NULL, so every boolean in this table is true.
        val categoryListForeignKeys = kotlin.reflect.jvm.internal.a_2.p(categoryListColumns, "defaultSortBy",
            X2.b("defaultSortBy", 0, 1, "TEXT", true, null), 0)
        val categoryListIndices = HashSet<X2.e_2>(0)
        val categoryListExpected = X2.f_2("homecategorylist", categoryListColumns, categoryListForeignKeys, categoryListIndices)
        val categoryListFound = X2.f_2.a(db, "homecategorylist")
        if (categoryListExpected != categoryListFound) {
            return F5.n_2(false, "homecategorylist(com.solvelia.database.local.model.DBHomeCategoryModel).\n Expected:\n" + categoryListExpected + "\n Found:\n" + categoryListFound)
        }
        val storeTimingColumns = HashMap<String, X2.b>(3)
        // Three columns: id from AUTOINCREMENT, start_time put here, and end_time handed to a_2.p.
        // Capacity 3 counts all of them.
        storeTimingColumns.put("id", X2.b("id", 1, 1, "INTEGER", true, null))
        storeTimingColumns.put("start_time", X2.b("start_time", 0, 1, "TEXT", true, null))
        val storeTimingForeignKeys = kotlin.reflect.jvm.internal.a_2.p(storeTimingColumns, "end_time",
            X2.b("end_time", 0, 1, "TEXT", true, null), 0)
        val storeTimingIndices = HashSet<X2.e_2>(0)
        val storeTimingExpected = X2.f_2("store_timing", storeTimingColumns, storeTimingForeignKeys, storeTimingIndices)
        val storeTimingFound = X2.f_2.a(db, "store_timing")
        if (storeTimingExpected != storeTimingFound) {
            return F5.n_2(false, "store_timing(com.solvelia.database.local.model.StoreTiming).\n Expected:\n" + storeTimingExpected + "\n Found:\n" + storeTimingFound)
        }
        // Capacity 13 counts twelve puts plus referralCode. Every user_detail column is NOT NULL
        // in a(), so every boolean here is true.
        val userDetailColumns = HashMap<String, X2.b>(13)
        userDetailColumns.put("id", X2.b("id", 1, 1, "INTEGER", true, null))
        userDetailColumns.put("first_name", X2.b("first_name", 0, 1, "TEXT", true, null))
        userDetailColumns.put("last_name", X2.b("last_name", 0, 1, "TEXT", true, null))
        userDetailColumns.put("email", X2.b("email", 0, 1, "TEXT", true, null))
        userDetailColumns.put("phone", X2.b("phone", 0, 1, "TEXT", true, null))
        userDetailColumns.put("document_type", X2.b("document_type", 0, 1, "TEXT", true, null))
        userDetailColumns.put("type_of_client", X2.b("type_of_client", 0, 1, "TEXT", true, null))
        userDetailColumns.put("subscribed_to_fazil_plus", X2.b("subscribed_to_fazil_plus", 0, 1, "INTEGER", true, null))
        userDetailColumns.put("fazilPlusExpireOn", X2.b("fazilPlusExpireOn", 0, 1, "TEXT", true, null))
        userDetailColumns.put("isCiamTnCAccepted", X2.b("isCiamTnCAccepted", 0, 1, "INTEGER", true, null))
        userDetailColumns.put("isMigratedToCiam", X2.b("isMigratedToCiam", 0, 1, "INTEGER", true, null))
        userDetailColumns.put("isPhoneValidated", X2.b("isPhoneValidated", 0, 1, "INTEGER", true, null))
        val userDetailForeignKeys = kotlin.reflect.jvm.internal.a_2.p(userDetailColumns, "referralCode",
            X2.b("referralCode", 0, 1, "TEXT", true, null), 0)
        val userDetailIndices = HashSet<X2.e_2>(0)
        val userDetailExpected = X2.f_2("user_detail", userDetailColumns, userDetailForeignKeys, userDetailIndices)
        val userDetailFound = X2.f_2.a(db, "user_detail")
        if (userDetailExpected != userDetailFound) {
            return F5.n_2(false, "user_detail(com.solvelia.database.local.model.UserDetail).\n Expected:\n" + userDetailExpected + "\n Found:\n" + userDetailFound)
        }
        val configurationColumns = HashMap<String, X2.b>(7)
        // ConfigurationModel is keyed by the TEXT column selectedConfig. source, serviceIds,
        // zoneIds and channel may be NULL, while isSelected and cartId may not.
        configurationColumns.put("selectedConfig", X2.b("selectedConfig", 1, 1, "TEXT", true, null))
        configurationColumns.put("source", X2.b("source", 0, 1, "TEXT", false, null))
        configurationColumns.put("serviceIds", X2.b("serviceIds", 0, 1, "TEXT", false, null))
        configurationColumns.put("zoneIds", X2.b("zoneIds", 0, 1, "TEXT", false, null))
        configurationColumns.put("isSelected", X2.b("isSelected", 0, 1, "INTEGER", true, null))
        configurationColumns.put("channel", X2.b("channel", 0, 1, "TEXT", false, null))
        val configurationForeignKeys = kotlin.reflect.jvm.internal.a_2.p(configurationColumns, "cartId",
            X2.b("cartId", 0, 1, "TEXT", true, null), 0)
        val configurationIndices = HashSet<X2.e_2>(0)
        val configurationExpected = X2.f_2("ConfigurationModel", configurationColumns, configurationForeignKeys, configurationIndices)
        val configurationFound = X2.f_2.a(db, "ConfigurationModel")
        if (configurationExpected != configurationFound) {
            return F5.n_2(false, "ConfigurationModel(com.solvelia.database.local.model.ConfigurationModel).\n Expected:\n" + configurationExpected + "\n Found:\n" + configurationFound)
        }
        val vendorColumns = HashMap<String, X2.b>(5)
        // vendorHomeContent repeats the SellerHomeContent layout column for column, both in a()
        // and here, but it is a separate table and is compared on its own.
        vendorColumns.put("identifier", X2.b("identifier", 1, 1, "TEXT", true, null))
        vendorColumns.put("id", X2.b("id", 0, 1, "INTEGER", false, null))
        vendorColumns.put("title", X2.b("title", 0, 1, "TEXT", false, null))
        vendorColumns.put("isLoggin", X2.b("isLoggin", 0, 1, "INTEGER", false, null))
        val vendorForeignKeys = kotlin.reflect.jvm.internal.a_2.p(vendorColumns, "homecont",
            X2.b("homecont", 0, 1, "TEXT", false, null), 0)
        val vendorIndices = HashSet<X2.e_2>(0)
        val vendorExpected = X2.f_2("vendorHomeContent", vendorColumns, vendorForeignKeys, vendorIndices)
        val vendorFound = X2.f_2.a(db, "vendorHomeContent")
        if (vendorExpected != vendorFound) {
            return F5.n_2(false, "vendorHomeContent(com.solvelia.database.local.model.VendorHomeContent).\n Expected:\n" + vendorExpected + "\n Found:\n" + vendorFound)
        }
        // Reached only after all eleven comparisons have matched.
        return F5.n_2(true, null)
    }

    /**
     * Creates the full schema of the database chosen by databaseIndex, passing each SQL statement
     * as a string to db.f. Every CREATE uses IF NOT EXISTS, so running it again leaves existing
     * tables and indexes in place. Each branch ends by writing its own identity row into
     * room_master_table. No cast of database happens in this method, so a mismatched index and
     * database pair goes unnoticed here.
     */
    override fun a(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        when (databaseIndex) {
            0 -> {
                // The tables are created in the same order that c() drops them and
                // validateAppSchema checks them. None of these tables declares a foreign key, so
                // their order among themselves does not matter to SQLite.
                db.f("CREATE TABLE IF NOT EXISTS `user` (`created_at` TEXT, `id` INTEGER, `name` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))")
                db.f("CREATE TABLE IF NOT EXISTS `homecontent` (`id` INTEGER, `title` TEXT, `isLoggin` INTEGER, `homecont` TEXT, PRIMARY KEY(`id`))")
                db.f("CREATE TABLE IF NOT EXISTS `SellerHomeContent` (`identifier` TEXT NOT NULL, `id` INTEGER, `title` TEXT, `isLoggin` INTEGER, `homecont` TEXT, PRIMARY KEY(`identifier`))")
                // Columns declared NOT NULL DEFAULT, such as brandImageUrl, showFavorites and
                // informativeText, are mirrored by the default strings in validateAppSchema. A
                // column added here needs a matching entry there.
                db.f("CREATE TABLE IF NOT EXISTS `homecontentlist` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `contentType` TEXT NOT NULL, `parentId` TEXT NOT NULL, `sellerName` TEXT NOT NULL, `sellerImage` TEXT NOT NULL, `sellerLinkText` TEXT NOT NULL, `linkToSellerId` TEXT NOT NULL, `sellerId` TEXT NOT NULL, `isScheduled` INTEGER NOT NULL, `recomendedData` TEXT NOT NULL, `displayFormat` TEXT NOT NULL, `designFormat` TEXT, `categoryImageUrl` TEXT NOT NULL, `timeout` INTEGER, `url` TEXT, `imageUrl` TEXT, `heightAspectRatio` REAL, `externalUrl` TEXT, `componentName` TEXT, `serviceIDsJson` TEXT, `vendorName` TEXT, `vendorId` TEXT, `brandImageUrl` TEXT NOT NULL DEFAULT '', `promotionalImageUrl` TEXT, `vendorLandingHeaderText` TEXT, `vendorCategory` TEXT, `deliveryTime` TEXT, `deliveryCost` TEXT, `priceRange` TEXT, `rank` TEXT, `showFavorites` INTEGER NOT NULL DEFAULT 0, `showADLabel` INTEGER NOT NULL DEFAULT 0, `stickersWithColor` TEXT, `informativeText` TEXT NOT NULL DEFAULT '', `showShareIcon` INTEGER NOT NULL DEFAULT 0, `showMoreInfo` INTEGER NOT NULL DEFAULT 0, `categoryId` TEXT NOT NULL DEFAULT '', `itemCount` TEXT NOT NULL DEFAULT '', `enabled` INTEGER NOT NULL DEFAULT 0, `perPage` INTEGER, `carousalModelType` TEXT, PRIMARY KEY(`id`))")
                // AUTOINCREMENT makes SQLite pick ids that never reuse a value from a deleted row,
                // and SQLite tracks this in its sqlite_sequence table.
                db.f("CREATE TABLE IF NOT EXISTS `recent_search` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` TEXT NOT NULL, `time_stamp` INTEGER NOT NULL, `search_keyword` TEXT)")
                // The index is created after its table, which has to exist first. Because it is
                // UNIQUE, two rows with the same non-NULL search_keyword cannot both be stored,
                // although several rows may have a NULL keyword.
                db.f("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_search_search_keyword` ON `recent_search` (`search_keyword`)")
                db.f("CREATE TABLE IF NOT EXISTS `basehomecategories` (`id` INTEGER, `parentCategoryId` TEXT NOT NULL, `categoriesModel` TEXT, PRIMARY KEY(`id`))")
                db.f("CREATE TABLE IF NOT EXISTS `homecategorylist` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `hasChildren` INTEGER NOT NULL, `image` TEXT NOT NULL, `childrens` TEXT NOT NULL, `orderHint` TEXT NOT NULL, `defaultSortBy` TEXT NOT NULL, PRIMARY KEY(`id`))")
                db.f("CREATE TABLE IF NOT EXISTS `store_timing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL)")
                db.f("CREATE TABLE IF NOT EXISTS `user_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `document_type` TEXT NOT NULL, `type_of_client` TEXT NOT NULL, `subscribed_to_fazil_plus` INTEGER NOT NULL, `fazilPlusExpireOn` TEXT NOT NULL, `isCiamTnCAccepted` INTEGER NOT NULL, `isMigratedToCiam` INTEGER NOT NULL, `isPhoneValidated` INTEGER NOT NULL, `referralCode` TEXT NOT NULL)")
                db.f("CREATE TABLE IF NOT EXISTS `ConfigurationModel` (`selectedConfig` TEXT NOT NULL, `source` TEXT, `serviceIds` TEXT, `zoneIds` TEXT, `isSelected` INTEGER NOT NULL, `channel` TEXT, `cartId` TEXT NOT NULL, PRIMARY KEY(`selectedConfig`))")
                db.f("CREATE TABLE IF NOT EXISTS `vendorHomeContent` (`identifier` TEXT NOT NULL, `id` INTEGER, `title` TEXT, `isLoggin` INTEGER, `homecont` TEXT, PRIMARY KEY(`identifier`))")
                // Every branch ends with these two statements. c() does not drop
                // room_master_table, so its row outlives the other tables.
                db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Writes this database's fixed identity string into the row with id 42. INSERT OR
                // REPLACE overwrites any row already holding that key instead of failing, so
                // repeating a() still leaves a single row.
                db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0d47e83445bcfe8ac18c3641a71afe2')")
            }
            1 -> {
                // Index 1 holds a single key-value table with a NOT NULL TEXT key _id and a
                // nullable value.
                db.f("CREATE TABLE IF NOT EXISTS `preferences` (`_id` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`_id`))")
                db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1146f4c5ff2c986072906aee3af2535f')")
            }
            2 -> {
                // Index 2's events table: besides the AUTOINCREMENT id, only eventSize is NOT
                // NULL, and the text fields may be NULL.
                db.f("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `eventId` TEXT, `time` TEXT, `data` TEXT, `sessionId` TEXT, `eventSize` INTEGER NOT NULL)")
                // Unique on eventId, so each non-NULL eventId can be stored only once, while rows
                // with a NULL eventId are not limited by it.
                db.f("CREATE UNIQUE INDEX IF NOT EXISTS `index_events_eventId` ON `events` (`eventId`)")
                db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '207c96f5c0531578ea783ce59c607d01')")
            }
            3 -> {
                // Index 3 stores one row per key, and every column is NOT NULL, including the
                // INTEGER expireOn.
                db.f("CREATE TABLE IF NOT EXISTS `cacheItems` (`key` TEXT NOT NULL, `appVersion` TEXT NOT NULL, `sdkVersion` TEXT NOT NULL, `expireOn` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`key`))")
                db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d0df29a9d0211b114fdb421113136c9')")
            }
            4 -> {
                // Index 4 also uses the table name events, but with a different layout: a TEXT
                // eventId primary key and no extra index. The expectations for branches 2 and 4 in
                // o() therefore cannot be swapped.
                db.f("CREATE TABLE IF NOT EXISTS `events` (`eventId` TEXT NOT NULL, `entityId` TEXT, `type` TEXT NOT NULL, `product` TEXT NOT NULL, `reportingContext` TEXT, `timestamp` INTEGER, `contactId` TEXT, PRIMARY KEY(`eventId`))")
                db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c7865b562d10a8ebc664e33c4c6fd7d')")
            }
            else -> {
                db.f("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Each foreign-key column gets its own non-unique index, matching the two-argument
                // X2.e_2 entries in o().
                db.f("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)")
                db.f("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)")
                // WorkSpec has 25 columns. input and output are NOT NULL BLOBs, and only
                // input_merger_class_name, required_network_type and content_uri_triggers may be
                // NULL.
                db.f("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))")
                db.f("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)")
                db.f("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)")
                // WorkTag, SystemIdInfo, WorkName and WorkProgress each point work_spec_id at
                // WorkSpec(id) with ON UPDATE and ON DELETE CASCADE. When foreign keys are on,
                // deleting or rekeying a WorkSpec row therefore carries over to their rows.
                db.f("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.f("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)")
                // SystemIdInfo is keyed on work_spec_id alone, so each WorkSpec id has at most one
                // row here.
                db.f("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.f("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                db.f("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)")
                db.f("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
                // Preference stands alone with no foreign key and holds a nullable INTEGER for
                // each TEXT key.
                db.f("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))")
                db.f("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.f("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')")
            }
        }
    }

    /**
     * Drops every table that a() creates for the same index. IF EXISTS means a table that is
     * already gone is not an error, and the row in room_master_table is left untouched. After the
     * drops, each branch casts database to its concrete class. When g is not null, each element is
     * cast to p3.f_2, so an element of another type throws ClassCastException.
     */
    override fun c(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        when (databaseIndex) {
            0 -> {
                db.f("DROP TABLE IF EXISTS `user`")
                db.f("DROP TABLE IF EXISTS `homecontent`")
                db.f("DROP TABLE IF EXISTS `SellerHomeContent`")
                db.f("DROP TABLE IF EXISTS `homecontentlist`")
                db.f("DROP TABLE IF EXISTS `recent_search`")
                db.f("DROP TABLE IF EXISTS `basehomecategories`")
                db.f("DROP TABLE IF EXISTS `homecategorylist`")
                db.f("DROP TABLE IF EXISTS `store_timing`")
                db.f("DROP TABLE IF EXISTS `user_detail`")
                db.f("DROP TABLE IF EXISTS `ConfigurationModel`")
                db.f("DROP TABLE IF EXISTS `vendorHomeContent`")
                // If this delegate was built with index 0 and a different database class, this
                // cast throws ClassCastException, and by then the tables above have already been
                // dropped.
                val list =
                    (database as AppDatabase_Impl).g
                if (list != null) {
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as p3.f_2).javaClass
                    }
                }
            }
            1 -> {
                db.f("DROP TABLE IF EXISTS `preferences`")
                val list =
                    (database as PreferenceDataDatabase_Impl).g
                if (list != null) {
                    // The size is read once before the loop, and each element is read back from
                    // database.g by position on each pass.
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        (database.g[index] as p3.f_2).javaClass
                        index++
                    }
                }
            }
            2 -> {
                db.f("DROP TABLE IF EXISTS `events`")
                val list =
                    (database as AnalyticsDatabase_Impl).g
                if (list != null) {
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        (database.g[index] as p3.f_2).javaClass
                        index++
                    }
                }
            }
            3 -> {
                db.f("DROP TABLE IF EXISTS `cacheItems`")
                val list =
                    (database as CacheDatabase_Impl).g
                if (list != null) {
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        (database.g[index] as p3.f_2).javaClass
                        index++
                    }
                }
            }
            4 -> {
                db.f("DROP TABLE IF EXISTS `events`")
                val list =
                    (database as EventsDatabase_Impl).g
                if (list != null) {
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        (database.g[index] as p3.f_2).javaClass
                        index++
                    }
                }
            }
            else -> {
                db.f("DROP TABLE IF EXISTS `Dependency`")
                db.f("DROP TABLE IF EXISTS `WorkSpec`")
                db.f("DROP TABLE IF EXISTS `WorkTag`")
                db.f("DROP TABLE IF EXISTS `SystemIdInfo`")
                db.f("DROP TABLE IF EXISTS `WorkName`")
                db.f("DROP TABLE IF EXISTS `WorkProgress`")
                db.f("DROP TABLE IF EXISTS `Preference`")
                WorkDatabase_Impl.v
                val list =
                    (database as WorkDatabase_Impl).g
                if (list != null) {
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        (database.g[index] as p3.f_2).javaClass
                        index++
                    }
                }
            }
        }
    }

    /**
     * For the selected database, this casts database to its concrete class. If its g is not null,
     * it calls p3.f_2.a(db) once per element, after casting that element to p3.f_2. With a null or
     * empty g nothing is called; with three elements, p3.f_2.a runs three times with the same db.
     */
    override fun j(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        when (databaseIndex) {
            0 -> {
                val list =
                    (database as AppDatabase_Impl).g
                if (list != null) {
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as p3.f_2).javaClass
                        // p3.f_2.a receives only db, not the element, so the calls differ from one
                        // pass to the next only in how many there are.
                        p3.f_2.a(db)
                    }
                }
            }
            // Index 0 walks g with an iterator, while indices 1 to 4 and the WorkManager branch
            // walk it by position. The calls made are the same either way.
            1 -> {
                val list =
                    (database as PreferenceDataDatabase_Impl).g
                if (list != null) {
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        (database.g[index] as p3.f_2).javaClass
                        p3.f_2.a(db)
                        index++
                    }
                }
            }
            2 -> {
                val list =
                    (database as AnalyticsDatabase_Impl).g
                if (list != null) {
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        (database.g[index] as p3.f_2).javaClass
                        p3.f_2.a(db)
                        index++
                    }
                }
            }
            3 -> {
                val list =
                    (database as CacheDatabase_Impl).g
                if (list != null) {
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        (database.g[index] as p3.f_2).javaClass
                        p3.f_2.a(db)
                        index++
                    }
                }
            }
            4 -> {
                val list =
                    (database as EventsDatabase_Impl).g
                if (list != null) {
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        (database.g[index] as p3.f_2).javaClass
                        p3.f_2.a(db)
                        index++
                    }
                }
            }
            else -> {
                WorkDatabase_Impl.v
                val list =
                    (database as WorkDatabase_Impl).g
                if (list != null) {
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        (database.g[index] as p3.f_2).javaClass
                        p3.f_2.a(db)
                        index++
                    }
                }
            }
        }
    }

    /**
     * Runs three steps in a fixed order for the selected database: it stores db in the database's
     * field a, calls the database's m(db), then calls p3.f_2.b(db) once per element of g. Because
     * a is assigned first, m and the calls after it can already read this db from the database
     * object. The WorkManager branch also turns on foreign keys before m runs.
     */
    override fun l(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        when (databaseIndex) {
            // Same three steps as the other branches, with g walked by iterator here and by
            // position elsewhere.
            0 -> {
                (database as AppDatabase_Impl).a = db
                (database as AppDatabase_Impl).m(db)
                val list =
                    (database as AppDatabase_Impl).g
                if (list != null) {
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next() as p3.f_2).javaClass
                        p3.f_2.b(db)
                    }
                }
            }
            1 -> {
                (database as PreferenceDataDatabase_Impl).a = db
                (database as PreferenceDataDatabase_Impl).m(db)
                val list =
                    (database as PreferenceDataDatabase_Impl).g
                if (list != null) {
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        ((database as PreferenceDataDatabase_Impl).g[index] as p3.f_2).javaClass
                        p3.f_2.b(db)
                        index++
                    }
                }
            }
            2 -> {
                (database as AnalyticsDatabase_Impl).a = db
                (database as AnalyticsDatabase_Impl).m(db)
                val list =
                    (database as AnalyticsDatabase_Impl).g
                if (list != null) {
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        ((database as AnalyticsDatabase_Impl).g[index] as p3.f_2).javaClass
                        p3.f_2.b(db)
                        index++
                    }
                }
            }
            3 -> {
                (database as CacheDatabase_Impl).a = db
                (database as CacheDatabase_Impl).m(db)
                val list =
                    (database as CacheDatabase_Impl).g
                if (list != null) {
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        ((database as CacheDatabase_Impl).g[index] as p3.f_2).javaClass
                        p3.f_2.b(db)
                        index++
                    }
                }
            }
            4 -> {
                (database as EventsDatabase_Impl).a = db
                (database as EventsDatabase_Impl).m(db)
                val list =
                    (database as EventsDatabase_Impl).g
                if (list != null) {
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        ((database as EventsDatabase_Impl).g[index] as p3.f_2).javaClass
                        p3.f_2.b(db)
                        index++
                    }
                }
            }
            else -> {
                WorkDatabase_Impl.v
                (database as WorkDatabase_Impl).a = db
                db.f("PRAGMA foreign_keys = ON")
                (database as WorkDatabase_Impl).m(db)
                val list =
                    (database as WorkDatabase_Impl).g
                if (list != null) {
                    val size = list.size
                    var index = 0
                    while (index < size) {
                        ((database as WorkDatabase_Impl).g[index] as p3.f_2).javaClass
                        p3.f_2.b(db)
                        index++
                    }
                }
            }
        }
    }

    /**
     * Every branch makes the same call, h8.s_2.a(db), so databaseIndex has no effect on this
     * method.
     */
    override fun m(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        when (databaseIndex) {
            0 -> h8.s_2.a(db)
            1 -> h8.s_2.a(db)
            2 -> h8.s_2.a(db)
            3 -> h8.s_2.a(db)
            4 -> h8.s_2.a(db)
            else -> h8.s_2.a(db)
        }
    }

    /**
     * Checks the schema of the selected database. It returns F5.n_2(true, null) when every
     * expected table equals what X2.f_2.a builds from db, and F5.n_2(false, message) for the first
     * table that does not. Index 0 goes to validateAppSchema, and indices 1 to 4 each check one
     * table. The WorkManager branch checks seven tables in the order a() creates them and returns
     * early on the first mismatch.
     */
    override fun o(db: androidx.sqlite.db.SupportSQLiteDatabase): F5.n_2 {
        return when (databaseIndex) {
            0 -> validateAppSchema(db)
            1 -> {
                // Capacity 2 covers _id, put here, and value, passed to a_2.p. _id is the NOT NULL
                // key, and value is nullable.
                val columns = HashMap<String, X2.b>(2)
                columns.put("_id", X2.b("_id", 1, 1, "TEXT", true, null))
                val foreignKeys = kotlin.reflect.jvm.internal.a_2.p(columns, "value",
                    X2.b("value", 0, 1, "TEXT", false, null), 0)
                val indices = HashSet<X2.e_2>(0)
                val expected = X2.f_2("preferences", columns, foreignKeys, indices)
                val found = X2.f_2.a(db, "preferences")
                // With a single table, this one comparison decides the result, and the if
                // expression becomes the value of the branch.
                if (expected == found) {
                    F5.n_2(true, null)
                }
                else {
                    F5.n_2(false, "preferences(com.urbanairship.PreferenceData).\n Expected:\n" + expected + "\n Found:\n" + found)
                }
            }
            2 -> {
                // Seven columns: six are put here, and eventSize, the only NOT NULL column besides
                // id, is handed to a_2.p.
                val columns = HashMap<String, X2.b>(7)
                columns.put("id", X2.b("id", 1, 1, "INTEGER", true, null))
                columns.put("type", X2.b("type", 0, 1, "TEXT", false, null))
                columns.put("eventId", X2.b("eventId", 0, 1, "TEXT", false, null))
                columns.put("time", X2.b("time", 0, 1, "TEXT", false, null))
                columns.put("data", X2.b("data", 0, 1, "TEXT", false, null))
                columns.put("sessionId", X2.b("sessionId", 0, 1, "TEXT", false, null))
                val foreignKeys = kotlin.reflect.jvm.internal.a_2.p(columns, "eventSize",
                    X2.b("eventSize", 0, 1, "INTEGER", true, null), 0)
                val indices = HashSet<X2.e_2>(1)
                // Mirrors the unique index index_events_eventId from a(): column eventId, order
                // ASC and true for unique.
                indices.add(X2.e_2(listOf("eventId"), listOf("ASC"), true, "index_events_eventId"))
                val expected = X2.f_2("events", columns, foreignKeys, indices)
                val found = X2.f_2.a(db, "events")
                if (expected == found) {
                    F5.n_2(true, null)
                }
                else {
                    F5.n_2(false, "events(com.urbanairship.analytics.data.EventEntity).\n Expected:\n" + expected + "\n Found:\n" + found)
                }
            }
            3 -> {
                // In cacheItems, key is the TEXT primary key, and all five columns, including data
                // passed to a_2.p, are non-null, as the SQL declares.
                val columns = HashMap<String, X2.b>(5)
                columns.put("key", X2.b("key", 1, 1, "TEXT", true, null))
                columns.put("appVersion", X2.b("appVersion", 0, 1, "TEXT", true, null))
                columns.put("sdkVersion", X2.b("sdkVersion", 0, 1, "TEXT", true, null))
                columns.put("expireOn", X2.b("expireOn", 0, 1, "INTEGER", true, null))
                val foreignKeys = kotlin.reflect.jvm.internal.a_2.p(columns, "data",
                    X2.b("data", 0, 1, "TEXT", true, null), 0)
                val indices = HashSet<X2.e_2>(0)
                val expected = X2.f_2("cacheItems", columns, foreignKeys, indices)
                val found = X2.f_2.a(db, "cacheItems")
                if (expected == found) {
                    F5.n_2(true, null)
                }
                else {
                    F5.n_2(false, "cacheItems(com.urbanairship.cache.CacheEntity).\n Expected:\n" + expected + "\n Found:\n" + found)
                }
            }
            4 -> {
                // For the metered-usage events table, eventId has key position 1, type and product
                // are non-null and the rest are nullable. The index set stays empty because this
                // schema creates no index, unlike the events table of branch 2.
                val columns = HashMap<String, X2.b>(7)
                columns.put("eventId", X2.b("eventId", 1, 1, "TEXT", true, null))
                columns.put("entityId", X2.b("entityId", 0, 1, "TEXT", false, null))
                columns.put("type", X2.b("type", 0, 1, "TEXT", true, null))
                columns.put("product", X2.b("product", 0, 1, "TEXT", true, null))
                columns.put("reportingContext", X2.b("reportingContext", 0, 1, "TEXT", false, null))
                columns.put("timestamp", X2.b("timestamp", 0, 1, "INTEGER", false, null))
                val foreignKeys = kotlin.reflect.jvm.internal.a_2.p(columns, "contactId",
                    X2.b("contactId", 0, 1, "TEXT", false, null), 0)
                val indices = HashSet<X2.e_2>(0)
                val expected = X2.f_2("events", columns, foreignKeys, indices)
                val found = X2.f_2.a(db, "events")
                if (expected == found) {
                    F5.n_2(true, null)
                }
                else {
                    F5.n_2(false, "events(com.urbanairship.meteredusage.MeteredUsageEventEntity).\n Expected:\n" + expected + "\n Found:\n" + found)
                }
            }
            else -> {
                // Capacity 2 matches Dependency's two columns, which are both NOT NULL and
                // together form the composite key.
                val dependencyColumns = HashMap<String, X2.b>(2)
                dependencyColumns.put("work_spec_id", X2.b("work_spec_id", 1, 1, "TEXT", true, null))
                val dependencyForeignKeys = kotlin.reflect.jvm.internal.a_2.p(dependencyColumns, "prerequisite_id",
                    X2.b("prerequisite_id", 2, 1, "TEXT", true, null), 2)
                // Each X2.c_2 repeats one FOREIGN KEY clause of the CREATE TABLE: the referenced
                // table WorkSpec, CASCADE for both the ON UPDATE and ON DELETE actions, the local
                // column and the referenced column id.
                dependencyForeignKeys.add(X2.c_2("WorkSpec", "CASCADE", "CASCADE", listOf("work_spec_id"),
                    listOf("id")))
                dependencyForeignKeys.add(X2.c_2("WorkSpec", "CASCADE", "CASCADE", listOf("prerequisite_id"),
                    listOf("id")))
                val dependencyIndices = HashSet<X2.e_2>(2)
                // The work indexes use the two-argument X2.e_2 form, with the name first and then
                // the columns, matching the plain, non-unique CREATE INDEX statements.
                dependencyIndices.add(X2.e_2("index_Dependency_work_spec_id", listOf("work_spec_id")))
                dependencyIndices.add(X2.e_2("index_Dependency_prerequisite_id", listOf("prerequisite_id")))
                val dependencyExpected = X2.f_2("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices)
                val dependencyFound = X2.f_2.a(db, "Dependency")
                if (dependencyExpected != dependencyFound) {
                    return F5.n_2(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyExpected + "\n Found:\n" + dependencyFound)
                }
                // Capacity 25 is the 24 columns put below plus content_uri_triggers from a_2.p.
                val workSpecColumns = HashMap<String, X2.b>(25)
                workSpecColumns.put("id", X2.b("id", 1, 1, "TEXT", true, null))
                workSpecColumns.put("state", X2.b("state", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("worker_class_name", X2.b("worker_class_name", 0, 1, "TEXT", true, null))
                workSpecColumns.put("input_merger_class_name", X2.b("input_merger_class_name", 0, 1, "TEXT", false, null))
                workSpecColumns.put("input", X2.b("input", 0, 1, "BLOB", true, null))
                workSpecColumns.put("output", X2.b("output", 0, 1, "BLOB", true, null))
                workSpecColumns.put("initial_delay", X2.b("initial_delay", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("interval_duration", X2.b("interval_duration", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("flex_duration", X2.b("flex_duration", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("run_attempt_count", X2.b("run_attempt_count", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("backoff_policy", X2.b("backoff_policy", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("backoff_delay_duration", X2.b("backoff_delay_duration", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("period_start_time", X2.b("period_start_time", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("minimum_retention_duration", X2.b("minimum_retention_duration", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("schedule_requested_at", X2.b("schedule_requested_at", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("run_in_foreground", X2.b("run_in_foreground", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("out_of_quota_policy", X2.b("out_of_quota_policy", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("required_network_type", X2.b("required_network_type", 0, 1, "INTEGER", false, null))
                workSpecColumns.put("requires_charging", X2.b("requires_charging", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("requires_device_idle", X2.b("requires_device_idle", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("requires_battery_not_low", X2.b("requires_battery_not_low", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("requires_storage_not_low", X2.b("requires_storage_not_low", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("trigger_content_update_delay", X2.b("trigger_content_update_delay", 0, 1, "INTEGER", true, null))
                workSpecColumns.put("trigger_max_content_delay", X2.b("trigger_max_content_delay", 0, 1, "INTEGER", true, null))
                val workSpecForeignKeys = kotlin.reflect.jvm.internal.a_2.p(workSpecColumns, "content_uri_triggers",
                    X2.b("content_uri_triggers", 0, 1, "BLOB", false, null), 0)
                // Two plain indexes, on schedule_requested_at and on period_start_time, as a()
                // creates them.
                val workSpecIndices = HashSet<X2.e_2>(2)
                workSpecIndices.add(X2.e_2("index_WorkSpec_schedule_requested_at", listOf("schedule_requested_at")))
                workSpecIndices.add(X2.e_2("index_WorkSpec_period_start_time", listOf("period_start_time")))
                val workSpecExpected = X2.f_2("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices)
                val workSpecFound = X2.f_2.a(db, "WorkSpec")
                if (workSpecExpected != workSpecFound) {
                    return F5.n_2(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workSpecExpected + "\n Found:\n" + workSpecFound)
                }
                val workTagColumns = HashMap<String, X2.b>(2)
                workTagColumns.put("tag", X2.b("tag", 1, 1, "TEXT", true, null))
                // work_spec_id has key position 2, after tag, as in PRIMARY KEY(tag,
                // work_spec_id). The trailing 1 matches the single X2.c_2 added below.
                val workTagForeignKeys = kotlin.reflect.jvm.internal.a_2.p(workTagColumns, "work_spec_id",
                    X2.b("work_spec_id", 2, 1, "TEXT", true, null), 1)
                workTagForeignKeys.add(X2.c_2("WorkSpec", "CASCADE", "CASCADE", listOf("work_spec_id"),
                    listOf("id")))
                val workTagIndices = HashSet<X2.e_2>(1)
                workTagIndices.add(X2.e_2("index_WorkTag_work_spec_id", listOf("work_spec_id")))
                val workTagExpected = X2.f_2("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices)
                val workTagFound = X2.f_2.a(db, "WorkTag")
                if (workTagExpected != workTagFound) {
                    return F5.n_2(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagExpected + "\n Found:\n" + workTagFound)
                }
                val systemIdColumns = HashMap<String, X2.b>(2)
                systemIdColumns.put("work_spec_id", X2.b("work_spec_id", 1, 1, "TEXT", true, null))
                // system_id has position 0 because SystemIdInfo's key is work_spec_id alone. The
                // trailing 1 still counts the one foreign key on work_spec_id, which is added
                // next.
                val systemIdForeignKeys = kotlin.reflect.jvm.internal.a_2.p(systemIdColumns, "system_id",
                    X2.b("system_id", 0, 1, "INTEGER", true, null), 1)
                systemIdForeignKeys.add(X2.c_2("WorkSpec", "CASCADE", "CASCADE", listOf("work_spec_id"),
                    listOf("id")))
                val systemIdIndices = HashSet<X2.e_2>(0)
                val systemIdExpected = X2.f_2("SystemIdInfo", systemIdColumns, systemIdForeignKeys, systemIdIndices)
                val systemIdFound = X2.f_2.a(db, "SystemIdInfo")
                if (systemIdExpected != systemIdFound) {
                    return F5.n_2(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdExpected + "\n Found:\n" + systemIdFound)
                }
                val workNameColumns = HashMap<String, X2.b>(2)
                workNameColumns.put("name", X2.b("name", 1, 1, "TEXT", true, null))
                // Same shape as WorkTag: name and work_spec_id form the composite key, with one
                // foreign key and one index on work_spec_id.
                val workNameForeignKeys = kotlin.reflect.jvm.internal.a_2.p(workNameColumns, "work_spec_id",
                    X2.b("work_spec_id", 2, 1, "TEXT", true, null), 1)
                workNameForeignKeys.add(X2.c_2("WorkSpec", "CASCADE", "CASCADE", listOf("work_spec_id"),
                    listOf("id")))
                val workNameIndices = HashSet<X2.e_2>(1)
                workNameIndices.add(X2.e_2("index_WorkName_work_spec_id", listOf("work_spec_id")))
                val workNameExpected = X2.f_2("WorkName", workNameColumns, workNameForeignKeys, workNameIndices)
                val workNameFound = X2.f_2.a(db, "WorkName")
                if (workNameExpected != workNameFound) {
                    return F5.n_2(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameExpected + "\n Found:\n" + workNameFound)
                }
                val workProgressColumns = HashMap<String, X2.b>(2)
                workProgressColumns.put("work_spec_id", X2.b("work_spec_id", 1, 1, "TEXT", true, null))
                // progress is a non-null BLOB outside the key. Both the key and the foreign key
                // are on work_spec_id, and no index is expected.
                val workProgressForeignKeys = kotlin.reflect.jvm.internal.a_2.p(workProgressColumns, "progress",
                    X2.b("progress", 0, 1, "BLOB", true, null), 1)
                workProgressForeignKeys.add(X2.c_2("WorkSpec", "CASCADE", "CASCADE", listOf("work_spec_id"),
                    listOf("id")))
                val workProgressIndices = HashSet<X2.e_2>(0)
                val workProgressExpected = X2.f_2("WorkProgress", workProgressColumns, workProgressForeignKeys, workProgressIndices)
                val workProgressFound = X2.f_2.a(db, "WorkProgress")
                if (workProgressExpected != workProgressFound) {
                    return F5.n_2(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressExpected + "\n Found:\n" + workProgressFound)
                }
                val preferenceColumns = HashMap<String, X2.b>(2)
                preferenceColumns.put("key", X2.b("key", 1, 1, "TEXT", true, null))
                // Preference has no foreign key, so the trailing count is 0 and nothing is added
                // to the returned set.
                val preferenceForeignKeys = kotlin.reflect.jvm.internal.a_2.p(preferenceColumns, "long_value",
                    X2.b("long_value", 0, 1, "INTEGER", false, null), 0)
                val preferenceIndices = HashSet<X2.e_2>(0)
                val preferenceExpected = X2.f_2("Preference", preferenceColumns, preferenceForeignKeys, preferenceIndices)
                val preferenceFound = X2.f_2.a(db, "Preference")
                // Preference is checked last, so once the six earlier tables have matched, its
                // comparison alone decides the result.
                return if (preferenceExpected == preferenceFound) F5.n_2(true, null)
                else F5.n_2(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceExpected + "\n Found:\n" + preferenceFound)
            }
        }
    }

    /**
     * Typed constructor for PreferenceDataDatabase_Impl: it fixes databaseIndex to 1 and passes 2
     * to the superclass.
     */
    constructor(impl: PreferenceDataDatabase_Impl) : super(2) {
        databaseIndex = 1
        database = impl
    }

    /**
     * Fixes databaseIndex to 2 for AnalyticsDatabase_Impl and passes 3 to the superclass.
     */
    constructor(impl: AnalyticsDatabase_Impl) : super(3) {
        databaseIndex = 2
        database = impl
    }

    /**
     * Uses index 5, which no when branch names, so every method reaches its else branch, which
     * casts to WorkDatabase_Impl. It passes 12 to the superclass.
     */
    constructor(impl: WorkDatabase_Impl) : super(12) {
        databaseIndex = 5
        database = impl
    }

    /**
     * Fixes databaseIndex to 0 for AppDatabase_Impl, the index that o() hands to
     * validateAppSchema, and passes 20 to the superclass.
     */
    constructor(impl: AppDatabase_Impl) : super(20) {
        databaseIndex = 0
        database = impl
    }
}
