/*
 * Item model that owns one products-from-category adapter and one item decoration with right set
 * to 20, both created with the model.
 */
package com.solvelia.ui.productdescription.model

import com.solvelia.ui.productdescription.RecyclerItemDecoration
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.adapter.ProductsFromCategoryAdapter

class PdpProductFromCategory : ItemModel {

    val productsFromCategoryAdapter = ProductsFromCategoryAdapter()

    val recyclerItemDecoration = RecyclerItemDecoration(
        right = 20
    )

}
