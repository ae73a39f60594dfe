/*
 * Reads and writes GetPaymentOptionsBody.Data as a JSON object whose two fields are both nullable
 * and both have defaults. Reading marks each key it sees by clearing a bit in mask0. The primary
 * constructor is used only when both keys appeared. Otherwise the mask is passed to the Kotlin
 * default-argument constructor, which is looked up once by reflection and cached.
 */
package core.mobile.cart.model.apirequest.postdata

import core.mobile.cart.model.apirequest.postdata.GetPaymentOptionsBody.Data

import java.lang.reflect.Constructor

import kotlin.jvm.Volatile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class GetPaymentOptionsBody_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  @Volatile
  private var constructorRef: Constructor<Data>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("cartId", "failedPayment")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cartId")

  private val nullableFailedPaymentAdapter: JsonAdapter<FailedPayment?> =
      moshi.adapter(FailedPayment::class.java, emptySet(), "failedPayment")

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartId")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.name("failedPayment")
    nullableFailedPaymentAdapter.toJson(writer, value_.failedPayment)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Data {
    var cartId: String? = null
    var failedPayment: FailedPayment? = null
    // Bit 0 is cartId and bit 1 is failedPayment. A bit that stays set tells the default-argument
    // constructor to use the declared default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still counts as present and clears the bit, which gives the same
          // null as the default.
          cartId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1.inv())
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          failedPayment = nullableFailedPaymentAdapter.fromJson(reader)
          // $mask = $mask and (2.inv())
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value is -1 with bits 0 and 1 cleared. For example, {"cartId":"c1"} leaves mask0 at
    // 0xfffffffe, so bit 1 stays set and failedPayment takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return Data(
          cartId = cartId,
          failedPayment = failedPayment
      )
    } else {
      // Constructor generated for default arguments, taking the mask of omitted values
      val localConstructor = this.constructorRef ?: Data::class.java.getDeclaredConstructor(String::class.java, FailedPayment::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(cartId, failedPayment, mask0, null)
    }
  }

  /**
   * 48 is the exact length of GeneratedJsonAdapter(GetPaymentOptionsBody.Data).
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetPaymentOptionsBody.Data").append(')')
    }
}
