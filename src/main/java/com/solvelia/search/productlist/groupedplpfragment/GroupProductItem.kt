/*
 * Pairs an optional product with its group number and a show-more flag.
 */
package com.solvelia.search.productlist.groupedplpfragment

import com.solvelia.search.model.Result

class GroupProductItem(
    val isShowMore: Boolean = false,
    val product: Result?,
    val groupNumber: Int
)
