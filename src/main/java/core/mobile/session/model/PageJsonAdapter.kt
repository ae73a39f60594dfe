/*
 * Converts between a JSON object and a Page, whose five properties are all nullable strings read
 * and written through one shared string adapter. fromJson walks the object's names, keeps the
 * value of each known key and drops the rest, then builds Page with null for every absent key.
 * toJson writes all five keys in a fixed order.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PageJsonAdapter(moshi: Moshi) : JsonAdapter<Page>() {
    /**
     * The indexes here are what selectName returns, so their order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("canal", "geolocation", "loginStatus", "serverName", "sessionId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "canal")

    override fun fromJson(reader: JsonReader): Page {
        reader.beginObject()
        var canal: String? = null
        var geolocation: String? = null
        var loginStatus: String? = null
        var serverName: String? = null
        var sessionId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> canal = nullableStringAdapter.fromJson(reader)
                1 -> geolocation = nullableStringAdapter.fromJson(reader)
                2 -> loginStatus = nullableStringAdapter.fromJson(reader)
                3 -> serverName = nullableStringAdapter.fromJson(reader)
                4 -> sessionId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Page(canal, geolocation, loginStatus, serverName, sessionId)
    }

    override fun toJson(writer: JsonWriter, value_: Page?) {
        // A null Page is rejected here rather than written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("canal")
        nullableStringAdapter.toJson(writer, value_.canal)
        writer.name("geolocation")
        nullableStringAdapter.toJson(writer, value_.geolocation)
        writer.name("loginStatus")
        nullableStringAdapter.toJson(writer, value_.loginStatus)
        writer.name("serverName")
        nullableStringAdapter.toJson(writer, value_.serverName)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Page)"
}
