/*
 * Holds one seller group's products; lastVisiblePosition starts at -1 so the first visible index,
 * 0 or above, counts as new.
 */
package com.solvelia.search.productlist.groupedplpfragment

import com.solvelia.search.model.Result

class GroupProductSearchItem(
    val sellerName: String?,
    val sellerId: String?,
    val image: String?,
    val totalItems: Int?,
    var lineItems: List<Result>,
    val groupNumber: Int=0,
    var showMoreEnabled:Boolean = false,
    var lastVisiblePosition:Int =-1
)
