/*
 * Moshi adapter that converts a GetCmrInstallmentAmountRequest to and from a JSON object with a
 * single "data" key. The nested object is handed to the adapter Moshi supplies for
 * GetCmrInstallmentAmountRequestData, so this class only handles the outer wrapper.
 */
package core.mobile.cart.model.apirequest.payment

import core.mobile.cart.model.apirequest.payment.GetCmrInstallmentAmountRequest.GetCmrInstallmentAmountRequestData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetCmrInstallmentAmountRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetCmrInstallmentAmountRequest>() {
  /**
   * Name table for selectName: "data" is index 0, and any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val getCmrInstallmentAmountRequestDataAdapter:
      JsonAdapter<GetCmrInstallmentAmountRequestData> =
      moshi.adapter(GetCmrInstallmentAmountRequestData::class.java, emptySet(), "data")

  /**
   * The capacity 52 is the exact length of "GeneratedJsonAdapter(GetCmrInstallmentAmountRequest)":
   * 20 + 1 + 30 + 1.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter")
      append('(')
      append("GetCmrInstallmentAmountRequest")
      append(')')
    }

  override fun fromJson(reader: JsonReader): GetCmrInstallmentAmountRequest {
    var data_: GetCmrInstallmentAmountRequestData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once. If "data" appears twice, the later value replaces the
        // earlier one.
        0 -> data_ =
            getCmrInstallmentAmountRequestDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with data_ still null only when the key never appeared, so an object without "data"
    // fails as a missing property.
    return GetCmrInstallmentAmountRequest(
      data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * A null request is refused rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: GetCmrInstallmentAmountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    getCmrInstallmentAmountRequestDataAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }
}
