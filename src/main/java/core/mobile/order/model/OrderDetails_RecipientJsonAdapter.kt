/*
 * Converts OrderDetails.Recipient to and from a JSON object with the keys email and name, using
 * Moshi's streaming JsonReader and JsonWriter. fromJson collects each known key into a local
 * variable, skips unknown keys, and builds the Recipient only after the whole object has been
 * read. toJson writes both keys in the same fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender



class OrderDetails_RecipientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDetails.Recipient>() {
    /**
     * The position of each key here is what selectName returns: 0 for email and 1 for name. The
     * when branches in fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi, String::class.java, "email", "adapter(...)")

    private val nameAdapter: JsonAdapter<OrderDetails.Name> = StringBuilderAppender.adapter(moshi, OrderDetails.Name::class.java, "name", "adapter(...)")

    override fun toString(): String = StringBuilderAppender.buildString(44, "GeneratedJsonAdapter(OrderDetails.Recipient)")

    override fun fromJson(reader: JsonReader): OrderDetails.Recipient {
        reader.beginObject()

        var email: String? = null
        var name: OrderDetails.Name? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> email = nullableStringAdapter.fromJson(reader)
                // An explicit null for name fails here at once. A name that never appears fails
                // later, at construction: for example, {"email":"a"} makes missingProperty throw.
                1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader)
            }
        }
        reader.endObject()
        return OrderDetails.Recipient(
            email = email,
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderDetails.Recipient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
