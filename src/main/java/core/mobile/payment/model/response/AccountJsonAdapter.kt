/*
 * Converts Account to and from a JSON object by hand, matching keys against a fixed options table
 * and sharing one nullable String adapter for both fields.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountJsonAdapter(moshi: Moshi) :
    JsonAdapter<Account>() {
    /**
     * selectName returns 0 for "id", 1 for "type", and -1 for any other key.
     */
    private val options = JsonReader.Options.of("id", "type")

    private val nullableStringAdapter: JsonAdapter<String?>
            = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Capacity 29 is the exact length of "GeneratedJsonAdapter(Account)".
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(").append("Account").append(')')
        }

    override fun fromJson(reader: JsonReader): Account {
        // A key absent from the object leaves its field null, and a repeated key keeps its last
        // value.
        var id: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Field not known to this adapter: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Account(
            id = id,
            type = type)
    }

    override fun toJson(writer: JsonWriter, value_: Account?) {
        if (value_ == null) {
            // Only non-null Account values are accepted, so a caller that may pass null must wrap
            // this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
