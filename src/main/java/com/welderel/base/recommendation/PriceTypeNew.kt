/*
 * Names six kinds of price, from NONE to EVENT_PRICE.
 */
package com.welderel.base.recommendation

enum class PriceTypeNew {
    NONE, CMR, NORMAL_PRICE, INTERNET_PRICE, COMBO_PRICE, EVENT_PRICE;
}
