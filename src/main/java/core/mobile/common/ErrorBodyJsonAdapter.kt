/*
 * Converts ErrorBody to and from JSON with Moshi, reading the four known keys in any order and
 * skipping all others. fromJson records which keys appeared in a bit mask. When any key is
 * missing, it builds the object through Kotlin's default-argument constructor, found by reflection
 * once and cached, so absent fields take their declared defaults. toJson always writes all four
 * keys.
 */
package core.mobile.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorBody>() {
    /**
     * Key positions here are the indexes selectName returns: code 0, message 1, title 2,
     * providerError 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "title", "providerError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    private val providerErrorAdapter: JsonAdapter<ProviderError> = moshi.adapter(
        ProviderError::class.java,
        emptySet(),
        "providerError"
    )

    /**
     * Filled on the first object that lacks a key; if two threads race, each stores the same
     * constructor lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorBody>? = null

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(ErrorBody)") }

    override fun fromJson(reader: JsonReader): ErrorBody {
        reader.beginObject()
        var code: String? = null
        var message: String? = null
        var title: String? = null
        var providerError: ProviderError? = null
        // Starts with all bits set, and reading a key clears its bit (code 0x1, message 0x2, title
        // 0x4, providerError 0x8), so any bit still set marks a field to default. Example: only
        // code and title present leaves 0xFFFFFFFA, with the message and providerError bits still
        // set.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1; both the name and its value are consumed so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        // An explicit JSON null is rejected with JsonDataException rather than
                        // replaced by the default; only an absent key gets the default.
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    providerError = providerErrorAdapter.fromJson(reader)
                    if (providerError == null) {
                        throw Util.unexpectedNull("providerError", "providerError", reader)
                    }
                    mask = mask and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // All four properties were read, so the primary constructor can be used directly
        return if (mask == 0xFFFFFFF0.toInt()) {
            ErrorBody(
                code = code as String,
                message = message as String,
                title = title as String,
                providerError = providerError as ProviderError,
            )
        } else {
            var ctor = constructorRef
            if (ctor == null) {
                // The four properties plus the int mask and the marker form the constructor Kotlin
                // provides for default arguments.
                ctor = ErrorBody::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ProviderError::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = ctor
            }
            // Missing fields are passed as null; their set mask bits make the constructor use the
            // defaults, and the trailing null fills the marker slot.
            val instance = ctor.newInstance(code, message, title, providerError, mask, null)
            instance as ErrorBody
        }
    }

    override fun toJson(writer: JsonWriter, value_: ErrorBody?) {
        if (value_ == null) {
            // Null values are refused here, so a nullable ErrorBody needs the nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("providerError")
        providerErrorAdapter.toJson(writer, value_.providerError)
        writer.endObject()
    }
}
