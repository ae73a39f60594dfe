package com.solvelia.database.local.model

import androidx.room.PrimaryKey

class BaseHomeCategories {
    @PrimaryKey
    var id: Int? = null
    var parentCategoryId: String= ""
    var categoriesModel : List<DBHomeCategoryModel>? = null
}
