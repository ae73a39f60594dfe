package core.mobile.session.model

import uc.JsonAdapter
import uc.JsonReader
import uc.JsonWriter
import uc.Moshi
import uc.Types
import uc.u_2

class ApiCatalystRecoverPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCatalystRecoverPasswordRequest>() {
    /**
     * The order of names sets the indices matched in fromJson (confirmNewPassword 0 through
     * appDeviceDetails 4), so it must stay aligned with the branches below.
     */
    private val options: u_2 =
        u_2.a("confirmNewPassword", "emailAddress", "newPassword", "otp", "appDeviceDetails")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "confirmNewPassword")

    /**
     * Map with String keys and Any values, so each value may be any JSON type. The whole map may
     * also be null.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.f(MutableMap::class.java, String::class.java, Any::class.java), emptySet(), "appDeviceDetails")

    override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(").append("ApiCatalystRecoverPasswordRequest").append(')') }

    /**
     * No field is required, so an empty object yields a request with every field null.
     */
    override fun fromJson(reader: JsonReader): ApiCatalystRecoverPasswordRequest {
        reader.c()

        var confirmNewPassword: String? = null
        var emailAddress: String? = null
        var newPassword: String? = null
        var otp: String? = null
        var appDeviceDetails: Map<String, Any?>? = null

        while (reader.h()) {
            when (reader.o0(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.q0()
                    reader.r0()
                }

                // One string adapter serves all four string fields. If a key repeats, the later
                // value overwrites the earlier one.
                0 -> confirmNewPassword = nullableStringAdapter.fromJson(reader)

                1 -> emailAddress = nullableStringAdapter.fromJson(reader)

                2 -> newPassword = nullableStringAdapter.fromJson(reader)

                3 -> otp = nullableStringAdapter.fromJson(reader)

                4 -> appDeviceDetails = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
            }
        }
        reader.e()

        return ApiCatalystRecoverPasswordRequest(confirmNewPassword = confirmNewPassword, emailAddress = emailAddress, newPassword = newPassword, otp = otp, appDeviceDetails = appDeviceDetails)
    }

    /**
     * A null value is rejected. Callers that need null output must wrap this adapter with
     * nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: ApiCatalystRecoverPasswordRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("confirmNewPassword")
        nullableStringAdapter.toJson(writer, value.confirmNewPassword)
        writer.k("emailAddress")
        nullableStringAdapter.toJson(writer, value.emailAddress)
        writer.k("newPassword")
        nullableStringAdapter.toJson(writer, value.newPassword)
        writer.k("otp")
        nullableStringAdapter.toJson(writer, value.otp)
        writer.k("appDeviceDetails")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value.appDeviceDetails)
        writer.f()
    }
}
