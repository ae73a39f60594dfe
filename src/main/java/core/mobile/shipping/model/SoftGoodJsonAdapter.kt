package core.mobile.shipping.model

import util.StringBuilderAppender

import json.JsonAdapter
import json.JsonMoshi
import json.JsonReaderBase
import json.JsonReaderOptions
import json.JsonWriterBase

import jsonutil.AdapterUtil

import java.lang.reflect.Constructor

class SoftGoodJsonAdapter(moshi: JsonMoshi) : JsonAdapter<SoftGood>() {

    private val options: JsonReaderOptions = JsonReaderOptions.of("email")

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.classAdapter(moshi, String::class.java, "email", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<SoftGood>? = null

    override fun toString(): String =
        StringBuilderAppender.buildString(30, "GeneratedJsonAdapter(SoftGood)")


    override fun fromJson(reader: JsonReaderBase): SoftGood {
        var email: String? = null
        // All bits start set; reading "email" clears bit 0, so -1 and 0xFFFFFFFE gives -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra server fields never
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means "email" was present, so the plain constructor gets every value directly.
        return if (mask0 == -2) {
            SoftGood(
                email = email,
            )
        } else {
            // Falls back to the synthetic defaults constructor when "email" was absent
            val localConstructor: Constructor<SoftGood> =
                this.constructorRef ?: SoftGood::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // A mask with bit 0 still set tells the defaults constructor to use the declared
            // default for email.
            localConstructor.newInstance(
                email,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriterBase, value: SoftGood?) {
        // Null is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
