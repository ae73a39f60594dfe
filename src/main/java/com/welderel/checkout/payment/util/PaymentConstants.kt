/*
 * Gathers the checkout payment code's shared literals in one object: error codes, bundle and map
 * keys, analytics field names, per-country phone rules, date patterns, regexes and a JavaScript
 * bridge script. Every member except YAPE_PAYMENT_LIMIT_EXCEEDED is a const val, so its value is
 * inlined into each caller at compile time, and changing it means recompiling those callers. The
 * Regex member is built once, when the object is first used. Several names do not match their
 * values, so any comparison must go by the value.
 */
package com.welderel.checkout.payment.util

object PaymentConstants {

    const val CART_VALUE_MAX_AMOUNT_EXCEEDED = "CART_VALUE_MAX_AMOUNT_EXCEEDED"
    /**
     * The value has an IDENTITY segment that the name lacks, so matching must use the full string
     * DOCUMENT_ID_VALIDATION_IDENTITY_ERROR.
     */
    const val DOCUMENT_ID_VALIDATION_ERROR = "DOCUMENT_ID_VALIDATION_IDENTITY_ERROR"
    const val ORDER_NUMBER = "orderNumber"
    const val PAYMENT_INTENT_ID = "paymentIntentId"
    const val REDIRECT_URL = "redirectUrl"
    /**
     * The value DELIVERY_SUBTOTAL has no underscore inside SUBTOTAL, unlike SUB_TOTAL_PRICE
     * ("SUB_TOTAL") further down, so the two keys are easy to mix up.
     */
    const val DELIVERY_SUB_TOTAL_PRICE = "DELIVERY_SUBTOTAL"
    const val TOTAL_PRICE = "TOTAL"
    const val PAYMENT_OPTION = "PAYMENT_OPTION"
    const val CARD_TYPE = "CARD_TYPE"
    const val CARD_ACTION = "CARD_ACTION"
    const val COUPON_DISCOUNT = "COUPON_DISCOUNT"
    const val FIRST_PURCHASE_CART_DISCOUNT = "FIRST_PURCHASE_CART_DISCOUNT"
    const val PAYMENT_DISCOUNT = "PAYMENT_DISCOUNT"
    /**
     * This is the lowercase letter x, not a multiplication sign.
     */
    const val CROSS = "x"
    const val TYPE_FACTURA = "FACTURA"
    const val TYPE_BOLETA = "BOLETA"
    const val SHOULD_REGISTER_AND_GO_TO_WEB_PAY = "SHOULD_REGISTER_AND_GO_TO_WEB_PAY"
    const val SHOULD_REGISTER_AND_GO_TO_ADD_CARD = "SHOULD_REGISTER_AND_GO_TO_ADD_CARD"
    /**
     * The name speaks of updating user data, but the stored key is IS_MIGRATION_REQUIRED.
     */
    const val SHOULD_USER_UPDATE_DATA = "IS_MIGRATION_REQUIRED"
    const val ZERO_STRING = "0"
    const val CARD_MARKED_AS_FAV_SUCCESS = "CARD_MARKED_AS_FAV_SUCCESS"
    const val CARD_MARKED_AS_FAV_FAILURE = "CARD_MARKED_AS_FAV_FAILURE"
    const val DELETE_CARD_TOAST = "DELETE_CARD_TOAST"
    const val SELECT_ANOTHER_CARD_TOAST = "SELECT_ANOTHER_CARD_TOAST"
    const val SELECT_BRANCHES = "select_branches"
    const val SPLIT_PAYMENT_MODE = "SPLIT"
    const val TERMS_URL = "termsUrl"
    const val IS_COUPON = "coupon"
    const val NOT_COUPON = "not_coupon"
    const val IS_FAV = "fav"
    const val NOT_FAV = "not_fav"
    const val LEGAL_TEXT = "legal_text"
    const val LINK_TITLE = "link_title"
    const val NOT_DEFERRED = "not_deferred"
    const val DEFERRED = "deferred"
    const val INFO_PURCHASE = "infopurchase"

    const val PAYMENTS_PSP_INVALID_BIN_CARD = "PAYMENTS_PSP_INVALID_BIN_CARD"
    const val PAYMENTS_PSP_INVALID_CARD = "PAYMENTS_PSP_INVALID_CARD"
    const val PAYMENTS_PSP_BLOCKED_CARD = "PAYMENTS_PSP_BLOCKED_CARD"
    const val PAYMENTS_PSP_EXPIRED_CARD = "PAYMENTS_PSP_EXPIRED_CARD"
    const val PAYMENTS_PSP_NOT_ACTIVE_ONLINE_CARD = "PAYMENTS_PSP_NOT_ACTIVE_ONLINE_CARD"
    const val PAYMENTS_PSP_BANK_RULES_BLOCKED = "PAYMENTS_PSP_BANK_RULES_BLOCKED"
    const val PAYMENTS_PSP_REJECTED_INTERNATIONAL_CARD = "PAYMENTS_PSP_REJECTED_INTERNATIONAL_CARD"
    const val PAYMENTS_PSP_INSUFFICIENT_FUNDS = "PAYMENTS_PSP_INSUFFICIENT_FUNDS"
    const val PAYMENTS_PSP_REJECTED_CARD = "PAYMENTS_PSP_REJECTED_CARD"
    const val PAYMENTS_PSP_REJECTED_TO_CARD = "PAYMENTS_PSP_REJECTED_TO_CARD"

    const val PAYMENTS_PSP_REQUEST_CARD_EXPIRED_ERROR = "PAYMENTS_PSP_REQUEST_CARD_EXPIRED_ERROR"
    const val PAYMENTS_PSP_REJECTED_BLOCKED_CARD = "PAYMENTS_PSP_REJECTED_BLOCKED_CARD"
    const val PAYMENTS_PSP_REJECTED_ACCOUNT = "PAYMENTS_PSP_REJECTED_ACCOUNT"
    const val PAYMENTS_GIFT_CARD_INSUFFICIENT_BALANCE = "PAYMENTS_GIFT_CARD_INSUFFICIENT_BALANCE"
    const val GIFT_CARD_INVALID_SECURITY_CODE = "PAYMENTS_GIFT_CARD_INVALID_SECURITY_CODE"
    /**
     * Unlike its PAYMENTS_GIFT_CARD neighbours, this value starts with CHECKOUT_.
     */
    const val GIFT_CARD_CORP_DISALLOWED_WITH_FACTURA_INVOICE =
        "CHECKOUT_GIFT_CARD_PAYMENT_WITH_CORP_DISALLOWED_WITH_FACTURA_INVOICE"
    /**
     * These three coupon codes are short opaque codes, not descriptive names, so the constant name
     * is the only readable label for each.
     */
    const val COUPON_EXPIRED = "AL020"
    const val COUPON_FAILED_TO_APPLY = "AL019"
    const val INVALID_COUPON = "AL017"
    const val EXTERNAL = "EXTERNAL"
    const val TEMPLATES_LIST = "TEMPLATES_LIST"
    const val IS_INVALID_DNI = "IS_INVALID_DNI"
    const val PRE_CUENTA = "PRE_CUENTA"
    const val CHECKOUT_CART_IS_MODIFIED = "CHECKOUT_CART_IS_MODIFIED"
    const val CHECKOUT_COUPON_LIMIT_EXHAUSTED = "CHECKOUT_COUPON_LIMIT_EXHAUSTED"
    const val CHECKOUT_CART_IS_EMPTY = "CHECKOUT_CART_IS_EMPTY"
    const val CHECKOUT_MALFORMED_CART = "CHECKOUT_MALFORMED_CART"
    const val CHECKOUT_RESERVATION_IS_MISSING = "CHECKOUT_RESERVATION_IS_MISSING"
    const val CHECKOUT_PAYMENT_ERROR = "CHECKOUT_PAYMENT_ERROR"
    const val CHECKOUT_ORDER_NUMBER_IS_MISSING = "CHECKOUT_ORDER_NUMBER_IS_MISSING"
    const val CHECKOUT_DELIVERY_IS_MISSING = "CHECKOUT_DELIVERY_IS_MISSING"
    const val CHECKOUT_PAYMENT_OPTION_DISALLOWED_FOR_MARKETPLACE =
        "CHECKOUT_PAYMENT_OPTION_DISALLOWED_FOR_MARKETPLACE"
    const val CHECKOUT_PROMISE_ID_MISMATCH = "CHECKOUT_PROMISE_ID_MISMATCH"
    const val CHECKOUT_GHOST_ORDER_DELETED = "CHECKOUT_GHOST_ORDER_DELETED"
    /**
     * The path has no leading slash, so whatever base it is joined to must supply the separator.
     */
    const val VALIDATE_DOCUMENT_ID_PATH = "s/auth/v1/validate/document"
    const val ARG_HEADER_HASHMAP_CC = "ARG_HEADER_HASHMAP_CC"
    const val ARG_NONCHECKOUT_URL = "NONCHECKOUT_URL"
    const val CATALYST_KEY = "CATALYST"
    const val CATALYST_ANALYTICS_SESSION_ID = "CATALYST_ANALYTICS_SESSIONID"
    const val PLUS = "+"
    /**
     * This is the four-letter text "null", not Kotlin null, so it only matches a value that was
     * turned into a string.
     */
    const val NULL = "null"
    const val SHIPPING_DISCOUNT = "SHIPPING_DISCOUNT"
    const val EMPLOYEE_DISCOUNT_TEXT = "Dcto. Tiendamax"
    const val EMPLOYEE_DISCOUNT_TYPE = "EMPLOYEE"
    const val CREDIT_CARD = "CREDIT_CARD"
    const val OC_MASTERCARD = "Mastercard"
    const val OC_VISA = "Visa"
    const val DEFAULT = "DEFAULT"
    const val ZERO_INT = 0
    const val CMR_DISCOUNT_TOTAL = "CMR_DISCOUNT_TOTAL"
    const val TIME_ZONE_UTC = "UTC"
    const val DISCOUNT_TOTAL = "DISCOUNT_TOTAL"
    const val SUB_TOTAL_PRICE = "SUB_TOTAL"
    const val CMR_PRICE = "cmr"
    const val TOTAL_CMR_PRICE = "TOTAL_CMR"
    const val ONE_VALUE_STRING = "1"
    const val KEY_VALIDATION_URL = "validationUrl"
    const val ACCOUNT_FOUND = "ACCOUNT_FOUND"
    const val CHILE_COUNTRY_KEY = "CL"
    /**
     * Minimum phone digit counts per country: CL 9, CO 10, PE 9, AR 10.
     */
    const val CHILE_MIN_PHONE_DIGITS = 9
    const val COLOMBIA_MIN_PHONE_DIGITS = 10
    const val CHILE_CELL = "Chile (+56)"
    const val CHILE_CELL_CODE = "+56"
    const val PAYMENTS_PSP_REJECTED_CARD_FRAUD = "PAYMENTS_PSP_REJECTED_CARD_FRAUD"
    const val COLOMBIA_COUNTRY_KEY = "CO"
    const val COLOMBIA_CELL = "Colombia (+57)"
    const val COLOMBIA_CELL_CODE = "+57"
    /**
     * The pattern is anchored at both ends and \d* allows digits only, so "3001234567" matches,
     * while "300 123" fails on the space. The empty string also matches, because * accepts zero
     * digits.
     */
    const val COLOMBIA_PHONE_REGEX_VALIDATION = "^(?! )\\d*(?<! )$"
    const val PERU_COUNTRY_KEY = "PE"
    const val PERU_MIN_PHONE_DIGITS = 9
    const val PERU_CELL = "Peru (+51)"
    const val PERU_CELL_CODE = "+51"

    const val ARRIVAL_TODAY = "Hoy"
    const val ARRIVAL_TOMORROW = "Mañana"

    const val SHIPPING_AGGREGATOR_PROMISE_NOT_FOUND = "SHIPPING_AGGREGATOR_PROMISE_NOT_FOUND"
    const val HOME_DELIVERY_KEY = "HD"
    /**
     * Like the other MALFORMED_*_STRING values, this is a slash-prefixed field path such as
     * "/primaryPhone".
     */
    const val MALFORMED_PHONE_STRING = "/primaryPhone"
    const val CLICK_AND_COLLECT_KEY = "CC"
    const val EXPERIENCE_PRODUCT_KEY = "EP"
    const val INTANGIBLE_PRODUCT_KEY = "DC"
    const val FPAY_KEY = "FPAY"
    /**
     * The pattern has no anchors and a lazy +?. With matches(), the whole input must be ASCII or
     * accented Spanish letters and spaces, so "José Pérez" passes and "O'Neil" fails on the
     * apostrophe. With containsMatchIn(), one such letter anywhere is enough.
     */
    const val PAYMENT_GUEST_FORM_NAME_REGEX = "[a-zA-ZáéíñóúüÁÉÍÑÓÚÜ ]+?"
    const val MALFORMED_NAME_STRING = "/userName"
    const val MALFORMED_EMAIL_STRING = "/email"
    const val VALUE_100 = 100
    const val ONE_PONT_TWO_FLOAT = 1.2f
    const val ZERO_POINT_SEVENTH_FLOAT = 0.7f
    const val POINT_FIVE_FLOAT = 0.5f
    const val MAX_BOTTOM_SHEET_HEIGHT = 0.8f
    const val VALUE_CARD_INPUT_FAILURE = "card input failure"
    const val ARGENTINA = "AR"
    const val ARGENTINA_CELL = "Argentina (+54)"
    const val ARGENTINA_CELL_CODE = "+54"
    const val ARGENTINA_MIN_PHONE_DIGITS = 10
    const val FACTURA_SAVED = "FACTURA_SAVED"
    const val FACTURA_DELETE = "FACTURA_DELETE"
    const val GUEST = "guest"
    const val IDENTIFIED = "identified"
    const val NORMAL_PRICE = "normal"
    const val INTERNET_PRICE = "internet"
    const val CORNER_35 = 35
    /**
     * The single quotes make del a literal word. The output is 24-hour time, then "del", then the
     * day and the full month name, in the formatter's locale.
     */
    const val SERVIPAG_DATE_PATTERN_WITH_DEL = "HH:mm 'del' dd MMMM"
    /**
     * EEE gives the abbreviated weekday name, and HH is a 24-hour clock.
     */
    const val SERVIPAG_INFO_DATE_PATTERN_WITH_DAY = "EEE dd/MM/yyyy HH:mm"
    const val DEL_VALUE = "del"
    const val SPACE_COMMA = ", "
    const val DELIVERY_TOTAL_PRICE = "DELIVERY_TOTAL"
    const val LONG_TWO_FIFETY = 250L
    const val LONG_FIFETY = 50L
    const val CMR_ELITE_SHIPPING_DISCOUNT = "CMR_ELITE_SHIPPING_DISCOUNT"
    const val CMR = "CMR"
    const val CMR_CREDIT_CARD = "CMR_CREDIT_CARD"
    /**
     * This is a val, not a const, because a Regex is not a compile-time constant. The pattern is
     * unanchored, so it can be found inside a longer message: in "YAPE_PAYMENT_LIMIT_EXCEEDED:
     * 500", group 1 is "500".
     */
    val YAPE_PAYMENT_LIMIT_EXCEEDED = Regex("YAPE_PAYMENT_LIMIT_EXCEEDED:\\s*(\\d+)")

    /**
     * The document-type keys are lowercase, with a country prefix and then the document kind.
     */
    const val COLOMBIA_CC = "co_cc"
    const val COLOMBIA_CE = "co_ce"
    const val CHILE_RUT = "cl_rut"
    const val ARGENTINA_DNI = "ar_dni"
    const val PERU_DNI = "pe_dni"
    const val PERU_CARNET_DE_EXTRANJERIA = "pe_ce"
    const val SERVICE = "SERVICE"
    const val STATUS_ENABLED = "ENABLED"
    const val SHIPPING_NEEDS_DATE_ADJUSTMENT = "SHIPPING_NEEDS_DATE_ADJUSTMENT"
    /**
     * Quoted 'h del' and 'de' are literal text, so only HH, mm, dd and MMMM are filled in.
     */
    const val EPOCH_FORMAT_OCP = "HH:mm 'h del' dd 'de' MMMM"
    const val WARRANTY = "WARRANTY"
    const val INCOMPATIBLE_PRODUCTS = "IncompatibleProducts"
    /**
     * This is a Char, not a String, so it compares with single characters such as the elements of
     * a string. Comparing it with a String using == does not compile.
     */
    const val NINE_CHAR_VALUE = '9'
    const val SAVED_CARD_ALREADY_EXISTS_CODE = "SAVED_CARD_ALREADY_EXISTS_ERROR"
    const val PAY_AT_AGENCY_INCOMPATIBLE_CART_BOTTOM_SHEET =
        "PAY_AT_AGENCY_INCOMPATIBLE_CART_BOTTOM_SHEET"
    const val SHIPPING_AGGREGATOR_PROMISE_NOT_FOUND_ERROR =
        "SHIPPING_AGGREGATOR_PROMISE_NOT_FOUND_ERROR"
    const val SHIPPING_AGGREGATOR_SLOT_VALIDATION_ERROR = "SHIPPING_AGGREGATOR_SLOT_VALIDATION_ERROR"
    const val RESOURCE_CONFLICT = "RESOURCE_CONFLICT"
    const val RESOURCE_NOT_EXISTS = "RESOURCE_NOT_EXISTS"
    const val PERCENTAGE = "%"
    /**
     * This is a Char, while SPACE_COMMA is a String.
     */
    const val SPACE = ' '
    const val SLASH = "/"
    /**
     * The braces wrap the same text as PAYMENT_INTENT_ID, so a path template fills this slot under
     * that name.
     */
    const val PAYMENT_INTENT_ID_PATH = "{paymentIntentId}"
    const val INT_88 = 88

    const val EXTERNAL_CREDIT_CARD = "EXTERNAL_CREDIT_CARD"

    const val EXTERNAL_PREPAID_CARD = "EXTERNAL_PREPAID_CARD"
    const val EXTERNAL_YAPE = "EXTERNAL_YAPE"
    const val BANCO_WELDEREL_DEBIT_CARD = "BANCO_WELDEREL_DEBIT_CARD"
    const val SAVE_CARD_WEB_VIEW = "SAVE_CARD_WEB_VIEW"
    /**
     * This must stay equal to the object name used inside the script below.
     */
    const val JAVASCRIPT_OBJ_CMR = "javascript_obj"
    /**
     * The javascript: prefix lets the script be loaded as a URL. It adds a window message listener
     * that serializes each event's data with JSON.stringify and passes it to
     * javascript_obj.postMessage. If no object is exposed under exactly that name, each message
     * throws a ReferenceError inside the listener and nothing is forwarded.
     */
    const val JAVASCRIPT_POST_MESSAGE_LISTENER_SCRIPT_FPAY_VINCULATION =
        "javascript: " +
                "window.addEventListener('message',function(e) {" +
                "javascript_obj.postMessage(JSON.stringify(e.data));" +
                "});"
    /**
     * The pattern takes two %s arguments. For example, String.format(OU_DISCOUNT_FORMAT, "10",
     * "%") gives "10 % dcto.".
     */
    const val OU_DISCOUNT_FORMAT = "%s %s dcto."
    const val DOCUMENT_TYPE_RUT = "RUT"
    const val DOCUMENT_TYPE_NIT = "NIT"
    const val DOCUMENT_TYPE_RUC = "RUC"
    const val MALFORMED_DOCUMENT_STRING = "/document"
    const val CONTEXT_EXPERIENCE_PAYMENTS = "CHK"
    /**
     * The analytics keys are dotted paths under digitalData, except formIndex. ZALBETIA_PAGE_ID
     * maps to pageType, not a page id.
     */
    const val ZALBETIA_PAGE_NAME = "digitalData.page.pageName"
    const val ZALBETIA_PAGE_ID = "digitalData.page.pageType"
    const val ZALBETIA_EMAIL_HASH = "digitalData.login.emailHash"
    const val ZALBETIA_RUT_HASH = "digitalData.login.rutHash"
    const val ZALBETIA_LOGIN_STATUS = "digitalData.page.loginStatus"
    const val ZALBETIA_COUNTRY = "digitalData.login.country"
    const val ZALBETIA_FORM_INDEX = "formIndex"
    const val ZALBETIA_SESSION_ID = "digitalData.page.sessionId"
    const val ZALBETIA_PURCHASE_ID = "digitalData.ecom.purchaseID"
    const val MY_ACCOUNT_NAVIGATION_ID = 2
    const val ADD_COUPON_BOTTOM_SHEET_TAG = "ADD_COUPON_BOTTOM_SHEET"
    const val ADD_GIFT_CARD_BOTTOM_SHEET_TAG = "ADD_GIFT_CARD_BOTTOM_SHEET"
    const val CONTEXT_EXPERIENCE_OCP = "CNF"
    const val PREPAID = "PREPAID"
    /**
     * Capital MM is the month; lowercase mm would be minutes.
     */
    const val YEAR_MONTH_DATE_FORMAT = "yyyy-MM-dd"
    const val SILENT_ONBOARDING = "silent_onboarding"
    const val KEY_RANGE_POINTS = "rangePoints"
    const val ORDER_RESPONSE = "orderResponse"
    const val IS_FROM_PUNTOS_BANK_VALIDATION = "IS_FROM_PUNTOS_BANK_VALIDATION"
    const val IS_FROM_YAPE_FLOW = "IS_FROM_YAPE_FLOW"
    const val KEY_PAYMENT_OPTION_V2 = "paymentOptionV2"
    const val ARG_ANALYTICS_HASHMAP_PAYMENT = "ARG_ANALYTICS_HASHMAP_PAYMENT"
    const val KEY_IS_MIGRATION_DONE_FOR_ANALYTICS_INFO = "IS_MIGRATION_DONE_FOR_ANALYTICS_INFO"
    const val KEY_ORDER_ID = "KEY_ORDER_ID"
    const val CATEGORY = "business"
    const val THREE_THOUSAND_MILLISECONDS = 3000L
    /**
     * These shortage values contain spaces and capitals, so any match must be exact.
     */
    const val INVENTORY_SHORTAGE = "Inventory Shortage"
    const val CAPACITY_SHORTAGE = "Capacity Shortage"

}
