/*
 * Reads and writes ApiCreateOrderRequest as a JSON object with one required "data" key, which is
 * handled by the ApiCreateOrderData adapter obtained from Moshi. Unknown keys are skipped.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiCreateOrderRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCreateOrderRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val apiCreateOrderDataAdapter: JsonAdapter<ApiCreateOrderData> =
      moshi.adapter(ApiCreateOrderData::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiCreateOrderRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ApiCreateOrderRequest {
    var data: ApiCreateOrderData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = this.apiCreateOrderDataAdapter.fromJson(reader)
          // Rejects an explicit "data": null. The error names the property as data_ and the JSON
          // key as data.
          if (data == null) {
              throw Util.unexpectedNull("data_", "data", reader) }
        }
      }
    }
    reader.endObject()
    // A body without a "data" key fails here after the whole object has been consumed; for
    // example, {"other":1} throws missingProperty.
    return ApiCreateOrderRequest(
      data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiCreateOrderRequest?) {
    // Writing a null request throws; callers must wrap the adapter with nullSafe to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.apiCreateOrderDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
