/*
 * Wraps one nullable invoiceType string, mapped to and from JSON by Moshi.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InvoiceInstruction(
    val invoiceType: String?
)
