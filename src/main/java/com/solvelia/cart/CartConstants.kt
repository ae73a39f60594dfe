/*
 * Gathers cart constants in an interface companion: REST path templates with {cartId},
 * {lineItemId} and {discountCodeId} placeholders, bundle, header and attribute keys, numeric and
 * text error codes with their messages, stock label templates, and a few small helpers. The
 * templates are plain strings that callers fill by substituting placeholder text. Two path
 * families sit side by side: relative carts/v3 paths and absolute /s/checkout/v1 paths.
 */
package com.solvelia.cart

import android.net.Uri

/**
 * The interface declares no members of its own, so callers reach these values as
 * CartConstants.NAME without implementing it.
 */
interface CartConstants {
    companion object {
        const val MAX_SKU_EXCEEDED_MESSAGE = "maxSkuExceededMessage"
        const val MAXIMUM_SKU_REACHED = 16
        const val RECOMMENDATIONS_TIME = "recommendations_time"
        const val ADDRESS_BUNDLE_LABEL = "ViewCartActivity"
        const val INACTIVE_CART = 1010
        const val QUANTITY_LIMIT = 1010
        const val CART_ID = "cartId"
        /**
         * Literal placeholder text found in the path templates; replacing it in GET_CARTS_BY_ID
         * with an id abc gives carts/v3/abc. No matching holder constant exists for {lineItemId}
         * or {discountCodeId}.
         */
        const val CART_ID_HOLDER = "{cartId}"
        const val PATCH_PAYMENT_INFO = "carts/v3/{cartId}/payment-info"
        const val APPLY_DISCOUNT_COUPON = "carts/v3/{cartId}/discount-codes"
        const val PATCH_LINE_ITEMS_TO_CART = "carts/v3/{cartId}/lineitems/{lineItemId}"
        const val DELETE_LINE_ITEMS_IN_CART = "carts/v3/{cartId}/lineitems/{lineItemId}"
        const val DELETE_LINE_ITEMS = "carts/v3/{cartId}/lineitems"
        const val PATCH_SHIPPING_ADDRESS = "carts/v3/{cartId}/shipping-address"
        /**
         * Unlike the other carts/v3 paths, this one ends with a slash and has no placeholder.
         */
        const val POST_CARTS = "carts/v3/"
        const val GET_RECALCULATED_CART_BY_ID = "carts/v3/{cartId}/recalculate"
        const val GET_CARTS_BY_ID = "carts/v3/{cartId}"
        const val GET_CARTS_BY_CUSTOMER_ID = "carts/v3/findbycustomer"
        const val GET_REPLICATED_CART_BY_ORDER_ID = "carts/v3/replicate"
        const val POST_LINE_ITEMS_TO_CART = "carts/v3/{cartId}/lineitems"
        const val PATCH_PICKER_NOTES_TO_CART = "carts/v3/{cartId}/lineitems/{lineItemId}/picker-notes"
        const val PATCH_SUBSTITUTION_TYPE_TO_CART = "carts/v3/{cartId}/lineitems/{lineItemId}/substitution-type"
        const val DELETE_CART_BY_ID = "carts/v3/{cartId}"
        const val KEY_CART_ID = "cartId"
        const val KEY_RETRY_ATTEMPTS = "attempts"
        const val KEY_COUPON_ATTEMPTS_LIMIT = "CouponAttemptsReached"
        const val KEY_COUPON_RETRY_AFTER = "CouponRetryAfter"
        const val KEY_LNG = "long"
        const val KEY_LAT = "lat"
        const val KEY_CONFIGURATION = "configuration"
        const val KEY_UNAVAILABLE_STORES = "unavailableStores"
        /**
         * GET_CARTS and ADD_TO_CART hold the identical path string, so the path alone does not
         * tell the two apart.
         */
        const val GET_CARTS = "/s/checkout/v1/carts"
        const val ADD_TO_CART ="/s/checkout/v1/carts"
        const val MERGE_CART_END_POINT="/s/checkout/v1/carts/{cartId}/merge"
        const val GET_PRE_CART = "/s/checkout/v1/carts/preCarts"
        const val UPDATE_QUANTITY = "/s/checkout/v1/carts/{cartId}/cart-lines"
        const val DELETE_APPLIED_COUPON = "carts/v3/{cartId}/discount-codes/{discountCodeId}"
        /**
         * These codes are Strings compared as text, while INACTIVE_CART, EMPTY_CART and the other
         * 101x values are Ints, as the two check helpers below show.
         */
        const val Code400 = "400"
        const val Code422 = "422"
        const val store = "Almacenar"
        const val codeServerErrorMessage = "Perdón, algo salió mal"
        const val Code020 = "020"
        const val Code010 = "010"
        const val QUANTITY_NUMBER = "quantityNumber"
        const val RETURN = "return"
        const val DEFAULT_STORE_NAME = "Tienda Ejemplo"
        const val TEXT_HTML = "text/html"
        const val Code001 = "001"
        const val Code002 = "002"
        const val Code003 = "003"
        const val Code019 = "019"
        const val Code023 = "023"
        const val Code16 = "016"
        const val listKey = "outOfStockList"

        /**
         * The code…Message values are compile-time constants, while the message… values below are
         * plain vals. message003 reads "Product not found", unlike code003Message.
         */
        const val code001Message ="an internal specific error code"
        const val code002Message ="Request schema validation error"
        const val code003Message ="Unexpected error retrieving product"
        const val code16Message ="You reached our maximum limit of products per purchase"
        val message001 ="an internal specific error code"
        val message002 ="Request schema validation error"
        val message003 = "Product not found"
        val message005 = "No podemos entregar algunos productos en su carrito."
        val message019 ="No se pudo obtener el carrito por ID de carrito"
        val message020 ="El recálculo del carro falló"
        val messageInactiveCart ="El carrito no está en estado activo."
        const val BASKET = "basket"
        const val ANONYMOUS_CART = 1012
        const val FAILED_TO_FETCH_CART = 1013
        const val CART_RECALCULATION_FAILED = 1014
        const val WRONG_COUPON_LIMIT_REACHED = 1015
        const val COUPON_MATCH_CART_ERROR = "DoesNotMatchCart"
        const val COUPON_MAX_LIMIT = "MaxApplicationReached"
        const val COUPON_NOT_ATTACHED_TO_ANY_PROMOTION = "103.100.111"
        const val COUPON_MATCHES_CART = "MatchesCart"
        const val KEY_COUPON_APPLICATION_STOPPED = "ApplicationStoppedByPreviousDiscount"
        const val HEADER_KEY_RETRY_AFTER = "Retry-After"
        const val EMPTY_CART = 1011
        /**
         * Declared as a Double, so dividing an integer count of seconds by it gives fractional
         * minutes, for example 90 / 60.0 = 1.5.
         */
        const val ONE_MINUTE_IN_SECONDS = 60.0
        const val SIN_STOCK = "Sin stock"
        /**
         * Both labels contain STOCK_UNIT. Replacing #UNIT with 3 in STOCK_LABEL gives "Solo hay 3
         * unidades disponibles", while the weighable form has no word after the number.
         */
        const val STOCK_WEIGHABLE_LABEL = "Solo hay #UNIT disponibles"
        const val STOCK_LABEL = "Solo hay #UNIT unidades disponibles"
        const val STOCK_UNIT = "#UNIT"
        const val INVALID_CART_ID = 404
        /**
         * Unlike the zero-padded codes above, this code carries a CF- prefix.
         */
        const val Code429 = "CF-429"
        val message429 = "Ingreso de nuevos cupones deshabilitado"

        const val DEFAULT_SELLER_ID_CL = "7862721006"
        const val DEFAULT_SELLER_ID_PE = "20508565934"

        const val CARTEX = "CARTEX"

        const val TRUE_VALUE = "true"
        const val FALSE_VALUE = "false"

        const val EXCEED_COUNT = "exceedCount"

        /**
         * Tab positions start at 0 for the express cart and 1 for the web cart.
         */
        const val TAB_EXPRESS_CART = 0
        const val TAB_WEB_CART = 1

        const val MINIMUM_DISCOUNT_TECHADO_FAZIL = 5

        const val STANDARD_DELIVERY = "STANDARD"
        const val EXPRESS_DELIVERY = "EXPRESS"

        const val RETURN_VALUE_ALL = "ALL"
        const val REPLACE = "replace"

        const val storeId = "storeId"
        const val storeName = "storeName"
        const val DELIVERY_OPTION = "deliveryOption"
        const val OPEN_ACTIVITY_ENUM = "openActivityEnum"
        const val UTF_8_ENCODING = "UTF-8"
        const val SELLER_ID = "sellerid"

        val brandName = "marca"

        const val UNIT_OF_MEASUREMENT_DEFAULT = "UN"
        val unitOfMeaseurement = "unidad-de-medida"

        val labelText = "label"
        val formatText = "formato"
        val sellerId = "sellerid"
        val tachadoFazil = "tachado-fazil"
        val techadoSi = "si"

        const val ATTRIBUTE_RESTRICTION = "restriction"
        const val AGE_RESTRICTION = "adult"


        /**
         * Joins the two values with " - " only when format is non-empty. Brand Acme with format
         * 500 g gives "Acme - 500 g", while a null or empty format returns brandName unchanged,
         * including null.
         */
        fun getBrandNameWithFormatString(brandName: String?, format: String?): String? {
            return if (!format.isNullOrEmpty())
                "$brandName - $format" else brandName
        }

         /**
          * True only for the Int 1015; any other code, including the other 101x values, gives
          * false.
          */
         fun hasCouponRetryLimitReached(errorCode: Int): Boolean {
             return errorCode == WRONG_COUPON_LIMIT_REACHED
         }

        /**
         * Exact text match, so "103.100.111" with extra spaces or a different separator returns
         * false.
         */
        fun validCouponButNotInPromotion(errorCode: String): Boolean {
            return errorCode == COUPON_NOT_ATTACHED_TO_ANY_PROMOTION
        }

        // Resource URI of the default store image
        val uriSolveliaImg
            get() = "android.resource://com.solvelia/2132017163"

        /**
         * Evaluated on every read; parsing the URI and turning it back into text yields a String,
         * not a Uri object.
         */
        val DEFAULT_STORE_IMAGE
            get() = Uri.parse(uriSolveliaImg).toString()

        const val labelValue = "value"

        /**
         * Header names sent as given, all in lower case.
         */
        const val X_ORIGIN_NAME = "x-origin-name"
        const val X_ORIGIN_VIEW = "x-origin-view"

        const val CLICKTIME = "click_time"

        val COLOR: String = "color"
        val SIZE: String = "size"
        const val COLORHEX: String = "color-hex"

        const val INCLUDE_PHONE = "includePhoneNumber"
    }
}
