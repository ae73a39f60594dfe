/*
 * Parcelable holder for the category tree, which Gson reads from the "category_tree" JSON field.
 */
package com.solvelia.ui.categories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class CategoriesTreeModel(
    @SerializedName("category_tree")
    val categoryTree: List<CategoriesModel>
):Parcelable
