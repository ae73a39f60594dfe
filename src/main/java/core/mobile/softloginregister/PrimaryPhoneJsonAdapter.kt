/*
 * Converts a PrimaryPhone to and from a JSON object with the keys number and countryCode, using
 * one shared nullable-string adapter for both. fromJson accepts the keys in any order, keeps null
 * for a key that is missing, and builds the PrimaryPhone after the object ends.
 */
package core.mobile.softloginregister

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrimaryPhoneJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryPhone>() {

    /**
     * The order sets the indices used in fromJson: 0 is number and 1 is countryCode.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("number", "countryCode")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "number")

    override fun toJson(writer: JsonWriter, value_: PrimaryPhone?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
            writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
            writer.endObject()
        } else {
            // A null PrimaryPhone cannot be written as an object, so the call fails instead of
            // writing anything.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun fromJson(reader: JsonReader): PrimaryPhone {
        var number: String? = null
        var countryCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> number = nullableStringAdapter.fromJson(reader)
                1 -> countryCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key and its whole value are consumed, so nested objects
                    // under unknown keys are skipped too.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        return PrimaryPhone(number = number, countryCode = countryCode)
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PrimaryPhone)"
    }
}
