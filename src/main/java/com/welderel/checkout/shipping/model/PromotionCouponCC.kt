/*
 * A BaseShippingDeliveryOption case wrapping one promotion description read from JSON.
 */
package com.welderel.checkout.shipping.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson can leave this non-null field null when the key is missing.
 */
@Keep
data class PromotionCouponCC(@SerializedName("promotionDescription") val promotionDescription: PromotionDescription) : BaseShippingDeliveryOption
