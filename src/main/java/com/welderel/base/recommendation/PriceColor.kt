/*
 * Ties each price colour choice to an Android colour resource id.
 */
package com.welderel.base.recommendation

import com.welderel.base.R

enum class PriceColor(val colorId: Int) {
    RED(R.color.red),
    PRICE_BLACK(R.color.price_black)
}
