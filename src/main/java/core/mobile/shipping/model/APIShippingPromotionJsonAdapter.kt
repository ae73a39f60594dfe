/*
 * Converts APIShippingPromotion to and from a JSON object with the keys "id", "description" and
 * "totalPromotions". fromJson reads each known key through a nullable adapter into a local, skips
 * unknown keys, and builds the promotion after the object closes. toJson writes all three keys in
 * the same order. The string adapter serves both id and description.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** ktlint-disable */
class APIShippingPromotionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<APIShippingPromotion>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "description", "totalPromotions")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )
    /**
     * Types.newParameterizedType builds the full List<TotalPromotions> type, so Moshi supplies a
     * list adapter that reads a JSON array element by element with the TotalPromotions adapter. A
     * plain List class would lose the element type.
     */
    private val nullableListOfTotalPromotionsAdapter: JsonAdapter<List<TotalPromotions>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TotalPromotions::class.java,
            ),
            emptySet(),
            "totalPromotions",
        )

    override fun toString(): String = "GeneratedJsonAdapter(APIShippingPromotion)"

    override fun fromJson(reader: JsonReader): APIShippingPromotion {
        var id: String? = null
        var description: String? = null
        var totalPromotions: List<TotalPromotions>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                // An absent "totalPromotions" key leaves the list null rather than empty, so a
                // missing key and [] stay distinct.
                2 -> totalPromotions = nullableListOfTotalPromotionsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return APIShippingPromotion(
            id = id,
            description = description,
            totalPromotions = totalPromotions,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: APIShippingPromotion?,
    ) {
        // Writing a null promotion throws here; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("totalPromotions")
        nullableListOfTotalPromotionsAdapter.toJson(writer, value_.totalPromotions)
        writer.endObject()
    }
}
