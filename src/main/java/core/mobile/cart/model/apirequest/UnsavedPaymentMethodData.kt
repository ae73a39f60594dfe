/*
 * Request body carrying an optional list of unsaved payment methods, null when not set.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass
import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod

@JsonClass(generateAdapter = true)
data class UnsavedPaymentMethodData(var unsavedPaymentMethods: List<UnsavedPaymentMethod>? = null)
