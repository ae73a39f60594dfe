/*
 * Parcelable pairing of a coupon code with its Custom data, plus a shared EMPTY placeholder.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coupon(
    val code: String,
    val custom: Custom
) : Parcelable {
    companion object {
        val EMPTY = Coupon(code = "", custom = Custom.EMPTY)
    }
}
