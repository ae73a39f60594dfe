/*
 * Converts between a JSON object and DefaultPriorityStore with Moshi, reading and writing the two
 * string keys storeId and slotId. One string adapter, built once from the Moshi instance passed
 * in, handles both values. fromJson walks the object key by key, and toJson writes both keys in a
 * fixed order.
 */
package core.mobile.shipping.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DefaultPriorityStoreJsonAdapter(moshi: Moshi) : JsonAdapter<DefaultPriorityStore>() {
    /**
     * The branch numbers in fromJson are positions in this list, with storeId at 0 and slotId at
     * 1, so reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("storeId", "slotId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "storeId", "adapter(...)")

    /**
     * The capacity of 42 is exactly "GeneratedJsonAdapter(" (21) plus "DefaultPriorityStore" (20)
     * plus ")" (1).
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("DefaultPriorityStore").append(')') }

    override fun fromJson(reader: JsonReader): DefaultPriorityStore {
        reader.beginObject()
        var _storeId: String? = null
        var _slotId: String? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> _storeId = nullableStringAdapter.fromJson(reader)
                1 -> _slotId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DefaultPriorityStore(_storeId, _slotId)
    }

    override fun toJson(writer: JsonWriter, value_: DefaultPriorityStore?) {
        if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("storeId")
        nullableStringAdapter.toJson(writer, value_.storeId)
        writer.name("slotId")
        nullableStringAdapter.toJson(writer, value_.slotId)
        writer.endObject()
    }
}
