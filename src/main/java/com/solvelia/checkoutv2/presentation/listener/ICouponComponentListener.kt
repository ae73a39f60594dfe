/*
 * Callbacks for coupon actions: opening coupon entry, and removing the given coupon adapter item.
 */
package com.solvelia.checkoutv2.presentation.listener

import com.solvelia.checkoutv2.presentation.adapter.coupon.SolveliaCouponAdapterItem

interface ICouponComponentListener {
    fun onEnterCouponClick()
    fun onRemoveCouponClick(solveliaCouponAdapterItem: SolveliaCouponAdapterItem)
}
