/*
 * Moshi adapter for AnalyticsInfoData that keeps the incoming JSON value as raw text and writes it
 * back as an object with a single string field.
 */
package core.mobile.session.api

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class AnalyticsInfoAdapter {
    /**
     * Taken from the property reference, so the written key follows any rename of str.
     */
    val dataClassFieldName = AnalyticsInfoData::str.name

    @FromJson
    fun fromJson(
        reader: JsonReader
    ): AnalyticsInfoData {
        // nextSource yields the next value's raw JSON text, so an object such as {"a":1} is stored
        // as the string {"a":1} rather than parsed.
        val str = reader.nextSource().readUtf8()
        return AnalyticsInfoData(str)

    }

    @ToJson
    fun toJson(writer: JsonWriter, data: AnalyticsInfoData?) {
        if (data == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            serializeNulls = true
            // Produces {"str": "..."}, a different shape from the raw value fromJson accepted.
            name(dataClassFieldName)
            value(data.str)
            endObject()
        }
    }

}
