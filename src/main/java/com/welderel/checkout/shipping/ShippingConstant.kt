/*
 * Holds the shipping checkout's shared constants: bundle and request keys, date and time patterns,
 * Spanish text fragments, HTML-tagged labels, Google Maps endpoint templates, error codes and
 * tenant-dependent HTTP headers. Almost every entry is a compile-time const, inlined wherever it
 * is used. The exceptions are the two header maps and sellerList, which are built once, when the
 * object is first accessed. At that moment the header maps call the two private tenant functions,
 * which read ConfigManager.tenantId, so the tenant held at first access is the one baked into the
 * headers for the rest of the process.
 */
package com.welderel.checkout.shipping

import com.welderel.base.common.Tenants
import core.mobile.config.ConfigManager

object ShippingConstant {

    const val LOCALITY = "locality"
    const val MIN_ZOOM_ZOOM_LEVEL = 21.0
    const val MAP_MAX_ZOOM_LEVEL = 15.449419
    const val ADDRESS_DEPARTMENT_FIELD_PERU_MAX_LIMIT = 20
    const val KEY_MAP_KEY = "key"
    /**
     * Holds the same string as KEY_ADDRESS_DETAIL, so a value stored under either key is read back
     * under the other.
     */
    const val KEY_EMPTY_ADDRESS_DETAIL = "addressDetail"
    const val MONTH_MMM = "MMM"
    const val DAY = "dd"
    const val ONLY_DATE_FORMAT = "EEEE dd"
    /**
     * The quoted 'de' is literal text, giving weekday name, two-digit day, the word de, then the
     * abbreviated month; weekday and month names come from whatever locale the formatter is built
     * with.
     */
    const val DATE_WITH_MONTH_FORMAT = "EEEE dd 'de' MMM"
    const val DAY_OF_WEEK_MONTH_FORMAT = "EEE dd/MM"
    const val ERROR_DIALOG_DATE_FORMAT = "MMMM dd, yyyy HH:mm:ss"
    const val DELIVERY_DATE_FORMAT = "yyyy/MM/dd HH:mm:ss"
    const val DELIVERY_DATE_DISPLAY_FORMAT = "EEEE dd 'de' MMMM"
    /**
     * The trailing 'Z' is quoted literal text, not an offset, so the result is only a true UTC
     * time when the formatter's zone is set to UTC, for example via UTC_TIME_ZONE_ID.
     */
    const val AUDIT_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val HOME_DELIVERY_DATE_RANGE = "homeDeliveryDateRange"
    const val GEOGRAPHY = "geography"
    const val KEY_ADDRESS = "address"
    const val KEY_LAT = "lat"
    const val KEY_LNG = "long"
    const val KEY_PICK_UP_PERSON_NAME = "pickUpPersonName"
    const val KEY_PICK_UP_PERSON_PHONE = "pickUpPersonPhone"
    const val KEY_PROMOTION_TITLE = "promotion_title"
    const val YEAR_MONTH_DATE_FORMAT = "yyyy-MM-dd"
    /**
     * Unlike AUDIT_DATE_TIME_FORMAT this pattern has no .SSS milliseconds, so a string produced by
     * one of the two patterns does not parse under the other.
     */
    const val SHIPPING_PROMISE_EXPIRY_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val KEY_PROMOTIONAL_PRODUCTS = "promotional_products"
    /**
     * Header names used as keys in shippingHeaderMap and shippingSoftLoginHeaderMap below.
     */
    const val X_ORIGIN_NAME = "x-origin-name"
    const val USER_IDENTIFIER = "user-identifier"
    const val UTC_TIME_ZONE_ID = "Etc/UTC"
    const val X_ORIGIN_VIEW = "x-origin-view"
    const val X_CMREF = "x-cmref"
    const val X_COMMERCE = "x-commerce"
    const val SHIPEX = "SHIPEX"
    const val DELIVERY = "delivery"
    const val FCM = "FCM"
    const val SOD = "SOD"
    const val TOT = "SolveliaAPP"
    const val SD = "SD"
    const val NOVIOS = "NOVIOS"
    /**
     * Anchored at both ends and quantified with *, so the whole input must consist of Latin
     * letters, Spanish accented letters, commas, #, hyphens or spaces, and an empty string also
     * matches; "Juan Pérez" passes, while "Av. Lima 123" fails on the dot and the digits.
     */
    const val NOVIOS_REGEX = "^[a-zA-ZáéíñóúüÁÉÍÑÓÚÜ,#\\- ]*$"
    const val SELECTED_TAB_REGULAR = "regular"
    const val SELECTED_TAB_RAPIDA = "rapida"
    const val STORE = "Retira "
    const val ARRIVING = "Llega "
    const val FROM_TIME = "De"
    const val BETWEEN = "Entre"
    const val THE = "el"
    const val FROM = "el"
    const val AND_STRING = "&"
    const val HORIZONTAL_LINE_TRIM = "-"
    const val NEW_LINE_STRING = "\n"
    const val EQUALS_STRING = "="
    const val AM_SLOT = "AM"
    const val PM_SLOT = "PM"
    const val NIGHT_SLOT = "Night"
    const val ALL_DAY_SLOT = "ALL_DAY"
    const val ALERT_NO_SLOTS_AVAILABLE = "NO_SLOTS_AVAILABLE"
    /**
     * Evaluated once at object initialisation; for the WELDEREL tenant it yields x-commerce FCM,
     * x-cmref APP, x-origin-name SHIPEX and x-origin-view delivery, while for SODIMAC the first
     * two become SOD and SodimacMobileApp.
     */
    val shippingHeaderMap: Map<String, String> = mapOf(
        X_COMMERCE to getXCommerceBaseOnTenant(),
        X_CMREF to getXCmrefBasedOnTenant(),
        X_ORIGIN_NAME to SHIPEX,
        X_ORIGIN_VIEW to DELIVERY
    )
    /**
     * Same as shippingHeaderMap but without the x-commerce entry, so requests using it carry only
     * three headers.
     */
    val shippingSoftLoginHeaderMap = mapOf(
        X_CMREF to getXCmrefBasedOnTenant(), X_ORIGIN_NAME to SHIPEX, X_ORIGIN_VIEW to DELIVERY
    )
    const val PERU_COUNTRY_CODE = "363"
    const val CHILE_COUNTRY_CODE = "361"
    const val COLOMBIA_COUNTRY_CODE = "401"
    const val GEOCODE_PARAM_ROUTE = "route"
    const val GEOCODE_PARAM_STREET_NUMBER = "street_number"
    const val GEOCODE_PARAM_NEIGHBOURHOOD = "neighborhood"
    const val GEOCODE_PARAM_LEVEL_1 = "administrative_area_level_1"
    const val GEOCODE_PARAM_LEVEL_2 = "administrative_area_level_2"
    const val GEOCODE_PARAM_LEVEL_3 = "administrative_area_level_3"
    const val ADDRESS_ROOFTOP = "ROOFTOP"

    const val DELIVERY_OPTION_EXPRESS_DELIVERY = "Express delivery"
    const val INTERNATIONAL = "international"
    const val INTANGIBLE_SERVICE = "intangibleService"
    const val INTANGIBLE_WARRANTY = "intangibleWarranty"
    const val DEPARTMENT = "department"
    const val KEY_ADDRESS_DETAIL = "addressDetail"

    const val MONTH = "MMMM"
    /**
     * Applied with String.format; passing "2.5" gives " (2.5km)", with the leading space kept so
     * the result can be appended directly to a store name.
     */
    const val STORE_DISTANCE_FORMATTER = " (%skm)"
    const val AUTOCOMPLETE_DELAY_TRIGGER: Long = 300
    const val LONG_SEVEN: Long = 7
    /**
     * Ends with "?" so query parameters can be appended straight after it.
     */
    const val MAPS_API_BASE_URL_REVERSE_GEOCODE =
        "https://maps.googleapis.com/maps/api/geocode/json?"
    /**
     * The {placesKey}, {sessionTokenKey} and {placeId} placeholders must be replaced before the
     * request is sent, and the fields parameter limits the response to address components,
     * location and place id.
     */
    const val MAPS_API_GET_PLACES_DETAILS =
        "https://maps.googleapis.com/maps/api/place/details/json?" +
                "key={placesKey}&sessiontoken={sessionTokenKey}&placeid={placeId}&fields=address_components,geometry/location,place_id"

    const val PROMISE_ID = "{promiseId}"
    const val KEY_COMPONENTS = "components"
    /**
     * Used as the value for KEY_COMPONENTS; formatting with "PE" gives "country:PE", which
     * restricts geocoding results to that country.
     */
    const val VALUE_COMPONENTS_COUNTRY_FORMATTER = "country:%s"

    const val RECIPIENT_TYPE_SELF = "SELF"
    const val RECIPIENT_TYPE_OTHER = "OTHER"
    const val RECIPIENT_TYPE_RECEPTION = "RECEPTION"
    const val RECIPIENT_DOCUMENT_CATEGORY_INDIVIDUAL = "individual"

    const val HOME_DELIVERY_EXPRESS = "expressDelivery"
    const val ROUTE = "route"
    const val DONATION = "DONATION"

    const val LOCALE_LANGUAGE_SPANISH = "es"

    const val KEY_WHO_COLLECT_USER_DETAIL = "who_collect_user_detail"
    const val KEY_CC_OTHER_PERSON_PICKUP_DETAIL = "cc_other_person_pickup_detail"

    /**
     * The <u> tags only show as underline when the text passes through an HTML parser; set as
     * plain text, they appear literally.
     */
    const val CC_OTHER_PERSON_PICKUP_LINK = "<u>¿Retira alguien más?</u>"
    /**
     * Takes two string arguments separated by one space, so formatting with "A" and "B" gives
     * "Retira: <u>A B</u>".
     */
    const val CC_OTHER_PERSON_PICKUP_LINK_FORMATTER = "Retira: <u>%s %s</u>"
    const val KEY_IS_ADD_ADDRESS_MANUALLY = "isAddAddressManually"
    const val KEY_IS_SHIPPING_ADDRESS = "isShippingAddress"
    const val KEY_IS_ADDRESS_EDIT = "isAddressEdit"
    const val KEY_IS_FROM_AUTOCOMPLETE = "isFromAutoComplete"
    const val KEY_SHOULD_SHOW_GEO_FINDER_HELPER = "shouldShowGeoFinderHelper"
    const val KEY_IS_NON_GEO_BASED_ADDRESS_FLOW = "isNonGeoBasedAddressFlow"
    const val KEY_IS_LAUNCH_FROM_SHIPPING = "is_launch_from_shipping"
    const val FACO_CUSTOM_INFO_NEW_ADDRESS_NAME = "newAddress"
    const val DELIVERY_TODAY_STARTING_AT = "Hoy, a partir de"
    const val ARRIVAL_TODAY = "Hoy"
    const val ARRIVAL_TOMORROW = "Mañana"
    const val SHIPPING_ADDRESS_FOR_CC = "COLLECT"
    const val SHIPPING_ADDRES_FOR_HD = "HOME_DELIVERY"
    /**
     * Refers to private constants declared further down; this compiles because const values are
     * inlined at compile time.
     */
    val sellerList = listOf(
        WELDEREL_CHILE, WELDEREL_PERU, WELDEREL_COLOMBIA, SOLVELIA_CHILE, SOLVELIA_PERU,
        SOLVELIA_COLOMBIA, SODIMAC_CHILE, SODIMAC_PERU, SODIMAC_COLOMBIA,
    )
    const val CHILE_CELL_CODE = "+569"
    const val COLOMBIA_CELL_CODE = "+57"
    const val PERU_CELL_CODE = "+51"

    const val CHILE_MIN_PHONE_DIGITS = 8
    const val PERU_MIN_PHONE_DIGITS = 9
    const val COLOMBIA_MIN_PHONE_DIGITS = 10

    /**
     * Same values as RECIPIENT_TYPE_SELF and RECIPIENT_TYPE_OTHER, so the two sets compare equal.
     */
    const val RECIPIENT_TYPE_SELF_ID = "SELF"
    const val RECIPIENT_TYPE_OTHERS_ID = "OTHER"
    const val WHY = "¿Por qué?"
    /**
     * Formats one value as two lowercase hex digits with zero padding, so 10 becomes "0a" and 255
     * becomes "ff".
     */
    const val HEX_FORMAT_SPECIFIER = "%02x"
    const val WHY_UNDERLINED = "<u>¿Por qué?</u>"
    const val CHANGE_UNDERLINED = "<u>Cambiar</u>"
    const val CHANGE = "Cambiar"
    const val CHANGE_TIME = "Cambiar horario"
    const val TODAY_STARTING_AT_2_HOURS = "Hoy, a partir de 2 horas"
    /**
     * Not anchored, so the result depends on the call: with matches() the whole text must fit,
     * while with find() any substring such as "Llega en 45 min" is enough; .* also matches
     * nothing, so "Llega en  horas", with two spaces, still fits.
     */
    const val EXPRESS_DELIVERY_TIME_RANGE_PATTERN = "Llega en .* (min|horas)"
    /**
     * Standard HTTP status codes for gateway timeout, not found and service unavailable.
     */
    const val GATEWAY_TIMEOUT_ERROR_CODE = 504
    const val NOT_FOUND_ERROR_CODE = 404
    const val SERVICE_UNAVAILABLE_ERROR_CODE = 503

    const val SOFT_GOOD = "SOFT_GOOD"
    const val EXPRESS_SAME_DAY_DELIVERY = "expressSameDayDelivery"
    const val DELIVERY_TYPE_PICK_UP = "Retira"
    const val DELIVERY_TYPE_DATE_TIME = "Llega"
    const val DELIVERY_TYPE_DATE_RANGE = "Llega entre"
    const val SHIPPING_DATE_FORMAT = "dd 'de' MMM"
    const val DELIVERY_DATE_CHANGE = 10
    const val CITY_POLITICAL_AREA_ID = "cityPoliticalAreaId"
    const val MUNICIPAL_POLITICAL_AREA_ID = "municipalPoliticalAreaId"
    const val STATE_POLITICAL_AREA_ID = "statePoliticalAreaId"
    const val MUNICIPAL_CODE = "municipalCode"
    const val CITY_CODE = "cityCode"
    const val STATE_CODE = "stateCode"
    const val GIFT_CARD = "GIFTCARD"

    const val SHOW_HOME_DELIVERY_WARNING_MESSAGE = "shippingWarningMessage"

    const val BLACKLIST_TAG = "blacklistTags"
    const val HOME_DELIVERY_SPECIFIC_DATE_TIME = "homeDeliverySpecificDateTime"
    const val CMR_PRICE = "cmr"
    const val INTERNET_PRICE = "internet"
    const val NORMAL_PRICE = "normal"
    const val STORE_SODIMAC = "Sodimac"
    const val STORE_WELDEREL = "Welderel"
    const val STORE_SOLVELIA = "Solvelia"
    const val DOUBLE_POINT_FIVE = 0.5
    const val FLOAT_ONE_VALUE = 1.0
     const val DELIVERY_OPTION_DISPATCH_DATE_AND_TIME = "Despacho fecha y hora"
    const val COLOR_BLACK = "#333333"
    const val COLOR_GREEN = "#30871F"

    //Tenants
    private const val WELDEREL_CHILE = "WELDEREL_CHILE"
    private const val WELDEREL_PERU = "WELDEREL_PERU"
    private const val WELDEREL_COLOMBIA = "WELDEREL_COLOMBIA"

    private const val SOLVELIA_CHILE = "SOLVELIA_CHILE"
    private const val SOLVELIA_PERU = "SOLVELIA_PERU"
    private const val SOLVELIA_COLOMBIA = "SOLVELIA_COLOMBIA"

    private const val SODIMAC_CHILE = "SODIMAC_CHILE"
    private const val SODIMAC_PERU = "SODIMAC_PERU"
    private const val SODIMAC_COLOMBIA = "SODIMAC_COLOMBIA"

    const val SHIPPING_AGGREGATOR_PROMISE_NOT_FOUND = "SHIPPING_AGGREGATOR_PROMISE_NOT_FOUND"
    const val SHIPPING_AGGREGATOR_SLOT_VALIDATION_ERROR = "SHIPPING_AGGREGATOR_SLOT_VALIDATION_ERROR"
    const val CHECKOUT_ZONE_NOT_SUPPORTED = "CHECKOUT_ZONE_NOT_SUPPORTED"
    const val REQUEST_FORBIDDEN = "REQUEST_FORBIDDEN"
    const val RESOURCE_NOT_EXISTS = "RESOURCE_NOT_EXISTS"
    const val CHECKOUT_PROMISE_ID_MISMATCH = "CHECKOUT_PROMISE_ID_MISMATCH"
    const val CHECKOUT_PROMISE_EXPIRY = "CHECKOUT_PROMISE_EXPIRY"
    const val CHECKOUT_CONFIRM_RESERVATION_FAILED = "CHECKOUT_CONFIRM_RESERVATION_FAILED"
    const val RESOURCE_CONFLICT = "RESOURCE_CONFLICT"
    const val RANGE_INTERPOLATED = "RANGE_INTERPOLATED"
    const val INVENTORY_SHORTAGE = "INVENTORY_SHORTAGE"
    const val KEY_NOVIOS_EVENT_NAME = "eventName"
    const val KEY_NOVIOS_EVENT_CODE = "eventCode"
    const val KEY_NOVIOS_EVENT_DATE = "eventDate"
    const val KEY_DELIVERY_GROUPS_COUNT = "deliveryGroupsCount"
    const val KEY_PROMISE_ID = "promiseId"
    const val ERROR_MESSAGE_PROMISE_ID_EXPIRED = "No delivery groups found in the response from shipping aggregator"
    const val KEY_EXPIRED_PROMISE_ID = "expiredPromiseId"
    const val RESULT_CODE_PROMISE_ID_ERROR = 510
    /**
     * Same pattern as YEAR_MONTH_DATE_FORMAT.
     */
    const val STORE_DATE_FORMAT = "yyyy-MM-dd"
    const val STORE_ICON_LIST = "list"
    const val STORE_ICON_MAP = "map"
    const val STORE_PICK_UP = "storePickUp"

    const val SODIMAC_PRODUCT_WARNING_MESSAGE_KEY = "ADD_MESSAGE_SERVICE_AND_SODIMAC"
    const val BOLD_START_TAG = "<b>"
    const val BOLD_END_TAG = "</b>"
    const val IN_SHOP_FORMATTER = "En <b>%s</b>"
    const val STREET_NUMBER = "street_number"
    /**
     * Same strings as the GEOCODE_PARAM_* constants above, so address-component types can be
     * matched against either set.
     */
    const val ADMINISTRATIVE_AREA_LEVEL_1 = "administrative_area_level_1"
    const val ADMINISTRATIVE_AREA_LEVEL_2 = "administrative_area_level_2"
    const val ADMINISTRATIVE_AREA_LEVEL_3 = "administrative_area_level_3"
    const val X_CMREF_VALUE_SOLVELIA = "SolveliaMobileApp"
    const val X_CMREF_VALUE_SODIMAC = "SodimacMobileApp"
    const val APP = "APP"
    const val CATALYST_GUEST_EMAIL = "CATALYST_GUEST_EMAIL"
    const val KEY_IS_CC_PRODUCTS_ONLY_HAVE_HD = "isCCProductsOnlyHaveHD"
    /**
     * Transformation string in the javax.crypto Cipher format; GCM authenticates the data and
     * needs no padding, while ALGORITHM below names the bare key algorithm.
     */
    const val ALGORITHM_TRANSFORMATION = "AES/GCM/NoPadding"
    const val ALGORITHM = "AES"

    /**
     * Used as an expression without an else branch, so Kotlin requires every Tenants case to be
     * listed, and a new tenant stops this from compiling until a branch is added here.
     */
    private fun getXCmrefBasedOnTenant() = when (ConfigManager.tenantId) {
        Tenants.SODIMAC -> X_CMREF_VALUE_SODIMAC
        Tenants.WELDEREL -> APP
        Tenants.SOLVELIA -> X_CMREF_VALUE_SOLVELIA
    }

    /**
     * Exhaustive in the same way as getXCmrefBasedOnTenant, and read only once, when
     * shippingHeaderMap is built.
     */
    private fun getXCommerceBaseOnTenant() = when (ConfigManager.tenantId) {
        Tenants.SODIMAC -> SOD
        Tenants.WELDEREL -> FCM
        Tenants.SOLVELIA -> TOT
    }
}
