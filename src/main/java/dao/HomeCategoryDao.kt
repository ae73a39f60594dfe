package dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.database.ClearStatements
import com.solvelia.database.local.model.BaseHomeCategories
import converter.ListTypeConverter

/**
 * Room DAO of the `basehomecategories` table (the categories of one parent category, keyed by
 * id). Its queries are written out where they run (HomeLocalDataSourceImpl, CategoriesQueryCallable),
 * so the DAO hands out the database, the insert adapter and the shared delete statement.
 */
interface HomeCategoryDao {
    val db: RoomDatabase
    val insertAdapter: EntityInsertionAdapter<BaseHomeCategories>
    val deleteAllStatement: SharedSQLiteStatement
}

class HomeCategoryDao_Impl(override val db: RoomDatabase) : HomeCategoryDao {

    /**
     * A row with the same id is replaced; the category list is stored as JSON text
     * (ListTypeConverter).
     */
    override val insertAdapter: EntityInsertionAdapter<BaseHomeCategories> = object : EntityInsertionAdapter<BaseHomeCategories>(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `basehomecategories` (`id`,`parentCategoryId`,`categoriesModel`) VALUES (?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: BaseHomeCategories) {
            val id = entity.id
            if (id == null) statement.bindNull(1) else statement.bindLong(1, id.toLong())
            statement.bindString(2, entity.parentCategoryId)
            val categories = ListTypeConverter.categoriesToString(entity.categoriesModel)
            if (categories == null) statement.bindNull(3) else statement.bindString(3, categories)
        }
    }

    override val deleteAllStatement: SharedSQLiteStatement = ClearStatements(db, 3)

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
