/*
 * Serializes OrderDetails.Total to and from a JSON object with the keys centAmount, currency and
 * fraction, via Moshi's JsonReader and JsonWriter. The two Int fields are required and share one
 * int adapter, while currency may be null or absent. fromJson checks that the required pair is
 * present only after the whole object has been consumed.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender



class OrderDetails_TotalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDetails.Total>() {
    private val options: JsonReader.Options = JsonReader.Options.of("centAmount", "currency", "fraction")

    // Int::class.java is the primitive int class
    private val intAdapter: JsonAdapter<Int> = StringBuilderAppender.adapter(moshi, Int::class.java, "centAmount", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi, String::class.java, "currency", "adapter(...)")

    override fun toString(): String = StringBuilderAppender.buildString(40, "GeneratedJsonAdapter(OrderDetails.Total)")

    override fun fromJson(reader: JsonReader): OrderDetails.Total {
        reader.beginObject()

        var centAmount: Int? = null
        var currency: String? = null
        var fraction: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for centAmount or fraction is rejected here rather than left as
                // null.
                0 -> centAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("centAmount",
                    "centAmount", reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> fraction = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fraction",
                    "fraction", reader)
            }
        }
        reader.endObject()
        // Example: {"centAmount":1999,"currency":"EUR","fraction":2} yields Total(1999, "EUR", 2).
        // If centAmount is dropped, missingProperty throws before fraction is checked.
        return OrderDetails.Total(
            centAmount = centAmount ?: throw Util.missingProperty("centAmount", "centAmount",
                reader),
            currency = currency,
            fraction = fraction ?: throw Util.missingProperty("fraction", "fraction", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderDetails.Total?) {
        // A null Total is never written as JSON null here; it fails fast instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("centAmount")
        // The same int adapter writes both centAmount and fraction as JSON numbers.
        intAdapter.toJson(writer, value_.centAmount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("fraction")
        intAdapter.toJson(writer, value_.fraction)
        writer.endObject()
    }
}
