/*
 * Maps a CustomInfo to a JSON object holding a required string "name" and a required boolean
 * "value". Reading accepts the keys in any order and skips unknown keys. Either key fails the read
 * if it holds JSON null or is absent. Writing always emits name, then value. While reading, the
 * "value" key is held in the local valueOf, and its errors carry value__ as the property name.
 */
package core.mobile.session.model

import core.mobile.session.model.UserSegmentsInfo.CustomInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class UserSegmentsInfo_CustomInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomInfo>() {
    /**
     * Index 0 is name and index 1 is value, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Boolean::class.java is the primitive boolean type, which suits the non-null value field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): CustomInfo {
        var name: String? = null
        var valueOf: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                // A JSON null here throws immediately; a key that never appears is caught only
                // after the object ends.
                1 -> valueOf = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CustomInfo(
            name = name ?: throw missingProperty("name", "name", reader),
            value = valueOf ?: throw missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomInfo?) {
        // Writing a null CustomInfo throws, so callers that need null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("name").also { stringAdapter.toJson(writer, value_.name) }
        writer.name("value").also { booleanAdapter.toJson(writer, value_.value) }
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserSegmentsInfo.CustomInfo)".length.let { size ->
        StringBuilder(size).apply {
            append("GeneratedJsonAdapter(UserSegmentsInfo.CustomInfo)")
        }.toString()
    }
}
