/*
 * Converts ApiAnalyticsInfo to and from a JSON object with Moshi. "analyticsInfo" is handed to the
 * AnalyticsInfo adapter from the shared Moshi instance, and "success" to a nullable Boolean
 * adapter. fromJson skips unknown names and leaves absent ones null. toJson writes both names each
 * time.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAnalyticsInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAnalyticsInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "analyticsInfo",
        "success",
    )

    private val nullableAnalyticsInfoAdapter: JsonAdapter<AnalyticsInfo?> = moshi.adapter(
        AnalyticsInfo::class.java,
        emptySet(),
        "analyticsInfo",
    )
    /**
     * javaObjectType requests the boxed java.lang.Boolean, so a JSON null can be read as a null
     * success instead of a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "success",
    )

    override fun fromJson(reader: JsonReader): ApiAnalyticsInfo {
        reader.beginObject()
        var analyticsInfo: AnalyticsInfo? = null
        var success: Boolean? = null
        while (reader.hasNext()) {
            // For example, {"success":true,"extra":[1]} maps success to index 1 and skips "extra"
            // through -1, giving analyticsInfo null and success true.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> analyticsInfo = nullableAnalyticsInfoAdapter.fromJson(reader)
                1 -> success = nullableBooleanAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        return ApiAnalyticsInfo(
            analyticsInfo = analyticsInfo,
            success = success,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiAnalyticsInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analyticsInfo")
        nullableAnalyticsInfoAdapter.toJson(writer, value_.analyticsInfo)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiAnalyticsInfo)"
}
