/*
 * Holds the checkout cart's shared compile-time constants: string keys, alert and error codes,
 * HTTP status numbers, seller and carrier names, price-type tags, placeholder tokens and numeric
 * sizes. Every member is a const val in one object, so each value is inlined where it is used and
 * no state or call order is involved. Several names share one value, and several values share a
 * prefix, which matters wherever code tests them with equality, startsWith or contains.
 */
package com.welderel.checkout.cart

/**
 * Kotlin callers write CartConstants.NAME, and Java callers see each const val as a public static
 * final field of this object's class.
 */
object CartConstants {
    /**
     * Use sites compare or write the value, not the constant's name, so changing a value changes
     * every use site that relies on it.
     */
    const val ADDRESS_ID = "addressId"
    const val INTERNATIONAL = "international"
    const val PAYMENT = "payment"
    const val CHECKOUT_CART_PURGED = "CHECKOUT_CART_PURGED"
    const val CHECKOUT_CART_RECREATED = "CHECKOUT_CART_RECREATED"
    const val USER_MIGRATION_REQUIRED_FILEDS = "USER_MIGRATION_REQUIRED_FILEDS"
    const val USER_MIGRATION_REQUIRED_ERROR = "USER_MIGRATION_REQUIRED_ERROR"
    const val SHOULD_OPEN_ADD_CMR_CARD_BOTTOM_SHEET = "openCmrBottomSheet"
    const val SHOULD_SELECT_A_DIFFERENT_CARD_IN_PAYMENTS = "selectADifferentCardInPayments"
    const val KEY_BOTTOM_SHEET_TYPE = "bottom_sheet_type"
    const val KEY_WARRANTY_DATA = "warranty_data"
    const val PARAM_RID = "rid"
    const val PARAM_CART_COMPONENTS = "cart_components"
    const val KEY_CART_PRODUCTS = "cartProducts"
    const val KEY_CART_ORDER_SUMMARY_PRICE = "cartOrderSummaryPrice"
    const val ONE_PAGE_SELECTED_CARD_ID = "onePageSelectedCardId"
    const val SHOULD_SHOW_ONE_PAGE = "shouldshowonepage"
    const val DOCUMENT_REQUIRED = "document"
    const val PRIMARY_PHONE_REQUIRED = "primaryPhone"
    const val PHONE_NUMBER_PREFIX = "phoneNumberPrefix"
    const val EXTRA_REDIRECT = "EXTRA_REDIRECT"
    const val COUNTRY_CODE = "countryCode"
    const val SESSION_ID = "session_id"
    const val KEY_PREFERRED_ADDRESS = "key_preferred_address"
    const val KEY_JOURNEY_PAINTS = "journey-paints"
    const val KEY_COLOR_CODE = "color_code"
    const val KEY_WARRANTY_URL = "url"
    const val KEY_COLOR_RGB = "color_rgb"
    const val KEY_SPECIAL_PRODUCT_TYPE = "special_product_type"
    /**
     * 400 is the HTTP Bad Request status, and ERROR_CODE_BAD_REQUEST below holds the same 400, so
     * a check against either matches the same response code.
     */
    const val BAD_REQUEST_ERROR_CODE = 400
    /**
     * OTHERS, CONNECT and DONATION take 0, 1 and 3, and NOVIOS further down takes 2, so these four
     * Int values are distinct.
     */
    const val OTHERS = 0
    const val CONNECT = 1
    const val DONATION = 3
    const val GHOST_ACTION = "GHOST_ACTION"
    const val ARG_CUSTOMER_SUPPORT_URL = "CUSTOMER_SUPPORT_URL"

    const val EMPTY_FLOAT = 0.0F
    /**
     * Each BUAL code ends with an AL code's text: BUAL001 contains AL001 (ALERT_PRICE_INCREASED),
     * and the same holds for BUAL002 with AL002 and BUAL007 with AL007, so only an exact equality
     * check tells them apart.
     */
    const val CONNECT_PRODUCT_OUT_OF_STOCK = "BUAL001"
    const val CONNECT_PRODUCT_MAX_UNITS = "BUAL002"
    const val ALERT_NOVIOS_BUNDLE_CONNECT_PRODUCT_ON_MARKET_FLOW = "AL032"
    const val MULTIPLE_CONNECT_PRODUCT_NOT_ALLOWED = "BUAL003"
    const val REPLACE_QUANTITY_STRING = "replace"
    const val USERNAME_CHECKOUT_FLOW = "USERNAME_CHECKOUT_FLOW"
    const val USER_NAME_REQUIRED = "userName"
    const val RESOURCE_NOT_EXISTS = "RESOURCE_NOT_EXISTS"
    const val USER_PHONE_NUMBER = "userPhoneNumber"
    const val UNAVAILABLE_ITEMS = "UNAVAILABLE_ITEMS"
    const val RETURN_ACTION = "RETURN_ACTION"
    const val SECONDARY_ACTION = "SECONDARY_ACTION"
    const val SECONDARY_ACTION_SOLVELIA = "SECONDARY_ACTION_SOLVELIA"
    const val TERTIARY_ACTION = "TERTIARY_ACTION"
    /**
     * The backslash stops the dollar sign from starting a string template, so the value is the
     * single character $.
     */
    const val DOLLAR_SIGN = "\$"
    /**
     * Equals the -1 that indexOf returns when nothing is found, so an indexOf result can be
     * compared with it directly.
     */
    const val INVALID_POSITION = -1
    const val FLOAT_ZERO_POINT_ONE = 0.1f
    const val TEXT_TOTAL = "TOTAL"
    /**
     * 409 is the HTTP Conflict status.
     */
    const val CART_LOCK_ERROR_CODE = 409

    /**
     * Holds the same value as WELDEREL_SELLER below, so either constant matches the same seller
     * string.
     */
    const val FA_SELLER_NAME = "WELDEREL"
    const val TO_SELLER_NAME = "SOLVELIA"
    const val LI_SELLER_NAME = "LINIO"
    const val SO_SELLER_NAME = "SODIMAC"
    const val HC_SELLER_NAME = "HOMECENTER"

    const val MARKETPLACE_SELLERS = "MARKETPLACE_SELLERS"
    const val WELDEREL_SELLERS = "WELDEREL_SELLERS"
    const val SODIMAC_SELLERS = "SODIMAC_SELLERS"
    const val SOLVELIA_SELLERS = "SOLVELIA_SELLERS"
    const val WELDEREL_SELLER = "WELDEREL"
    /**
     * The trailing underscore is part of the value, so it never equals WELDEREL_SELLER. A
     * startsWith check on WELDEREL_SELLER matches both.
     */
    const val WELDEREL_ANDES_SELLER = "WELDEREL_"
    /**
     * Like WELDEREL_ANDES_SELLER, these end in an underscore, so
     * "SOLVELIA_".startsWith(TO_SELLER_NAME) and "SODIMAC_".startsWith(SO_SELLER_NAME) are both
     * true, while equality with either constant is false.
     */
    const val SOLVELIA_ANDES_SELLER = "SOLVELIA_"
    const val SODIMAC_ANDES_SELLER = "SODIMAC_"
    const val ENTEL = "ENTEL"
    const val MOVISTAR = "MOVISTAR"
    const val WOM = "WOM"
    const val CLARO = "CLARO"

    const val GSC = "GSC"
    const val SC = "SC"
    /**
     * The value is upper case, while CART_PAGE is "cart", so the two match only under an
     * ignoreCase comparison.
     */
    const val cart = "CART"
    const val EVENT_PRICE = "event"
    const val NORMAL_PRICE = "normal"
    const val INTERNET_PRICE = "internet"
    const val CMR_PRICE = "cmr"
    const val CES_ORO = "CES_ORO"
    const val CES_BLACK = "CES_BLACK"
    const val PRECIO_PLUS_PRO = "PRECIO+PRO"

    const val FLOAT_ZERO_POINT_FIVE = 0.05F
    const val FLOAT_TWO = 2F
    const val FLOAT_FIVE = 5F
    const val FLOAT_FOURTEEN = 14F
    const val FLOAT_ZERO_POINT_TWO_FIVE = 0.25F
    const val FLOAT_DECIMAL_SIX = 0.6F
    const val STRING_TEN = 10

    const val TEXTSIZE_9 = 9f
    const val TEXTSIZE_14 = 14f
    const val TEXTSIZE_16 = 16f
    const val TEXTSIZE_18 = 18f
    const val TEXTSIZE_20 = 20f

    const val WIDTH_26 = 26f
    const val HEIGHT_13 = 13f

    /**
     * "TOTAL_CMR" starts with TOTAL_PRICE's "TOTAL", so a startsWith test on TOTAL_PRICE matches
     * both, and TEXT_TOTAL holds that same "TOTAL" value.
     */
    const val TOTAL_CMR_PRICE = "TOTAL_CMR"
    const val TOTAL_PRICE = "TOTAL"

    const val CORNER = 25

    const val STRING_ONE = "1"

    /**
     * The lazy group stops at the first closing tag, so "<b>a</b> and <b>c</b>" yields two matches
     * with group 1 holding "a" and then "c". Without a DOTALL flag the dot does not match a line
     * break, so a tag pair spanning lines is not matched.
     */
    const val BOLD_TAG_REGEX = "<b>(.*?)</b>"

    const val TRACKING_INFO = "tracking-info"
    const val ERROR_CODE_BAD_REQUEST = 400
    const val KEY_USER_EMAIL = "userEmail"
    const val KEY_EMAIL_SOFT_LOGIN = "keyGuestUserLogin"
    const val KEY_IS_ALREADY_REGISTERED_USER = "keyAlreadyRegisteredUser"

    const val CART_CONFIG_BREACH = "CART_CONFIG_BREACH"


    const val LIMIT = 15
    const val ALERT_OUT_OF_STOCK = "AL004"
    const val ALERT_INVENTORY_NOT_FOUND = "AL005"
    const val ALERT_MAX_ITEM_QUANTITY = "AL023"
    const val ALERT_PRICE_INCREASED = "AL001"
    const val ALERT_PRICE_DECREASED = "AL002"
    const val UPDATE_DELIVERY_OPTION = "BUAL008"
    const val UPDATE_DELIVERY_OPTION_BASED_ON_LIMIT = "BUAL009"

    const val ALERT_INCOMPATIBLE_CART = "AL026"
    const val ALERT_QUANTITY_NOT_AVAILABLE = "AL007"


    const val ALERT_INTERNATIONAL_PRODUCTS_RESTRICTION = "BUAL007"
    const val ALERT_MAX_DISTINCT_ITEM_QUANTITY = "AL022"

    const val ALERT_DELETE_SAVED_GROUP = "AL028"

    /**
     * These are Double, unlike the Float constants above, and Kotlin has no implicit numeric
     * widening, so mixing them with Float values needs an explicit conversion.
     */
    const val TEN_PERCENT = 0.1
    const val NINETY_PERCENT = 0.9

    const val ALERT_MAX_CART_QUANTITY = "AL021"

    const val TOOLTIP_TRIANGLE_HEIGHT = 20
    /**
     * CIAM_INVALID_SESSION below holds the same 404, the HTTP Not Found status.
     */
    const val NOT_FOUND_ERROR_CODE = 404
    const val VALUE_DEFAULT_X = "X"


    const val IS_PHONE_NUMBER_EMPTY = "isphonenumberempty"
    const val IS_USER_APPLICABLE = "isuserapplicable"

    const val SERVER_ERROR = "Error de servidor"
    const val UNKNOWN_ERROR = "Error desconocido"
    const val VALUE_24 = 24
    const val VALUE_23 = 23
    const val VALUE_36 = 36
    const val VALUE_52 = 52
    const val VALUE_100 = 100
    const val VALUE_TWO = 2
    const val VALUE_TWO_FIFETY = 250
    const val CIAM_INVALID_SESSION = 404
    /**
     * 401 is the HTTP Unauthorized status.
     */
    const val CIAM_UNAUTHORIZED = 401

    const val ERROR_CODE_INVALID_SESSION_CODE = "INVALID_SESSION"
    const val ERROR_CODE_SESSION_NOT_FOUND = "SESSION_NOT_FOUND"

    /**
     * The standard HTTP header name. Header names are matched case-insensitively in HTTP.
     */
    const val KEY_AUTHORIZATION = "Authorization"

    const val GEOFINDER_TOOLTIP_TEXT_FROM_DEEP_LINK = "GEOFINDER_TOOLTIP_TEXT_FROM_DEEP_LINK"
    const val GEOFINDER_TOOLTIP_TEXT_SHOWN = "GEOFINDER_TOOLTIP_TEXT_SHOWN"
    const val GEOFINDER_TOOLTIP_TEXT_SHOWN_WITHOUT_CLICK =
        "GEOFINDER_TOOLTIP_TEXT_SHOWN_WITHOUT_CLICK"

    const val GEOGRAPHY = "geography"

    /**
     * The braces are part of each token's value, so a replace call using these constants swaps the
     * whole "{...}" token.
     */
    const val COUNTRY = "{selectedCountry}"
    const val TAPPED_SKU = "{tappedSku}"
    const val PRODUCT_TYPE_REGULAR = "REGULAR"
    const val PRODUCT_TYPE_BUNDLE = "BUNDLE"
    const val PRODUCT_TYPE_CONNECT = "CONNECT"
    const val PRODUCT_TYPE_WARRANTY = "WARRANTY"
    const val PRODUCT_TYPE_SERVICE = "SERVICE"

    const val PRODUCT = "producto"
    const val PRODUCTS = "productos"

    const val BADGE_LLEGA_HOY = "Llega hoy"
    /**
     * Contains ñ, so equality with text spelled without the tilde fails.
     */
    const val BADGE_LLEGA_MANANA = "Llega mañana"

    /**
     * All lower case and without an accent, so a comparison without ignoreCase only matches text
     * written exactly this way.
     */
    const val BADGE_ENVIO_GRATIS = "envio gratis"

    const val HIPHEN_STRING = "-"

    /**
     * The tel URI scheme prefix, which is followed directly by the number with no slashes.
     */
    const val DIAL_ACTION_TEL = "tel:"

    /**
     * MMMM is the full month name and depends on the formatter's locale, dd is the two-digit day,
     * and HH is the 24-hour hour.
     */
    const val ERROR_DIALOG_DATE_FORMAT = "MMMM dd, yyyy HH:mm:ss"
    const val COMPARATIVE_CLICK_VALUE = "CTR"
    const val ADD_TO_CART_CLICK_VALUE = "ATC"
    const val PERU_CURRENCY_SYMBOL = "S/"
    const val CHECK_FROM_LOGIN_OR_SOFTLOGIN = "CHECK_FROM_LOGIN_OR_SOFTLOGIN"

    const val NOVIOS = 2
    const val PARENT_SKU = "{parentSku}"
    const val PAGE = "{page}"
    const val CLICK_EVENT = "{clickEvent}"
    const val PATH_PARAM_PROMOTION_ID = "{promotionId}"

    const val CART_PAGE = "cart"



    /**
     * Ends with a slash, so a file name appended directly forms a path under it.
     */
    const val CART_VENDOR_ICON_URL =
        "https://assets.example/vendoricons/"


    /**
     * The value drops the word LISTS from the name, so a search for the stored key finds
     * "CART_ONBOARDING_SHOWN".
     */
    const val CART_LISTS_ONBOARDING_SHOWN = "CART_ONBOARDING_SHOWN"
    const val KEY_CALLER_DETAIL = "callerDetail"
    const val REDUCE_CFG_REGULAR_ONBOARDING_SHOWN = "REDUCE_CFG_REGULAR_ONBOARDING_SHOWN"

    const val SERVICES_BOTTOM_SHEET = 1
    const val WARRANTY_BOTTOM_SHEET = 0


    const val PRODUCT_TYPE_SOFT_GOOD = "SOFT_GOOD"


    /**
     * Has a space on each side of the bar, so joining "a" and "b" with it gives "a | b".
     */
    const val PIPELINE_SPACE = " | "



    /**
     * Declared as Long so it can be passed where a Long is required without conversion.
     */
    const val DURATION: Long = 5000
    const val SECOND_IN_MILLIS_LONG = 1000L
    const val KEY_RUT = "RUT"

    const val KEY_IS_SESSION_REFRESH = "isSessionRefresh"

    const val MIN_LENGTH_PASSWORD = 8

    // Shipping Discount Type
    const val PRICE_GROUP_KEY = "priceGroup"
    /**
     * Holds the same "normal" as NORMAL_PRICE above, so the two compare equal.
     */
    const val PRICE_TYPE_NORMAL = "normal"
    const val PRICE_TYPE_PROMOTION = "promotion"
    const val SHIPPING_DISCOUNT_TOOLTIP_DURATION = 4000L

    const val VALUE_PAGE_CART = "basket"


    const val KEY_IS_FROM_CART = "isFromCart"

    const val KEY_NOVIOS_EVENT_NAME = "eventName"

    const val IS_USER_MIGRATION_ALL_FIELDS_VALID = "IS_USER_MIGRATION_ALL_FIELDS_VALID"

    const val MYACCOUNT_PUT_UPDATE_PROFILE = "MYACCOUNT_PUT_UPDATE_PROFILE"
    const val FIREBASE_USER_NAME = "name"
    const val KEY_WAS_DATE_CHANGE_REQUIRED_FROM_PAYMENTS = "WAS_DATE_CHANGE_REQUIRED_FROM_PAYMENTS"

    const val default = "default"
    const val KEY_EVAR151 = "key_evar151"
    const val ZONE_ID = "zone_id"
    const val KEY_HAS_CC_PRODUCTS_ONLY = "hasCCProductsOnly"
    const val KEY_SAVED_ADDRESS = "savedAddress"
    const val KEY_HAS_SPECIAL_PRODUCTS_ONLY = "hasSpecialProductsOnly"
    const val KEY_ERROR_MSG = "errorMsg"

    /**
     * B3 trace propagation header names, written in lower case.
     */
    const val X_B3_PARENT_SPANID="x-b3-parentspanid"
    const val X_B3_SPANID="x-b3-spanid"

    const val KEY_PROMISE_EXPIRES_AFTER = "PROMISE_EXPIRES_AFTER"

}
