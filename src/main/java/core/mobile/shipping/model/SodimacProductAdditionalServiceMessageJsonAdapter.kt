/*
 * Reads and writes a two-field additional-service message object with one shared String adapter.
 * Keys may come in any order, a missing key leaves its field null, and unknown keys are skipped.
 * Writing emits messageKey then messageType, and a null message is rejected.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SodimacProductAdditionalServiceMessageJsonAdapter(moshi: Moshi) : JsonAdapter<SodimacProductAdditionalServiceMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("messageKey", "messageType")

    /**
     * Serves messageType too, although it is looked up under messageKey.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "messageKey"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SodimacProductAdditionalServiceMessage)"

    override fun fromJson(reader: JsonReader): SodimacProductAdditionalServiceMessage {
        reader.beginObject()
        var messageKey: String? = null
        var messageType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> messageKey = nullableStringAdapter.fromJson(reader)
                1 -> messageType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value leaves the reader at the next key, even
                    // when the unknown value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SodimacProductAdditionalServiceMessage(
            messageKey = messageKey,
            messageType = messageType,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SodimacProductAdditionalServiceMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageKey")
        nullableStringAdapter.toJson(writer, value_.messageKey)
        writer.name("messageType")
        nullableStringAdapter.toJson(writer, value_.messageType)
        writer.endObject()
    }
}
