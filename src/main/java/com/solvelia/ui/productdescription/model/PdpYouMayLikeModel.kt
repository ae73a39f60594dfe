/*
 * Item model for a you-may-like row that owns its YouMayLikeAdapter and a RecyclerItemDecoration,
 * both created once for each model instance.
 */
package com.solvelia.ui.productdescription.model

import com.solvelia.ui.productdescription.RecyclerItemDecoration
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.adapter.YouMayLikeAdapter

class PdpYouMayLikeModel : ItemModel {

    val youMayLikeAdapter = YouMayLikeAdapter()

    // The second and fourth spacing values keep their defaults
    val youMayLikeItemDecoration = RecyclerItemDecoration(
        bottom = 20,
        left = 20
    )

}
