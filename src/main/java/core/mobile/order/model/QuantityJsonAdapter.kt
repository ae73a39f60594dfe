/*
 * Maps Quantity to and from a JSON object with the keys quantityNumber and quantityUnit, both
 * handled by one String adapter from Moshi. fromJson collects values into locals and builds the
 * Quantity only after endObject, so a missing key stays null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuantityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Quantity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quantityNumber", "quantityUnit")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "quantityNumber")

    override fun fromJson(reader: JsonReader): Quantity {
        reader.beginObject()

        var quantityNumber: String? = null
        var quantityUnit: String? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier value. For
        // example, {"quantityUnit":"kg","quantityUnit":"g"} gives quantityUnit "g". Unknown keys
        // are skipped without error.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> quantityNumber = nullableStringAdapter.fromJson(reader)
                1 -> quantityUnit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Quantity(
            quantityNumber,
            quantityUnit,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Quantity?,
    ) {
        // Only a non-null Quantity can be written, and wrapping this adapter with nullSafe() is
        // what handles a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("quantityNumber")
        nullableStringAdapter.toJson(writer, value_.quantityNumber)

        writer.name("quantityUnit")
        nullableStringAdapter.toJson(writer, value_.quantityUnit)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Quantity)"
}
