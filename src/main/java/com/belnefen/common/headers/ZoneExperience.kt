/*
 * Fifteen constants without fields; reordering them changes their ordinal values and natural
 * ordering.
 */
package com.belnefen.common.headers

enum class ZoneExperience {
    NONE,
    CART,
    HOME,
    MYACCOUNT,
    MYACCOUNT_ADDRESS,
    MYACCOUNT_HOME_MENU,
    MYACCOUNT_PAYMENTS,
    MYACCOUNT_USER_PERSONAL_INFORMATION,
    PDP,
    SHIPPING,
    XLP,
    XLP_CART,
    PAYMENT,
    OCP,
    CATEGORY
}
