/*
 * Declares one stateless singleton that can be used wherever a BaseShippingDeliveryOption is
 * expected.
 */
package com.welderel.checkout.shipping.model

object SodimacWarningMessage:BaseShippingDeliveryOption
