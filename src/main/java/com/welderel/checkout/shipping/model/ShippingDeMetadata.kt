/*
 * Wraps an optional map from string keys to values of any type.
 */
package com.welderel.checkout.shipping.model

data class ShippingDeMetadata(
    val metadata: Map<String, Any>?
)
