package app.database

import com.solvelia.database.local.model.UserAddress
import androidx.room.RoomSQLiteQuery
import androidx.lifecycle.LiveData
import android.database.Cursor
import remoteconfig.RemoteConfigManager
import com.solvelia.database.local.AppDatabase
import com.solvelia.database.local.model.BaseHomeCategories
import com.solvelia.database.local.model.HomeContent
import com.solvelia.database.local.model.RecentSearch
import com.solvelia.database.local.model.SellerHomeContent
import com.solvelia.database.local.model.UserDetail
import com.solvelia.database.local.model.VendorHomeContent
import com.solvelia.database.prefrences.IPrefrenceHelper
import converter.ListTypeConverter
import dao.CategoriesQueryCallable
import dao.DaoQueryCallable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as roomQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/**
 * Local store for home screen data backed by AppDatabase. Every read closes its cursor and query
 * in finally blocks. Every write runs its closing call in a finally block, so the database is left
 * consistent even when a step throws.
 */
class HomeLocalDataSourceImpl(
    val database: AppDatabase,
    val preferenceHelper: IPrefrenceHelper,
    val remoteConfig: RemoteConfigManager
) : HomeDataStore {

    /**
     * Returns only the first row whose identifier matches. Returns null when no row matches;
     * further matching rows are ignored.
     */
    override fun findVendorHomeContent(identifier: String): VendorHomeContent? {
        val dao = database.vendorHomeContentDao()
        val db = dao.db
        val query = RoomSQLiteQuery.acquire("SELECT * FROM vendorhomecontent where identifier=?", 1)
        if (identifier == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, identifier)
        }
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = roomQuery(db, query, false, null)
        val content = try {
            val identifierIndex = getColumnIndexOrThrow(cursor, "identifier")
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val titleIndex = getColumnIndexOrThrow(cursor, "title")
            val isLogginIndex = getColumnIndexOrThrow(cursor, "isLoggin")
            val homeContentIndex = getColumnIndexOrThrow(cursor, "homecont")
            // Column indexes are resolved before moving the cursor, so a missing column fails here
            // even when the result set is empty.
            if (cursor.moveToFirst()) {
                val identifierValue = cursor.getString(identifierIndex)
                val id = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)
                val title = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex)
                val isLogginValue = if (cursor.isNull(isLogginIndex)) null else cursor.getInt(isLogginIndex)
                // The flag is tri-state. A NULL column stays null, 0 becomes false, and any other
                // integer becomes true (for example 2 gives true).
                val isLoggin = if (isLogginValue == null) null else isLogginValue != 0
                // A NULL homecont column is passed to the converter as null rather than skipped.
                val homeContentJson = if (!cursor.isNull(homeContentIndex)) cursor.getString(homeContentIndex) else null
                val homeContent = ListTypeConverter.stringToList(homeContentJson)
                VendorHomeContent(identifierValue, id, title, isLoggin, homeContent)
            } else {
                null
            }
        } finally {
            // Runs whether or not mapping the row throws, so a failed conversion does not leave
            // the cursor open.
            cursor.close()
            query.release()
        }
        return content
    }

    override fun insertSellerHomeContent(sellerHomeContent: SellerHomeContent) {
        val dao = database.sellerHomeContentDao()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // The closing call in finally runs even if the insert throws. The preceding call on db
            // is only reached after a successful insert.
            dao.insertAdapter.insert(sellerHomeContent)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun deleteHomeContent() {
        val dao = database.homeContentDao()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val statement = dao.updateLoginStatement
        val sqlStatement = statement.acquire()
        // Always binds the fixed value 1 as the only argument. No caller-supplied key reaches this
        // delete.
        sqlStatement.bindLong(1, 1)
        try {
            db.beginTransaction()
            try {
                sqlStatement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            // The outer finally releases the statement only after the inner finally has finished,
            // so the release happens even if the delete throws.
            statement.release(sqlStatement)
        }
    }

    override fun clearVendorHome() {
        val dao = database.vendorHomeContentDao()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val statement = dao.deleteAllStatement
        val sqlStatement = statement.acquire()
        try {
            db.beginTransaction()
            try {
                sqlStatement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            statement.release(sqlStatement)
        }
    }

    /**
     * Same row mapping as findVendorHomeContent, but reads sellerhomecontent.
     */
    override fun findSellerHomeContent(identifier: String): SellerHomeContent? {
        val dao = database.sellerHomeContentDao()
        val db = dao.db
        val query = RoomSQLiteQuery.acquire("SELECT * FROM sellerhomecontent where identifier=?", 1)
        if (identifier == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, identifier)
        }
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = roomQuery(db, query, false, null)
        val content = try {
            val identifierIndex = getColumnIndexOrThrow(cursor, "identifier")
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val titleIndex = getColumnIndexOrThrow(cursor, "title")
            val isLogginIndex = getColumnIndexOrThrow(cursor, "isLoggin")
            val homeContentIndex = getColumnIndexOrThrow(cursor, "homecont")
            if (cursor.moveToFirst()) {
                val identifierValue = cursor.getString(identifierIndex)
                val id = if (cursor.isNull(idIndex)) null else cursor.getInt(idIndex)
                val title = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex)
                val isLogginValue = if (cursor.isNull(isLogginIndex)) null else cursor.getInt(isLogginIndex)
                val isLoggin = if (isLogginValue == null) null else isLogginValue != 0
                val homeContentJson = if (!cursor.isNull(homeContentIndex)) cursor.getString(homeContentIndex) else null
                val homeContent = ListTypeConverter.stringToList(homeContentJson)
                SellerHomeContent(identifierValue, id, title, isLoggin, homeContent)
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        return content
    }

    // Clears the cached tables on logout.
    override fun executeLogout() {
        val appDatabase = database

        // Each table is cleared in its own block with no shared enclosing step. If one delete
        // throws, the tables before it stay cleared and the tables after it are left untouched,
        // because the exception leaves the method.
        val recentSearchDao = appDatabase.recentSearchDao()
        val recentSearchDb = recentSearchDao.db
        recentSearchDb.assertNotSuspendingTransaction()
        val recentSearchStatement = recentSearchDao.deleteAllStatement
        val recentSearchSqlStatement = recentSearchStatement.acquire()
        try {
            recentSearchDb.beginTransaction()
            try {
                recentSearchSqlStatement.executeUpdateDelete()
                recentSearchDb.setTransactionSuccessful()
            } finally {
                recentSearchDb.endTransaction()
            }
        } finally {
            recentSearchStatement.release(recentSearchSqlStatement)
        }

        val homeContentDao = appDatabase.homeContentDao()
        val homeContentDb = homeContentDao.db
        homeContentDb.assertNotSuspendingTransaction()
        val homeContentStatement = homeContentDao.deleteAllStatement
        val homeContentSqlStatement = homeContentStatement.acquire()
        try {
            homeContentDb.beginTransaction()
            try {
                homeContentSqlStatement.executeUpdateDelete()
                homeContentDb.setTransactionSuccessful()
            } finally {
                homeContentDb.endTransaction()
            }
        } finally {
            homeContentStatement.release(homeContentSqlStatement)
        }

        val storedDataDao = appDatabase.storeTimingDao()
        val storedDataDb = storedDataDao.db
        storedDataDb.assertNotSuspendingTransaction()
        val storedDataStatement = storedDataDao.deleteAllStatement
        val storedDataSqlStatement = storedDataStatement.acquire()
        try {
            storedDataDb.beginTransaction()
            try {
                storedDataSqlStatement.executeUpdateDelete()
                storedDataDb.setTransactionSuccessful()
            } finally {
                storedDataDb.endTransaction()
            }
        } finally {
            storedDataStatement.release(storedDataSqlStatement)
        }

        val cachedDataDao = appDatabase.userDao()
        val cachedDataDb = cachedDataDao.db
        cachedDataDb.assertNotSuspendingTransaction()
        val cachedDataStatement = cachedDataDao.deleteAllStatement
        val cachedDataSqlStatement = cachedDataStatement.acquire()
        try {
            cachedDataDb.beginTransaction()
            try {
                cachedDataSqlStatement.executeUpdateDelete()
                cachedDataDb.setTransactionSuccessful()
            } finally {
                cachedDataDb.endTransaction()
            }
        } finally {
            cachedDataStatement.release(cachedDataSqlStatement)
        }

        // The user detail table is cleared through its own DAO method, not through the statement
        // pattern used for the other tables.
        appDatabase.userDetailDao().deleteAll()

        val sellerHomeDao = appDatabase.sellerHomeContentDao()
        val sellerHomeDb = sellerHomeDao.db
        sellerHomeDb.assertNotSuspendingTransaction()
        val sellerHomeStatement = sellerHomeDao.deleteAllStatement
        val sellerHomeSqlStatement = sellerHomeStatement.acquire()
        try {
            sellerHomeDb.beginTransaction()
            try {
                sellerHomeSqlStatement.executeUpdateDelete()
                sellerHomeDb.setTransactionSuccessful()
            } finally {
                sellerHomeDb.endTransaction()
            }
        } finally {
            sellerHomeStatement.release(sellerHomeSqlStatement)
        }

        val savedDataDao = appDatabase.homeCategoryDao()
        val savedDataDb = savedDataDao.db
        savedDataDb.assertNotSuspendingTransaction()
        val savedDataStatement = savedDataDao.deleteAllStatement
        val savedDataSqlStatement = savedDataStatement.acquire()
        try {
            savedDataDb.beginTransaction()
            try {
                savedDataSqlStatement.executeUpdateDelete()
                savedDataDb.setTransactionSuccessful()
            } finally {
                savedDataDb.endTransaction()
            }
        } finally {
            savedDataStatement.release(savedDataSqlStatement)
        }

        val vendorHomeDao = appDatabase.vendorHomeContentDao()
        val vendorHomeDb = vendorHomeDao.db
        vendorHomeDb.assertNotSuspendingTransaction()
        val vendorHomeStatement = vendorHomeDao.deleteAllStatement
        val vendorHomeSqlStatement = vendorHomeStatement.acquire()
        try {
            vendorHomeDb.beginTransaction()
            try {
                vendorHomeSqlStatement.executeUpdateDelete()
                vendorHomeDb.setTransactionSuccessful()
            } finally {
                vendorHomeDb.endTransaction()
            }
        } finally {
            vendorHomeStatement.release(vendorHomeSqlStatement)
        }
    }

    override fun insertHomeContent(homeContent: HomeContent) {
        val dao = database.homeContentDao()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            dao.insertAdapter.insert(homeContent)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun fetchCategories(parentID: String): LiveData<List<BaseHomeCategories>> {
        val dao = database.homeCategoryDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM BaseHomeCategories where parentCategoryId = ?", 1)
        if (parentID == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, parentID)
        }
        return dao.db.invalidationTracker.createLiveData(arrayOf("BaseHomeCategories"), false, CategoriesQueryCallable(dao, query, 0))
    }

    /**
     * Never returns null. An empty user_detail table yields a default UserDetail, and only the
     * first row is read when several exist.
     */
    override fun getUserDetail(): UserDetail {
        val dao = database.userDetailDao()
        val query = RoomSQLiteQuery.acquire("SELECT * from user_detail", 0)
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val cursor: Cursor = roomQuery(db, query, false, null)
        val detail = try {
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val firstNameIndex = getColumnIndexOrThrow(cursor, "first_name")
            val lastNameIndex = getColumnIndexOrThrow(cursor, "last_name")
            val emailIndex = getColumnIndexOrThrow(cursor, "email")
            val phoneIndex = getColumnIndexOrThrow(cursor, "phone")
            val documentTypeIndex = getColumnIndexOrThrow(cursor, "document_type")
            val typeOfClientIndex = getColumnIndexOrThrow(cursor, "type_of_client")
            val subscribedIndex = getColumnIndexOrThrow(cursor, "subscribed_to_fazil_plus")
            val expireOnIndex = getColumnIndexOrThrow(cursor, "fazilPlusExpireOn")
            val tncAcceptedIndex = getColumnIndexOrThrow(cursor, "isCiamTnCAccepted")
            val migratedIndex = getColumnIndexOrThrow(cursor, "isMigratedToCiam")
            val phoneValidatedIndex = getColumnIndexOrThrow(cursor, "isPhoneValidated")
            val referralCodeIndex = getColumnIndexOrThrow(cursor, "referralCode")
            if (cursor.moveToFirst()) {
                val userDetail = UserDetail()
                // The id is read without a null check, unlike the text columns.
                userDetail.id = cursor.getLong(idIndex)
                userDetail.firstName = cursor.getString(firstNameIndex)
                userDetail.lastName = cursor.getString(lastNameIndex)
                userDetail.email = cursor.getString(emailIndex)
                userDetail.phone = cursor.getString(phoneIndex)
                userDetail.documentType = cursor.getString(documentTypeIndex)
                userDetail.typeOfClient = cursor.getString(typeOfClientIndex)
                // The four boolean flags are read without a null check, so a NULL column cannot
                // map to null here. Only a non-zero integer maps to true.
                userDetail.subscribedToFazilPlus = cursor.getInt(subscribedIndex) != 0
                userDetail.fazilPlusExpireOn = cursor.getString(expireOnIndex)
                userDetail.isCiamTnCAccepted = cursor.getInt(tncAcceptedIndex) != 0
                userDetail.isMigratedToCiam = cursor.getInt(migratedIndex) != 0
                userDetail.isPhoneValidated = cursor.getInt(phoneValidatedIndex) != 0
                userDetail.referralCode = cursor.getString(referralCodeIndex)
                userDetail
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
        // Callers cannot tell a stored user from an empty table by a null result.
        return detail ?: UserDetail()
    }

    override fun getCustomerId(): String? {
        return preferenceHelper.getCustomerId()
    }

    override fun insertBaseHomeCategories(categoriesModel: BaseHomeCategories) {
        val dao = database.homeCategoryDao()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            dao.insertAdapter.insert(categoriesModel)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun clearBaseHomeCategories() {
        val dao = database.homeCategoryDao()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val statement = dao.deleteAllStatement
        val sqlStatement = statement.acquire()
        try {
            db.beginTransaction()
            try {
                sqlStatement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            statement.release(sqlStatement)
        }
    }

    /**
     * Returns the value read from the statement after the insert. It is returned only if the
     * release, the following call on db and the closing call all complete without throwing.
     */
    override fun insertRecentSearch(recentSearch: RecentSearch): Long {
        val dao = database.recentSearchDao()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        val rowId = try {
            val adapter = dao.insertAdapter
            // The adapter binds and executes on its shared statement and releases it in its own
            // finally before the outer sequence continues, so it is freed even when binding or
            // executing throws.
            val insertedId = adapter.insertAndReturnId(recentSearch)
            // Only reached after the statement has been released successfully. If the insert
            // throws, this call is skipped while the closing call still runs.
            db.setTransactionSuccessful()
            insertedId
        } finally {
            db.endTransaction()
        }
        return rowId
    }

    override fun insertVendorHomeContent(vendorHomeContent: VendorHomeContent) {
        val dao = database.vendorHomeContentDao()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            dao.insertAdapter.insert(vendorHomeContent)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Unlike fetchCategories, this does not register the BaseHomeCategories table name. The Flow
     * emits one list per collection and does not re-emit when the table changes.
     */
    override fun getBaseCategories(parentID: String): Flow<List<BaseHomeCategories>> {
        val dao = database.homeCategoryDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM BaseHomeCategories where parentCategoryId = ?", 1)
        if (parentID == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, parentID)
        }
        // The single bound query object is shared by every collection of the returned Flow.
        val callable = CategoriesQueryCallable(dao, query, 1)
        // Runs the query once for every collector.
        return { callable.call() }.asFlow()
    }

    override fun getRecentSearches(): LiveData<List<RecentSearch>> = getRecentSearch()

    fun getRecentSearch(): LiveData<List<RecentSearch>> {
        val dao = database.recentSearchDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recent_search ORDER BY time_stamp DESC LIMIT?", 1)
        // Binds the LIMIT to 4, so at most the four recent searches with the highest time_stamp
        // are returned.
        query.bindLong(1, 4)
        return dao.db.invalidationTracker.createLiveData(arrayOf("recent_search"), false, DaoQueryCallable(2, dao, query))
    }

    /**
     * Clears the same homecont table that executeLogout clears, using the same statement pattern.
     */
    fun deleteAll() {
        val dao = database.homeContentDao()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val statement = dao.deleteAllStatement
        val sqlStatement = statement.acquire()
        try {
            db.beginTransaction()
            try {
                sqlStatement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            statement.release(sqlStatement)
        }
    }

    /**
     * The query has no WHERE or LIMIT clause. Which row the result holds depends on the callable,
     * not on the SQL.
     */
    fun getFirstHomeContent(): LiveData<HomeContent> {
        val dao = database.homeContentDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM homecontent", 0)
        return dao.db.invalidationTracker.createLiveData(arrayOf("homecontent"), false, DaoQueryCallable(1, dao, query))
    }

    /**
     * Clears sellerhomecontent, the table written by insertSellerHomeContent and read by
     * findSellerHomeContent.
     */
    override fun clearSellerHome() {
        val dao = database.sellerHomeContentDao()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val statement = dao.deleteAllStatement
        val sqlStatement = statement.acquire()
        try {
            db.beginTransaction()
            try {
                sqlStatement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            statement.release(sqlStatement)
        }
    }

    /** Every stored category list, whatever its parent; re-read on each change of the table. */
    override fun observeCategories(): LiveData<List<BaseHomeCategories>> {
        val dao = database.homeCategoryDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM BaseHomeCategories", 0)
        return dao.db.invalidationTracker.createLiveData(arrayOf("BaseHomeCategories"), false, CategoriesQueryCallable(dao, query, 0))
    }

    /**
     * The stored lists that hang under a parent category (a non-empty parentCategoryId); re-read
     * on each change of the table.
     */
    override fun observeBaseCategories(): LiveData<List<BaseHomeCategories>> {
        val dao = database.homeCategoryDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM BaseHomeCategories where parentCategoryId != ?", 1)
        query.bindString(1, "")
        return dao.db.invalidationTracker.createLiveData(arrayOf("BaseHomeCategories"), false, CategoriesQueryCallable(dao, query, 0))
    }

    override fun clearUserDetail() {
        database.userDetailDao().deleteAll()
    }

    override fun insertUserDetail(userDetail: UserDetail) {
        val dao = database.userDetailDao()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            dao.insertAdapter.insert(userDetail)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun clearRecentSearches() {
        val dao = database.recentSearchDao()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val statement = dao.deleteAllStatement
        val sqlStatement = statement.acquire()
        try {
            db.beginTransaction()
            try {
                sqlStatement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            statement.release(sqlStatement)
        }
    }


    // The stored addressv2 address (preferences) stands for the old address table's selected row.
    override fun getSelectedAddress(): UserAddress? =
        preferenceHelper.getAddressIfSaved()?.let(com.solvelia.ui.customeraddress.AddressUtil::getUserAddress)

    override fun getAddressDao(): dao.AddressDao = dao.AddressDao { getSelectedAddress() }

    // Kept in the checkout preferences under the member's name.
    override fun getLevel2(): String? = preferenceHelper.getStringCheckout("level2")
    override fun getLevel3(): String? = preferenceHelper.getStringCheckout("level3")
    override fun getSlotSellerName(): String? = preferenceHelper.getStringCheckout("slot_seller_name")
    override fun getSlotSeller(): String? = preferenceHelper.getStringCheckout("slot_seller")
}
