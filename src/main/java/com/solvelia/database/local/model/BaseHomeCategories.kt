/*
 * Room entity grouping a list of category models under one parent category id.
 */
package com.solvelia.database.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class BaseHomeCategories {
    @PrimaryKey
    var id: Int? = null
    var parentCategoryId: String= ""
    var categoriesModel : List<DBHomeCategoryModel>? = null
}
