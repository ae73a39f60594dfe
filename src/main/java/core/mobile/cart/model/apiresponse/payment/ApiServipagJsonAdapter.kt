/*
 * Converts ApiServipag to and from a JSON object with a single data key, and hands the nested
 * value to the adapter Moshi supplies for ServipagData. fromJson leaves data null when the key is
 * absent or its value is null. toJson needs a non-null ApiServipag but passes a null data on to
 * the nested adapter.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiServipagJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiServipag>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableServipagDataAdapter: JsonAdapter<ServipagData?> =
      moshi.adapter<ServipagData?>(ServipagData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(ApiServipag)") }

  public override fun fromJson(reader: JsonReader): ApiServipag {
    var data: ServipagData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableServipagDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiServipag(
        data = data,
    )
  }

  /**
   * Callers holding a possibly null ApiServipag must use nullSafe(), or this throws before
   * anything is written.
   */
  public override fun toJson(writer: JsonWriter, value_: ApiServipag?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableServipagDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
