/*
 * Holds string constants for analytics tags. The first group holds page names, and the rest hold
 * identifiers for cart, shipping, payment and CIAM operations. All are internal, so only code in
 * the same module can read them. Changing a value changes what is reported, even when the constant
 * name stays the same.
 */
package com.welderel.checkout.base.analytic

object OmnitureTagConstantCC {

        /**
         * The page names are lowercase readable text. Checkout pages carry a "checkout: " prefix,
         * while the cart page is just "basket".
         */
        internal const val CATALYST_CART = "basket"

        internal const val CATALYST_ONE_PAGE_CHECKOUT = "checkout: one_page_checkout"

        internal const val CATALYST_CHECKOUT_PAYMENT = "checkout: payment"

        internal const val CATALYST_SHIPPING = "checkout: shipping"


        /**
         * From here on, most values repeat the constant's own name in upper case. Names are split
         * by the prefixes SHIPPING_, PAYMENT_, CART_ and CIAM_, followed by a verb such as GET,
         * POST, PUT, PATCH or DELETE and then an action.
         */
        internal const val SHIPPING_POST_RESERVATION = "SHIPPING_POST_RESERVATION"

        internal const val SHIPPING_GET_USER_ADDRESS = "SHIPPING_GET_USER_ADDRESS"

        internal const val SHIPPING_DELETE_USER_ADDRESS = "SHIPPING_DELETE_USER_ADDRESS"

        internal const val SHIPPING_POST_USER_ADDRESS = "SHIPPING_POST_USER_ADDRESS"

        /**
         * Spelling is kept as it stands in both the name and the value. Correcting only one side
         * would make them differ.
         */
        internal const val SHIPPING_PUT_DELVERY_INFO = "SHIPPING_PUT_DELVERY_INFO"

        internal const val SHIPPING_GET_GEO_REGIONS = "SHIPPING_GET_GEO_REGIONS"

        internal const val SHIPPING_GET_GEO_COMUNAS = "SHIPPING_GET_GEO_COMUNAS"

        internal const val SHIPPING_POST_DELIVERY_ESTIMATES_NEXT = "SHIPPING_POST_DELIVERY_ESTIMATES_NEXT"

        internal const val SHIPPING_DELETE_DELIVERY_GROUPS = "SHIPPING_DELETE_DELIVERY_GROUPS"

        internal const val SHIPPING_POST_DELIVERY_GROUPS_SAVE_FOR_LATER = "SHIPPING_POST_DELIVERY_GROUPS_SAVE_FOR_LATER"

        /**
         * Payment identifiers start here. Those for installments and collection times use GET, and
         * the validation, capture-intent, commit and cancel ones use POST.
         */
        internal const val PAYMENT_GET_CREDIT_CARD_INSTALLMENTS = "PAYMENT_GET_CREDIT_CARD_INSTALLMENTS"

        internal const val PAYMENT_GET_CMR_CARD_INSTALLMENTS = "PAYMENT_GET_CMR_CARD_INSTALLMENTS"

        internal const val PAYMENT_GET_SERVIPAG_COLLECTION_TIME = "PAYMENT_GET_SERVIPAG_COLLECTION_TIME"

        internal const val PAYMENT_POST_GIFT_CARD_VALIDATE = "PAYMENT_POST_GIFT_CARD_VALIDATE"

        internal const val PAYMENT_POST_CMR_CARD_GET_CAPTURE_INTENT = "PAYMENT_POST_CMR_CARD_GET_CAPTURE_INTENT"

        internal const val PAYMENT_POST_GIFT_CARD_GET_CAPTURE_INTENT = "PAYMENT_POST_DEBIT_CARD_GET_CAPTURE_INTENT"

        internal const val PAYMENT_POST_WELDEREL_DEBIT_CARD_GET_CAPTURE_INTENT = "PAYMENT_POST_DEBIT_CARD_GET_CAPTURE_INTENT"

        internal const val PAYMENT_POST_CREDIT_CARD_GET_CAPTURE_INTENT = "PAYMENT_POST_CREDIT_CARD_GET_CAPTURE_INTENT"

        internal const val PAYMENT_POST_DEBIT_CARD_GET_CAPTURE_INTENT = "PAYMENT_POST_DEBIT_CARD_GET_CAPTURE_INTENT"

        internal const val PAYMENT_POST_EXTERNAL_PREPAID_CARD_GET_CAPTURE_INTENT = "PAYMENT_POST_EXTERNAL_PREPAID_CARD_GET_CAPTURE_INTENT"

        internal const val PAYMENT_POST_COMMIT = "PAYMENT_POST_COMMIT"

        internal const val PAYMENT_POST_CANCEL = "PAYMENT_POST_CANCEL"

        internal const val PAYMENT_POST_GET_CMR_CARD_INSTALLMENT_AMOUNT = "PAYMENT_POST_GET_CMR_CARD_INSTALLMENT_AMOUNT"

        internal const val PAYMENT_POST_INVOICE = "PAYMENT_POST_INVOICE"

        internal const val PAYMENT_UPDATE_INSTALLMENTS = "PAYMENT_UPDATE_INSTALLMENTS"

        internal const val PAYMENT_POST_CREATE_ORDER = "PAYMENT_POST_CREATE_ORDER"

        /**
         * These guest-user card identifiers pair an add and a remove action under the same
         * PAYMENT_POST prefix.
         */
        internal const val PAYMENT_POST_ADD_GUEST_USER_CARD = "PAYMENT_POST_ADD_GUEST_USER_CARD"

        internal const val PAYMENT_POST_REMOVE_GUEST_USER_CARD = "PAYMENT_POST_REMOVE_GUEST_USER_CARD"

        internal const val PAYMENT_PUT_UPDATE_USERS = "PAYMENT_PUT_UPDATE_USERS"

        internal const val PAYMENT_DELETE_DEBIT_CARD = "PAYMENT_DELETE_DEBIT_CARD"

        internal const val PAYMENT_POST_EXTERNAL_PREPAID_CARD = "PAYMENT_POST_EXTERNAL_PREPAID_CARD"

        internal const val PAYMENT_DELETE_EXTERNAL_PREPAID_CARD = "PAYMENT_DELETE_EXTERNAL_PREPAID_CARD"

        /**
         * The save and delete identifiers come in pairs for each card kind, such as CREDIT, CMR,
         * DEBIT and GIFT. PIM has only a delete entry.
         */
        internal const val PAYMENT_POST_SAVE_CREDIT_CARD = "PAYMENT_POST_SAVE_CREDIT_CARD"

        internal const val PAYMENT_POST_SAVE_CMR_CARD = "PAYMENT_POST_SAVE_CMR_CARD"

        internal const val PAYMENT_POST_SAVE_DEBIT_CARD = "PAYMENT_POST_SAVE_DEBIT_CARD"

        internal const val PAYMENT_POST_SAVE_GIFT_CARD = "PAYMENT_POST_SAVE_GIFT_CARD"

        internal const val PAYMENT_DELETE_CMR_CARD = "PAYMENT_DELETE_CMR_CARD"

        internal const val PAYMENT_DELETE_CREDIT_CARD = "PAYMENT_DELETE_CREDIT_CARD"

        internal const val PAYMENT_DELETE_GIFT_CARD = "PAYMENT_DELETE_GIFT_CARD"

        internal const val PAYMENT_DELETE_PIM = "PAYMENT_DELETE_PIM"

        /**
         * Cart identifiers start here. They include the only PATCH entry in this object,
         * CART_PATCH_UPDATE_CART.
         */
        internal const val CART_GET_DETAILS= "CART_GET_DETAILS"

        internal const val CART_POST_ADD_TO_CART = "CART_POST_ADD_TO_CART"

        internal const val CART_POST_REMOVE_ITEMS = "CART_POST_REMOVE_ITEMS"

        internal const val CART_GET_USER = "CART_GET_USER"

        internal const val CART_PUT_ADD_COUPON = "CART_PUT_ADD_COUPON"

        internal const val CART_POST_REMOVE_COUPON = "CART_POST_REMOVE_COUPON"

        internal const val CART_PATCH_UPDATE_CART = "CART_PATCH_UPDATE_CART"

        internal const val CART_DELETE_PAYMENT = "CART_DELETE_PAYMENT"

        /**
         * The SFL entries cover listing, adding, moving back to the cart and deleting.
         */
        internal const val CART_GET_SFL_LIST = "CART_GET_SFL_LIST"

        internal const val CART_DELETE_DELETE_ITEM = "CART_DELETE_DELETE_ITEM"

        internal const val CART_POST_MOVE_TO_CART = "CART_POST_MOVE_TO_CART"

        internal const val CART_POST_ADD_TO_SFL = "CART_POST_ADD_TO_SFL"

        internal const val CART_DELETE_SFL_DELETE = "CART_DELETE_SFL_DELETE"

        /**
         * CIAM identifiers cover consent templates and registration, including a separate
         * validation step.
         */
        internal const val CIAM_GET_CONSENT_TEMPLATES = "CIAM_GET_CONSENT_TEMPLATES"

        internal const val CIAM_POST_REGISTER = "CIAM_POST_REGISTER"

        internal const val CIAM_POST_REGISTER_VALIDATE = "CIAM_POST_REGISTER_VALIDATE"

}
