/*
 * Reads and writes Document as a JSON object with six keys, using separate adapters for the
 * required strings, the optional string and the optional Boolean. fromJson accepts keys in any
 * order, skips unknown keys and throws when a required string is null or absent. It tracks in a
 * bitmask which of the two defaulted properties appeared. When both appeared it calls the
 * constructor directly; otherwise it passes the mask to a cached reflective constructor so Kotlin
 * fills in the missing defaults. toJson writes all six keys in declaration order and throws on a
 * null Document.
 */
package core.mobile.cart.model.apirequest.payment

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DocumentJsonAdapter(moshi: Moshi) : JsonAdapter<Document>() {

    /**
     * The positions here map to selectName results 0 to 5; a key that is not listed yields -1.
     */
    private val options = JsonReader.Options.of("category", "country", "id", "type", "dniDv", "isVerified")

    private val stringAdapter = StringBuilderAppender.adapter<String>(moshi, String::class.java, "category", "adapter(...)")
    /**
     * This is kept apart from stringAdapter because dniDv may be null, so a JSON null is stored
     * here instead of raising an error.
     */
    private val nullableStringAdapter = StringBuilderAppender.adapter<String?>(moshi, String::class.java, "dniDv", "adapter(...)")
    private val nullableBooleanAdapter = StringBuilderAppender.adapter<Boolean?>(moshi, Boolean::class.javaObjectType, "isVerified", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<Document>? = null

    override fun toString(): String = StringBuilderAppender.buildString(30, "GeneratedJsonAdapter(Document)")

    override fun fromJson(reader: JsonReader): Document {
        reader.beginObject()

        // A cleared bit marks a parameter with a default that was present in the JSON
        var bitmask1: Int = -1

        var category: String? = null
        var country: String? = null
        var id: String? = null
        var type: String? = null
        var dniDv: String? = null
        var isVerified: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key with JSON null fails with unexpectedNull, while an absent key
                    // is caught later by missingProperty.
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                }
                1 -> {
                    country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                }
                2 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                4 -> {
                    dniDv = nullableStringAdapter.fromJson(reader)
                    // Bit 4 matches dniDv's place as the fifth constructor parameter. Clearing it
                    // even for a JSON null keeps that explicit null instead of the default.
                    bitmask1 = (bitmask1 and 0xFFFFFFEF.toInt())
                }
                5 -> {
                    isVerified = nullableBooleanAdapter.fromJson(reader)
                    // Bit 5 matches isVerified, the sixth constructor parameter.
                    bitmask1 = (bitmask1 and 0xFFFFFFDF.toInt())
                }
            }
        }

        reader.endObject()

        // 0xFFFFFFCF is -1 with bits 4 and 5 cleared, so both optional keys were seen. For
        // example, JSON with dniDv but no isVerified gives 0xFFFFFFEF, which fails this test and
        // goes to the reflective path; there bit 5 is still set, so isVerified takes its default.
        if (bitmask1 == (0xffffffcf).toInt()) {
            return Document(category = category ?: throw Util.missingProperty("category", "category", reader), country = country ?: throw Util.missingProperty("country", "country", reader), id = id ?: throw Util.missingProperty("id", "id", reader), type = type ?: throw Util.missingProperty("type", "type", reader), dniDv = dniDv, isVerified = isVerified)
        } else {
            // The parameter types must match the six properties in order, followed by the Int mask
            // and the marker type that Kotlin's default-argument constructor takes.
            val localConstructor = this.constructorRef ?: Document::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The required strings are still checked here, because the mask covers only the two
            // defaulted properties.
            return localConstructor.newInstance(category ?: throw Util.missingProperty("category", "category", reader), country ?: throw Util.missingProperty("country", "country", reader), id ?: throw Util.missingProperty("id", "id", reader), type ?: throw Util.missingProperty("type", "type", reader), dniDv, isVerified, bitmask1, null)
        }
    }

    /**
     * Whether a null dniDv or isVerified ends up emitted or dropped is left to the writer's
     * settings.
     */
    override fun toJson(writer: JsonWriter, value_: Document?) {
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

        writer.name("type")

        stringAdapter.toJson(writer, value_.type)

        writer.name("dniDv")

        nullableStringAdapter.toJson(writer, value_.dniDv)

        writer.name("isVerified")

        nullableBooleanAdapter.toJson(writer, value_.isVerified)

        writer.endObject()
    }
}
