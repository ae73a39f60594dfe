/*
 * Describes the JSON body of the save-for-later list response as nested Moshi-annotated classes.
 * The top level holds a data object, whose list key carries SaveLaterList with its alerts and line
 * items, and a meta object carrying pagination. Almost every property is nullable, so a missing or
 * null key becomes null rather than a parse error.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSaveLaterResponse(
    val data: SaveLaterData?,
    val meta: Meta?
) {

    @JsonClass(generateAdapter = true)
    data class SaveLaterData(
        @Json(name = "list") val saveLaterList: SaveLaterList?
    )

    @JsonClass(generateAdapter = true)
    data class SaveLaterList(
        val id: String?,
        val listAlerts: List<Alerts>?,
        val listLines: List<ApiLineItem>?,
        val tagName: String?,
        val totalProductsCount: Int?,
        val type: String?
    )

    @JsonClass(generateAdapter = true)
    data class Meta(
        val pagination: Pagination?
    )

    @JsonClass(generateAdapter = true)
    data class Alerts(
        val alertCode: String?,
        val currentValue: CurrentValue?,
        val domain: String?,
        val listLineId: String?,
        val previousValue: PreviousValue?
    )

    /**
     * Declares no properties, so nothing inside the matching JSON object is kept after parsing.
     */
    @JsonClass(generateAdapter = true)
    class CurrentValue

    @JsonClass(generateAdapter = true)
    data class Pagination(
        val totalPages: Int,
        val total: Int,
        val pageSize: Int,
        val page: Int
    )

    @JsonClass(generateAdapter = true)
    class PreviousValue

    @JsonClass(generateAdapter = true)
    data class Price(
        val centAmount: Double?,
        val currency: String?,
        val fraction: Double?
    )

    @JsonClass(generateAdapter = true)
    data class Quantity(
        val quantityNumber: String?,
        val quantityUnit: String?
    )

    @JsonClass(generateAdapter = true)
    data class Attributes(
        val color: String?,
        val colorCode: String?,
        val colorGroup: String?,
        val size: String?
    )

    @JsonClass(generateAdapter = true)
    data class PriceItem(
        val price: Price?,
        val type: String?
    )

    @JsonClass(generateAdapter = true)
    data class ShippingOptions(
        val isClickAndCollectAvailable: Boolean?,
        val isHomeDeliveryAvailable: Boolean?
    )
}
