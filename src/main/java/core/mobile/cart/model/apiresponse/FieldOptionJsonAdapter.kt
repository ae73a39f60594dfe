/*
 * Maps a field option between JSON and FieldOption. Seven keys are matched by position in options:
 * indices 0 to 4 go to one shared String adapter, 5 to a boxed Boolean adapter and 6 to a Price
 * adapter, all created once in the constructor from the given Moshi instance. fromJson starts
 * every property at null and fills only the keys that are present, while toJson writes all seven
 * names in the same order.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import core.mobile.totalprices.Price
import helpers.StringBuilderAppender

class FieldOptionJsonAdapter(moshi: Moshi) : JsonAdapter<FieldOption>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "label",
            "productId",
            "variantId",
            "offeringId",
            "sellerId",
            "selected",
            "price"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "label", "adapter(...)")

    /**
     * Boolean's javaObjectType is the boxed class, which lets selected be null when the key is
     * missing or explicitly null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType, "selected", "adapter(...)")

    private val nullablePriceAdapter: JsonAdapter<Price?> =
        StringBuilderAppender.adapter(moshi, Price::class.java, "price", "adapter(...)")

    override fun toString(): String {
        // 33 is the character count of the label text.
        return StringBuilderAppender.buildString(33, "GeneratedJsonAdapter(FieldOption)")
    }

    override fun fromJson(reader: JsonReader): FieldOption {
        reader.beginObject()
        var label: String? = null
        var productId: String? = null
        var variantId: String? = null
        var offeringId: String? = null
        var sellerId: String? = null
        var selected: Boolean? = null
        var price: Price? = null

        while (reader.hasNext()) {
            // A key such as "price" maps to index 6. Any unlisted key returns -1, and since
            // selectName does not consume it, skipName must run before skipValue or the reader
            // falls out of step.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> productId = nullableStringAdapter.fromJson(reader)
                2 -> variantId = nullableStringAdapter.fromJson(reader)
                3 -> offeringId = nullableStringAdapter.fromJson(reader)
                4 -> sellerId = nullableStringAdapter.fromJson(reader)
                5 -> selected = nullableBooleanAdapter.fromJson(reader)
                6 -> price = nullablePriceAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FieldOption(
            label,
            productId,
            variantId,
            offeringId,
            sellerId,
            selected,
            price
        )
    }

    override fun toJson(writer: JsonWriter, value_: FieldOption?) {
        // A null FieldOption throws here, so callers writing nullable values need the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("productId")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("variantId")
        nullableStringAdapter.toJson(writer, value_.variantId)
        writer.name("offeringId")
        nullableStringAdapter.toJson(writer, value_.offeringId)
        writer.name("sellerId")
        nullableStringAdapter.toJson(writer, value_.sellerId)
        writer.name("selected")
        nullableBooleanAdapter.toJson(writer, value_.selected)
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
