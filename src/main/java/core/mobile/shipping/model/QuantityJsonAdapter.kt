/*
 * Reads and writes Quantity as a JSON object with quantityNumber and quantityUnit keys, using a
 * boxed-Int adapter and a string adapter obtained from Moshi at construction. fromJson starts both
 * fields at null, fills each as its key appears, and builds the Quantity only after the object
 * closes, so key order and absent keys do not matter.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class QuantityJsonAdapter(moshi: Moshi) : JsonAdapter<Quantity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quantityNumber", "quantityUnit")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        StringBuilderAppender.adapter(moshi, Int::class.javaObjectType, "quantityNumber", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "quantityUnit", "adapter(...)")

    override fun toJson(writer: JsonWriter, value: Quantity?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("quantityNumber")
        nullableIntAdapter.toJson(writer, value.quantityNumber)
        writer.name("quantityUnit")
        nullableStringAdapter.toJson(writer, value.quantityUnit)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilderAppender.buildString(30, "GeneratedJsonAdapter(Quantity)")
    }

    override fun fromJson(reader: JsonReader): Quantity {
        var quantityNumber: Int? = null
        var quantityUnit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order given to Options.of: 0 is quantityNumber and 1 is
            // quantityUnit. For -1, both the unrecognised name and its value are skipped, which
            // keeps the reader positioned at the next key.
            when (reader.selectName(options)) {
                0 -> quantityNumber = nullableIntAdapter.fromJson(reader)
                1 -> quantityUnit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Quantity(quantityNumber, quantityUnit)
    }
}
