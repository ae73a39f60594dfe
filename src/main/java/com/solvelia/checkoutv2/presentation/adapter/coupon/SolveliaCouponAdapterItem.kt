/*
 * Holds one coupon row's id, title and price text, with a fixed layout type of 103.
 */
package com.solvelia.checkoutv2.presentation.adapter.coupon

import adapter.DisplayableItem

data class SolveliaCouponAdapterItem(
    val id: String,
    val title: String,
    val price: String
) : DisplayableItem {
    override val layoutType: Int
        get() = 103
}
