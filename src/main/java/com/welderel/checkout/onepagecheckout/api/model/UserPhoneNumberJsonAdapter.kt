/*
 * Converts UserPhoneNumber to and from a two-key JSON object with Moshi, using one shared String
 * adapter for both keys. The options order (countryCode 0, number 1) is what the branches in
 * fromJson match on. toJson writes the same two names, so its output can be read back by fromJson.
 */
package com.welderel.checkout.onepagecheckout.api.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader

class UserPhoneNumberJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPhoneNumber>() {
    private val options: Options =
        Options.of("countryCode", "number")

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "countryCode", "adapter(...)")

    override fun toString(): String =
        "GeneratedJsonAdapter(UserPhoneNumber)"

    /**
     * Unknown keys are skipped, missing keys stay null, and a repeated key keeps its last value.
     * Example: {"number":"5","x":true} yields countryCode null and number "5".
     */
    override fun fromJson(reader: JsonReader): UserPhoneNumber {
        var countryCode: String? = null
        var number: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val selectedField = reader.selectName(options)
            when (selectedField) {
                -1 -> {
                    // On -1 the unmatched key is still unread, so both its name and its value must
                    // be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> countryCode = nullableStringAdapter.fromJson(reader)
                1 -> number = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UserPhoneNumber(
            countryCode = countryCode,
            number = number
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UserPhoneNumber?
    ) {
        // Rejects a null value instead of writing JSON null; nullSafe() is the Moshi wrapper that
        // handles null before this call.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.endObject()
    }
}
