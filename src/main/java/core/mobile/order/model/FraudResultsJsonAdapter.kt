/*
 * Converts FraudResults to and from a JSON object with Moshi's streaming reader and writer.
 * Reading walks the object's keys and matches each against a fixed list to fill one of three local
 * holders. It skips all other keys and builds the result only after the object closes. Writing
 * emits the three keys in a fixed order. No key is required, so an absent key leaves its field
 * null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class FraudResultsJsonAdapter(moshi: Moshi) : JsonAdapter<FraudResults>() {
    /**
     * selectName returns a key's position in this list, so the indexes 0, 1 and 2 must stay
     * aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is3Ds",
        "fraudCheck",
        "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "is3Ds")

    /**
     * The builder capacity, 34, equals the length of the appended label, so the buffer never
     * grows.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(FraudResults)") }

    override fun fromJson(reader: JsonReader): FraudResults {
        reader.beginObject()
        var _is3DsHolder: String? = null
        var _fraudCheckHolder: String? = null
        var _statusHolder: String? = null

        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the holder, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> _is3DsHolder = nullableStringAdapter.fromJson(reader)

                1 -> _fraudCheckHolder = nullableStringAdapter.fromJson(reader)

                2 -> _statusHolder = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return FraudResults(
            is3Ds = _is3DsHolder,
            fraudCheck = _fraudCheckHolder,
            status = _statusHolder)
    }

    override fun toJson(writer: JsonWriter, value_: FraudResults?) {
        // Writing a null FraudResults throws here. The message points to nullSafe() as the way to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("is3Ds")
        nullableStringAdapter.toJson(writer, value_.is3Ds)
        writer.name("fraudCheck")
        nullableStringAdapter.toJson(writer, value_.fraudCheck)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
