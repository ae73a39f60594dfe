/*
 * Moshi adapter that maps ApiCatalystResetPasswordRequest to and from a two-key JSON object, using
 * a single nullable String adapter for both fields. Neither property has a default, so fromJson
 * always calls the constructor directly with whatever it read.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiCatalystResetPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCatalystResetPasswordRequest>() {

    /**
     * Index 0 is currentPassword and index 1 is newPassword, as selectName reports them in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentPassword", "newPassword")

    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        val type1 = String::class.java
        val setOf1 = emptySet<Annotation>()
        // Serves both properties, not only currentPassword.
        nullableStringAdapter = moshi.adapter(type1, setOf1, "currentPassword")
    }

    override fun toString(): String {

        var builder = StringBuilder(
            53
        )
        builder = builder.append("GeneratedJsonAdapter(")
        builder = builder.append("ApiCatalystResetPasswordRequest")
        builder = builder.append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): ApiCatalystResetPasswordRequest {

        var currentPassword: String? = null
        var newPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a repeated key keeps the last value
            // read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    currentPassword = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    newPassword = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // An absent key leaves its property null, the same as an explicit JSON null.
        return ApiCatalystResetPasswordRequest(
            currentPassword = currentPassword,
            newPassword = newPassword
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiCatalystResetPasswordRequest?
    ) {
        // The whole object must be non-null, while either password may be null.
        if (value_ == null) {
            val message = "value_ was null! Wrap in .nullSafe() to write nullable values."
            throw NullPointerException(
                message
            )
        }

        writer.beginObject()

        writer.name("currentPassword")
        nullableStringAdapter.toJson(
            writer,
            value_.currentPassword
        )

        writer.name("newPassword")
        nullableStringAdapter.toJson(
            writer,
            value_.newPassword
        )

        writer.endObject()
    }
}
