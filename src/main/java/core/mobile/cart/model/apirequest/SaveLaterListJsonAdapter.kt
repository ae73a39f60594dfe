/*
 * Converts SaveLaterList to and from JSON with Moshi, mapping the JSON key "listLines" to the
 * lineItems property and "type" to type. fromJson walks the object once, hands each known value to
 * its child adapter and skips any other key, then builds the object. toJson writes both keys in a
 * fixed order.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import helpers.StringBuilderAppender

class SaveLaterListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SaveLaterList>() {
    /**
     * Index order matters: selectName returns 0 for "listLines" and 1 for "type", and the when
     * branches in fromJson rely on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listLines", "type")
    private val listOfLineItemAdapter: JsonAdapter<List<LineItem>> =
        StringBuilderAppender.adapter(
            moshi,
            Types.newParameterizedType(List::class.java, LineItem::class.java),
            "lineItems",
            "adapter(...)",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "type", "adapter(...)")

    /**
     * The first argument, 35, equals the character count of the label text.
     */
    override fun toString(): String = StringBuilderAppender.buildString(35, "GeneratedJsonAdapter(SaveLaterList)")

    override fun fromJson(reader: JsonReader): SaveLaterList {
        var lineItems: List<LineItem>? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for listLines is rejected here, while an absent key is caught
                    // only after the loop ends.
                    lineItems =
                        listOfLineItemAdapter
                            .fromJson(reader) ?: throw unexpectedNull("lineItems", "listLines", reader)
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // type stays null when its key is absent, so listLines is the only required property.
        return SaveLaterList(
            lineItems ?: throw missingProperty("lineItems", "listLines", reader),
            type,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SaveLaterList?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listLines")
        listOfLineItemAdapter.toJson(writer, value_.lineItems)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
