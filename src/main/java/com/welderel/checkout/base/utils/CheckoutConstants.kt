/*
 * Shared checkout constants: endpoint paths without a host, preference and argument keys, status
 * strings, validation patterns and a few numbers. Paths use three placeholder styles: braces such
 * as {paymentIntentId}, %s for positional formatting, and %1$s for an indexed argument. Each must
 * be filled the way its own form expects. Nearly all members are compile-time consts;
 * welderelSellers and ZONE_SELECTED_ADDRESS_ID are not.
 */
package com.welderel.checkout.base.utils

object CheckoutConstants {
    const val MIN_LENGTH_PASSWORD_DIALOG = 4
    const val EMPTY_STRING = ""
    /**
     * Braces mark segments for literal replacement and are not format specifiers, so String.format
     * leaves them untouched.
     */
    const val GET_CMR_INSTALLMENT_AMOUNT =
        "s/checkout/v1/payments/payment-intents/{paymentIntentId}/cmr-credit-cards/installment-amount"
    const val GET_CMR_INSTALLMENTS =
        "s/checkout/v1/payments/payment-intents/{paymentIntentId}/cmr-credit-cards/installments"
    const val GET_EXTERNAL_CC_INSTALLMENTS =
        "s/checkout/v1/payments/payment-intents/{paymentIntentId}/external-credit-cards/installments"
    const val KEY_IS_MABAYA_SPONSERED = "IS_MABAYA_SPONSERED"
    const val ZERO_VALUE = 0
    const val SERVICE = "SERVICE"
    const val STAGING_BACKEND = "STAGING"
    const val DATE_FORMAT = "MM/dd/yyyy HH:mm:ss"
    const val JWT_3DS = "s/checkout/v1/payments/fraud-validation/3ds-server-jwt"
    const val THREE_DS_EMPTY_SERVER_JWT_TOKEN = "Empty server Jwt token"
    /**
     * Three %s slots are filled in order: a path segment, then latitude, then longitude.
     * Formatting with "a", "1.5", "2.5" gives s/geo/v1/geo/a?lat=1.5&lng=2.5.
     */
    const val DELIVERY_AVAILABILITY_ENDPOINT = "s/geo/v1/geo/%s?lat=%s&lng=%s"
    /**
     * Starts with &, so it only fits after a query that has already begun, like the one above.
     */
    const val QUERY_POLITICAL_ID = "&politicalId=%s"
    const val MARKETPLACE_ZONE_REGION_PARAMETER = "{regionId}"
    const val MARKETPLACE_ZONE_COUNTY_PARAMETER = "{countyId}"
    const val ONE_HUNDRED = 100
    /**
     * The lazy .*? captures the shortest bracketed text, so "[a] and [b]" yields two matches, a
     * and b, rather than one.
     */
    const val REGEX_CONSENT = "\\[(.*?)\\]"
    const val SESSION_CART_QUANTITY = "CART_QUANTITY"
    const val CATALYST_CART_QUANTITY = "CATALYST_CART_QUANTITY"
    const val CATALYST_GUSET_USER_SESSIONID = "CATALYST_GUSET_SESSIONID"
    const val CATALYST_SESSIONID = "CATALYST_SESSIONID"
    const val CATALYST_SESSION_EXPIRED_TIME = "CATALYST_SESSION_EXPIRED_TIME"
    const val CATALYST_EMAIL_HASH = "CATALYST_EMAIL_HASH"
    const val CATALYST_RUT_HASH = "CATALYST_RUT_HASH"
    const val KEY_CHANGE_ADDRESS_FROM_ONE_PAGE = "changeAddressFromOnePage"
    const val KEY_CHANGE_DATE_FROM_ONE_PAGE = "changeDateFromOnePage"
    const val KEY_PRODUCT_ID = "productId"
    const val KEY_SHIPPING_DELIVERY_OPTION = "shippingDeliveryOption"
    const val KEY_SHOW_ORDER_CONFIRMATION = "showOrderConfirmation"
    const val KEY_IS_FROM_ONE_PAGE_CHECKOUT = "isFromOnePageCheckout"
    const val KEY_SHOULD_NAVIGATE_TO_OTHER_PERSON_PICKUP = "shouldNavigateToOtherPersonPickUpFragment"
    /**
     * Ends with a slash, so whatever is appended becomes the next path segment.
     */
    const val DELIVERY_ESTIMATE_NEXT = "s/checkout/v1/shipments/delivery-estimates/next/"
    /**
     * The hex literal exceeds Int.MAX_VALUE, so this is a Long; callers needing an ARGB Int must
     * call toInt().
     */
    const val DELIVERY_OPTION_DIVIDER_COLOR = 0xFFE9EDF1
    const val CONSENT_TEMPLATE_ATOMIC = "Atomic"
    const val CONSENT_LEGAL_TEXT = "s/auth/v1/consent/legalText/"
    const val ENABLED = "ENABLED"
    const val WARRANTY = "WARRANTY"
    const val IS_ANDES_FLOW = "IS_ANDES_FLOW"
    const val SAVE_SHIPPING_PHONE_NUMBER = "s/checkout/v1/shipments/user/{cartId}"
    const val KEY_EXCEPTION = "EXCEPTION"
    /**
     * Accepts exactly ten digits with no leading zero: 1234567890 matches, but 0123456789 and
     * 123456789 do not.
     */
    const val NIT_REGEXP = "^[1-9][0-9]{9}$"
    const val ONE_PAGE_ERROR_SHIPPING = "SHIPPING"
    const val ONE_PAGE_STORE_PICKUP = "storePickUp"
    const val ONE_PAGE_RECIPIENT_TYPE = "SELF"
    const val ONE_PAGE_STORE_TYPE = "Store"


    /**
     * These paths use a different service prefix from the s/checkout ones above.
     */
    const val CREATE_PAYMENT_INTENT_METHOD = "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods"
    const val DELETE_PUNTOS_PAYMENT_INTENT_METHOD = "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods/cmr-point"
    const val GET_CMR_INSTALLMENTS_WITH_AMOUNT =
        "s/payment/v1/payments/payment-intents/{paymentIntentId}/cmr-credit-cards/multiple-installment-amounts"
    /**
     * The dollar sign is escaped so Kotlin does not read it as a string template; the stored value
     * holds a literal %1$s.
     */
    const val PREPARE = "s/oneclick-checkout-bff/v1/checkout/prepare/%1\$s"
    const val VALIDATE = "s/oneclick-checkout-bff/v1/checkout/validate/%1\$s"
    const val UPDATE_DELIVERY_INFO =
        "s/oneclick-checkout-bff/v1/checkout/update-delivery-info/%1\$s"
    const val REMOVE_COUPON =
        "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/coupon/remove"
    const val ORDER =
        "s/oneclick-checkout-bff/v2/checkout/orders/%1\$s"
    const val ORDER_RESUME =
        "s/oneclick-checkout-bff/v2/checkout/orders-resume/%1\$s"
    const val OK_HTTP_CHECKOUT = "OkHttpCheckout"
    const val EMAIL_KEY = "EMAIL"
    const val LOGIN_PREFERENCES = "LOGIN_PREFERENCES"
    const val UNKNOWN_BACKEND_ERROR_CODE = "unknownBackendErrorCode"
    const val UNKNOWN_BACKEND_ERROR_MESSAGE = "unknownBackendErrorMessage"
    const val UNKNOWN_ENDPOINT = "unknownEndpoint"
    const val UNKNOWN_HTTP_STATUS_CODE = "unknownHttpStatusCode"
    const val DELIVERY_OPTION = "deliveryOption"
    /**
     * Same value as ENABLED above, so the two names are interchangeable.
     */
    const val KEY_ENABLED = "ENABLED"
    const val KEY_DISABLED = "DISABLED"
    const val CART_ID_KEY = "CARTID"
    const val TOOLTIP_AUTODISMISS_INTERVAL_DEFAULT = 5_000L
    /**
     * A val rather than a const, because const allows only primitives and strings; it is built
     * when the object is first accessed.
     */
    val welderelSellers = listOf("WELDEREL_CHILE", "WELDEREL_PERU", "WELDEREL_COLOMBIA")
    const val EXPRESS_DELIVERY = "EXPRESS"
    const val STANDARD_DELIVERY = "STANDARD"
    const val PREF_USER_ADDRESS = "PREF_USER_ADDRESS"
    const val STATE_ID = "{stateId}"
    const val CITY_ID = "{cityId}"
    const val QUANTITY_NUMBER = "quantityNumber"
    const val ALERT_INVENTORY_NOT_AVAILABLE_IN_FACILITY = "INVENTORY_NOT_AVAILABLE_IN_FACILITY"
    const val REPLACE = "replace"
    const val FLOAT_0_5 = 0.5f
    const val FLOAT_16 = 16f
    const val FLOAT_18 = 18f
    const val FLOAT_22 = 22f
    const val ONE_PAGE_ORDER_ERROR_PAYMENT = "PAYMENT"
    /**
     * If used as an activity result code, -2 differs from RESULT_OK (-1), RESULT_CANCELED (0) and
     * RESULT_FIRST_USER (1).
     */
    const val RESULT_ONE_PAGE_NAVIGATION = -2
    const val DOCUMENT_ID = "DOCUMENT_ID"
    const val LAUNCHED_EFFECT_KEY_ONE_PAGE_PREPARE_API = "One page checkout prepare API"
    /**
     * Declared var, so any code can reassign this key at runtime, and every later reader sees the
     * new value.
     */
    var ZONE_SELECTED_ADDRESS_ID = "ZONE_SELECTED_ADDRESS_ID"

    /** Preference key: whether the zone's address shows in the geo finder (the zone module's key). */
    const val ADDRESS_TO_BE_SHOWN_IN_GEO = "ADDRESS_TO_BE_SHOWN_IN_GEO"

    /** Preference key: whether the saved address was already shown in the zone selection (the zone module's key). */
    const val ADDRESS_SHOWN = "ADDRESS_SHOWN"
    const val UPDATE_INSTALLMENT =
        "s/checkout/v1/payments/payment-intents/{paymentIntentId}/update-installment"
}
