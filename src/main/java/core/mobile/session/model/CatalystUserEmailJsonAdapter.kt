/*
 * Converts CatalystUserEmail to and from a JSON object that holds a single emailId string, using
 * Moshi. fromJson records in a one-bit mask whether emailId was read. It builds the object
 * directly when emailId was read, or through a cached reflected default-arguments constructor when
 * it was not, so an object without an emailId key still yields an instance. toJson always writes
 * emailId.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

import java.lang.reflect.Constructor



class CatalystUserEmailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CatalystUserEmail>() {

    @Volatile
    private var constructorRef: Constructor<CatalystUserEmail>? = null

    /**
     * selectName returns 0 for emailId and -1 for any other key, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("emailId")

    private val stringAdapter: JsonAdapter<String> =
        StringBuilderAppender.adapter(moshi, String::class.java, "emailId", "adapter(...)")

    override fun toString(): String =
        StringBuilderAppender.buildString(39, "GeneratedJsonAdapter(CatalystUserEmail)")

    // -----------------------------
    // FROM JSON
    // -----------------------------
    override fun fromJson(reader: JsonReader): CatalystUserEmail {
        reader.beginObject()

        var emailId: String? = null
        // Each bit is cleared once its property has been read
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // A JSON null value throws through Util.unexpectedNull rather than falling
                    // back to the default.
                    emailId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("emailId", "emailId", reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    // skip unknown keys
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -1 with bit 0 cleared is -2; an empty object such as {} leaves -1 and takes the
        // reflective path below.
        if (mask0 == -2) {
            return CatalystUserEmail(
                emailId = emailId as String
            )
        }

        // The property was absent: the synthetic constructor fills in its default
        val localConstructor: Constructor<CatalystUserEmail> = this.constructorRef
            ?: CatalystUserEmail::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // mask0 of -1 marks emailId as absent, so the constructor applies its default and ignores
        // the null passed for it; the final null fills the marker slot.
        return localConstructor.newInstance(emailId, mask0, null)
    }

    // -----------------------------
    // TO JSON
    // -----------------------------
    override fun toJson(writer: JsonWriter, value_: CatalystUserEmail?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("emailId")
        stringAdapter.toJson(writer, value_.emailId)

        writer.endObject()
    }
}
