/*
 * Converts a discount badge between JSON and DiscountBadge, which has four nullable fields. Both
 * directions rely on the same fixed key order: a name's position in options is its branch number
 * in fromJson, and toJson writes the names in that order. One String adapter serves the three text
 * fields, and a boxed Int adapter serves discountValue.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class DiscountBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<DiscountBadge>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("textColor", "discountValue", "discountText", "backgroundColor")

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "textColor", "adapter(...)")

    /**
     * javaObjectType gives the boxed Integer class, so a JSON null can be held; the primitive int
     * class could not represent it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        StringBuilderAppender.adapter(moshi, Int::class.javaObjectType, "discountValue", "adapter(...)")

    override fun toString(): String {
        // 35 is the character count of the label text.
        return StringBuilderAppender.buildString(35, "GeneratedJsonAdapter(DiscountBadge)")
    }

    override fun fromJson(reader: JsonReader): DiscountBadge {
        reader.beginObject()
        var textColor: String? = null
        var discountValue: Int? = null
        var discountText: String? = null
        var backgroundColor: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their value. Absent keys leave a field
            // null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> textColor = nullableStringAdapter.fromJson(reader)
                1 -> discountValue = nullableIntAdapter.fromJson(reader)
                2 -> discountText = nullableStringAdapter.fromJson(reader)
                3 -> backgroundColor = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DiscountBadge(
            textColor,
            discountValue,
            discountText,
            backgroundColor,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DiscountBadge?) {
        // A null input is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("textColor")
        nullableStringAdapter.toJson(writer, value_.textColor)
        writer.name("discountValue")
        nullableIntAdapter.toJson(writer, value_.discountValue)
        writer.name("discountText")
        nullableStringAdapter.toJson(writer, value_.discountText)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }
}
