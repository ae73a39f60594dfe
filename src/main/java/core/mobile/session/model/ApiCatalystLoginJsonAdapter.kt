/*
 * Converts ApiCatalystLogin to and from a JSON object of seven optional fields. Three shared
 * adapters cover them: one nullable string adapter serves the five string fields, and one each
 * handles the Long expires and the Boolean passwordRequired. Reading matches each name against the
 * options table by index, stores the value in a local, and builds the object once the loop ends,
 * so any missing field simply stays null. Writing emits all seven names in a fixed order,
 * including those whose values are null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiCatalystLoginJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCatalystLogin>() {
    /**
     * Each name's position here is the index selectName returns, so this order must match the when
     * branches below; inserting a name shifts every later index. For example, expires sits at
     * index 3 and is read through nullableLongAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identityValidator", "idToken", "sessionId", "expires", "passwordRequired", "xFauthDeviceRecognized",
        "xFauthDeviceId",
    )

    /**
     * This single instance serves all five string fields, not just identityValidator.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "identityValidator",
    )
    /**
     * Long::class.javaObjectType selects the boxed Long adapter, so a JSON null for expires yields
     * null rather than failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "expires",
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "passwordRequired",
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiCatalystLogin)"

    override fun fromJson(reader: JsonReader): ApiCatalystLogin {
        var identityValidator: String? = null
        var idToken: String? = null
        var sessionId: String? = null
        var expires: Long? = null
        var passwordRequired: Boolean? = null
        var xFauthDeviceRecognized: String? = null
        var xFauthDeviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> identityValidator = nullableStringAdapter.fromJson(reader)
                1 -> idToken = nullableStringAdapter.fromJson(reader)
                2 -> sessionId = nullableStringAdapter.fromJson(reader)
                3 -> expires = nullableLongAdapter.fromJson(reader)
                4 -> passwordRequired = nullableBooleanAdapter.fromJson(reader)
                5 -> xFauthDeviceRecognized = nullableStringAdapter.fromJson(reader)
                6 -> xFauthDeviceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCatalystLogin(
            identityValidator = identityValidator,
            idToken = idToken,
            sessionId = sessionId,
            expires = expires,
            passwordRequired = passwordRequired,
            xFauthDeviceRecognized = xFauthDeviceRecognized,
            xFauthDeviceId = xFauthDeviceId,
        )
    }

    /**
     * Every name is written even when its value is null; whether JSON null appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiCatalystLogin?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identityValidator")
        nullableStringAdapter.toJson(writer, value_.identityValidator)
        writer.name("idToken")
        nullableStringAdapter.toJson(writer, value_.idToken)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("expires")
        nullableLongAdapter.toJson(writer, value_.expires)
        writer.name("passwordRequired")
        nullableBooleanAdapter.toJson(writer, value_.passwordRequired)
        writer.name("xFauthDeviceRecognized")
        nullableStringAdapter.toJson(writer, value_.xFauthDeviceRecognized)
        writer.name("xFauthDeviceId")
        nullableStringAdapter.toJson(writer, value_.xFauthDeviceId)
        writer.endObject()
    }
}
