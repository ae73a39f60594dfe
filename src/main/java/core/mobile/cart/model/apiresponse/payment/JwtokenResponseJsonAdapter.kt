/*
 * Reads and writes a JwtokenResponse as a JSON object holding one optional "data" field, handing
 * that field's value to the Moshi adapter for DataForJwt.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class JwtokenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JwtokenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableDataForJwtAdapter: JsonAdapter<DataForJwt?> =
    moshi.adapter(DataForJwt::class.java, emptySet(), "data")

  /**
   * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(")
      append("JwtokenResponse")
      append(')')
    }

  override fun fromJson(reader: JsonReader): JwtokenResponse {
    var data: DataForJwt? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A missing "data" key leaves data null; if the key repeats, the last value wins.
      when (reader.selectName(options)) {
        0 -> data = nullableDataForJwtAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JwtokenResponse(
      data = data,
    )
  }

  override fun toJson(writer: JsonWriter, value_: JwtokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataForJwtAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
