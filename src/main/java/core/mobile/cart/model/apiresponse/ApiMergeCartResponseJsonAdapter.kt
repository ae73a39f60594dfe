/*
 * Reads and writes ApiMergeCartResponse as a JSON object whose only recognised key is data. The
 * CartDetail value goes to an adapter obtained from the Moshi instance, which handles its shape.
 * Other keys are skipped, and a missing data key yields null.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiMergeCartResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiMergeCartResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableCartDetailAdapter: JsonAdapter<CartDetail?> = moshi.adapter(CartDetail::class.java,
      emptySet(), "data")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiMergeCartResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiMergeCartResponse {
    var data: CartDetail? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is data; -1 means any other key, and both its name and its value are skipped.
      when (reader.selectName(options)) {
        0 -> data = nullableCartDetailAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiMergeCartResponse(
        data = data,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiMergeCartResponse?) {
    // Writing a null response throws rather than emitting JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableCartDetailAdapter.toJson(writer, value_.data)

    writer.endObject()
  }
}
