/*
 * Reads and writes History as a JSON object with Moshi. fromJson requires the next token to be an
 * object and collects date and message into holders, skipping unknown keys. It constructs History
 * only after endObject. toJson writes both keys in the same order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HistoryJsonAdapter(moshi: Moshi) : JsonAdapter<History>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "message")

    /**
     * One nullable String adapter serves both fields, so a JSON null yields a Kotlin null rather
     * than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "date")

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(History)") }

    /**
     * Missing keys leave their field null, e.g. {"date":"x"} gives History(date = "x", message =
     * null).
     */
    override fun fromJson(reader: JsonReader): History {
        reader.beginObject()
        var _dateHolder: String? = null
        var _messageHolder: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> _dateHolder = nullableStringAdapter.fromJson(reader)

                1 -> _messageHolder = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return History(
            date = _dateHolder,
            message = _messageHolder)
    }

    override fun toJson(writer: JsonWriter, value_: History?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("message")
        // A null field reaches the writer as a null value. Moshi drops that value together with
        // its name unless the writer serializes nulls.
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
