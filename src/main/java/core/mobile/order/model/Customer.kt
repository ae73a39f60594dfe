/*
 * Customer record made of nested Document and Name objects plus email and phone strings, all of
 * them nullable.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Customer(
    public val document: Document?,
    public val email: String?,
    public val name: Name?,
    public val phone: String?,
)
