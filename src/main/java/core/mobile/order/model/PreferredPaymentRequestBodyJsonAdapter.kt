/*
 * Reads and writes PreferredPaymentRequestBody as an object with one required "data" key. The
 * nested value goes through the adapter Moshi supplies for PreferredPaymentRequest, and unknown
 * keys are skipped.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreferredPaymentRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PreferredPaymentRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val preferredPaymentRequestAdapter: JsonAdapter<PreferredPaymentRequest> =
      moshi.adapter(PreferredPaymentRequest::class.java, emptySet(), "data")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PreferredPaymentRequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): PreferredPaymentRequestBody {
      var data_: PreferredPaymentRequest? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit JSON null for data throws unexpectedNull here. A repeated data key
              // overwrites the earlier value.
              0 -> data_ = preferredPaymentRequestAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("data_", "data", reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Checked only after the whole object has been consumed, so a body with no data key throws
      // missingProperty here.
      return PreferredPaymentRequestBody(
          data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
  }

  /**
   * Null input throws instead of writing JSON null, and the nested request is written by the
   * shared adapter.
   */
  override fun toJson(writer: JsonWriter, value_: PreferredPaymentRequestBody?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      preferredPaymentRequestAdapter.toJson(writer, value_.data)
      writer.endObject()
  }
}
