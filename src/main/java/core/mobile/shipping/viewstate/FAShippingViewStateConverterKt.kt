/*
 * Top-level integer constants one and zero, exposed to Java as FAShippingViewStateConverterKt.
 */
@file:JvmName("FAShippingViewStateConverterKt")

package core.mobile.shipping.viewstate

const val NUMBER_ONE = 1

const val NUMBER_ZERO = 0
