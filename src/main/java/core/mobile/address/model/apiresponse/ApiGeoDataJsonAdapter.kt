/*
 * Converts ApiGeoData to and from a JSON object, using a single nullable string adapter taken from
 * Moshi for all six properties. fromJson walks the object's members, matches each name by its
 * index in the option table, skips unknown names together with their values, and constructs the
 * object after the closing brace. toJson writes the six names in the same order the table lists
 * them.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiGeoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiGeoData>() {
    /**
     * Indices 0 to 5 returned by selectName map to the when branches in fromJson, so reordering
     * these names requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code",
            "realName", "latitude", "longitude")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Capacity 32 fits the label exactly: 21 + 10 + 1 characters.
     */
    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ApiGeoData").append(')')
        }

    public override fun fromJson(reader: JsonReader): ApiGeoData {
        // Absent keys leave their property null, and a repeated key keeps its last value.
        var id: String? = null
        var name: String? = null
        var code: String? = null
        var realName: String? = null
        var latitude: String? = null
        var longitude: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> code = nullableStringAdapter.fromJson(reader)
                3 -> realName = nullableStringAdapter.fromJson(reader)
                4 -> latitude = nullableStringAdapter.fromJson(reader)
                5 -> longitude = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiGeoData(
            id = id,
            name = name,
            code = code,
            realName = realName,
            latitude = latitude,
            longitude = longitude,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiGeoData?): Unit {
        // A null root is rejected because an object is always begun; wrapping with nullSafe()
        // writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("realName")
        nullableStringAdapter.toJson(writer, value_.realName)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
