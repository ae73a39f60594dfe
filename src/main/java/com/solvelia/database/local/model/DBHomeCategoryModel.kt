/*
 * Room row for a single home category, with defaults on every field so an empty instance can be
 * built.
 */
package com.solvelia.database.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key is name, not id, so two categories sharing a name cannot both be stored.
 */
@Entity
data class DBHomeCategoryModel (
    var id: Int = 0,
    @PrimaryKey
    var name: String = "",
    var categoryId: String  = "",
    var hasChildren: Boolean = false,
    var image: String  = "",
    var childrens: String  = "",
    var orderHint: String  = "",
    var defaultSortBy: String = ""
)
