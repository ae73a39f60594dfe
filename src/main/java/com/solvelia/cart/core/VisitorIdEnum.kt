package com.solvelia.cart.core

import androidx.annotation.Keep

/**
 * Visitor ID values for the cart and its related APIs.
*/
@Keep
enum class VisitorIdEnum {
    ADD_TO_CART,
    UPDATE_CART,
    DELETE_LINE_ITEM,
    FETCH_CART,
    APPLY_COUPON,
    DELETE_COUPON,
    UPDATE_ADDRESS,
    CREATE_CART,
    DELETE_CART,
    UPDATE_SHIPPING_INFO,
    CHECK_SHIPPING_INFO,
    MODIFY_PAYMENT_MOETHOD,
    CART_CHECKOUT;
}
