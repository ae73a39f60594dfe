/*
 * Reads and writes UnsavedPaymentMethod as a JSON object. "paymentOptionId" is required and
 * non-null; "captureIntentId" and "giftcardNumber" are optional and may be null. Reading tracks
 * the optional fields with a bit mask and picks the plain constructor when both appeared.
 * Otherwise it uses a cached reflective constructor that applies defaults for the missing ones.
 * Writing always emits all three keys in a fixed order.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender
import java.lang.reflect.Constructor

class UnsavedPaymentMethodJsonAdapter(moshi: Moshi) : JsonAdapter<UnsavedPaymentMethod>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paymentOptionId",
        "captureIntentId",
        "giftcardNumber")
    /**
     * The non-null adapter serves the required id. The nullable one further down is shared by both
     * optional strings.
     */
    private val stringAdapter: JsonAdapter<String> = StringBuilderAppender.adapter(moshi, String::class.java, "paymentOptionId", "adapter(...)")

 private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi, String::class.java, "captureIntentId", "adapter(...)")

  @Volatile private var constructorRef: Constructor<UnsavedPaymentMethod>? = null
    override fun toString(): String = "GeneratedJsonAdapter(${"UnsavedPaymentMethod"})"
     override fun fromJson(reader: JsonReader): UnsavedPaymentMethod {
        var paymentOptionId: String? = null
        var captureIntentId: String? = null
        var giftcardNumber: String? = null
         var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws through Util.unexpectedNull. No mask bit is cleared
                // because this parameter has no default.
                0 -> paymentOptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentOptionId",
                    "paymentOptionId",
                    reader)
                1 -> {
                    captureIntentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    giftcardNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
             }
        }
        reader.endObject()
         // -7 is -1 with bits 1 and 2 cleared, meaning both optional keys appeared.
         if (mask == -7) return UnsavedPaymentMethod(
            paymentOptionId = paymentOptionId ?: throw Util.missingProperty("paymentOptionId",
                "paymentOptionId",
                reader),
             captureIntentId = captureIntentId,
            giftcardNumber = giftcardNumber)
        // For example, input with only "paymentOptionId" and "giftcardNumber" gives mask -1 & ~4 =
        // -5. Bit 1 stays set, so captureIntentId takes its default.
        val localConstructor: Constructor<UnsavedPaymentMethod> = this.constructorRef ?: UnsavedPaymentMethod::class.java.getDeclaredConstructor(String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
         // An absent "paymentOptionId" fails here as on the fast path, through
         // Util.missingProperty, before any constructor runs.
         return localConstructor.newInstance(paymentOptionId ?: throw Util.missingProperty("paymentOptionId",
             "paymentOptionId",
             reader), captureIntentId, giftcardNumber, mask, null)
    }

     override fun toJson(writer: JsonWriter, value_: UnsavedPaymentMethod?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("paymentOptionId")
        stringAdapter.toJson(writer, value_.paymentOptionId)
        writer.name("captureIntentId")
        nullableStringAdapter.toJson(writer, value_.captureIntentId)
        writer.name("giftcardNumber")
        nullableStringAdapter.toJson(writer, value_.giftcardNumber)
        writer.endObject()
    }

 }
