/*
 * Reads and writes SaveCardRequest.RequestData as a JSON object with six optional fields: five
 * strings and a list of UnsavedPaymentMethod. Each field read clears its own bit in a mask. When
 * all six appear, the normal constructor is used; otherwise a cached reflective constructor
 * receives the mask so missing fields take their defaults. The JSON key "securityCode" is bound to
 * the property giftCardPIN in both directions.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender
import java.lang.reflect.Constructor

class SaveCardRequest_RequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<SaveCardRequest.RequestData>() {
    /**
     * Index order here is the order of the when branches below, and each index n clears mask bit
     * n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartId", "captureIntentId", "unsavedPaymentMethods", "giftCardNumber", "securityCode", "source")
     /**
      * This one nullable String adapter is shared by all five string fields. The "cartId" argument
      * does not limit it to that field.
      */
     private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi, String::class.java, "cartId", "adapter(...)")
     private val nullableListOfUnsavedPaymentMethodAdapter: JsonAdapter<List<UnsavedPaymentMethod>?> = StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, UnsavedPaymentMethod::class.java), "unsavedPaymentMethods", "adapter(...)")
    @Volatile private var constructorRef: Constructor<SaveCardRequest.RequestData>? = null
    override fun toString(): String = "GeneratedJsonAdapter(${"SaveCardRequest.RequestData"})"
     override fun fromJson(reader: JsonReader): SaveCardRequest.RequestData {
        var cartId: String? = null
        var captureIntentId: String? = null
        var unsavedPaymentMethods: List<UnsavedPaymentMethod>? = null
        var giftCardNumber: String? = null
        var securityCode: String? = null
        var source: String? = null
        // Bit n (0 to 5) is cleared when option n is read, whether its value is null or not. A bit
        // still set marks a field that never appeared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cartId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    captureIntentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    unsavedPaymentMethods = nullableListOfUnsavedPaymentMethodAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    giftCardNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    securityCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
             }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, so every field was present and no defaults are
        // needed.
        if (mask == -64) return SaveCardRequest.RequestData(
            cartId = cartId,
            captureIntentId = captureIntentId,
            unsavedPaymentMethods = unsavedPaymentMethods,
            giftCardNumber = giftCardNumber,
            giftCardPIN = securityCode,
            source = source)
        // Partial input leads here. For example, with only "cartId" and "source", mask = -1 & ~1 &
        // ~0x20 = -34. Bits 1 to 4 stay set, so captureIntentId, unsavedPaymentMethods,
        // giftCardNumber and giftCardPIN take their constructor defaults.
        val localConstructor: Constructor<SaveCardRequest.RequestData> = this.constructorRef ?: SaveCardRequest.RequestData::class.java.getDeclaredConstructor(String::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The arguments must follow the parameter types listed above. securityCode fills the
        // giftCardPIN slot, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(cartId, captureIntentId, unsavedPaymentMethods,
            giftCardNumber, securityCode, source, mask, null)
    }

     override fun toJson(writer: JsonWriter, value_: SaveCardRequest.RequestData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("cartId")
        nullableStringAdapter.toJson(writer, value_.cartId)
        writer.name("captureIntentId")
        nullableStringAdapter.toJson(writer, value_.captureIntentId)
        writer.name("unsavedPaymentMethods")
        nullableListOfUnsavedPaymentMethodAdapter.toJson(writer, value_.unsavedPaymentMethods)
        writer.name("giftCardNumber")
        nullableStringAdapter.toJson(writer, value_.giftCardNumber)
        // Written under "securityCode" so that output matches the key fromJson reads, even though
        // the property is giftCardPIN.
        writer.name("securityCode")
        nullableStringAdapter.toJson(writer, value_.giftCardPIN)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }

 }
