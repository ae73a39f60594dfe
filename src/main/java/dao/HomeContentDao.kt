package dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.database.ClearStatements
import com.solvelia.database.local.model.HomeContent
import converter.ListTypeConverter

/**
 * Room DAO of the `homecontent` table. Its queries are written out where they run
 * (HomeLocalDataSourceImpl), so the DAO hands out the database, the insert adapter and the shared
 * statements.
 */
interface HomeContentDao {
    val db: RoomDatabase
    val insertAdapter: EntityInsertionAdapter<HomeContent>
    val deleteAllStatement: SharedSQLiteStatement
    val updateLoginStatement: SharedSQLiteStatement
}

class HomeContentDao_Impl(override val db: RoomDatabase) : HomeContentDao {

    /**
     * A row with the same primary key is replaced. The content list is stored as JSON text
     * (ListTypeConverter), and the login flag as 1/0, NULL when unknown.
     */
    override val insertAdapter: EntityInsertionAdapter<HomeContent> = object : EntityInsertionAdapter<HomeContent>(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `homecontent` (`id`,`title`,`isLoggin`,`homecont`) VALUES (?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: HomeContent) {
            val id = entity.id
            if (id == null) statement.bindNull(1) else statement.bindLong(1, id.toLong())
            val title = entity.title
            if (title == null) statement.bindNull(2) else statement.bindString(2, title)
            val isLoggin = entity.isLoggin
            if (isLoggin == null) statement.bindNull(3) else statement.bindLong(3, if (isLoggin) 1L else 0L)
            val homecont = ListTypeConverter.listToString(entity.homecont)
            if (homecont == null) statement.bindNull(4) else statement.bindString(4, homecont)
        }
    }

    override val deleteAllStatement: SharedSQLiteStatement = ClearStatements(db, 5)

    /** Sets isLoggin of every homecontent row to the one bound value. */
    override val updateLoginStatement: SharedSQLiteStatement = ClearStatements(db, 4)

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
