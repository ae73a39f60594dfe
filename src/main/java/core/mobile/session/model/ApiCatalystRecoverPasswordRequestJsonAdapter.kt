/*
 * Converts ApiCatalystRecoverPasswordRequest to and from JSON objects whose five keys are all
 * optional. fromJson collects values into local variables as keys arrive in any order, skips
 * unknown keys, and constructs the request once the object ends. toJson writes the same five keys
 * in declaration order. One shared string adapter serves the four text fields, and a parameterized
 * map adapter handles appDeviceDetails.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiCatalystRecoverPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCatalystRecoverPasswordRequest>() {
    /**
     * The index of each name here must match the numbered when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("confirmNewPassword", "emailAddress", "newPassword", "otp", "appDeviceDetails")

    /**
     * A single String adapter is reused for confirmNewPassword, emailAddress, newPassword and otp;
     * the "confirmNewPassword" argument only labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "confirmNewPassword")

    /**
     * The map type is built at runtime because generic type arguments are erased; its values may
     * be any JSON value, including null.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "appDeviceDetails")

    /**
     * 55 is the exact length of the resulting string: 21 for the prefix, 33 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(").append("ApiCatalystRecoverPasswordRequest").append(')') }

    /**
     * Nothing is required here: an empty object {} yields a request whose five fields are all
     * null, and no missing-property error is raised.
     */
    override fun fromJson(reader: JsonReader): ApiCatalystRecoverPasswordRequest {
        reader.beginObject()

        var confirmNewPassword: String? = null
        var emailAddress: String? = null
        var newPassword: String? = null
        var otp: String? = null
        var appDeviceDetails: Map<String, Any?>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> confirmNewPassword = nullableStringAdapter.fromJson(reader)

                1 -> emailAddress = nullableStringAdapter.fromJson(reader)

                2 -> newPassword = nullableStringAdapter.fromJson(reader)

                3 -> otp = nullableStringAdapter.fromJson(reader)

                4 -> appDeviceDetails = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // A key seen twice keeps its later value, since each branch simply reassigns the local
        // variable.
        return ApiCatalystRecoverPasswordRequest(confirmNewPassword = confirmNewPassword, emailAddress = emailAddress, newPassword = newPassword, otp = otp, appDeviceDetails = appDeviceDetails)
    }

    override fun toJson(writer: JsonWriter, value: ApiCatalystRecoverPasswordRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether null fields appear in the output depends on the writer's serializeNulls setting,
        // not on this method.
        writer.beginObject()
        writer.name("confirmNewPassword")
        nullableStringAdapter.toJson(writer, value.confirmNewPassword)
        writer.name("emailAddress")
        nullableStringAdapter.toJson(writer, value.emailAddress)
        writer.name("newPassword")
        nullableStringAdapter.toJson(writer, value.newPassword)
        writer.name("otp")
        nullableStringAdapter.toJson(writer, value.otp)
        writer.name("appDeviceDetails")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value.appDeviceDetails)
        writer.endObject()
    }
}
