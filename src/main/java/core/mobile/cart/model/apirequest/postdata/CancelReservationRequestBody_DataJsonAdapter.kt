/*
 * Converts CancelReservationRequestBody.Data to and from a JSON object that holds one optional
 * cartId string. fromJson ignores unknown names and notes in mask0 whether cartId appeared. It
 * builds the result through the plain constructor when cartId appeared and through the cached
 * Kotlin defaults constructor when it did not. toJson always writes cartId, even when it is null.
 */
package core.mobile.cart.model.apirequest.postdata

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

/**
 * JSON adapter for CancelReservationRequestBody.Data, reading and writing its fields by name.
 */
@Suppress("FunctionName")
internal class CancelReservationRequestBody_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelReservationRequestBody.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cartId",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "cartId", "adapter(...)")

    /**
     * The defaults constructor is looked up once and reused. It is volatile so that a reference
     * stored by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CancelReservationRequestBody.Data>? = null

    override fun fromJson(reader: JsonReader): CancelReservationRequestBody.Data = reader.run {
        var result: CancelReservationRequestBody.Data
        // begin object
        beginObject()
        var cartId: String? = null
        // Bit 0 stands for cartId. It is cleared on reading the key even when the value is JSON
        // null.
        var mask0 = -1
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // skip unknown name and its value
                    skipName()
                    skipValue()
                }
                0 -> {
                    // If cartId appears more than once, the last value wins.
                    cartId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
            }
        }
        // end object
        endObject()
        // 0xFFFFFFFE means cartId was present. An empty object leaves mask0 at -1 and goes to the
        // else branch.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            result = CancelReservationRequestBody.Data(
                cartId = cartId,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = this@CancelReservationRequestBody_DataJsonAdapter.constructorRef ?:
            (CancelReservationRequestBody.Data::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@CancelReservationRequestBody_DataJsonAdapter.constructorRef = it })
            // Because bit 0 is still set, the constructor uses cartId's declared default, null in
            // the data class, and ignores the null passed for it.
            result = constructor.newInstance(
                /* existing property values */
                cartId,
                /* mask0 */
                mask0,
                /* Marker argument */
                null
            )
        }
        result
    }

    override fun toJson(writer: JsonWriter, value_: CancelReservationRequestBody.Data?) {
        return writer.run {
            // A null value is rejected rather than serialized; wrapping with nullSafe is required
            // to write null.
            if (value_ == null) {throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // begin object
            beginObject()
            name("cartId")
            nullableStringAdapter.toJson(this, value_.cartId)
            // end object
            endObject()
        }
    }

    override fun toString(): String =
        StringBuilderAppender.buildString(55, "GeneratedJsonAdapter(CancelReservationRequestBody.Data)")
}
