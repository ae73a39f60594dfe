/*
 * Names the price categories, with NONE as the no-price case.
 */
package com.welderel.base.datamodels.recommendation

enum class PriceTypeNew {
    NONE,
    CMR,
    NORMAL_PRICE,
    INTERNET_PRICE,
    COMBO_PRICE,
    EVENT_PRICE
}
