package app.database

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
    override fun getVendorHome(identifier: String): VendorHomeContent? {
        val dao = database.vendorHome()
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
                val identifierValue = if (cursor.isNull(identifierIndex)) null else cursor.getString(identifierIndex)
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

    override fun insertNewHomeContent(sellerHomeContent: SellerHomeContent) {
        val dao = database.newSellerHome()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // The closing call in finally runs even if the insert throws. The preceding call on db
            // is only reached after a successful insert.
            dao.insertAdapter.x(sellerHomeContent)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun deleteHomeContent() {
        val dao = database.homecont()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val statement = dao.deleteByIdStatement
        val sqlStatement = statement.b()
        // Always binds the fixed value 1 as the only argument. No caller-supplied key reaches this
        // delete.
        sqlStatement.Q(1, 1)
        try {
            db.beginTransaction()
            try {
                sqlStatement.c()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            // The outer finally releases the statement only after the inner finally has finished,
            // so the release happens even if the delete throws.
            statement.t(sqlStatement)
        }
    }

    override fun clearVendorHome() {
        val dao = database.vendorHome()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val statement = dao.deleteAllStatement
        val sqlStatement = statement.b()
        try {
            db.beginTransaction()
            try {
                sqlStatement.c()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            statement.t(sqlStatement)
        }
    }

    /**
     * Same row mapping as getVendorHome, but reads sellerhomecontent.
     */
    override fun getNewSellerHome(identifier: String): SellerHomeContent? {
        val dao = database.newSellerHome()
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
                val identifierValue = if (cursor.isNull(identifierIndex)) null else cursor.getString(identifierIndex)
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
        val recentSearchDao = appDatabase.recentSearch()
        val recentSearchDb = recentSearchDao.db
        recentSearchDb.b()
        val recentSearchStatement = recentSearchDao.deleteAllStatement
        val recentSearchSqlStatement = recentSearchStatement.b()
        try {
            recentSearchDb.c()
            try {
                recentSearchSqlStatement.c()
                recentSearchDb.o()
            } finally {
                recentSearchDb.l()
            }
        } finally {
            recentSearchStatement.t(recentSearchSqlStatement)
        }

        val homeContentDao = appDatabase.homecont()
        val homeContentDb = homeContentDao.db
        homeContentDb.b()
        val homeContentStatement = homeContentDao.deleteAllStatement
        val homeContentSqlStatement = homeContentStatement.b()
        try {
            homeContentDb.c()
            try {
                homeContentSqlStatement.c()
                homeContentDb.o()
            } finally {
                homeContentDb.l()
            }
        } finally {
            homeContentStatement.t(homeContentSqlStatement)
        }

        val storedDataDao = appDatabase.storedDataDao()
        val storedDataDb = storedDataDao.db
        storedDataDb.b()
        val storedDataStatement = storedDataDao.deleteAllStatement
        val storedDataSqlStatement = storedDataStatement.b()
        try {
            storedDataDb.c()
            try {
                storedDataSqlStatement.c()
                storedDataDb.o()
            } finally {
                storedDataDb.l()
            }
        } finally {
            storedDataStatement.t(storedDataSqlStatement)
        }

        val cachedDataDao = appDatabase.cachedDataDao()
        val cachedDataDb = cachedDataDao.db
        cachedDataDb.b()
        val cachedDataStatement = cachedDataDao.deleteAllStatement
        val cachedDataSqlStatement = cachedDataStatement.b()
        try {
            cachedDataDb.c()
            try {
                cachedDataSqlStatement.c()
                cachedDataDb.o()
            } finally {
                cachedDataDb.l()
            }
        } finally {
            cachedDataStatement.t(cachedDataSqlStatement)
        }

        // The user detail table is cleared through its own DAO method, not through the statement
        // pattern used for the other tables.
        appDatabase.userDetail().deleteAll()

        val sellerHomeDao = appDatabase.newSellerHome()
        val sellerHomeDb = sellerHomeDao.db
        sellerHomeDb.b()
        val sellerHomeStatement = sellerHomeDao.deleteAllStatement
        val sellerHomeSqlStatement = sellerHomeStatement.b()
        try {
            sellerHomeDb.c()
            try {
                sellerHomeSqlStatement.c()
                sellerHomeDb.o()
            } finally {
                sellerHomeDb.l()
            }
        } finally {
            sellerHomeStatement.t(sellerHomeSqlStatement)
        }

        val savedDataDao = appDatabase.savedDataDao()
        val savedDataDb = savedDataDao.db
        savedDataDb.b()
        val savedDataStatement = savedDataDao.deleteAllStatement
        val savedDataSqlStatement = savedDataStatement.b()
        try {
            savedDataDb.c()
            try {
                savedDataSqlStatement.c()
                savedDataDb.o()
            } finally {
                savedDataDb.l()
            }
        } finally {
            savedDataStatement.t(savedDataSqlStatement)
        }

        val vendorHomeDao = appDatabase.vendorHome()
        val vendorHomeDb = vendorHomeDao.db
        vendorHomeDb.b()
        val vendorHomeStatement = vendorHomeDao.deleteAllStatement
        val vendorHomeSqlStatement = vendorHomeStatement.b()
        try {
            vendorHomeDb.c()
            try {
                vendorHomeSqlStatement.c()
                vendorHomeDb.o()
            } finally {
                vendorHomeDb.l()
            }
        } finally {
            vendorHomeStatement.t(vendorHomeSqlStatement)
        }
    }

    override fun insert(homeContent: HomeContent) {
        val dao = database.homecont()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            dao.insertAdapter.x(homeContent)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun fetchCategories(parentID: String): LiveData<List<BaseHomeCategories>> {
        val dao = database.categoryDao()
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
        val dao = database.userDetail()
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
                userDetail.firstName = if (cursor.isNull(firstNameIndex)) null else cursor.getString(firstNameIndex)
                userDetail.lastName = if (cursor.isNull(lastNameIndex)) null else cursor.getString(lastNameIndex)
                userDetail.email = if (cursor.isNull(emailIndex)) null else cursor.getString(emailIndex)
                userDetail.phone = if (cursor.isNull(phoneIndex)) null else cursor.getString(phoneIndex)
                userDetail.documentType = if (cursor.isNull(documentTypeIndex)) null else cursor.getString(documentTypeIndex)
                userDetail.typeOfClient = if (cursor.isNull(typeOfClientIndex)) null else cursor.getString(typeOfClientIndex)
                // The four boolean flags are read without a null check, so a NULL column cannot
                // map to null here. Only a non-zero integer maps to true.
                userDetail.subscribedToFazilPlus = cursor.getInt(subscribedIndex) != 0
                userDetail.fazilPlusExpireOn = if (cursor.isNull(expireOnIndex)) null else cursor.getString(expireOnIndex)
                userDetail.isCiamTnCAccepted = cursor.getInt(tncAcceptedIndex) != 0
                userDetail.isMigratedToCiam = cursor.getInt(migratedIndex) != 0
                userDetail.isPhoneValidated = cursor.getInt(phoneValidatedIndex) != 0
                userDetail.referralCode = if (!cursor.isNull(referralCodeIndex)) cursor.getString(referralCodeIndex) else null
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

    override fun insertBaseCategories(categoriesModel: BaseHomeCategories) {
        val dao = database.categoryDao()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            dao.insertAdapter.x(categoriesModel)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun clearHomeCategories() {
        val dao = database.categoryDao()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val statement = dao.deleteAllStatement
        val sqlStatement = statement.b()
        try {
            db.beginTransaction()
            try {
                sqlStatement.c()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            statement.t(sqlStatement)
        }
    }

    /**
     * Returns the value read from the statement after the insert. It is returned only if the
     * release, the following call on db and the closing call all complete without throwing.
     */
    override fun insertRecentSearch(recentSearch: RecentSearch): Long {
        val dao = database.recentSearch()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        val rowId = try {
            val adapter = dao.insertAdapter
            val sqlStatement = adapter.b()
            // The statement is released in its own finally before the outer sequence continues, so
            // it is freed even when binding or executing throws.
            val insertedId = try {
                adapter.w(sqlStatement, recentSearch)
                sqlStatement.a()
            } finally {
                adapter.t(sqlStatement)
            }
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
        val dao = database.vendorHome()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            dao.insertAdapter.x(vendorHomeContent)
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
        val dao = database.categoryDao()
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

    override fun getRecentSearch(): LiveData<List<RecentSearch>> {
        val dao = database.recentSearch()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recent_search ORDER BY time_stamp DESC LIMIT?", 1)
        // Binds the LIMIT to 4, so at most the four recent searches with the highest time_stamp
        // are returned.
        query.Q(1, 4)
        return dao.db.invalidationTracker.createLiveData(arrayOf("recent_search"), false, DaoQueryCallable(2, dao, query))
    }

    /**
     * Clears the same homecont table that executeLogout clears, using the same statement pattern.
     */
    override fun deleteAll() {
        val dao = database.homecont()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val statement = dao.deleteAllStatement
        val sqlStatement = statement.b()
        try {
            db.beginTransaction()
            try {
                sqlStatement.c()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            statement.t(sqlStatement)
        }
    }

    /**
     * The query has no WHERE or LIMIT clause. Which row the result holds depends on the callable,
     * not on the SQL.
     */
    override fun getFirstHomeContent(): LiveData<HomeContent> {
        val dao = database.homecont()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM homecontent", 0)
        return dao.db.invalidationTracker.createLiveData(arrayOf("homecontent"), false, DaoQueryCallable(1, dao, query))
    }

    /**
     * Clears sellerhomecontent, the table written by insertNewHomeContent and read by
     * getNewSellerHome.
     */
    override fun clearNewHomeContent() {
        val dao = database.newSellerHome()
        val db = dao.db
        db.assertNotSuspendingTransaction()
        val statement = dao.deleteAllStatement
        val sqlStatement = statement.b()
        try {
            db.beginTransaction()
            try {
                sqlStatement.c()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            statement.t(sqlStatement)
        }
    }

}
