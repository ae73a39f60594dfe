/*
 * Reads and writes EncryptKeys as a JSON object with a single keys field. The list goes through an
 * adapter for List<EncryptKey>, which Moshi resolves from the parameterized type and which relies
 * on an EncryptKey adapter for each element. Unknown names are skipped, and a missing keys field
 * yields null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class EncryptKeysJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EncryptKeys>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("keys")
    private val nullableListOfEncryptKeyAdapter: JsonAdapter<List<EncryptKey>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EncryptKey::class.java), emptySet(), "keys")
    
    override fun fromJson(reader: JsonReader): EncryptKeys {
        reader.beginObject()
        var keys: List<EncryptKey>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated keys name replaces the earlier list rather than merging the two.
                0 -> keys = nullableListOfEncryptKeyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return EncryptKeys(
            keys,
        )
    }
    
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(EncryptKeys)") }
    
    /**
     * The keys name is always written, even when the list is null.
     */
    override fun toJson(writer: JsonWriter, value_: EncryptKeys?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keys")
        nullableListOfEncryptKeyAdapter.toJson(writer, value_.keys)
        writer.endObject()
    }
}
