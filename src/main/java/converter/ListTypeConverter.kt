package converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvelia.database.local.model.DBHomeCategoryModel
import com.solvelia.database.local.model.HomeContentList

/**
 * Column converter of the home tables: the `homecont` column of homecontent, SellerHomeContent and
 * vendorHomeContent holds the content list as JSON text, and `categoriesModel` of
 * basehomecategories the category list. A NULL column stays null both ways.
 */
object ListTypeConverter {

    private val gson = Gson()

    private val contentListType = object : TypeToken<List<HomeContentList>>() {}.type

    private val categoryListType = object : TypeToken<List<DBHomeCategoryModel>>() {}.type

    @JvmStatic
    fun stringToList(value: String?): List<HomeContentList>? =
        if (value == null) null else gson.fromJson(value, contentListType)

    @JvmStatic
    fun listToString(list: List<HomeContentList>?): String? =
        if (list == null) null else gson.toJson(list, contentListType)

    @JvmStatic
    fun stringToCategories(value: String?): List<DBHomeCategoryModel>? =
        if (value == null) null else gson.fromJson(value, categoryListType)

    @JvmStatic
    fun categoriesToString(list: List<DBHomeCategoryModel>?): String? =
        if (list == null) null else gson.toJson(list, categoryListType)
}
