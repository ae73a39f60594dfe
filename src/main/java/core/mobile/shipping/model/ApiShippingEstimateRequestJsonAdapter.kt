/*
 * Converts ApiShippingEstimateRequest to and from a JSON object with "data" and "metadata" keys,
 * handing each value to a nullable adapter obtained from Moshi. Reading records in a bit mask
 * which keys appeared. When either key is absent, it builds the object through a reflectively
 * found constructor that takes the mask, so the class's own defaults fill the missing properties.
 */
package core.mobile.shipping.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiShippingEstimateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiShippingEstimateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")

  private val nullableApiDataAdapter: JsonAdapter<ApiData?> =
    moshi.adapter<ApiData?>(ApiData::class.java, emptySet(), "data")

  private val nullableMetadataAdapter: JsonAdapter<Metadata?> =
    moshi.adapter<Metadata?>(Metadata::class.java, emptySet(), "metadata")

  @Volatile
  private var constructorRef: Constructor<ApiShippingEstimateRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"ApiShippingEstimateRequest"})"

  override fun fromJson(reader: JsonReader): ApiShippingEstimateRequest {
    var data: ApiData? = null
    var metadata: Metadata? = null
    // Every bit starts set: bit 0 stands for data and bit 1 for metadata. A bit is cleared once
    // its key is read, even when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // data
          data = nullableApiDataAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // metadata
          metadata = nullableMetadataAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 has both low bits cleared, so both keys appeared and the plain constructor is used. With
    // only "data" present the mask is -2, and the other branch runs.
    if (mask0 == -4) {
      return ApiShippingEstimateRequest(
              data = data,
              metadata = metadata,
      )
    } else {
      // The constructor is looked up once and kept in the volatile field for later reads.
      val localConstructor = this.constructorRef ?:
          ApiShippingEstimateRequest::class.java.getDeclaredConstructor(ApiData::class.java,
              Metadata::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(data,
          metadata, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiShippingEstimateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("data")
      nullableApiDataAdapter.toJson(writer, value_.data)
      name("metadata")
      nullableMetadataAdapter.toJson(writer, value_.metadata)
      endObject()
    }
  }
}
