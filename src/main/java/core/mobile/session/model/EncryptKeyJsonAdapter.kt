/*
 * Reads and writes an EncryptKey as a JSON object, using one shared nullable-string adapter for
 * all seven fields. Reading matches each name against a fixed options table by index, skips
 * unknown names together with their values, and leaves any absent field null. Writing emits all
 * seven names every time, in the same order as the options table, and writes a null value for any
 * missing field.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EncryptKeyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EncryptKey>() {
    /**
     * The index order here must match the when branches in fromJson: kid is 0 and n is 6.
     * Reordering these names without reordering the branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("kid", "alg", "type", "enc", "pad", "len", "n")
    private val nullableStringAdapter: JsonAdapter<String?>
    
    init {
        // One String adapter is shared by all seven fields, since each has the same type.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "kid")
    }
    
    override fun fromJson(reader: JsonReader): EncryptKey {
        reader.beginObject()
        var kid: String? = null
        var alg: String? = null
        var type: String? = null
        var enc: String? = null
        var pad: String? = null
        var len: String? = null
        var n: String? = null
        // A repeated name overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> kid = nullableStringAdapter.fromJson(reader)
                1 -> alg = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> enc = nullableStringAdapter.fromJson(reader)
                4 -> pad = nullableStringAdapter.fromJson(reader)
                5 -> len = nullableStringAdapter.fromJson(reader)
                6 -> n = nullableStringAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        return EncryptKey(
            kid,
            alg,
            type,
            enc,
            pad,
            len,
            n,
        )
    }
    
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(EncryptKey)") }
    
    /**
     * Unlike fromJson, a null object here is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: EncryptKey?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kid")
        nullableStringAdapter.toJson(writer, value_.kid)
        writer.name("alg")
        nullableStringAdapter.toJson(writer, value_.alg)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("enc")
        nullableStringAdapter.toJson(writer, value_.enc)
        writer.name("pad")
        nullableStringAdapter.toJson(writer, value_.pad)
        writer.name("len")
        nullableStringAdapter.toJson(writer, value_.len)
        writer.name("n")
        nullableStringAdapter.toJson(writer, value_.n)
        writer.endObject()
    }
}
