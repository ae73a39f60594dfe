/*
 * Converts ApiSaveLaterResponse.Attributes to and from a JSON object of four optional strings:
 * color, colorCode, colorGroup and size. One nullable string adapter serves all four keys in both
 * directions. Reading accepts missing, null, repeated and unknown keys, and writing emits the keys
 * in the order listed.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSaveLaterResponse_AttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSaveLaterResponse.Attributes>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "color",
        "colorCode",
        "colorGroup",
        "size"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.Attributes").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSaveLaterResponse.Attributes {
        reader.beginObject()
        var color: String? = null
        var colorCode: String? = null
        var colorGroup: String? = null
        var size: String? = null
        // Unknown keys fall to the -1 branch, where skipName consumes the name that selectName
        // left unread before skipValue drops the value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = nullableStringAdapter.fromJson(reader)
                1 -> colorCode = nullableStringAdapter.fromJson(reader)
                2 -> colorGroup = nullableStringAdapter.fromJson(reader)
                3 -> size = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The arguments are positional and must follow the constructor's color, colorCode,
        // colorGroup, size order; an input such as {"size":"M"} yields three nulls and a size of
        // M.
        return ApiSaveLaterResponse.Attributes(color, colorCode, colorGroup, size)
    }

    override fun toJson(writer: JsonWriter, value: ApiSaveLaterResponse.Attributes?) {
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("color")
        nullableStringAdapter.toJson(writer, v.color)
        writer.name("colorCode")
        nullableStringAdapter.toJson(writer, v.colorCode)
        writer.name("colorGroup")
        nullableStringAdapter.toJson(writer, v.colorGroup)
        writer.name("size")
        nullableStringAdapter.toJson(writer, v.size)
        writer.endObject()
    }
}
