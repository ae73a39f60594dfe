/*
 * Person's name with required firstName and lastName1; the other four parts are optional and
 * default to null.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserName(
    val firstName: String,
    val lastName1: String,
    val lastName2: String? = null,
    val middleName: String? = null,
    val salutation: String? = null,
    val suffix: String? = null,
)
