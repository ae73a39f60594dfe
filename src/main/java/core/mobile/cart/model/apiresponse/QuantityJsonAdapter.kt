/*
 * Reads and writes Quantity as a flat JSON object of seven string keys. fromJson matches each key
 * against a fixed option list, decodes the value with one shared string adapter and builds the
 * Quantity after the object closes. toJson writes the seven names in the same order as the option
 * list. Keys not on the list are skipped, so extra fields in the input do not fail parsing.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class QuantityJsonAdapter(moshi: Moshi) : JsonAdapter<Quantity>() {

    /**
     * The index of each name here must match its when branch in fromJson: quantityNumber is 0 and
     * minSaleUnit is 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "quantityNumber",
            "quantityUnit",
            "baseUnit",
            "format",
            "minSaleValue",
            "actualValue",
            "minSaleUnit"
        )

    /**
     * All seven fields are strings, so this single adapter decodes and encodes each of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(
            moshi,
            String::class.java,
            "quantityNumber",
            "adapter(...)"
        )

    override fun toString(): String = StringBuilderAppender.buildString(30, "GeneratedJsonAdapter(Quantity)")

    /**
     * Keys may arrive in any order, and any key absent from the input leaves its field null; for
     * {"format":"kg","actualValue":"2"} the result has format "kg", actualValue "2" and the other
     * five fields null.
     */
    override fun fromJson(reader: JsonReader): Quantity {
        reader.beginObject()
        var quantityNumber: String? = null
        var quantityUnit: String? = null
        var baseUnit: String? = null
        var format: String? = null
        var minSaleValue: String? = null
        var actualValue: String? = null
        var minSaleUnit: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned for the next
                    // hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> quantityNumber = nullableStringAdapter.fromJson(reader)

                1 -> quantityUnit = nullableStringAdapter.fromJson(reader)

                2 -> baseUnit = nullableStringAdapter.fromJson(reader)

                3 -> format = nullableStringAdapter.fromJson(reader)

                4 -> minSaleValue = nullableStringAdapter.fromJson(reader)

                5 -> actualValue = nullableStringAdapter.fromJson(reader)

                6 -> minSaleUnit = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Quantity(
            quantityNumber,
            quantityUnit,
            baseUnit,
            format,
            minSaleValue,
            actualValue,
            minSaleUnit
        )
    }

    override fun toJson(writer: JsonWriter, value_: Quantity?) {
        if (value_ == null) {
            // A null Quantity throws here rather than being written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantityNumber")
        nullableStringAdapter.toJson(writer, value_.quantityNumber)
        writer.name("quantityUnit")
        nullableStringAdapter.toJson(writer, value_.quantityUnit)
        writer.name("baseUnit")
        nullableStringAdapter.toJson(writer, value_.baseUnit)
        writer.name("format")
        nullableStringAdapter.toJson(writer, value_.format)
        writer.name("minSaleValue")
        nullableStringAdapter.toJson(writer, value_.minSaleValue)
        writer.name("actualValue")
        nullableStringAdapter.toJson(writer, value_.actualValue)
        writer.name("minSaleUnit")
        nullableStringAdapter.toJson(writer, value_.minSaleUnit)
        writer.endObject()
    }
}
