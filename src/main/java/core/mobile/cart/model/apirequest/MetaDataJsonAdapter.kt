/*
 * Reads and writes MetaData as a JSON object of four nullable values, using one shared string
 * adapter for the three string keys and a separate adapter for latAndLong. fromJson clears one
 * mask bit for each key it meets. It uses the primary constructor only when all four keys
 * appeared, and otherwise the cached default-argument constructor, which fills in the missing
 * values with their declared null defaults.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MetaDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MetaData>() {
  /**
   * The branch numbers in fromJson follow this key order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zoneId", "priceGroup",
      "politicalAreaId", "latAndLong")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "zoneId",
  )

  private val nullableLatAndLongAdapter:
      JsonAdapter<ApiUpdateQuantityRequest.LatAndLong?> = moshi.adapter(
    ApiUpdateQuantityRequest.LatAndLong::class.java,
    emptySet(),
    "latAndLong",
  )

  /**
   * Looked up once by reflection, on the first object with a missing key, and then reused.
   */
  @Volatile
  private var constructorRef: Constructor<MetaData>? = null

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("MetaData").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): MetaData {
    var zoneId: String? = null
    var priceGroup: String? = null
    var politicalAreaId: String? = null
    var latAndLong: ApiUpdateQuantityRequest.LatAndLong? = null
    // A cleared bit marks an optional parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped rather than rejected.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          zoneId = nullableStringAdapter.fromJson(reader)
          // Each key clears the bit at its parameter position: zoneId bit 0, priceGroup bit 1,
          // politicalAreaId bit 2 and latAndLong bit 3.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          priceGroup = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          politicalAreaId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          latAndLong = nullableLatAndLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with the low four bits cleared. For {"zoneId":"z"}, mask0 ends as
    // 0xfffffffe, so the else branch passes it on and bits 1 to 3 request the defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      val result = MetaData(
        zoneId = zoneId,
        priceGroup = priceGroup,
        politicalAreaId = politicalAreaId,
        latAndLong = latAndLong,
      )
      return result
    } else {
      // Some optional values are missing: use the synthetic constructor that applies defaults.
      val localConstructor: Constructor<MetaData> = this.constructorRef ?:
          MetaData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, ApiUpdateQuantityRequest.LatAndLong::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        zoneId,
        priceGroup,
        politicalAreaId,
        latAndLong,
        mask0,
        null,
      )
    }
  }

  /**
   * Writes every key, null ones included; whether null entries appear in the output depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MetaData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zoneId")
    nullableStringAdapter.toJson(writer, value_.zoneId)
    writer.name("priceGroup")
    nullableStringAdapter.toJson(writer, value_.priceGroup)
    writer.name("politicalAreaId")
    nullableStringAdapter.toJson(writer, value_.politicalAreaId)
    writer.name("latAndLong")
    nullableLatAndLongAdapter.toJson(writer, value_.latAndLong)
    writer.endObject()
  }
}
