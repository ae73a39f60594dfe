/*
 * Maps a JSON object with the keys firstPriorityStore and secondPriorityStore to
 * DefaultSelectedStores and back. Both nested values go through one adapter for
 * DefaultPriorityStore, obtained from Moshi at construction. Reading and writing of each inner
 * object is therefore delegated to that adapter.
 */
package core.mobile.shipping.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DefaultSelectedStoresJsonAdapter(moshi: Moshi) :
    JsonAdapter<DefaultSelectedStores>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstPriorityStore", "secondPriorityStore"
    )
    private val nullableDefaultPriorityStoreAdapter: JsonAdapter<DefaultPriorityStore?> =
        StringBuilderAppender.adapter(moshi, DefaultPriorityStore::class.java, "firstPriorityStore", "adapter(...)")

    /**
     * The capacity of 43 is the 21-character prefix, plus the 21-character class name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("DefaultSelectedStores").append(')') }

    override fun fromJson(reader: JsonReader): DefaultSelectedStores {
        reader.beginObject()
        var _firstPriorityStore: DefaultPriorityStore? = null
        var _secondPriorityStore: DefaultPriorityStore? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }

                // If a key appears twice, the later value overwrites the earlier one, and a
                // missing key leaves its field null.
                0 -> _firstPriorityStore =
                    nullableDefaultPriorityStoreAdapter.fromJson(reader)

                1 -> _secondPriorityStore =
                    nullableDefaultPriorityStoreAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DefaultSelectedStores(_firstPriorityStore, _secondPriorityStore)
    }

    override fun toJson(writer: JsonWriter, value_: DefaultSelectedStores?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("firstPriorityStore")
        nullableDefaultPriorityStoreAdapter.toJson(writer, value_.firstPriorityStore)
        writer.name("secondPriorityStore")
        nullableDefaultPriorityStoreAdapter.toJson(writer, value_.secondPriorityStore)
        writer.endObject()
    }
}
