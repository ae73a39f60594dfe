/*
 * Converts ApiSaveLaterResponse to and from JSON, handing the nested data and meta objects to
 * adapters taken from the Moshi instance at construction. Reading walks the object key by key and
 * matches each name against a fixed options table. Writing emits both keys in a fixed order.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiSaveLaterResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSaveLaterResponse>() {
  /**
   * The order here fixes the indexes matched in fromJson: 0 is data and 1 is meta.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val nullableSaveLaterDataAdapter: JsonAdapter<ApiSaveLaterResponse.SaveLaterData?> =
      moshi.adapter(ApiSaveLaterResponse.SaveLaterData::class.java, emptySet(), "data")

  private val nullableMetaAdapter: JsonAdapter<ApiSaveLaterResponse.Meta?> =
      moshi.adapter(ApiSaveLaterResponse.Meta::class.java, emptySet(), "meta")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiSaveLaterResponse {
    // Both start as null, so a key absent from the JSON leaves that property null, and a repeated
    // key overwrites the earlier value.
    var data: ApiSaveLaterResponse.SaveLaterData? = null
    var meta: ApiSaveLaterResponse.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableSaveLaterDataAdapter.fromJson(reader)
        1 -> meta = nullableMetaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be consumed, or the next selectName would land on the
          // leftover value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiSaveLaterResponse(
        data = data,
        meta = meta,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiSaveLaterResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are written even when their values are null, with data always before meta.
    writer.name("data")
    nullableSaveLaterDataAdapter.toJson(writer, value_.data)
    writer.name("meta")
    nullableMetaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }
}
