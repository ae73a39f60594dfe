package core.mobile.cart.model.apirequest.payment

import helpers.StringBuilderAppender
import uc.JsonAdapter
import uc.JsonReader
import uc.JsonWriter
import uc.Moshi
import uc.Options
import app.json.adapters.Util
import java.lang.reflect.Constructor

class EmailJsonAdapter(moshi: Moshi) : JsonAdapter<Email>() {

    private val options = Options.of("emailId", "isVerified")

    private val stringAdapter = StringBuilderAppender.l<String>(moshi, String::class.java, "emailId", "adapter(...)")
    private val nullableBooleanAdapter = StringBuilderAppender.l<Boolean?>(moshi, Boolean::class.javaObjectType, "isVerified", "adapter(...)")

    /**
     * Cached on first use. A race at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Email>? = null

    /**
     * 27 is the length of the name string.
     */
    override fun toString(): String = StringBuilderAppender.e(27, "GeneratedJsonAdapter(Email)")

    override fun fromJson(reader: JsonReader): Email {
        reader.c()

        // A cleared bit marks a parameter with a default that was present in the JSON
        var bitmask1: Int = -1

        var emailId: String? = null
        var isVerified: Boolean? = null

        while (reader.h()) {
            when (reader.o0(this.options)) {
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
                0 -> {
                    emailId = stringAdapter.fromJson(reader) ?: throw Util.m("emailId", "emailId", reader)
                }
                1 -> {
                    isVerified = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 1 (value 2) because isVerified was present, even as JSON null.
                    bitmask1 = (bitmask1 and 0xFFFFFFFD.toInt())
                }
            }
        }

        reader.e()

        // Equal to 0xFFFFFFFD only when isVerified was read, so no default is needed.
        if (bitmask1 == (0xfffffffd).toInt()) {
            return Email(emailId = emailId ?: throw Util.g("emailId", "emailId", reader), isVerified = isVerified)
        } else {
            // isVerified was absent, so bit 1 stays set and the constructor applies its default.
            val localConstructor = this.constructorRef ?: Email::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.c).also { this.constructorRef = it }
            return localConstructor.newInstance(emailId ?: throw Util.g("emailId", "emailId", reader), isVerified, bitmask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Email?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.k("emailId")

        stringAdapter.toJson(writer, value_.emailId)

        writer.k("isVerified")

        nullableBooleanAdapter.toJson(writer, value_.isVerified)

        writer.f()
    }
}
