/*
 * Converts ApiSoftLoginWithEmailOtpRequest to and from a JSON object with three optional members.
 * Two string fields share one nullable String adapter. The device details go through a Map<String,
 * Any> adapter, which accepts arbitrary nested JSON values. Absent or null members become null
 * fields, and unknown members are skipped.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiSoftLoginWithEmailOtpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSoftLoginWithEmailOtpRequest>() {

    /**
     * The positions 0, 1 and 2 in this list are the values matched by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "otp", "appDeviceDetails")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "emailAddress")
    /**
     * The map's value type is Any, so Moshi decodes each value by its JSON shape rather than by a
     * declared class.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            kotlin.collections.emptySet(),
            "appDeviceDetails",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ApiSoftLoginWithEmailOtpRequest)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ApiSoftLoginWithEmailOtpRequest {
        reader.beginObject()
        var emailAddress: String? = null
        var otp: String? = null
        // All three fields stay null unless their key appears, and no check follows the loop.
        var appDeviceDetails: Map<String, Any?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> emailAddress = nullableStringAdapter.fromJson(reader)
                1 -> otp = nullableStringAdapter.fromJson(reader)
                // For example, {"appDeviceDetails":{"os":"x"}} yields a map with a single entry.
                2 -> appDeviceDetails = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name and its value are both skipped so the loop resumes at the
                    // next member.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The result is built with no required-field validation, because every field is nullable.
        return ApiSoftLoginWithEmailOtpRequest(
            emailAddress = emailAddress,
            otp = otp,
            appDeviceDetails = appDeviceDetails,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSoftLoginWithEmailOtpRequest?) {
        // A null request cannot be written directly, and nullSafe() is needed to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailAddress"); nullableStringAdapter.toJson(writer, value_.emailAddress)
        writer.name("otp"); nullableStringAdapter.toJson(writer, value_.otp)
        // The map adapter handles its nested values itself.
        writer.name("appDeviceDetails"); nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.appDeviceDetails)
        writer.endObject()
    }
}
