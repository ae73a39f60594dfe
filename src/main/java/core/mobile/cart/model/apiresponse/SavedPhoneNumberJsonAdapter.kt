/*
 * Converts SavedPhoneNumber to and from a JSON object whose only known key is number, using a
 * string adapter from the given Moshi instance.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class SavedPhoneNumberJsonAdapter(moshi: Moshi) :
    JsonAdapter<SavedPhoneNumber>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("number")

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "number", "adapter(...)")

    override fun toString(): String =
        StringBuilderAppender.buildString(38, "GeneratedJsonAdapter(SavedPhoneNumber)")

    /**
     * An empty object or one without number gives SavedPhoneNumber(null), and a repeated number
     * key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): SavedPhoneNumber {
        reader.beginObject()
        var number: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skip both the unmatched name and its value so the loop resumes at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> number = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SavedPhoneNumber(number)
    }

    override fun toJson(writer: JsonWriter, value_: SavedPhoneNumber?) {
        // Because this throws, a null SavedPhoneNumber can only be written through the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.endObject()
    }
}
