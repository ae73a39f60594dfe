/*
 * Converts Error objects to and from JSON objects for Moshi, one field at a time. fromJson starts
 * every field as null and fills only the fields whose names appear. It skips any other name
 * together with its value, so missing or extra keys never make the read fail. toJson writes all
 * four names in a fixed order and rejects a null Error outright.
 */
package core.mobile.session.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Error>() {
    /**
     * The order of these names fixes the indices that selectName returns: 0 is code, 1 is message,
     * 2 is scope, 3 is type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "scope",
            "type")

    /**
     * One nullable string adapter serves code, message and scope; the type adapter uses the boxed
     * Integer class so that a JSON null maps to a null Int.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(Error)"

    override fun fromJson(reader: JsonReader): Error {
        var code: String? = null
        var message: String? = null
        var scope: String? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = this.nullableStringAdapter.fromJson(reader)
                1 -> message = this.nullableStringAdapter.fromJson(reader)
                2 -> scope = this.nullableStringAdapter.fromJson(reader)
                3 -> type = this.nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Error(
            code = code,
            message = message,
            scope = scope,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("scope")
        this.nullableStringAdapter.toJson(writer, value_.scope)
        writer.name("type")
        this.nullableIntAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
