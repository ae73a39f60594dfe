/*
 * Moshi adapter for the nested installment-amount data object, mapping five optional JSON keys to
 * the constructor parameters of the same name. fromJson records which keys were present in a bit
 * mask. It calls the plain constructor when all five were seen and otherwise a cached reflective
 * constructor that takes the mask, so absent keys get their declared defaults. toJson writes the
 * five keys in a fixed order.
 */
package core.mobile.cart.model.apirequest.payment

import core.mobile.cart.model.apirequest.payment.GetCmrInstallmentAmountRequest.GetCmrInstallmentAmountRequestData
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetCmrInstallmentAmountRequest_GetCmrInstallmentAmountRequestDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCmrInstallmentAmountRequest.GetCmrInstallmentAmountRequestData>() {
  /**
   * Index order matters: it must match the when branches and bit positions in fromJson (0
   * captureIntentId, 1 cardId, 2 installments, 3 deferredMonths, 4 source).
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("captureIntentId", "cardId", "installments", "deferredMonths",
      "source")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "captureIntentId")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "installments")

  /**
   * Looked up on first use and then reused. Volatile makes a reference cached by one thread
   * visible to others, and a race costs at most a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetCmrInstallmentAmountRequestData>? = null

  override fun toString(): String = buildString(87) {
      append("GeneratedJsonAdapter")
      append('(')
      append("GetCmrInstallmentAmountRequest.GetCmrInstallmentAmountRequestData")
      append(')')
    }

  override fun fromJson(reader: JsonReader): GetCmrInstallmentAmountRequestData {
    var captureIntentId: String? = null
    var cardId: String? = null
    var installments: Int? = null
    var deferredMonths: Int? = null
    var source: String? = null
    // One bit per parameter; a cleared bit marks a value read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          captureIntentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          cardId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          installments = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          deferredMonths = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing the five low bits of -1 gives -32, so this holds only when every key was present.
    // If, say, only cardId was absent, bit 0x2 stays set and mask0 is -30, which takes the
    // reflective path.
    if (mask0 == -32) {
      return GetCmrInstallmentAmountRequestData(
        captureIntentId = captureIntentId,
        cardId = cardId,
        installments = installments,
        deferredMonths = deferredMonths,
        source = source,
      )
    }
    // Some values were absent: go through the synthetic constructor that fills in defaults
    val localConstructor: Constructor<GetCmrInstallmentAmountRequestData> = this.constructorRef
        ?: GetCmrInstallmentAmountRequestData::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 tells the constructor which arguments to replace with defaults. The trailing null
    // fills the marker parameter in the signature looked up above.
    return localConstructor.newInstance(
      captureIntentId,
      cardId,
      installments,
      deferredMonths,
      source,
      mask0,
      null,
    )
  }

  override
      /**
       * Every one of the five names is emitted, and each value goes through the shared String or
       * Int adapter even when it is null.
       */
      fun toJson(writer: JsonWriter, value_: GetCmrInstallmentAmountRequestData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("captureIntentId")
    nullableStringAdapter.toJson(writer, value_.captureIntentId)
    writer.name("cardId")
    nullableStringAdapter.toJson(writer, value_.cardId)
    writer.name("installments")
    nullableIntAdapter.toJson(writer, value_.installments)
    writer.name("deferredMonths")
    nullableIntAdapter.toJson(writer, value_.deferredMonths)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
