/*
 * Maps InvoiceInstruction to and from a single-key JSON object. Reading loops over the object's
 * keys, keeps the value of invoiceType and skips every other key together with its value. Writing
 * always emits the invoiceType key, even when its value is null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InvoiceInstructionJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceInstruction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("invoiceType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "invoiceType")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(InvoiceInstruction)") }

    override fun fromJson(reader: JsonReader): InvoiceInstruction {
        reader.beginObject()
        var _invoiceTypeHolder: String? = null

        while (reader.hasNext()) {
            // With one option, selectName yields 0 for invoiceType and -1 for any other key.
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated invoiceType key overwrites the holder, so
                // {"invoiceType":"a","invoiceType":"b"} gives "b".
                0 -> _invoiceTypeHolder = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return InvoiceInstruction(invoiceType = _invoiceTypeHolder)
    }

    override fun toJson(writer: JsonWriter, value_: InvoiceInstruction?) {
        // Passing null throws here, so callers that may write null must go through the adapter's
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("invoiceType")
        nullableStringAdapter.toJson(writer, value_.invoiceType)
        writer.endObject()
    }
}
