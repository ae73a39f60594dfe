/*
 * Converts ApiUser.ApiEmail to and from a JSON object with the keys emailId and isVerified, both
 * of them nullable. fromJson reads the object in one pass, maps each key by its position in
 * options to a String or Boolean adapter taken from the Moshi instance, and builds the value once
 * the object closes. toJson writes both keys back in the same order. The nested adapters are
 * looked up once at construction and keep no state between calls.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiUser_ApiEmailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiUser.ApiEmail>() {
    /**
     * selectName returns 0 for emailId, 1 for isVerified and -1 for any other key, so this order
     * must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emailId", "isVerified")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "emailId",
        )

    /**
     * The boxed Boolean type lets a JSON null come through as a null property instead of making
     * the read fail.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isVerified",
        )

    /**
     * The capacity is the exact text length: 21 characters of prefix, 16 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("ApiUser.ApiEmail").append(')') }

    @Suppress("ktlint")
    override fun fromJson(reader: JsonReader): ApiUser.ApiEmail {
        var emailId: String? = null
        // A key missing from the object leaves its property null, and a key that appears twice
        // keeps its last value.
        var isVerified: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    emailId = nullableStringAdapter.fromJson(reader)
                    continue
                }
                1 -> {
                    isVerified = nullableBooleanAdapter.fromJson(reader)
                    continue
                }
                -1 -> {
                    // Unknown name, skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        return ApiUser.ApiEmail(
            emailId = emailId,
            isVerified = isVerified,
        )
    }

    @Suppress("ktlint")
    override fun toJson(
        writer: JsonWriter,
        value_: ApiUser.ApiEmail?,
    ) {
        // beginObject also fails on a JSON null, so a caller that needs null on either side wraps
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("emailId")
        nullableStringAdapter.toJson(writer, value_.emailId)
        writer.name("isVerified")
        nullableBooleanAdapter.toJson(writer, value_.isVerified)
        writer.endObject()
    }
}
