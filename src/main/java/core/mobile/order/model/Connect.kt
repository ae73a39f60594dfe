/*
 * Holds a plan record with ten nullable fields, eight strings and two Price objects, so a JSON key
 * that is absent is simply null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Connect(
    public val type: String?,
    public val planDisplayName: String?,
    public val contractPeriod: String?,
    public val minutes: String?,
    public val monthlyCost: String?,
    public val monthlyPrice: Price?,
    public val price: Price?,
    public val operator: String?,
    public val internet: String?,
    public val contractType: String?,
)
