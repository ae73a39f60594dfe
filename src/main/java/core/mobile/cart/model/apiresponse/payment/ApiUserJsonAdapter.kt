/*
 * Converts ApiUser to and from JSON with Moshi's streaming reader and writer, handing each string
 * and nested object to a field adapter created once in the constructor. fromJson matches each name
 * against a fixed options table by index, keeps the decoded value in a local and builds the
 * ApiUser after the closing brace. toJson writes the six names in a fixed order, so the options
 * list, the when branches and the writes must stay aligned.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender


class ApiUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiUser>() {
    /**
     * Positions here are the indices selectName returns, from userId at 0 to userType at 5, and
     * they match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "userName", "email", "document", "primaryPhone",
            "userType")

    /**
     * This one string adapter serves both userId and userType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi, String::class.java,
            "userId", "adapter(...)")

    private val nullableApiUserNameAdapter: JsonAdapter<ApiUser.ApiUserName?> =
            StringBuilderAppender.adapter(moshi, ApiUser.ApiUserName::class.java, "userName", "adapter(...)")

    private val nullableApiEmailAdapter: JsonAdapter<ApiUser.ApiEmail?> =
            StringBuilderAppender.adapter(moshi, ApiUser.ApiEmail::class.java, "email", "adapter(...)")

    private val nullableApiDocumentAdapter: JsonAdapter<ApiUser.ApiDocument?> =
            StringBuilderAppender.adapter(moshi, ApiUser.ApiDocument::class.java, "document", "adapter(...)")

    private val nullableApiPrimaryPhoneAdapter: JsonAdapter<ApiUser.ApiPrimaryPhone?> =
            StringBuilderAppender.adapter(moshi, ApiUser.ApiPrimaryPhone::class.java, "primaryPhone", "adapter(...)")

    /**
     * Capacity 29 is the exact result length: 21 characters of the prefix, 7 for ApiUser and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ApiUser").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiUser {
        // Locals start null, so any key missing from the input leaves that property null in the
        // result.
        var userId: String? = null
        var userName: ApiUser.ApiUserName? = null
        var email: ApiUser.ApiEmail? = null
        var document: ApiUser.ApiDocument? = null
        var primaryPhone: ApiUser.ApiPrimaryPhone? = null
        var userType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is decoded twice, and the later value wins.
            when (reader.selectName(options)) {
                0 -> userId = nullableStringAdapter.fromJson(reader)
                1 -> userName = nullableApiUserNameAdapter.fromJson(reader)
                2 -> email = nullableApiEmailAdapter.fromJson(reader)
                3 -> document = nullableApiDocumentAdapter.fromJson(reader)
                4 -> primaryPhone = nullableApiPrimaryPhoneAdapter.fromJson(reader)
                5 -> userType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone leaves the value pending, so skipValue must follow to consume
                    // it, including a whole nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiUser(
            userId = userId,
            userName = userName,
            email = email,
            document = document,
            primaryPhone = primaryPhone,
            userType = userType
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each of the six names is written for every value, in the same order as the options
        // table.
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("userName")
        nullableApiUserNameAdapter.toJson(writer, value.userName)
        writer.name("email")
        nullableApiEmailAdapter.toJson(writer, value.email)
        writer.name("document")
        nullableApiDocumentAdapter.toJson(writer, value.document)
        writer.name("primaryPhone")
        nullableApiPrimaryPhoneAdapter.toJson(writer, value.primaryPhone)
        writer.name("userType")
        nullableStringAdapter.toJson(writer, value.userType)
        writer.endObject()
    }
}
