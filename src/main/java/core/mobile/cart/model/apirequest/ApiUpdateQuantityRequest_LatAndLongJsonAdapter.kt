/*
 * Converts LatAndLong to and from a JSON object with the optional string keys lat and long,
 * ignoring any other key on read and naming both keys on write.
 */
package core.mobile.cart.model.apirequest

import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest.LatAndLong
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON [JsonAdapter] for
 * [ApiUpdateQuantityRequest.LatAndLong].
 */
public class ApiUpdateQuantityRequest_LatAndLongJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LatAndLong>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lat", "long")

  /**
   * This adapter is shared by lat and long because both are String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lat")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ApiUpdateQuantityRequest.LatAndLong").append(')')
    }

  public override fun fromJson(reader: JsonReader): LatAndLong {
    // Absent keys leave these locals null, and both are passed to the constructor explicitly, so
    // no mask or default-argument constructor is needed here.
    var lat: String? = null
    var long: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> {
          lat = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          long = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LatAndLong(
        lat = lat,
        long = long
    )
  }

  /**
   * Null input throws rather than writing JSON null; use nullSafe() for that.
   */
  public override fun toJson(writer: JsonWriter, value_: LatAndLong?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    nullableStringAdapter.toJson(writer, value_.lat)
    writer.name("long")
    nullableStringAdapter.toJson(writer, value_.long)
    writer.endObject()
  }
}
