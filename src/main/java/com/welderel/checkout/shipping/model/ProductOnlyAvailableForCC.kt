/*
 * A stateless singleton case of BaseShippingDeliveryOption with no fields.
 */
package com.welderel.checkout.shipping.model

import androidx.annotation.Keep

@Keep
object ProductOnlyAvailableForCC : BaseShippingDeliveryOption
