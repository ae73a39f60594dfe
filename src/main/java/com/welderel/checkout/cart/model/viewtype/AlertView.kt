/*
 * Cart list row holding alert text and an optional icon drawable, tagged as an alert.
 */
package com.welderel.checkout.cart.model.viewtype

import android.graphics.drawable.Drawable

data class AlertView(val alertText: String, val iconRes: Drawable?) : CartViewType {
    companion object {
        val EMPTY = AlertView("", null)
    }
    override fun type() = CartViewType.Type.ALERT_VIEW
}
