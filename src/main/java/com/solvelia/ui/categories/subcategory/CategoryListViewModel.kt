package com.solvelia.ui.categories.subcategory

import androidx.databinding.s_2

/**
 * Row model for the CATEGORY layout. name starts empty and total starts at 0.
 */
class CategoryListViewModel : CategoryItemModel {

    var total: Int? = 0
   
    val categoriesResult: s_2 = s_2()

    var name = ""

    override fun type() = CategoryItemModel.Type.CATEGORY
}
