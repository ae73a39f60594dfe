/*
 * Converts an Audit to and from a JSON object with two required string keys, createdAt and
 * apiVersion. fromJson reads the keys in any order into locals and builds the Audit only after the
 * object closes. A key given as JSON null fails at once, and a key that never appears fails at the
 * end. toJson writes both keys in a fixed order through the one shared string adapter.
 */
package core.mobile.session.model

import core.mobile.session.model.UserSegmentsInfo.Audit
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class UserSegmentsInfo_AuditJsonAdapter(moshi: Moshi) : JsonAdapter<Audit>() {
    /**
     * Option indexes match the when branches below: 0 is createdAt and 1 is apiVersion.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createdAt", "apiVersion")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "createdAt")

    override fun fromJson(reader: JsonReader): Audit {
        var createdAt: String? = null
        var apiVersion: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> createdAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt", "createdAt", reader)
                1 -> apiVersion = stringAdapter.fromJson(reader) ?: throw unexpectedNull("apiVersion", "apiVersion", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so it must be skipped before its
                    // value; unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key appeared more than once, the last value read is the one used here.
        return Audit(
            createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
            apiVersion = apiVersion ?: throw missingProperty("apiVersion", "apiVersion", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Audit?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("createdAt").also { stringAdapter.toJson(writer, value_.createdAt) }
        writer.name("apiVersion").also { stringAdapter.toJson(writer, value_.apiVersion) }
        writer.endObject()
    }

    /**
     * Sizes the builder to the label's length, then returns that same label.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserSegmentsInfo.Audit)".length.let { size ->
        StringBuilder(size).apply {
            append("GeneratedJsonAdapter(UserSegmentsInfo.Audit)")
        }.toString()
    }
}
