/*
 * Converts DeleteExternalCreditCardRequest.Data to and from a JSON object with cartId and source
 * keys, using one String adapter for both. fromJson accepts the keys in any order and skips
 * unknown ones. It records in a bitmask whether source appeared, and that bitmask decides between
 * the plain constructor and a cached reflective constructor that fills in defaults. toJson writes
 * both keys in a fixed order and rejects a null value.
 */
package core.mobile.cart.model.apirequest.payment

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteExternalCreditCardRequest_DataJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteExternalCreditCardRequest.Data>() {

    /**
     * The position in this list is what selectName returns below: 0 for cartId, 1 for source, and
     * -1 for any other key.
     */
    private val options = JsonReader.Options.of("cartId", "source")

    private val stringAdapter = StringBuilderAppender.adapter<String>(moshi, String::class.java, "cartId", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<DeleteExternalCreditCardRequest.Data>? = null

    override fun toString(): String = StringBuilderAppender.buildString(58, "GeneratedJsonAdapter(DeleteExternalCreditCardRequest.Data)")

    override fun fromJson(reader: JsonReader): DeleteExternalCreditCardRequest.Data {
        reader.beginObject()

        // A cleared bit marks a parameter with a default that was present in the JSON
        var bitmask1: Int = -1

        var cartId: String? = null
        var source: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null fails here through unexpectedNull,
                    // while an absent cartId is caught only after the loop, through
                    // missingProperty.
                    cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cartId", reader)
                }
                1 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                    // Clears bit 1, which is the position of source among the constructor
                    // parameters, so its default is not applied.
                    bitmask1 = (bitmask1 and 0xFFFFFFFD.toInt())
                }
            }
        }

        reader.endObject()

        // The mask equals 0xFFFFFFFD only when bit 1 was cleared. For example,
        // {"cartId":"c","source":"s"} takes the direct call, while {"cartId":"c"} leaves the mask
        // at -1 and goes to the reflective constructor.
        if (bitmask1 == (0xfffffffd).toInt()) {
            return DeleteExternalCreditCardRequest.Data(cartId = cartId ?: throw Util.unexpectedNull("cartId", "cartId", reader).let { Util.missingProperty("cartId", "cartId", reader) }, source = source as String)
        } else {
            val localConstructor = this.constructorRef ?: DeleteExternalCreditCardRequest.Data::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells Kotlin's default-argument constructor which parameters to
            // replace with their defaults, and the null fills its marker parameter.
            return localConstructor.newInstance(cartId ?: throw Util.missingProperty("cartId", "cartId", reader), source, bitmask1, null)
        }
    }

    /**
     * Every call writes both keys, in declaration order.
     */
    override fun toJson(writer: JsonWriter, value_: DeleteExternalCreditCardRequest.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cartId")

        stringAdapter.toJson(writer, value_.cartId)

        writer.name("source")

        stringAdapter.toJson(writer, value_.source)

        writer.endObject()
    }
}
