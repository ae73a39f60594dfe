/*
 * Converts ApiUser.ApiUserName to and from a JSON object made of six nullable strings: firstName,
 * lastName1, lastName2, middleName, salutation and suffix. fromJson walks the object once, matches
 * each name against options, and reads every matched value with the same String adapter. toJson
 * writes the six names back in the order they are listed in options. Keys it does not know are
 * skipped on read and are never produced on write.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiUser_ApiUserNameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiUser.ApiUserName>() {
    /**
     * selectName gives firstName 0 through suffix 5, which are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "firstName",
            "lastName1",
            "lastName2",
            "middleName",
            "salutation",
            "suffix",
        )

    /**
     * Every property here is a string, so this one adapter serves all six fields, and its lookup
     * names only the first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "firstName",
        )

    /**
     * 41 is the 21-character prefix plus 19 for ApiUser.ApiUserName plus 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(")
            append("ApiUser.ApiUserName")
            append(')')
        }

    @Suppress("ktlint")
    override fun fromJson(reader: JsonReader): ApiUser.ApiUserName {
        var firstName: String? = null
        var lastName1: String? = null
        var lastName2: String? = null
        var middleName: String? = null
        var salutation: String? = null
        // Defaults stay null for any name not present, so a payload with only firstName gives five
        // null fields.
        var suffix: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Because the loop keeps whatever it read last, a repeated key such as two lastName1
            // entries leaves the second value.
            when (reader.selectName(options)) {
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    continue
                }
                1 -> {
                    lastName1 = nullableStringAdapter.fromJson(reader)
                    continue
                }
                2 -> {
                    lastName2 = nullableStringAdapter.fromJson(reader)
                    continue
                }
                3 -> {
                    middleName = nullableStringAdapter.fromJson(reader)
                    continue
                }
                4 -> {
                    salutation = nullableStringAdapter.fromJson(reader)
                    continue
                }
                5 -> {
                    suffix = nullableStringAdapter.fromJson(reader)
                    continue
                }
                -1 -> {
                    // Unknown name, skip it together with its value.
                    reader.skipName()
                    // skipName must come before skipValue because selectName did not consume the
                    // unmatched name.
                    reader.skipValue()
                    continue
                }
            }
        }
        // endObject consumes the closing brace, so an enclosing reader continues at the next
        // token.
        reader.endObject()
        return ApiUser.ApiUserName(
            firstName = firstName,
            lastName1 = lastName1,
            lastName2 = lastName2,
            middleName = middleName,
            salutation = salutation,
            suffix = suffix,
        )
    }

    @Suppress("ktlint")
    override fun toJson(
        writer: JsonWriter,
        value_: ApiUser.ApiUserName?,
    ) {
        // A null value cannot be written as an object here, and nullSafe() is what turns it into
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Whether null names such as middleName appear as JSON null or are left out depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName1")
        nullableStringAdapter.toJson(writer, value_.lastName1)
        writer.name("lastName2")
        nullableStringAdapter.toJson(writer, value_.lastName2)
        writer.name("middleName")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("salutation")
        nullableStringAdapter.toJson(writer, value_.salutation)
        writer.name("suffix")
        nullableStringAdapter.toJson(writer, value_.suffix)
        writer.endObject()
    }
}
