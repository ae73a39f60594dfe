/*
 * Click callback that receives the tapped Children item.
 */
package com.solvelia.ui.categories.subcategorydetail

import com.solvelia.ui.categories.Children

interface CategoryDetailInteractor {

   fun onCategoryItemClick(children: Children)
}
