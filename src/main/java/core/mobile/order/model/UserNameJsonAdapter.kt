/*
 * Converts UserName to and from a JSON object with the keys firstName and lastName1, using Moshi's
 * streaming reader and writer. Reading matches each key against a prebuilt options table and hands
 * each value to one shared nullable String adapter. Writing always emits both keys in a fixed
 * order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserNameJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserName>() {
    /**
     * The order of these names fixes the indices that selectName returns below: 0 for firstName
     * and 1 for lastName1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("firstName", "lastName1")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "firstName"
    )

    override fun toString(): String {
        return StringBuilder(30).apply {
            append("GeneratedJsonAdapter(")
            append("UserName")
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): UserName {
        reader.beginObject()
        var firstName: String? = null
        var lastName1: String? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values; a repeated key
            // overwrites the earlier value, so {"firstName":"A","firstName":"B"} yields B.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    firstName = nullableStringAdapter.fromJson(reader)

                1 ->
                    lastName1 = nullableStringAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // Keys that are absent leave their field null, so an empty object gives UserName(null,
        // null).
        return UserName(
            firstName = firstName,
            lastName1 = lastName1
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserName?) {
        // A null UserName is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName1")
        nullableStringAdapter.toJson(writer, value_.lastName1)
        writer.endObject()
    }
}
