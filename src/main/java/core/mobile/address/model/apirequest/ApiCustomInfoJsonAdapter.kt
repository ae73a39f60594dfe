/*
 * Reads and writes ApiCustomInfo as a JSON object keyed name and values, delegating each field to
 * a Moshi adapter obtained once in the constructor. Reading accepts the keys in any order, skips
 * unknown ones and builds the object after endObject. Writing emits name and then values, handing
 * each value, null or not, to its adapter.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiCustomInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCustomInfo>() {
    /**
     * selectName returns the index in this list, 0 for name and 1 for values, so reordering it
     * changes which branch below reads each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "values")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "values")

    override fun fromJson(reader: JsonReader): ApiCustomInfo {

        // Both locals start null, so a missing key or an explicit JSON null leaves that field
        // null; if a key appears twice, the later value wins.
        var mutable_name: String? = null
        var mutable_values: List<String>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mutable_name = nullableStringAdapter.fromJson(reader)
                1 -> mutable_values = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCustomInfo(name = mutable_name, values = mutable_values)
    }

    override fun toJson(writer: JsonWriter, value_: ApiCustomInfo?) {
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("values")
        nullableListOfStringAdapter.toJson(writer, value_.values)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCustomInfo)"
}
