/*
 * Maps Email to and from a JSON object with emailId and isVerified keys. fromJson skips unknown
 * keys and requires a non-null emailId. It clears bit 1 of a mask when isVerified is read, and
 * that mask decides between calling the constructor directly and calling a cached reflective
 * constructor that applies the default for isVerified. toJson writes both keys in order and throws
 * for a null Email.
 */
package core.mobile.cart.model.apirequest.payment

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailJsonAdapter(moshi: Moshi) : JsonAdapter<Email>() {

    /**
     * selectName returns 0 for emailId, 1 for isVerified, and -1 for anything else.
     */
    private val options = JsonReader.Options.of("emailId", "isVerified")

    private val stringAdapter = StringBuilderAppender.adapter<String>(moshi, String::class.java, "emailId", "adapter(...)")
    private val nullableBooleanAdapter = StringBuilderAppender.adapter<Boolean?>(moshi, Boolean::class.javaObjectType, "isVerified", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<Email>? = null

    override fun toString(): String = StringBuilderAppender.buildString(27, "GeneratedJsonAdapter(Email)")

    override fun fromJson(reader: JsonReader): Email {
        reader.beginObject()

        // A cleared bit marks a parameter with a default that was present in the JSON
        var bitmask1: Int = -1

        var emailId: String? = null
        var isVerified: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    emailId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailId", "emailId", reader)
                }
                1 -> {
                    isVerified = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept rather than replaced by the default.
                    bitmask1 = (bitmask1 and 0xFFFFFFFD.toInt())
                }
            }
        }

        reader.endObject()

        // For example, {"emailId":"a"} leaves the mask at -1, so the reflective path runs with bit
        // 1 set and isVerified gets its default. With both keys the mask is 0xFFFFFFFD and the
        // plain constructor is used.
        if (bitmask1 == (0xfffffffd).toInt()) {
            return Email(emailId = emailId ?: throw Util.missingProperty("emailId", "emailId", reader), isVerified = isVerified)
        } else {
            // The constructor is cached after the first lookup, so later reads that need defaults
            // skip the reflective search.
            val localConstructor = this.constructorRef ?: Email::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(emailId ?: throw Util.missingProperty("emailId", "emailId", reader), isVerified, bitmask1, null)
        }
    }

    /**
     * To write a null Email, callers must wrap this adapter with nullSafe(), as the exception text
     * says.
     */
    override fun toJson(writer: JsonWriter, value_: Email?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("emailId")

        stringAdapter.toJson(writer, value_.emailId)

        writer.name("isVerified")

        nullableBooleanAdapter.toJson(writer, value_.isVerified)

        writer.endObject()
    }
}
