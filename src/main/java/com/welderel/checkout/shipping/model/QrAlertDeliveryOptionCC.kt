/*
 * Stateless singleton implementing BaseShippingDeliveryOption, so one shared instance serves every
 * use.
 */
package com.welderel.checkout.shipping.model

object QrAlertDeliveryOptionCC : BaseShippingDeliveryOption
