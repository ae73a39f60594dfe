/*
 * Defines the delivery-flow keys that ShippingOptionType.getByValue matches against; JvmName fixes
 * the Java-facing class name.
 */
@file:JvmName("ShippingOptionTypeKt")

package com.welderel.checkout.cart.model

const val DELIVERY_FLOW_EXPRESS: String = "EXPRESS"

const val DELIVERY_FLOW_STANDARD: String = "STANDARD"

const val DELIVERY_FLOW_STORE: String = "STORE"

const val DELIVERY_FLOW_NONE: String = "NONE"
