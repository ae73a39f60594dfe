/*
 * Converts ApiPromotionResponse to and from a JSON object with a single data key. fromJson reads
 * data through the PromotionData adapter that Moshi provides and skips every other key. It returns
 * null data when the key is absent or holds JSON null. toJson always writes the data key, even
 * when its value is null.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiPromotionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPromotionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * PromotionData's own fields are read by whatever adapter Moshi resolves for that type.
   */
  private val nullablePromotionDataAdapter: JsonAdapter<PromotionData?> =
      moshi.adapter(PromotionData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiPromotionResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiPromotionResponse {
    var data: PromotionData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is data; -1 means any other key, and both its name and its value are skipped.
      when (reader.selectName(options)) {
        0 -> data = nullablePromotionDataAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiPromotionResponse(
        data = data,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPromotionResponse?) {
    // Writing a null response throws rather than emitting JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullablePromotionDataAdapter.toJson(writer, value_.data)

    writer.endObject()
  }
}
