/*
 * Holds the fixed string keys, event identifiers and values used to build analytics payloads for
 * the checkout flow: cart, shipping, scheduling, payment, login and order confirmation. All
 * members are compile-time constants except two lazily created strings, and there are no functions
 * and no mutable state. Nested objects group keys by area, so the same key text can appear under
 * several qualified names. No call order is needed; callers read a constant and put it into
 * whatever map, event name or format string they are building.
 */
package com.welderel.checkout.base.analytic

/**
 * As a Kotlin object this has a single shared instance, and every const val here is inlined into
 * the calling code at compile time. A changed value therefore takes effect only where callers are
 * recompiled, and the string itself, not the Kotlin name, is what ends up in a payload.
 */
object ConstsAnalytics {
    const val ITEMS = "items"
    const val AFFILIATION = "affiliation"
    const val VALUE = "value"
    const val CURRENCY = "currency"
    /**
     * These are ISO 4217 codes: Chilean peso, Peruvian sol and Colombian peso. They are kept
     * separate from the market names further down, so choosing a currency needs its own mapping
     * from country.
     */
    const val CURRENCY_CODE_CHILLE = "CLP"
    const val CURRENCY_CODE_PERU = "PEN"
    const val CURRENCY_CODE_COLOMBIA = "COP"
    const val ITEM_NAME = "item_name"
    const val ITEM_PRICE = "item_price"
    const val ITEM_ID = "item_id"
    const val ITEM_BRAND = "item_brand"
    const val ITEM_VARIANT = "item_variant"
    const val QUANTITY = "quantity"
    const val PRICE = "price"
    const val EVENT_CIAM_ERROR = "ciam_error"
    /**
     * Each value is a bare event id string. The number in the Kotlin name matches the number in
     * the value, which makes searching by either form work.
     */
    const val EVENT_SHIPPING_EVENT4 = "event4"
    const val EVENT_SHIPPING_EVENT9 = "event9"
    const val EVENT_SHIPPING_EVENT8 = "event8"
    const val EVENT_SHIPPING_EVENT12 = "event12"
    const val EVENT_SHIPPING_EVENT11 = "event11"
    const val EVENT_SHIPPING_EVENT290 = "event290"
    const val EVENT_SHIPPING_EVENT289 = "event289"
    const val EVENT_SHIPPING_EVENT118 = "event118"
    const val EVENT_SHIPPING_EVENT18 = "event18"
    const val CATALYST_ERROR = "catalystError"
    const val CIAM_ERROR = "ciamError"
    const val EVENT_CATALYST_ERROR = "catalyst_error"
    const val CATALYST_PRESCHEDULING = "checkout: prescheduling"
    const val CATALYST_SOFT_LOGIN = "checkout: soft login"
    /**
     * This is the string "1", not an integer, so it can be placed directly into string-valued maps
     * without conversion.
     */
    const val PAYMENT_VALUE = "1"
    const val CLICK = "click"
    const val PAGE_LOAD = "pageload"
    const val PAGE_SCHEDULING = "prescheduling"

    /**
     * These click keys pair with the delivery-option codes HD, EX, DR and CC and with the event
     * ids 281 to 284 declared further down. Adding a delivery option means extending all three
     * groups together.
     */
    const val PARAM_HD_CLICK_SHIPPING = "hd_clic_shipping"

    const val PARAM_EX_DE_CLICK_SHIPPING = "ex_clic_shipping"

    const val PARAM_HD_DR_CLICK_SHIPPING = "dr_clic_shipping"

    const val PARAM_CC_CLICK_SHIPPING = "cc_clic_shipping"

    const val ABU_EVENT_NAME = "abumessageshown"
    const val ABU_DEBIT_EVENT_NAME = "abumessageshowndebit"

    /**
     * This value is a single string holding a comma-separated list of event ids, with no spaces.
     * It is identical to SHIPPING_EVENT6465, so a comparison by value cannot tell the two apart.
     */
    const val SHIPPING_DEFAULT_EVENT = "event64,event65"
    const val SHIPPING_DELETE_EVENT = "event118,event76,event77"
    const val SCHEDULING_EVENT9495 = "event94,event95"
    const val SHIPPING_EVENT6465 = "event64,event65"
    const val EVENT_PAYMENT_EVENT8383 = "event82,event83"

    const val PARAM_SHIPPING_TOTALS = "shipping_totals"
    const val PARAM_SHIIPONG_TOTAL_PROMOTIONS = "DalneRo"
    const val PARAM_SHIPPING_ALERT= "shipping_alert"

    const val PARAM_SCHEDULING_TOTALS = "prescheduling_totals"
    const val PARAM_PRESCHEDULING_ALERTS = "prescheduling_alerts"

    const val PARAM_PAYMENTS_DELIVERY_GROUP = "paymentsdeliverygroup"
    const val PARAM_SHIPPING_PROMO = "shipping_promo"
    const val PARAM_SHIPPING_ALERTS = "shipping_alerts"
    /**
     * The same "&&events" text is also stored as PARAM_PAYMENT_EVENT and
     * CatalystCart.PARAM_DEFAULT_EVENT. All three names produce the same key.
     */
    const val PARAM_SHIPPING_EVENT = "&&events"

    const val PARAM_LOGIN_CLIENT_ID = "login_clienteID"
    const val PARAM_LOGIN_EMAIL_HASH = "login_emailHash"
    const val PARAM_LOGIN_DOCUMENT_HASH = "login_rutHash"
    const val PARAM_PAYMENT_TOTALS = "payment_totals"
    const val PARAM_PAYMENT_PROMO = "payment_promo"
    const val PARAM_PAYMENT_COUPON = "ecom_coupon"
    const val PARAM_ALERTS_PAYMENT = "alerts_payment"
    const val PARAM_PAYMENT_INTENT = "payment_intent"
    const val PARAM_PAYMENT_EVENT = "&&events"
    const val PARAM_CHECKOUT_SUMMARY = "checkout_summary"
    const val PARAM_CHECKOUT_PWD_SUCCESS = "checkout_pwd_success"
    const val PARAM_DEFAULT_PAYMENT = "event10"

    const val PARAM_PAGENAME = "pageName"
    const val PARAM_SESSION_PAGE_NAME = "myAccount"
    const val PARAM_SAVED_CARDS_COUNT = "cantCards"
    const val PARAM_LINKED_STATUS = "linkedStatus"

    /**
     * These two values are the exact strings for the linkedStatus key above, lowercase with an
     * underscore. Any code comparing against them must match that spelling.
     */
    const val VALUE_LINKED_STATUS_LINKED = "linked"
    const val VALUE_LINKED_STATUS_NOT_LINKED = "not_linked"
    const val PAGE_CART_SUMMARY = "cart_summary"
    /**
     * This value and the one below contain spaces. If they are sent as-is, any consumer splitting
     * on whitespace would see two or more tokens.
     */
    const val VALUE_USER_LOGIN = "welderel logged in"
    const val VALUE_USER_LOGOUT = "welderel guest"

    /**
     * These keys are used to describe one product entry. KEY_PRODUCT_QUANTITY shares its value
     * "quantity" with the top-level QUANTITY, so either name yields the same key.
     */
    const val PARAM_PRODUCT_LIST_ITEM = "productListItems"
    const val KEY_PRODUCT_NAME = "name"
    const val KEY_PRODUCT_MERCHANT_CATEGORY_ID = "categoryID"
    const val KEY_INSTALLMENT_TYPE = "installmentsType"
    const val KEY_PRODUCT_PRICE = "priceTotal"
    const val KEY_PRODUCT_QUANTITY = "quantity"
    const val KEY_FPAY_ACCOUNT = "FpayAccount"
    const val KEY_PRODUCT_ID = "productId"
    const val KEY_PRODUCT_VARIANT_ID = "SKU"

    /**
     * "HD" is also the value of HD_DELIVERY_OPTION and
     * CatalystOrderConfirmationOmniture.DELIVERY_METHOD_HD, and "CC" repeats as
     * CC_DELIVERY_OPTION. Changing one of these does not change the others.
     */
    const val VALUE_PAGE_HOME_DELIVERY = "HD"
    const val VALUE_PAGE_CLICK_AND_COLLECT = "CC"
    const val VALUE_GRATIS = "gratis"
    const val PARAM_SHIPPING_GROUPS = "deliveryGroups"
    const val SHIPPING_DAY = "shipping_day"
    const val TIME_SLOT = "time_slot"
    const val SHIPPING_TIER = "shipping_tier"
    const val PARAM_SHIPPING_OPTIONS = "deliveryOptions"

    const val PARAM_PAGE_NAME = "page_pageName"
    const val VALUE_PAGE_SITE_TO_STORE = "SS"
    const val PICKING_CENTER = "picking_center"
    /**
     * Brand values here are lowercase single words, unlike the uppercase BRAND_COUNTRY values
     * further down. The two sets are not interchangeable in string comparisons.
     */
    const val WELDEREL ="welderel"
    const val SODIMAC = "sodimac"
    const val SOLVELIA =  "solvelia"
    const val LINIO =  "linio"
    const val TIENDA = "tienda"
    const val STORE_PICK_UP = "STORE_PICK_UP"
    /**
     * Both labels end with a trailing space so a name can be appended directly. For example,
     * CLICK_AND_COLLECT + "Tienda X" gives "Retira tu compra desde Tienda X"; trimming the
     * constant would join the words.
     */
    const val HOME_DELIVERY = "Despacho a domicilio "
    const val CLICK_AND_COLLECT = "Retira tu compra desde "
    const val FREE_SHIPPING = "envio gratis"
    const val EXPRESS_SAME_DAY_DELIVERY = "expressSameDayDelivery"

    /**
     * The "llega" values are lowercase, while SHIPPING_ARRIVING_TODAY and
     * SHIPPING_ARRIVING_TOMMOROW below start with a capital. String equality is case-sensitive, so
     * "llega hoy" and "Llega hoy" never match.
     */
    const val ARRIVING_TODAY = "llega hoy"
    const val ARRIVING_TOMORROW = "llega mañana"
    const val ARRIVAL_TODAY = "Hoy"
    const val ARRIVAL_TOMORROW = "Mañana"
    const val NOVIOS  = "NOVIOS"
    const val DONATION = "DONATION"
    /**
     * The separator includes a space on each side. Joining REGULAR and EXPRESS with it gives
     * "Regular :: Express", and splitting must use the full " :: " to avoid leaving stray spaces.
     */
    const val  SHIPPING_TIER_SEPARATOR = " :: "
    const val  PROMOTION  = "promotion"

    const val FAVOURITE_CARD_ACTION = "favoriteCardAction"
    const val FAVOURITE_PM = "favourite_pm"
    const val FAVOURITE_PM_NAME = "favourite_pm_name"
    const val VALUE_ADD = "add"
    const val VALUE_DELETE = "delete"
    const val DNI_VALIDATION_FAILED = "DNI_VALIDATION_FAILED"
    const val DNI_INVALID  = "DNI_INVALID"
    /**
     * The top-level VALUE_DEFAULT is "undefined", whereas Card.VALUE_DEFAULT is "default". The
     * qualifying object name decides which one a caller gets.
     */
    const val VALUE_DEFAULT = "undefined"
    const val EVENT_COMMERCE_ERROR = "commerceError2"
    const val EVENT_FIREBASE_CC_PRESELECTED = "clickAndCollectPreselected"
    const val REGULAR  = "Regular"
    const val EXPRESS   = "Express"

    const val  ADD_SHIPPING_INFO = "add_shipping_info"
    const val  HOME_CENTER = "homecenter"
    const val HOME_DELIVERY_DATE_RANGE = "HOME_DELIVERY_DATE_RANGE"
    /**
     * Values such as "entregaRápida" and "mañana" contain non-ASCII letters. Comparisons only
     * succeed when both sides use the same Unicode form, because a precomposed "á" and an "a"
     * followed by a combining accent are different strings.
     */
    const val VALUE_CFG_SHIPPING_FAST_DELIVERY = "entregaRápida"
    const val VALUE_CFG_SHIPPING_REGULAR_DELIVERY = "entregaRegular"
    const val SERVICE   = "service"
    const val EVENT_SHIPPING_SPLIT  = "event46"
    const val MULTIPLE_SHIPPING_DAYS  = "multiple shipping days"
    const val PARAM_SHIPPING_COST  = "costoenvio"

    /**
     * Each click event id pairs with one delivery-option code declared below: 281 with CC, 282
     * with HD, 283 with DR and 284 with EX. Each also pairs with a PARAM_*_CLICK_SHIPPING key near
     * the top.
     */
    const val EX_DE_CLICK_EVENT   = "event284"
    const val HD_DR_CLICK_EVENT   = "event283"
    const val CC_CLICK_EVENT   = "event281"
    const val HD_CLICK_EVENT   = "event282"
    const val HD_DELIVERY_OPTION   = "HD"
    const val EX_DELIVERY_OPTION   = "EX"
    const val DR_DELIVERY_OPTION   = "DR"
    const val CC_DELIVERY_OPTION   = "CC"

    /**
     * HOME_DELIVERY_EXPRESSS differs from HOME_DELIVERY_EXPRESS only by a trailing S, yet holds a
     * different value, "expressDelivery". Callers must choose between them by the value they need.
     */
    const val  HOME_DELIVERY_SPECIFIC_DATE_TIME = "HOME_DELIVERY_SPECIFIC_DATE_TIME"
    const val  HOME_DELIVERY_EXPRESS = "HOME_DELIVERY_EXPRESS"
    const val HOME_DELIVERY_EXPRESSS = "expressDelivery"

    const val ACCOUNT_FOUND = "ACCOUNT_FOUND"
    const val ACCOUNT_NOT_FOUND = "ACCOUNT_NOT_FOUND"
    /**
     * These two values equal Card.VALUE_DEFAULT and Card.VALUE_NODEFAULT, so either pair produces
     * the same strings.
     */
    const val PREFERRED_CARD_VALUE = "default"
    const val NOT_PREFERRED_CARD_VALUE = "noDefault"

    const val  SHIPPING_ARRIVING_TODAY= "Llega hoy"
    const val  SHIPPING_ARRIVING_TOMMOROW= "Llega mañana"

    const val  WELDEREL_PERU = "WELDEREL_PERU"
    const val  WELDEREL_COLOMBIA = "WELDEREL_COLOMBIA"
    const val  WELDEREL_CHILE = "WELDEREL_CHILE"
    const val  SOLVELIA_CHILE = "SOLVELIA_CHILE"
    const val  SOLVELIA_PERU = "SOLVELIA_PERU"
    const val  SOLVELIA_COLOMBIA = "SOLVELIA_COLOMBIA"
    const val  SODIMAC_PERU = "SODIMAC_PERU"
    const val  SODIMAC_COLOMBIA = "SODIMAC_COLOMBIA"
    const val  SODIMAC_CHILE  = "SODIMAC_CHILE"
    const val  SOFT_GOOD = "SOFT_GOOD"
    const val  SAVED_CARD = "saved"
    const val  CHECKOUT_TYPE = "checkout_type"
    const val  DATE_DESCRIPTION = "date_description"
    /**
     * The full-cart and partial-cart markers are single letters. Any consumer that expects a word
     * will not recognise them.
     */
    const val FULL_CART = "f"
    const val PARTIAL_CART = "p"

    /**
     * Payment events split into "intent" ids and "buy" ids per payment method. A method listed
     * only under intent, such as cash or gift card, has no buy counterpart in this file.
     */
    const val  VALUE_PAYMENT_CASH_INTENT_EVENT114 = "event114"
    const val  VALUE_PAYMENT_FPAY_WALLET_INTENT_EVENT151 = "event151"
    const val  VALUE_PAYMENT_GIFT_CARD_INTENT_EVENT139 = "event139"
    const val  VALUE_PAYMENT_CREDIT_CARD_INTENT_EVENT113 = "event113"
    const val  VALUE_PAYMENT_DEBIT_CARD_INTENT_EVENT138 = "event138"
    const val  VALUE_PAYMENT_BF_DEBIT_INTENT_EVENT112 = "event112"
    const val  VALUE_PAYMENT_CMR_INTENT_EVENT90 = "event90"
    const val  VALUE_PAYMENT_CMR_BUY_EVENT184 = "event184"
    const val  VALUE_PAYMENT_CREDIT_CARD_BUY_EVENT185 = "event185"
    const val  VALUE_PAYMENT_DEBIT_CARD_BUY_EVENT186 = "event186"
    const val  VALUE_PAYMENT_BF_DEBIT_CARD_BUY_EVENT187 = "event187"

    /**
     * These event ids mark coupon and card actions. PARAM_SAVED_PAYMENT follows the same bare
     * "eventNNN" form even though its name begins with PARAM.
     */
    const val  VALUE_PAYMENT_COUPON_APPLIED = "event169"
    const val  VALUE_PAYMENT_DELETED_CREDIT_CARD = "event177"
    const val  VALUE_PAYMENT_DELETED_CMR_CARD = "event178"
    const val  VALUE_PAYMENT_DELETED_DEBITO_CARD = "event179"
    const val  VALUE_PAYMENT_DELETED_DEBITO_BF_CARD = "event180"
    const val PARAM_SAVED_PAYMENT  = "event183"

    const val VALUE_PAYMENT_DELETED_COUPON_CART = "event182"

    const val  EVENT_SHIPPING_CHANGE_PREFERRED_ADDRESS = "event168"
    const val  EVENT_SHIPPING_ALERTS = "shippingAlerts"
    const val  EVENT_SHIPPING_ADD_NEW_ADDRESS = "event171"
    const val  EVENT_SHIPPING_DELETE_ADDRESS = "event172"

    const val  HOME_SCREEN = "HOME_SCREEN"

    const val PARAM_TIME_SHIPPING  = "time_shipping"
    /**
     * Every event id listed here has an "ID" twin, except 76, 77, 94 and 95. The twin is a
     * separate key string, not the same id with a suffix added at runtime.
     */
    const val PARAM_ADD_EVENT64 = "event64"
    const val PARAM_ADD_EVENT64ID = "event64ID"
    const val PARAM_ADD_EVENT65 = "event65"
    const val PARAM_ADD_EVENT65ID = "event65ID"
    const val PARAM_ADD_EVENT76 = "event76"
    const val PARAM_ADD_EVENT77 = "event77"

    const val PARAM_ADD_EVENT82 = "event82"
    const val PARAM_ADD_EVENT82ID = "event82ID"
    const val PARAM_ADD_EVENT83 = "event83"
    const val PARAM_ADD_EVENT83ID = "event83ID"
    const val PARAM_ADD_EVENT94 = "event94"
    const val PARAM_ADD_EVENT95 = "event95"
    const val PARAM_PAGE_LOGIN_STATUS = "page_loginStatus"
    const val VALUE_PAGE_SOFT_LOGIN = "soft login"

    /**
     * The nested object scopes point-related keys, so they are referenced as
     * ConstsAnalytics.Puntos.NAME and cannot collide with the top-level names.
     */
    object Puntos {
        const val VALUE_ENABLED = "Enabled"
        const val VALUE_DISABLED = "Disabled"
        /**
         * Several values here are two segments joined by "|", and the second segment is the
         * literal text "null", not a Kotlin null. Other values in this group, such as "NoFpay" and
         * "NoPointsMinimum", have no pipe at all.
         */
        const val VALUE_NO_OPTION = "NoOption|null"
        const val VALUE_INCOMPATIBLE_CART = "IncompatibleCart|null"
        const val VALUE_NO_FPAY = "NoFpay"
        const val VALUE_NO_POINTS_MINIMUM = "NoPointsMinimum"
        const val VALUE_NOT_APPLICABLE = "NotApplicable|null"
        const val VALUE_BANK_VALIDATION = "BankValidation|null"
        const val VALUE_VALIDATION_FAIL = "ValidationFail|null"
        const val VALUE_NO_POINTS = "NoPoints|null"
        const val VALUE_PUNTOS = "CMR.Puntos"

        const val IS_HEAVY_USER = "Isheavyuser"
        const val ARE_INSTALLMENTS_FORCED = "Isinstallmentsforced"
        const val KEY_ACTIVATION_SWITCH = "CMRpoints_ActivationSwitch"
        const val VALUE_SWITCH_AVAILABLE = "SwitchAvailable"
        const val VALUE_SWITCH_ON = "SwitchOn"
        const val KEY_SWITCH_STATUS = "SwitchStatus"
        const val KEY_EDIT_POINTS_RANGE = "editpointrange"
        const val EDIT_QUOTAS_ACTION = "editar_cuotas"
        /**
         * Two event names here contain "+". If such a value is ever placed in a URL query, the "+"
         * must be percent-encoded, or it will decode as a space.
         */
        const val EVENT_EDIT_POINTS = "CMRpoints_EditPointsP+P"
        const val EVENT_HEAVY_USER_SCREEN = "Heavyuserscreen"
        const val EVENT_CMR_POINTS_VALIDATION_CLICK = "CMRPoints_ValidationClick"
        const val EVENT_CMR_POINTS_VALIDATION_RESULT = "CMRPoints_ValidationResult"
        const val EVENT_CMR_POINTS_ORDER = "CMRpoints_PlaceorderP+P"

        const val PARAM_STATUS_POINTS_MODULE = "StatusPointsModule"
    }
    /**
     * The item_* keys here repeat under CatalystCart with identical values. Firebase.ITEM_ID also
     * equals the top-level ITEM_ID.
     */
    object Firebase {
        const val PURCHASE = "purchase"
        const val INDEX = "index"

        const val ITEM_LIST_ID = "item_list_id"
        const val ITEM_CATEGORY5 = "item_category5"
        const val ITEM_CATEGORY4 = "item_category4"
        const val ITEM_CATEGORY3 = "item_category3"
        const val ITEM_CATEGORY2 = "item_category2"
        const val ITEM_CATEGORY = "item_category"
        const val ITEM_ID = "item_id"
        const val ADD_PAYMENT_INFO = "add_payment_info"
        const val COUPON = "coupon"
        const val PAYMENT_TYPE = "payment_type"
        const val STORE_COUNTRY = "store_country"
        const val TRANSACTION_ID = "transaction_id"
    }
    object Recommended {
        const val PARAM_CAROUSEL_PRESENCE = "carousel_presence"
    }
    /**
     * The combined options are comma-joined with no spaces, for example "gifcard,credit". That
     * first segment is spelled differently from PARAM_GIFTCARD ("Giftcard"), so splitting a
     * combined value does not give back PARAM_GIFTCARD.
     */
    object PaymentOptions {
        const val PARAM_CREDIT_CARD = "credit"
        const val PARAM_DEBIT_CARD = "debit"
        const val PARAM_CMR = "cmr"
        const val PARAM_WALLET = "wallet"
        const val PARAM_GIFTCARD = "Giftcard"
        const val PARAM_GIFTCARD_AND_CREDIT_CARD = "gifcard,credit"
        const val PARAM_GIFTCARD_AND_CMR = "gifcard,cmr"
        const val PARAM_BANCO_CARD = "Banco Welderel"
    }

    object Card {
        const val VALUE_DEFAULT = "default"
        const val VALUE_NODEFAULT = "noDefault"
    }
    /**
     * These two values use by lazy, so they are ordinary properties rather than const: they are
     * not inlined, and they cannot appear where a compile-time constant is required. Each read
     * goes through the synchronized Lazy delegate, and the string is produced on first access.
     */
    object BankAccountDetails {
        val userActionCloseButton by lazy { "closeButton" }
        val userActionCompleteForm by lazy { "completeForm" }

        const val EVENT_264 = "event264"
        const val EVENT_265 = "event265"
    }

    /**
     * This object holds the purchase event name. Other af_-prefixed keys live under CatalystCart
     * and CatalystOrderConfirmationOmniture.
     */
    object AppsFlyer {
        const val PURCHASE = "af_purchase"
    }
    /**
     * These values mix lowercase concatenated words, hyphenated names and labels with spaces, such
     * as "Heavy User". Each is matched exactly as written.
     */
    object CatalystPayment {
        const val ONE_PAGE_PAYMENT_CLICKED = "onepagecheckoutpayments"
        const val ONE_PAGE_SHIPPING_EXPRESS_SLOT_CHANGE_CLICKED = "onepagecheckoutshippingchangedateexpress"
        const val ONE_PAGE_SHIPPING_SLOT_CHANGE_CLICKED = "onepagecheckoutshippingchangedate"
        const val ONE_PAGE_SHIPPING_STORE_CHANGE_CLICKED = "onepagecheckoutshippingchangestore"
        const val ONE_PAGE_CHANGE_ADDRESS_CLICKED = "onepagecheckoutshippingchangeaddress"
        const val VALUE_PAGE_PAYMENT = "payment"
        const val VALUE_PAGE_ONE_PAGE_CHECKOUT = "one_page_checkout"
        const val ONE_PAGE_CREATE_ORDER_CLICKED = "buttonpagaronepage"
        const val ONE_PAGE_ORDER_SUCCESS = "oneclick-ui-pay-successful"
        const val ONE_PAGE_ORDER_FAILURE = "oneclick-ui-pay-error"
        const val EVENT_PAYMENT_EVENT5 = "event5"
        const val PARAM_FRAUD_PAYMENT = "fraudPayments"
        const val INSTALLMENTS_DRAWER_CTA = "installments-drawer-cta"
        const val INSTALLMENTS_SELECTION_BUTTON = "installments-selection-button"
        const val ACCEPT_INSTALLMENTS = "aceptar-cuotas"
        const val CONTINUE_INSTALLMENTS = "continuar-cuotas"
        const val PAY_NOW_INSTALLMENTS_BOTTOM_SHEET = "pagar-cuotas"

        const val SIDE_BAR_OPEN = "sidebar-open"
        /**
         * PARAM_EVAR163 uses "eVar" while PARAM_EVAR164 uses "evar". The key text differs in case
         * even though the names look parallel, so keys added here must copy the exact case of the
         * value they target.
         */
        const val PARAM_EVAR163 = "eVar163"
        const val PARAM_EVAR164 = "evar164"
        const val USER_TYPE = "usertype"
        const val HEAVY_USER_KEY = "Heavy User"
        const val NEW_USER_KEY = "New"
        const val RECURRENT_USER_KEY = "Recurrent User"
        const val CANJEA_YA = "canjeaya"

        const val EXPRESS_CHECKOUT_KEY = "Express Checkout"
    }

    /**
     * The cart group holds event names, comma-joined event lists, format templates and item keys.
     * Several of these repeat values found in Firebase and at the top level.
     */
    object CatalystCart {
        const val PARAM_ADD_TO_CART = "af_add_to_cart"
        /**
         * In this template, "%1s" through "%4s" are plain string conversions with a minimum width
         * of 1, not positional "%1$s" references, so java.util.Formatter consumes four arguments
         * in order. An empty argument is padded to a single space.
         */
        const val PARAM_ADD_EVENT_PRICE_CHANGE = "event88=1|event86:%1s;%2s|event87:%3s=%4s;"
        const val EVENT_WARRANTY_ADD = "warranty_add"
        const val EVENT_ADD_CART = "scAdd"
        const val EVENT_SC_ADD_VALUE = "scAdd,event84,event85"
        const val EVENT_SC_REMOVE_VALUE = "scRemove,event80,event81"
        const val EVENT_BASKET_SFL_VALUE = "event74,event76,event77"
        const val EVENT_SFL_BASKET_VALUE = "event75,event78,event79"
        const val EVENT_REMOVE_SFL_VALUE = "event73,event80,event81"

        const val PARAM_BROWSE_TIME = "browse_time"
        const val PARAM_DEVICE_RECOGNIZED = "Devicerecognized"
        const val PARAM_WARRANTY = "ecom_warranty"

        const val PARAM_EVAR143 = "eVar143"
        const val PARAM_EVAR144 = "eVar144"
        const val PARAM_EVAR146 = "eVar146"
        const val PARAM_SERVICE = "ecom_service"

        const val PARAM_ALERTS_CART = "alerts_cart"
        const val VALUE_PAGE_NAME_CART = "Cart"
        const val ACTION_ADD_LIST_ALL_CART = "add_list_all_cart"
        const val ACTION_ADD_LIST_CART_LINE = "add_list_cart_line"
        const val ACTION_CREATE_NEW_LIST = "create_list"
        const val EVENT_WARRANTY_REMOVE = "warranty_remove"
        const val PARAM_EVAR151 = "eVar151"
        const val EVENT_PRICE_CHANGE = "price_change"
        const val EVENT_SERVICE_ADD = "service_add"
        const val EVENT_SERVICE_REMOVE = "service_remove"
        const val ACTION_SAVE_IN_LIST = "save_product_list"

        const val BULK_ADD_TO_CART = "BULK_ADD_TO_CART"
        const val EVENT_REMOVE_FROM_SAVE_LATER = "sfl_remove"
        const val EVENT_SCREEN_OPEN_CART_COMMON = "scOpen"
        /**
         * These are three event ids in one comma-joined string. The partial-checkout variant just
         * below is a single id that is used in its place, not an addition to the list.
         */
        const val EVENT_SC_OPEN_VALUE = "event86,event87,event88"
        const val EVENT_SC_OPEN_VALUE_PARTIAL_CHECKOUT = "event280"
        const val EVENT_CART_VISIBLE_COMPONENTS = "cart_visible_components"
        const val VALUE_ONE = "1"
        const val VALUE_DEFAULT_X = "X"
        const val WARRANTY_CONTEXT_DATA = "evar129"
        const val EVENT_SC_OPEN_EMPTY_CART = "event158"

        const val ON_OPEN_SESSION_LOGIN_EVENT18 = "event18"
        const val ON_SESSION_LOGIN_SUCCESS_EVENT9 = "event9"
        const val PARAM_ADD_EVENT91 = "event91"
        const val PARAM_ADD_EVENT88 = "event88"
        const val PARAM_ADD_EVENT87ID = "event87ID"
        const val PARAM_ADD_EVENT87 = "event87"
        const val PARAM_ADD_EVENT86ID = "event86ID"
        const val PARAM_ADD_EVENT86 = "event86"
        const val PARAM_ADD_EVENT85 = "event85"
        const val PARAM_ADD_EVENT84 = "event84"
        const val PARAM_ADD_EVENT81 = "event81"
        const val PARAM_ADD_EVENT80 = "event80"
        const val PARAM_ADD_EVENT79 = "event79"
        const val PARAM_ADD_EVENT78 = "event78"
        const val BEGIN_CHECKOUT = "begin_checkout"
        const val REMOVE_FROM_CART = "remove_from_cart"
        /**
         * Filled with String.format(PARAM_PRODUCT_EVENT8687, "a", "1", "b", "2"), this template
         * gives "event86:a=1|event87:b=2;". Passing fewer than four arguments makes String.format
         * throw MissingFormatArgumentException.
         */
        const val PARAM_PRODUCT_EVENT8687 = "event86:%1s=%2s|event87:%3s=%4s;"
        const val PARAM_DEFAULT_EVENT = "&&events"
        const val PARAM_EMPTY_CART = "empty_cart"
        const val PARAM_SCOPEN_TOTALS = "scopen_totals"
        const val EXCLAMATION = "!"
        const val AF_PRICE = "af_price"
        const val WARRANTY_LABEL = "Warranty"
        const val ITEM_CATEGORY = "item_category"
        const val ITEM_CATEGORY2 = "item_category2"
        const val ITEM_CATEGORY3 = "item_category3"
        const val ITEM_CATEGORY4 = "item_category4"
        const val ITEM_CATEGORY5 = "item_category5"
        const val INDEX = "index"
        const val ITEM_LIST_ID = "item_list_id"
        const val AF_CONTENT_TYPE = "af_content_type"
        const val WARRANTY = "warranty"
        const val VIEW_CART = "view_cart"
        const val ADD_TO_CART = "add_to_cart"
        const val AF_CONTENT_ID = "af_content_id"
        const val AF_ITEM_NAME = "af_item_name"
        const val AF_CURRENCY = "af_currency"
        const val AF_DESCRIPTION = "af_description"
        const val AF_PARAM_1 = "af_param_1"
        const val AF_PARAM_2 = "af_param_2"
        const val AF_PARAM_3 = "af_param_3"
        const val AF_PARAM_4 = "af_param_4"
        const val EVENT_CART_BACK_SFL = "sfl_back"
        const val EVENT_CART_REMOVE_PRODUCT = "scRemove"
        const val PARAM_SELECT_ALL_PARTIAL = "select_all_partial"
        const val EVENT_CART_SFL = "sfl"
        const val PARAM_QR_FLOW = "kioskoqr"
        const val PARAM_PARTIAL_FLOW = "partialFlow"
        const val SEE_MORE_PRODUCTS = "see_more_products"
        const val PARAM_CART_PROMO = "cart_promo"
        const val PARAM_BASKET_PROMO = "basketpromo"
        const val WARRANTY_SOURCE = "Cart"
        /**
         * The empty-warranty value is a full Spanish phrase with spaces, while WARRANTY_SOURCE is
         * "Cart", the same text as VALUE_PAGE_NAME_CART.
         */
        const val WARRANTY_EMPTY = "Continuar sin protección"
        const val KEY_PRODUCT_SELLER_NAME = "sellerName"
        const val KEY_PRODUCT_OFFERING_ID = "offeringId"
        const val KEY_PRODUCT_SELLER_ID = "sellerId"
    }
    object CatalystOrderConfirmationOmniture {
        const val PARAM_ECOM_PURCHASE_ID = "ecom_purchaseId"
        /**
         * AF_QUANTITY is the only Int constant in the file; every other member is a String. It
         * cannot be put into a String-typed map without conversion.
         */
        const val AF_QUANTITY = 0
        const val PARAM_AF_CONTENT_ID = "af_content_id"
        const val PARAM_AF_CONTENT_TYPE = "af_content_type"
        const val PARAM_AF_CURRENCY = "af_currency"
        const val PARAM_AF_SHIPPING = "af_shipping"
        const val PARAM_AF_ORDER_ID = "af_order_id"

        const val PARAM_CMR_POINTS_REDEEMED = "PointsRedeemed"
        const val PARAM_TIME_PAYMENT = "time_payment"
        const val PARAM_PAGE_CHECKOUT_TIME = "time_checkout"
        /**
         * This page name follows the same "checkout: " prefix, colon followed by a space, as
         * CATALYST_PRESCHEDULING and CATALYST_SOFT_LOGIN at the top.
         */
        const val CATALYST_CONFIRMATION = "checkout: confirmation"
        const val CATALYST_CLIENT_ID = "CATALYST_CLIENT_ID"
        const val CATALYST_EMAIL_HASH = "CATALYST_EMAIL_HASH"
        const val CATALYST_RUT_HASH = "CATALYST_RUT_HASH"
        const val EVENT_ORDER_CONFIRMATION = "Purchase"
        const val KEY_COOKIE = "cookie"
        const val KEY_USER_ID = "userId"
        const val KEY_STORE_HASH = "storeHash"
        const val KEY_PRDS = "prds"
        const val KEY_SKU = "sku"
        const val KEY_QTY = "qty"
        const val KEY_PLATFORM = "platform"
        const val KEY_PRICE = "price"
        const val KEY_CURCD = "curcd"
        const val KEY_ORD = "ord"
        const val KEY_OID = "oid"
        const val SERVICE_VALUE = "servicio"
        const val WARRANTY_VALUE = "garantia"
        const val BILLING_METHOD_FACTURA = "factura"
        const val DELIVERY_METHOD_HD = "HD"
        const val SELLER_IDS = "seller_ids"
        const val STORE_IN_STORE = "store_in_store"
        const val VALUE_MOBILE_APP = "mobile_app"
        const val VALUE_PAGE_ORDER_CONFIRMATION = "confirmation"
        const val PARAM_PAYMENT_OPTION = "payment_option"
        const val PARAM_CMR_CUOTAS = "cmr_cuotas"
        const val PARAM_AF_REVENUE = "af_revenue"
        const val PARAM_AF_PRICE = "af_price"
        const val PARAM_AF_QUANTITY = "af_quantity"
        const val WARRANTY = "warranty"
        const val SERVICE = "service"
        const val PARAM_BILLING_METHOD = "ecom_billing"

        /**
         * The two short codes are values for the PARAM_DATA_OCP key declared just below them.
         */
        const val  DATA_OCP_OPORTUNIDAD_VALUE = "ou"
        const val  DATA_OCP_CC_ONLY_VALUE = "cc"
        const val  PARAM_DATA_OCP = "dataocp"
    }
    /**
     * The soft-login keys sit in their own object, separate from the top-level
     * VALUE_PAGE_SOFT_LOGIN page value.
     */
    object SoftLogin {
        const val PARAM_EVAR68 = "eVar68"
        const val PARAM_EVAR80 = "eVar80"
        const val VALUE_REGISTERED_OC = "registered_ocp"
        const val VALUE_REGISTERED_PAYMENT = "registered_payment"
        const val VALUE_NOT_REGISTERED_PAYMENT = "not_registered_payment"
    }

    /**
     * From here on the members are top-level again, not inside any nested object, so they are
     * referenced as ConstsAnalytics.NAME.
     */
    const val PARAM_SEAMLESS  = "seamless"
    /**
     * This constant is named in lowercase, exactly as its value is, unlike the PARAM_EVARnnn names
     * around it.
     */
    const val evar147 = "evar147"
    const val PARAM_EVAR107 = "evar107"
    const val PARAM_EVAR145 = "eVar145"
    const val PARAM_EVAR177 = "evar177"
    /**
     * Each evar key has a true and a false value, and only those two strings are declared for it
     * here.
     */
    const val VALUE_EVAR177_TRUE_EXP_CLOTHING   = "true_exp_clothing"
    const val VALUE_EVAR177_FALSE_EXP_CLOTHING   = "false_exp_clothing"
    const val PARAM_EVAR178 = "evar178"
    const val VALUE_EVAR178_TRUE_EXP_659 = "true_exp_659"
    const val VALUE_EVAR178_FALSE_EXP_659 = "false_exp_659"
    const val PARAM_EVAR161 = "eVar161"
    const val PARAM_EVAR154 = "eVar154"

    const val PARAM_EVAR150 = "eVar150"
    const val PARAM_EVAR151 = "eVar151"
    const val PARAM_PARAM_MARKETPLACE = "MARKETPLACE"
    const val PARAM_PARAM_RETAIL = "RETAIL"
    const val PARAM_EVAR160 = "evar160"
    const val PARAM_PAGE_SCHEDULE_TIME = "time_scheduling"
    const val PARAM_PAGE_BASKET_TIME = "time_basket"
    const val PARAM_PAGE_CARTID = "cart_id"
    const val PARAM_PAGE_APP_SECTION = "page_appSection"
    const val PARAM_PAGE_CANAL = "page_canal"
    const val PARAM_PAGE_TYPE = "page_pageType"
    const val PARAM_PAGE_PAGE_CATALYST = "page_catalyst"
    const val PARAM_PAGE_PAGE_ANDES = "page_andes"
    const val VALUE_PAGE_CANAL = "app"
    const val VALUE_PAGE_SHIPPING = "shipping"
    const val PARAM_PAGE_SESSIONID = "page_sessionId"
    const val PARAM_PAGE_PREVIOUS = "page_previousPageName"
    const val VALUE_SELECT = "select"
    const val  CROSS  = "x"
    const val  UNDERSCORE = "_"
    /**
     * Each prefix ends with an underscore, so an identifier can be appended directly. For example,
     * PREFIX_VALUE_CHILE + "123" gives "FACL_123", and no UNDERSCORE needs to be added in between.
     */
    const val  PREFIX_VALUE_CHILE = "FACL_"
    const val  PREFIX_VALUE_PERU = "FAPE_"
    const val  PREFIX_VALUE_COLUMBIA = "FACO_"

    /**
     * This is a path with no scheme or host, so the code that issues the request must supply the
     * base address.
     */
    const val  VASS_EVENT_CONVERSION_ENDPOINT = "/s/vas-service/v1/vas/conversion"

}
