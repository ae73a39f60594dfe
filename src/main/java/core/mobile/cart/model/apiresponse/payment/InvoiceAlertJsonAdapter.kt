/*
 * Converts InvoiceAlert to and from a JSON object with the keys "code" and "message". fromJson
 * reads each known key through one shared String adapter, skips any other key, and builds the
 * alert from what it found. toJson always writes both keys in that order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InvoiceAlertJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvoiceAlert>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

    /**
     * The same String adapter reads and writes both code and message; "code" is only the lookup
     * label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "code")

    override fun toString(): String =
        "GeneratedJsonAdapter(InvoiceAlert)"

    /**
     * A missing key leaves its field null. Given {"message":"m","x":1}, message becomes "m", "x"
     * is skipped, and code stays null.
     */
    override fun fromJson(reader: JsonReader): InvoiceAlert {
        var code: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InvoiceAlert(
            code = code,
            message = message
        )
    }

    /**
     * A null alert is rejected with an exception rather than written. The caller wraps the adapter
     * with nullSafe() when null output is needed.
     */
    override fun toJson(writer: JsonWriter, value_: InvoiceAlert?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
