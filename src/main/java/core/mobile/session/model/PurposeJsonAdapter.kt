/*
 * Converts Purpose to and from JSON using shared nullable string and int adapters. Purpose has no
 * default values, so fromJson needs no mask or reflective constructor. Missing keys just stay
 * null, and the primary constructor is called directly.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PurposeJsonAdapter(moshi: Moshi) : JsonAdapter<Purpose>() {
    /**
     * The index order must line up with the when branches below, so adding a key means adding both
     * an option and a branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purposeDescription", "purposeId", "purposeName")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "purposeDescription")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "purposeId")

    override fun fromJson(reader: JsonReader): Purpose {
        reader.beginObject()
        var purposeDescription: String? = null
        var purposeId: Int? = null
        var purposeName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> purposeDescription = nullableStringAdapter.fromJson(reader)
                // A JSON null yields null here, just as a missing key does, so the two cannot be
                // told apart after parsing.
                1 -> purposeId = nullableIntAdapter.fromJson(reader)
                2 -> purposeName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Purpose(purposeDescription, purposeId, purposeName)
    }

    override fun toJson(writer: JsonWriter, value_: Purpose?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("purposeDescription")
        nullableStringAdapter.toJson(writer, value_.purposeDescription)
        writer.name("purposeId")
        nullableIntAdapter.toJson(writer, value_.purposeId)
        writer.name("purposeName")
        nullableStringAdapter.toJson(writer, value_.purposeName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Purpose)"
}
