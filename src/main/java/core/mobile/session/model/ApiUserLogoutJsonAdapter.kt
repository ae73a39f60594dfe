/*
 * Reads and writes ApiUserLogout, whose only property, active, must be present and non-null in the
 * JSON.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Адаптер для DTO ответа выхода пользователя.
 */
class ApiUserLogoutJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUserLogout>() {
    private val options: JsonReader.Options = JsonReader.Options.of("active")

    private val booleanAdapter: JsonAdapter<kotlin.Boolean> =
        moshi.adapter(
            kotlin.Boolean::class.java,
            emptySet(),
            "active",
        )

    override fun fromJson(reader: JsonReader): ApiUserLogout {
        reader.beginObject()
        var active: kotlin.Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once through unexpectedNull; for example,
                // {"active":null} is rejected.
                0 -> {
                    active =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "active",
                                "active",
                                reader,
                            )
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves active null and raises missingProperty. So {} is rejected, while
        // {"active":false} yields ApiUserLogout(false), and unknown keys are ignored.
        return ApiUserLogout(
            active = active
                ?: throw Util.missingProperty("active", "active", reader),
        )
    }

    /**
     * Always writes the active key; a null DTO must go through nullSafe() instead.
     */
    override fun toJson(writer: JsonWriter, value_: ApiUserLogout?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiUserLogout)"
}
