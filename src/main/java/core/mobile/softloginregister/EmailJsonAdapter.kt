/*
 * Converts an Email to and from a JSON object with the single key emailId. fromJson skips every
 * other key and returns an Email whose emailId stays null when the key is absent or its value is
 * JSON null.
 */
package core.mobile.softloginregister

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmailJsonAdapter(moshi: Moshi) : JsonAdapter<Email>() {

    /**
     * Index 0 here is the only branch fromJson acts on; any other name yields -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("emailId")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "emailId")

    override fun toJson(writer: JsonWriter, value_: Email?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("emailId")
        nullableStringAdapter.toJson(writer, value_.emailId)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun fromJson(reader: JsonReader): Email {
        var emailId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> emailId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping the name and then the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        return Email(emailId = emailId)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Email)"
    }
}
