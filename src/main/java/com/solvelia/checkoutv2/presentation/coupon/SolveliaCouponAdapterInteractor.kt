/*
 * Declares the callback a coupon list adapter uses to report a tap on removing a coupon item.
 */
package com.solvelia.checkoutv2.presentation.coupon

import com.solvelia.checkoutv2.presentation.adapter.coupon.SolveliaCouponAdapterItem

interface SolveliaCouponAdapterInteractor {
    fun onRemoveCouponClick(solveliaCouponAdapterItem: SolveliaCouponAdapterItem)
}
