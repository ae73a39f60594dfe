/*
 * Converts ErrorBody to and from a JSON object with the keys code, message and providerError, and
 * reads and writes the nested object through Moshi's ProviderError adapter. fromJson records in a
 * bit mask which keys it saw. It then calls the plain constructor if all three were present, or
 * the Kotlin defaults constructor so that missing keys take ErrorBody's defaults. toJson always
 * writes all three keys.
 */
package com.belnefen.common

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
public class ErrorBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorBody>() {
    /**
     * selectName returns the index in this list (0 code, 1 message, 2 providerError), or -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "providerError")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val providerErrorAdapter: JsonAdapter<ProviderError> =
            moshi.adapter(ProviderError::class.java, emptySet(), "providerError")

    /**
     * Stores the constructor after the first reflective lookup; concurrent first calls may each
     * look it up and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ErrorBody)"

    override fun fromJson(reader: JsonReader): ErrorBody {
        reader.beginObject()
        var code: String? = null
        var message: String? = null
        var providerError: ProviderError? = null
        // Starts with every bit set, and each key read clears its own bit (bit 0 code, bit 1
        // message, bit 2 providerError); a bit still set tells the defaults constructor to use
        // that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected with the JsonDataException from unexpectedNull
                    // rather than falling back to the default; a repeated key overwrites the
                    // earlier value.
                    code =
                            stringAdapter.fromJson(
                                    reader
                            )
                                    ?: throw Util.unexpectedNull("code", "code", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message =
                            stringAdapter.fromJson(
                                    reader
                            )
                                    ?: throw Util.unexpectedNull("message", "message", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    providerError =
                            providerErrorAdapter.fromJson(
                                    reader
                            )
                                    ?: throw Util.unexpectedNull("providerError", "providerError", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Bits 0 to 2 are all clear only when every key was read. JSON holding only message leaves
        // 0xfffffffd, so the else branch gives code and providerError their defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ErrorBody(code as String, message as String, providerError as ProviderError)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ErrorBody> = this.constructorRef ?:
                    (ErrorBody::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, ProviderError::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            // The trailing null fills the marker parameter of the defaults constructor.
            return localConstructor.newInstance(
            code,
            message,
            providerError,
            mask0,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ErrorBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(
                writer,
                value_.code
        )
        writer.name("message")
        stringAdapter.toJson(
                writer,
                value_.message
        )
        writer.name("providerError")
        providerErrorAdapter.toJson(
                writer,
                value_.providerError
        )
        writer.endObject()
    }
}
