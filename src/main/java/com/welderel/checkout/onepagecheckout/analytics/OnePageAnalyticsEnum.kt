/*
 * Fixed set of checkout event identifiers for shipping changes, payment, order placement and
 * failure.
 */
package com.welderel.checkout.onepagecheckout.analytics

enum class OnePageAnalyticsEnum {

    SHIPPING_CHANGE_ADDRESS_CLICK,

    SHIPPING_SLOT_CHANGE_CLICK,

    SHIPPING_EXPRESS_SLOT_CHANGE_CLICK,

    SHIPPING_STORE_CHANGE_CLICK,

    PAYMENT_CLICK,

    ORDER_CLICK,

    ORDER_FAILURE
}
