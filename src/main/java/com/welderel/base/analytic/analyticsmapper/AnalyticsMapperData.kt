/*
 * Maps screen class names to the labels used as analytics screen names. Lookups go through
 * AnalyticsMapperInfo, which supplies a fallback for names not listed.
 */
package com.welderel.base.analytic.analyticsmapper

/**
 * Keys must match the class name exactly. Several keys share a label, such as "CartFragment" and
 * "CartFragmentCC" both mapping to "basket". The map is a mutable top-level HashMap, so any code
 * can change entries at runtime.
 */
val analyticsMapperData = hashMapOf<String, String>(
    "HomeContentFullActivity" to "home",
    "NewProductDetailActivity" to "pdp",
    "CartActivity" to "Basket",
    "ProductInformationActivity" to "Old pdp",
    "ProdListPageActivity" to "Plp",
    "ProdListPageActivityCollection" to "Collection",
    "SearchActivity" to "search",
    "MoreItemsNewFragment" to "userOpenMoreMenu",
    "ProfileFragment" to "my account",
    "AddressListFragment" to "user addresses",
    "ConfirmAddressFragment" to "user add address",
    "EditConfirmAddressFragment" to "user edit address",
    "ChangePasswordFragment" to "change password",
    "AddProfileFragment" to "user personal details",
    "PaymentFragment" to "payment mode",
    "TurneroActivityCleveron" to "cleveron",
    "TurneroActivity" to "turnero",
    "CartFragment" to "basket",
    "CartFragmentCC" to "basket",
    "ShippingAddressMapFragment" to "checkout:prescheduling",
    "ShippingDeliveryOptionsFragment" to "checkout:shipping",
    "PaymentOptionsListFragment" to "checkout:payment",
    "OrderConfirmationFragment" to "checkout:confirmation",
    "OnePageCheckoutFragment" to "one_page_checkout"
)
