/*
 * Lists the checkout pages and maps each one to the page-name string sent in analytics. NONE has
 * no mapping and falls through to an empty string.
 */
package com.welderel.checkout.base.analytic

enum class CheckoutAnalyticsPageName {
    NONE,
    BASKET,
    SHIPPING,
    PRESCHEDULING,
    PAYMENT,
    SOFTLOGIN,
    ONE_PAGE_CHECKOUT,
    CONFIRMATION
    ;

    val analyticsName: String
        get() =
            when (this) {
                BASKET -> "basket"
                SHIPPING -> "checkout:shipping"
                PRESCHEDULING -> "checkout:prescheduling"
                PAYMENT -> "checkout:payment"
                SOFTLOGIN -> "checkout: soft login"
                ONE_PAGE_CHECKOUT -> "checkout: one_page_checkout"
                CONFIRMATION -> "checkout:confirmation"
                else -> ""
            }

}
