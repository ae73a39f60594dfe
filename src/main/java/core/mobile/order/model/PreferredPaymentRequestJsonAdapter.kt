/*
 * Reads and writes PreferredPaymentRequest as a JSON object with paymentOptionId, paymentMethodId
 * and source. paymentOptionId and source go through a non-null String adapter that rejects JSON
 * null, and paymentMethodId goes through a nullable one. fromJson tracks in a bit mask only
 * whether source was read, since source is the one parameter with a default. That mask picks
 * between the plain constructor and a cached, reflectively found defaults constructor.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreferredPaymentRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreferredPaymentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paymentOptionId",
      "paymentMethodId", "source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentOptionId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paymentMethodId")

  @Volatile
  private var constructorRef: Constructor<PreferredPaymentRequest>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PreferredPaymentRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): PreferredPaymentRequest {
      var paymentOptionId: String? = null
      var paymentMethodId: String? = null
      var source: String? = null
      // Only bit 2, for source, is ever cleared. The other two parameters have no defaults, so
      // reading them leaves the mask unchanged.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  // A JSON null here throws at once, while a missing key is caught only after the
                  // loop.
                  paymentOptionId = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("paymentOptionId", "paymentOptionId", reader)
              }
              1 -> {
                  paymentMethodId = nullableStringAdapter.fromJson(reader)
              }
              2 -> {
                  // An explicit null source throws rather than falling back to the default.
                  source = stringAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("source", "source", reader)
                  mask0 = mask0 and -5
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xfffffffb is -1 with bit 2 cleared, meaning source was read and is non-null, so the cast
      // below holds. For {"paymentOptionId":"a"} the mask stays -1 and the else branch runs.
      return if (mask0 == 0xfffffffb.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          PreferredPaymentRequest(
              paymentOptionId = paymentOptionId ?: throw
                  Util.missingProperty("paymentOptionId", "paymentOptionId", reader),
              paymentMethodId = paymentMethodId,
              source = source as kotlin.String
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<PreferredPaymentRequest> = this.constructorRef ?:
              PreferredPaymentRequest::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java, String::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // source is null here, and the set bit 2 makes the constructor use its default. The
          // final null fills the marker parameter.
          localConstructor.newInstance(
              paymentOptionId ?: throw Util.missingProperty("paymentOptionId",
                  "paymentOptionId", reader),
              paymentMethodId,
              source,
              mask0,
              null
          )
      }
  }

  /**
   * A null value throws. Otherwise all three names are written, and a null paymentMethodId is
   * passed to the nullable adapter.
   */
  override fun toJson(writer: JsonWriter, value_: PreferredPaymentRequest?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("paymentOptionId")
      stringAdapter.toJson(writer, value_.paymentOptionId)
      writer.name("paymentMethodId")
      nullableStringAdapter.toJson(writer, value_.paymentMethodId)
      writer.name("source")
      stringAdapter.toJson(writer, value_.source)
      writer.endObject()
  }
}
