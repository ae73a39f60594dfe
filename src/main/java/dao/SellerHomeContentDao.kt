package dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.database.ClearStatements
import com.solvelia.database.local.model.SellerHomeContent
import converter.ListTypeConverter

/**
 * Room DAO of the `SellerHomeContent` table. Its queries are written out where they run
 * (HomeLocalDataSourceImpl), so the DAO hands out the database, the insert adapter and the shared
 * statements.
 */
interface SellerHomeContentDao {
    val db: RoomDatabase
    val insertAdapter: EntityInsertionAdapter<SellerHomeContent>
    val deleteAllStatement: SharedSQLiteStatement
}

class SellerHomeContentDao_Impl(override val db: RoomDatabase) : SellerHomeContentDao {

    /**
     * A row with the same primary key is replaced. The content list is stored as JSON text
     * (ListTypeConverter), and the login flag as 1/0, NULL when unknown.
     */
    override val insertAdapter: EntityInsertionAdapter<SellerHomeContent> = object : EntityInsertionAdapter<SellerHomeContent>(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `SellerHomeContent` (`identifier`,`id`,`title`,`isLoggin`,`homecont`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: SellerHomeContent) {
            statement.bindString(1, entity.identifier)
            val id = entity.id
            if (id == null) statement.bindNull(2) else statement.bindLong(2, id.toLong())
            val title = entity.title
            if (title == null) statement.bindNull(3) else statement.bindString(3, title)
            val isLoggin = entity.isLoggin
            if (isLoggin == null) statement.bindNull(4) else statement.bindLong(4, if (isLoggin) 1L else 0L)
            val homecont = ListTypeConverter.listToString(entity.homecont)
            if (homecont == null) statement.bindNull(5) else statement.bindString(5, homecont)
        }
    }

    override val deleteAllStatement: SharedSQLiteStatement = ClearStatements(db, 1)

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
