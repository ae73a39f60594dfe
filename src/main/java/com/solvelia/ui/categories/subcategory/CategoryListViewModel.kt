/*
 * A CATEGORY list item holding a name, an optional count and an observable result of any type for
 * its row.
 */
package com.solvelia.ui.categories.subcategory

import androidx.databinding.ObservableField

class CategoryListViewModel : CategoryItemModel {

    var total: Int? = 0
   
    val categoriesResult: ObservableField<Any> = ObservableField()

    var name = ""

    override fun type() = CategoryItemModel.Type.CATEGORY
}
