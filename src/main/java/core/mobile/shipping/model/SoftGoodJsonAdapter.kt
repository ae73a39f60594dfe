/*
 * Reads and writes SoftGood as a JSON object with one optional "email" key, ignoring any other
 * keys. fromJson tracks with a bit mask whether "email" was seen. If it was, the constructor is
 * called directly; otherwise a reflected constructor applies the class default. That reflected
 * constructor is cached in constructorRef after its first use.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender



import java.lang.reflect.Constructor

class SoftGoodJsonAdapter(moshi: Moshi) : JsonAdapter<SoftGood>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "email", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<SoftGood>? = null

    override fun toString(): String =
        StringBuilderAppender.buildString(30, "GeneratedJsonAdapter(SoftGood)")


    override fun fromJson(reader: JsonReader): SoftGood {
        var email: String? = null
        // Starts with every bit set; clearing bit 0 marks "email" as read, so an absent key leaves
        // -1 and a present one gives 0xFFFFFFFE, which is -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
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
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Passes the mask, which is still -1 here, so the constructor substitutes the default
            // for email; the trailing null fills the marker parameter slot.
            localConstructor.newInstance(
                email,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SoftGood?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
