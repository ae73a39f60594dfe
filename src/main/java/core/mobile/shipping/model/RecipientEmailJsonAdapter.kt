/*
 * Reads and writes RecipientEmail as a JSON object whose two keys may be missing but must not be
 * null when present. fromJson records in a bit mask which keys arrived. If both arrived, it calls
 * the normal constructor. Otherwise it calls Kotlin's synthetic default-argument constructor,
 * found by reflection and cached, so the class's own defaults fill the gaps.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender
import java.lang.reflect.Constructor

class RecipientEmailJsonAdapter(moshi: Moshi) : JsonAdapter<RecipientEmail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emailId", "isVerified")

    private val stringAdapter: JsonAdapter<String> =
        StringBuilderAppender.adapter(moshi, String::class.java, "emailId", "adapter(...)")

    private val booleanAdapter: JsonAdapter<Boolean> =
        StringBuilderAppender.adapter(moshi, Boolean::class.java, "isVerified", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<RecipientEmail>? = null

    override fun toJson(writer: JsonWriter, value: RecipientEmail?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("emailId")
        stringAdapter.toJson(writer, value.emailId)
        writer.name("isVerified")
        booleanAdapter.toJson(writer, value.isVerified)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilderAppender.buildString(36, "GeneratedJsonAdapter(RecipientEmail)")
    }

    override fun fromJson(reader: JsonReader): RecipientEmail {
        var emailId: String? = null
        var isVerified: Boolean? = false
        // Each bit that is still set marks a field missing from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    emailId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("emailId", "emailId", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    isVerified = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isVerified", "isVerified", reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1, clearing bit 0 gives -2 and clearing bit 1 then gives -4, so -4 means
        // both keys were read.
        return if (mask == -4) {
            RecipientEmail(emailId!!, isVerified!!)
        } else {
            // Missing fields take their defaults through the synthetic constructor
            val ctor = constructorRef ?: RecipientEmail::class.java
                .getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults.
            // For example, -2 means only emailId was read, so emailId is kept and isVerified is
            // defaulted. The trailing null fills the marker parameter.
            ctor.newInstance(emailId, isVerified, mask, null)
        }
    }
}
