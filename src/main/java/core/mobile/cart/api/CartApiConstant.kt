/*
 * Gathers the string constants used for cart and checkout requests: alert codes, query-parameter
 * names and values, request header names and values, path templates and endpoint identifiers.
 * Several path templates are positional format strings that take their segments as arguments.
 * Every member is a const val, so each value is a compile-time constant inlined into the code that
 * uses it, and changing one requires recompiling those callers.
 */
package core.mobile.cart.api

object CartApiConstant {
    //region API Paths

    const val ALERT_MAX_CART_QUANTITY = "AL021"
    /**
     * Alert codes are kept as exact strings, so comparing them with == is case-sensitive.
     */
    const val ALERT_MAX_ITEM_QUANTITY = "AL023"
    const val ALERT_MAX_CART_ITEM_ALLOWED = "AL024"
    const val ALERT_INVENTORY_NOT_FOUND = "AL005"
    const val ALERT_OUT_OF_STOCK = "AL004"
    const val ALERT_PRODUCT_UNPUBLISHED = "AL006"
    const val ALERT_QUANTITY_NOT_AVAILABLE = "AL007"
    const val ALERT_PRICE_NOT_FOUND = "AL003"
    const val CONNECT_PRODUCT_OUT_OF_STOCK = "BUAL001"
    const val CONNECT_PRODUCT_MAX_UNITS = "BUAL002"
    const val PROMOTION_2X1 = "PROMOTION_2X1"
    const val PROMOTION_CROSS_SELL = "PROMOTION_CROSS_SELL"
    const val SOLVELIA_APP = "APP"
    const val PRICE_GROUP = "default"
    const val PRECIO_PLUS_PRO = "PRECIO+PRO"
    const val CES_ORO = "CES_ORO"
    const val CES_BLACK = "CES_BLACK"
    const val NOVIOS = "NOVIOS"
    const val PRICE_GROUP_KEY = "priceGroup"
    const val ROUND_OFF = "ROUND_OFF"
    const val CART = "cart"
    const val LIST_TYPE = "listType"
    const val LIST_ID = "listId"
    const val CATALYST_KEY = "CATALYST"
    /**
     * This template takes three positional segments: String.format(DELETE_LIST_ITEM_PATH, a, b, c)
     * gives "a/b/list-lines/c". The escaped dollar signs stop Kotlin from reading $s as a string
     * template.
     */
    const val DELETE_LIST_ITEM_PATH = "%1\$s/%2\$s/list-lines/%3\$s"
    const val TAG_NAME = "tagName"
    const val DELIVERY_FLOW = "deliveryFlow"
    const val ZONE_ID = "zoneId"
    const val INCLUDE_PHONE = "includePhoneNumber"
    const val POLITICAL_AREA_ID = "politicalAreaId"
    const val PAGE = "page"
    const val LIMIT = "limit"
    const val CLOUDFARE_CLIENT_SECRET = "CF-Access-Client-Secret"
    const val CLOUDFARE_CLIENT_ID = "CF-Access-Client-Id"
    const val RETURN = "return"
    const val RETURN_VALUE_ALL = "ALL"
    const val SKIP_CART = "skipCart"
    const val SKIP_CART_VALUE_TRUE = "true"
    const val REBUILD_DEPENDENCIES = "rebuildDependencies"
    const val IS_AUTH_MANDATORY = "isAuthMandatory"
    const val IS_AUTH_MANDATORY_VALUE_TRUE = "true"
    /**
     * This is a two-segment template, so formatting it with a and b yields "a/b/merge".
     */
    const val MERGE_CART_PATH = "%1\$s/%2\$s/merge"
    const val STAGING_SERVER = "staging"
    const val BETA_SERVER = "beta"
    const val USER_ID = "userId"

    /**
     * Delete and update share the cart-lines segment. Formatting DELETE_PRODUCT_PATH with a, b and
     * c gives "a/b/cart-lines/c", while UPDATE_PRODUCT_PATH takes only two segments and gives
     * "a/b/cart-lines".
     */
    const val DELETE_PRODUCT_PATH = "%1\$s/%2\$s/cart-lines/%3\$s"
    const val UPDATE_PRODUCT_PATH = "%1\$s/%2\$s/cart-lines"
    // endregion

    // region Header

    const val X_REQUEST_ID = "x-request-id"
    const val X_SITE_ID = "x-site-id"
    const val X_USER_ID = "x-user-id"
    const val X_ECOMM_NAME = "x-ecomm-name"
    /**
     * X_CMREF uses mixed case, unlike the lowercase x- headers. HTTP header names are
     * case-insensitive, so this does not change how a compliant server matches them.
     */
    const val X_CMREF = "X-cmRef"
    const val X_CHANNEL_ID = "x-channel-id"
    /**
     * Same value as SOLVELIA_APP, but the two are separate constants, so changing one leaves the
     * other as it is.
     */
    const val X_CHANNEL_ID_MOBILE = "APP"
    const val APPLICATION_JSON = "application/json"
    const val X_CMREF_VALUE_SOLVELIA = "GrocemartMobileApp"
    const val X_CMREF_VALUE_SODIMAC = "BuildmartMobileApp"
    const val X_CMREF_VALUE = "ShoplineMobileApp"
    const val X_CMVER = "X-cmVer"
    const val X_CART_ID = "x-cart-id"
    const val X_AUTH_TOKEN = "x-auth-token"
    const val X_FORCE_MIGRATION = "x-force-migration"
    const val CART_ID = "cartId"
    const val AUTHORIZATION = "Authorization"
    const val CONTENT_TYPE = "Content-Type"
    const val X_PAYMENT = "x-payment"
    const val X_PAYMENT_PUNTOS = "x-payment-puntos"
    const val CATALYST_HEADER_VALUE = "catalyst"
    /**
     * These are values for the X_ECOMM_NAME header, told apart only by their suffix.
     */
    const val X_ECOMM_NAME_FL = "shopline-cl"
    const val X_ECOMM_NAME_CO = "shopline-co"
    const val X_ECOMM_NAME_PE = "shopline-pe"
    const val X_ECOMM_NAME_SO = "buildmart-cl"

    const val X_SITE_ID_FL = "shopline.example"

    const val X_SITE_ID_SO = "buildmart.example"

    const val SODIMAC_APP = "BUILDMART_APP"

    const val SEAMLESS = "seamless"

    const val X_ECOMM_MARKET_PLACE_CL = "marketplace-cl"

    const val X_ECOMM_MARKET_PLACE_CO = "marketplace-co"

    const val X_ECOMM_MARKET_PLACE_PE = "marketplace-pe"

    const val X_ECOMM_MARKET_PLACE_SOLVELIA_PE = "marketplacegrocemart-pe"

    const val X_ECOMM_MARKET_PLACE_SOLVELIA_CL = "marketplacegrocemart-cl"

    /**
     * These are B3 trace-propagation headers that carry the trace id, span id and parent span id
     * of a request.
     */
    const val X_B3_SPAN_ID = "x-b3-spanid"
    const val X_B3_TRACE_ID = "x-b3-traceid"
    const val X_B3_PARENT_SPAN_ID = "x-b3-parentspanid"
    // endregion

    const val GET_CART_ENDPOINT = "/s/checkout/v1/carts"
    const val CART_NOVIOS_PATH = "/checkout/external/landing"
    const val GET_CART_API = "get-cart-api"
    const val ADD_TO_CART_API = "add-to-cart-api"
    const val DELETE_SAVE_LATER_ITEM_API = "delete-save-later-item-api"
}
