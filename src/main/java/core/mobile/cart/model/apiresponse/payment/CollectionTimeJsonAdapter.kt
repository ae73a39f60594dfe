/*
 * Reads and writes CollectionTime as a JSON object with a single epoch property, delegating the
 * number itself to a nullable Double adapter from Moshi and ignoring any other properties on
 * input.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CollectionTimeJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionTime>() {

    private val options: JsonReader.Options = JsonReader.Options.of("epoch")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "epoch"
    )

    override fun fromJson(reader: JsonReader): CollectionTime {
        var epoch: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 only for the name epoch, so an object without epoch yields a
            // CollectionTime whose epoch is null.
            val index = reader.selectName(options)
            if (index == -1) {
                // Unknown property: skip its name and value
                reader.skipName()
                reader.skipValue()
            } else {
                if (index == 0) {
                    epoch = nullableDoubleAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        return CollectionTime(epoch = epoch)
    }

    override fun toJson(writer: JsonWriter, value_: CollectionTime?) {
        val value = value_
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("epoch")
        // Whether a null epoch is written as null or dropped together with its name depends on the
        // writer's serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, value.epoch)
        writer.endObject()
    }

    override fun toString(): String {
        // The initial capacity 36 equals the length of the appended text.
        return buildString(36) { append("GeneratedJsonAdapter(CollectionTime)") }
    }
}
