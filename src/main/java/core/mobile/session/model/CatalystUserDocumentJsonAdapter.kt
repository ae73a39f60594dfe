/*
 * Converts CatalystUserDocument to and from a JSON object with string keys id, type and country,
 * using Moshi. fromJson accepts the keys in any order and records each one it reads as a cleared
 * bit in mask0. It then calls the primary constructor if all three arrived, or a reflected
 * default-arguments constructor, cached in constructorRef, if any was missing. toJson always
 * writes all three keys in a fixed order.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

import java.lang.reflect.Constructor



class CatalystUserDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CatalystUserDocument>() {

    @Volatile
    private var constructorRef: Constructor<CatalystUserDocument>? = null

    /**
     * selectName returns an entry's position here, 0 to 2, or -1 for an unknown key, so the when
     * branches must follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type", "country")

    private val stringAdapter: JsonAdapter<String> =
        StringBuilderAppender.adapter(moshi, String::class.java, "id", "adapter(...)")

    override fun toString(): String =
        StringBuilderAppender.buildString(42, "GeneratedJsonAdapter(CatalystUserDocument)")

    // -----------------------------
    // FROM JSON
    // -----------------------------
    override fun fromJson(reader: JsonReader): CatalystUserDocument {
        reader.beginObject()

        var id: String? = null
        var type: String? = null
        var country: String? = null
        // Each bit is cleared once its property has been read
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // A JSON null throws through Util.unexpectedNull instead of falling back to a
                    // default; a repeated key just overwrites the earlier value.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    country = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("country", "country", reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // ignore unknown keys
            }
        }

        reader.endObject()

        // Clearing bits 1, 2 and 4 of -1 gives -8. Reading only id and type leaves -4, which takes
        // the reflective path below. The casts cannot fail because a bit is cleared only after a
        // non-null value is stored.
        if (mask0 == -8) {
            return CatalystUserDocument(
                id = id as String,
                type = type as String,
                country = country as String
            )
        }

        // Some properties were absent: the synthetic constructor fills in their defaults
        val localConstructor: Constructor<CatalystUserDocument> = this.constructorRef
            ?: CatalystUserDocument::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Set bits in mask0 tell the constructor which parameters take their declared defaults in
        // place of the nulls passed; the last null fills the marker slot.
        return localConstructor.newInstance(id, type, country, mask0, null)
    }

    // -----------------------------
    // TO JSON
    // -----------------------------
    override fun toJson(writer: JsonWriter, value_: CatalystUserDocument?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("country")
        stringAdapter.toJson(writer, value_.country)

        writer.endObject()
    }
}
