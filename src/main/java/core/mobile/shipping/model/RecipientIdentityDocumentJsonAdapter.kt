/*
 * Converts RecipientIdentityDocument to and from a JSON object with Moshi. fromJson matches names
 * by index through options, rejects explicit JSON nulls, and records in a bitmask which of the
 * five fields appeared. When all five appear it calls the constructor directly; otherwise it calls
 * Kotlin's synthetic defaults constructor by reflection, so missing fields take their declared
 * defaults. That reflected constructor is cached in constructorRef after its first use, and toJson
 * writes all five fields every time.
 */
package core.mobile.shipping.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipientIdentityDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipientIdentityDocument>() {
    /**
     * Index order here must match the when branches in fromJson, from 0 for category through 4 for
     * type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "country",
        "id", "isVerified", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "category")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isVerified")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RecipientIdentityDocument").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<RecipientIdentityDocument>? = null

    override fun fromJson(reader: JsonReader): RecipientIdentityDocument {
        var category: String? = null
        var country: String? = null
        var id: String? = null
        var isVerified: Boolean? = false
        var type: String? = null
        // Starts with all 32 bits set, and each field read clears its own bit, from category at
        // bit 0 through type at bit 4, so a bit still set means that field was absent and should
        // use its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    category = stringAdapter.fromJson(reader)
                    if (category == null)
                        // A key that is present with a null value is an error, unlike a missing
                        // key, which falls back to the default.
                        throw Util.unexpectedNull("category",
                                "category", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    country = stringAdapter.fromJson(reader)
                    if (country == null) throw Util.unexpectedNull("country",
                            "country", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id",
                        "id", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    isVerified = booleanAdapter.fromJson(reader)
                    if (isVerified == null) throw Util.unexpectedNull("isVerified",
                            "isVerified", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 has only the low five bits clear, so it means every field was read. For
        // example, JSON with only category and id gives -1 with bits 0 and 2 cleared, which is
        // 0xFFFFFFFA, so the else branch runs. The mask is passed to the synthetic constructor,
        // whose set bits give country, isVerified and type their defaults, and the trailing null
        // fills the marker parameter.
        return if (mask0 == 0xFFFFFFE0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            RecipientIdentityDocument(
                category = category as String, country = country as String, id = id as String,
                isVerified = isVerified as Boolean, type = type as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            (this.constructorRef?:RecipientIdentityDocument::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef=it }).newInstance(
                category, country, id, isVerified, type, mask0, null) as RecipientIdentityDocument
        }
    }

    /**
     * A null value is rejected, not written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RecipientIdentityDocument?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("isVerified")
        booleanAdapter.toJson(writer, value_.isVerified)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
