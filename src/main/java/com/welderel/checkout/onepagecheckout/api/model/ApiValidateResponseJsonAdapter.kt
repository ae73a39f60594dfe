/*
 * Reads and writes ApiValidateResponse as a JSON object with a single hasErrors key, using a
 * nullable Boolean adapter from Moshi.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiValidateResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiValidateResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hasErrors")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasErrors")

  override fun toString(): String = "GeneratedJsonAdapter(ApiValidateResponse)"

  override fun fromJson(reader: JsonReader): ApiValidateResponse {
    var hasErrors: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any other key is skipped, so an empty or unrelated object yields hasErrors = null instead
      // of an error.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null and an absent key both leave hasErrors null, and a repeated key keeps its
        // last value.
        0 -> hasErrors = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ApiValidateResponse(
        hasErrors = hasErrors,
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: ApiValidateResponse?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasErrors")
    // A null hasErrors is passed to the writer as null; whether its name is kept depends on the
    // writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, `value_`.hasErrors)
    writer.endObject()
  }
}
