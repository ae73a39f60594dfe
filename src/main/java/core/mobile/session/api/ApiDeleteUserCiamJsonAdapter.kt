/*
 * Moshi adapter for ApiDeleteUserCiam that maps the keys errors, success and code onto the three
 * nullable fields. Reading never fails on a missing or null key: the field simply stays null, and
 * unknown keys are skipped. Writing always emits all three names, and whether null values appear
 * depends on the writer's serializeNulls setting.
 */
package core.mobile.session.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiDeleteUserCiamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiDeleteUserCiam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errors", "success", "code")

    /**
     * Decoding of each list element is delegated to whatever adapter the Moshi instance holds for
     * Error.
     */
    private val nullableListOfErrorAdapter: JsonAdapter<List<Error>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java),
            emptySet(), "errors")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiDeleteUserCiam").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiDeleteUserCiam {
        var errors: List<Error>? = null
        var success: Boolean? = null
        var code: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                0 -> errors = nullableListOfErrorAdapter.fromJson(reader)
                1 -> success = nullableBooleanAdapter.fromJson(reader)
                2 -> code = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body such as {"code":204} yields null errors and null success, which the converter
        // still reports as success because of the code.
        return ApiDeleteUserCiam(
            errors = errors,
            success = success,
            code = code
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiDeleteUserCiam?) {
        // Handles non-null values only; wrapping this adapter with nullSafe() covers null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        nullableListOfErrorAdapter.toJson(writer, value_.errors)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
