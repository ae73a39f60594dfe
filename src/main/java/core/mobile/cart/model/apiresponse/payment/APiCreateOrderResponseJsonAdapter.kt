/*
 * Converts APiCreateOrderResponse to and from JSON with Moshi. fromJson walks one JSON object,
 * passes the "data" value to the ApiOrderData adapter obtained from the Moshi instance, and skips
 * every other key. toJson writes the single "data" field back.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class APiCreateOrderResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APiCreateOrderResponse>() {
  /**
   * selectName returns 0 for "data", the only listed name, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableApiOrderDataAdapter: JsonAdapter<APiCreateOrderResponse.ApiOrderData?> =
      moshi.adapter<APiCreateOrderResponse.ApiOrderData>(APiCreateOrderResponse.ApiOrderData::class.java,
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): APiCreateOrderResponse = reader.run {
    // Stays null when "data" is absent, so {"other":1} yields APiCreateOrderResponse(data = null);
    // a repeated "data" key keeps the last value read.
    var _value: APiCreateOrderResponse.ApiOrderData? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> _value = nullableApiOrderDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Skipping the whole value, nested or not, leaves the reader at the next name, so the
          // loop stays aligned.
          skipValue()
        }
      }
    }
    endObject()
    APiCreateOrderResponse(
        data = _value
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APiCreateOrderResponse?) {
    if (value_ == null) {
      // Only a non-null response can be written here.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("data")
      nullableApiOrderDataAdapter.toJson(writer, value_.data)
      endObject()
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(APiCreateOrderResponse)"
}
