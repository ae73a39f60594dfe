/*
 * Describes a checkout banner item and its view type; each Type maps to a layout, and its ordinal
 * serves as the numeric value.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

import com.solvelia.checkoutv2.R

interface CheckoutBannersItemModel {
    fun type(): Type

    fun bannerType(): String

    fun description(): String

    enum class Type private constructor(private val layoutId: Int) {
        BANNERS_CHECKOUTSUCCESS(R.layout.item_checkoutsuccess_banner);

        fun layoutId(): Int {
            return this.layoutId
        }

        fun value(): Int {
            return this.ordinal
        }

        companion object {
            fun from(value: Int): Type {
                // Inverse of value(); an index outside the constants throws.
                return values()[value]
            }
        }
    }
}
