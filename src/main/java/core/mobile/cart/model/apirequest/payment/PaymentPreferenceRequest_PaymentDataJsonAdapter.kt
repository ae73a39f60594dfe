/*
 * Converts PaymentPreferenceRequest.PaymentData to and from a JSON object with keys
 * paymentOptionId, paymentMethodId and source. Reading records in a bitmask which keys appeared.
 * It then builds the object directly when all three did, or otherwise through a cached reflective
 * constructor that fills in defaults for the rest. Writing emits all three keys in a fixed order.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentPreferenceRequest_PaymentDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentPreferenceRequest.PaymentData>() {
    /**
     * Index order here matches the bit positions used in fromJson: 0x01, 0x02 and 0x04.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "paymentOptionId",
        "paymentMethodId",
        "source",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "paymentOptionId",
    )

    @Volatile
    private var constructorRef: Constructor<PaymentPreferenceRequest.PaymentData>? = null

    override fun fromJson(reader: JsonReader): PaymentPreferenceRequest.PaymentData {
        // All three parameters have defaults, so each key clears its own bit when seen, even if
        // its value is JSON null.
        var mask = -1
        var paymentOptionId: String? = null
        var paymentMethodId: String? = null
        var source: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    paymentOptionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    paymentMethodId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x04.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared: every key was present, so no defaults are
        // needed.
        if (mask == -8) {
            return PaymentPreferenceRequest.PaymentData(
                paymentOptionId,
                paymentMethodId,
                source,
            )
        } else {
            // For example, with only source present the mask is -5, leaving bits 0 and 1 set, so
            // the constructor applies the null defaults for the two id fields.
            val localConstructor = constructorRef ?: PaymentPreferenceRequest.PaymentData::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The trailing null fills the marker parameter that the synthetic constructor's
            // signature requires.
            return localConstructor.newInstance(
                paymentOptionId,
                paymentMethodId,
                source,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentPreferenceRequest.PaymentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are passed on as JSON null; this adapter never omits a key, though the
        // writer may drop nulls.
        writer.name("paymentOptionId")
        nullableStringAdapter.toJson(writer, value_.paymentOptionId)
        writer.name("paymentMethodId")
        nullableStringAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }

    /**
     * Capacity 58 is exactly the length of the built string.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("PaymentPreferenceRequest.PaymentData")
        append(')')
    }
}
