/*
 * Converts ServiceOption to and from JSON. fromJson reads one object and hands "fieldOptions" to a
 * list adapter and "total" to the ServicesTotalPrice adapter, both looked up from the Moshi
 * instance passed in at construction. toJson writes the same two keys in that order. Whether a
 * null value keeps its key in the output depends on the writer's serializeNulls setting.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ServiceOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fieldOptions", "total")

    /**
     * The adapter is requested for the parameterized type List<FieldOption>, so Moshi parses each
     * array element with FieldOption's own adapter instead of reading the list as untyped values.
     */
    private val nullableListOfFieldOptionAdapter: JsonAdapter<List<FieldOption>?> =
        moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    FieldOption::class.java
                ), emptySet(), "fieldOptions")

    private val nullableServicesTotalPriceAdapter: JsonAdapter<ServicesTotalPrice?> =
        moshi.adapter(ServicesTotalPrice::class.java, emptySet(), "total")

    override fun toString(): String = "GeneratedJsonAdapter(ServiceOption)"

    override fun fromJson(reader: JsonReader): ServiceOption {
        var fieldOptions: List<FieldOption>? = null
        var total: ServicesTotalPrice? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "fieldOptions" and 1 is "total", matching the options order. Any other
            // key gives -1 and is skipped along with its value, and a key that never appears
            // leaves its local null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> fieldOptions = nullableListOfFieldOptionAdapter.fromJson(reader)
                1 -> total = nullableServicesTotalPriceAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ServiceOption(
            fieldOptions = fieldOptions,
            total = total
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServiceOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fieldOptions")
        nullableListOfFieldOptionAdapter.toJson(writer, value_.fieldOptions)
        writer.name("total")
        nullableServicesTotalPriceAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
