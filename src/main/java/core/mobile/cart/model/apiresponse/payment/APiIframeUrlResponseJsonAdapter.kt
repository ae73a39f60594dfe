/*
 * Converts APiIframeUrlResponse to and from JSON with Moshi. fromJson reads one object, hands the
 * "data" value to the IframeUrlData adapter obtained from the Moshi instance and skips every other
 * key. toJson writes only the "data" field.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class APiIframeUrlResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APiIframeUrlResponse>() {
  /**
   * Index 0 of these options is the "data" branch in fromJson; any other key makes selectName
   * return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableIframeUrlDataAdapter: JsonAdapter<APiIframeUrlResponse.IframeUrlData?> =
      moshi.adapter<APiIframeUrlResponse.IframeUrlData>(APiIframeUrlResponse.IframeUrlData::class.java,
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): APiIframeUrlResponse = reader.run {
    // Left null when "data" is missing; a repeated "data" key keeps the last value.
    var _value: APiIframeUrlResponse.IframeUrlData? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> _value = nullableIframeUrlDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Consuming the entire unknown value keeps the reader positioned on the next name for
          // the loop.
          skipValue()
        }
      }
    }
    endObject()
    APiIframeUrlResponse(
        data = _value
    )
  }

  public override fun toJson(writer: JsonWriter, value_: APiIframeUrlResponse?) {
    // Only a non-null response can be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("data")
      nullableIframeUrlDataAdapter.toJson(writer, value_.data)
      endObject()
    }
  }

  public override fun toString(): String = "GeneratedJsonAdapter(APiIframeUrlResponse)"
}
