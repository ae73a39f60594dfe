/*
 * Converts AnalyticsInfo to and from JSON with Moshi. The nested "login" and "page" objects go to
 * Login and Page adapters taken from the Moshi instance at construction. fromJson accepts members
 * in any order, keeps the last value for a repeated name and skips unknown names. toJson writes
 * both names every time and emits null for a missing part.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnalyticsInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "login",
        "page",
    )

    private val nullableLoginAdapter: JsonAdapter<Login?> = moshi.adapter(
        Login::class.java,
        emptySet(),
        "login",
    )
    private val nullablePageAdapter: JsonAdapter<Page?> = moshi.adapter(
        Page::class.java,
        emptySet(),
        "page",
    )

    override fun fromJson(reader: JsonReader): AnalyticsInfo {
        // Fields absent from the JSON stay null, so {} gives AnalyticsInfo(null, null).
        reader.beginObject()
        var login: Login? = null
        var page: Page? = null
        while (reader.hasNext()) {
            // Index 0 is "login" and 1 is "page", matching their order in options, so reordering
            // options would swap them.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> login = nullableLoginAdapter.fromJson(reader)
                1 -> page = nullablePageAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        return AnalyticsInfo(
            login = login,
            page = page,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnalyticsInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login")
        nullableLoginAdapter.toJson(writer, value_.login)
        writer.name("page")
        nullablePageAdapter.toJson(writer, value_.page)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnalyticsInfo)"
}
