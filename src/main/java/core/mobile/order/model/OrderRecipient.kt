/*
 * Holds an order's recipient details, all of them nullable.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderRecipient(
    val recipientIdentityDocument: RecipientIdentityDocument?,
    val recipientName: RecipientName?,
    val recipientPhoneNumber: RecipientPhoneNumber?,
    val recipientType: String?
)
