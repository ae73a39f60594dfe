/*
 * Event kind for the product component, which has one event, PRODUCTS.
 */
package com.solvelia.checkoutv2.presentation.listener

enum class ProductComponentEvent {
    PRODUCTS
}
