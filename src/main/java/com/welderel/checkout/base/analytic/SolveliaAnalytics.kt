/*
 * Collects string keys, literal values and two Boolean flags used when building analytics events
 * for checkout. These cover modals, layers, clicks, components and coupons. Some entries are
 * Spanish display text rather than keys.
 */
package com.welderel.checkout.base.analytic

object SolveliaAnalytics {
    const val LABEL = "label"
    /**
     * Key strings are case-sensitive, so "Sublabel" with a capital S differs from the lowercase
     * "label".
     */
    const val SUBLABEL = "Sublabel"
    const val SUBLABEL_TEXT = "Revisa tus productos no disponibles"
    const val NO_STOCK_MODAL = "no_stock_modal"
    const val MODAL = "Modal"
    const val ONE_PAGE_LAYER = "OnePage"
    const val PAYMENT_LAYER = "Payment"
    const val LAYER = "Layer"
    const val CLOSE_NO_STOCK_MODAL = "Cross modal no stock"
    const val STORE = "store"
    /**
     * These two are typed Boolean, not String, so they only fit where a Boolean value is expected.
     */
    const val TRUE_VALUE = true
    const val FALSE_VALUE = false
    const val IS_FROM_ONEPAGE = "isFromOnePage"
    const val ELIMINAR = "Eliminar"
    const val USER_INTERACTION = "user_interaction"
    const val ACTION = "action"
    const val ACTION_CLICK = "click"
    /**
     * The constant name is kept as spelled, while its value is "position".
     */
    const val POSIITON = "position"
    const val WIDGET_ID = "widget_id"
    const val SEE_SIMILAR_PRODUCTS = "Ver productos similares"
    const val REPLACE_PRODUCT_NO_STOCK_MODAL = "Reemplazar productos modal no stock"
    const val LABEL_MODAL_NO_STOCK = "Productos no disponibles"
    const val NO_STOCK = "no_stock"
    const val CLICK_EN_PAGAR = "click_en_pagar"
    const val COMPONENT_PRODUCT_CLICK = "component_product_click"
    const val COMPONENT_PRODUCT_DISPLAY = "component_product_display"
    const val COMPONENT_ADD_TO_CART = "component_add_to_cart"
    const val COMPONENT_NAME = "component_name"
    const val COMPONENT_DISPLAY = "component_display"
    const val SHIPPING_TYPE = "shipping_type"
    const val COUPON_LABEL = "Cupon agregado exitosamente"
    const val COUPON_SUCCESS = "coupon_success"
    const val DELIVERY_NO_STOCK = "delivery_no_stock"

}
