/*
 * Hand-written Moshi adapter that reads and writes UploadZipBufferResponse as a JSON object with a
 * single required string status.
 */
package com.zalbetia.dxa.data.api.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UploadZipBufferResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadZipBufferResponse>() {
  /**
   * selectName matches against these names and returns 0 for status or -1 for an unknown name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UploadZipBufferResponse").append(')')
    }

  /**
   * If status appears more than once, the last value wins.
   */
  override fun fromJson(reader: JsonReader): UploadZipBufferResponse {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for status is rejected here and not treated as absent.
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of an unknown name has to be consumed too, or the reader would be left on
          // it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no status key throws missingProperty.
    return UploadZipBufferResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * A null value throws, since this adapter is not null-safe.
   */
  override fun toJson(writer: JsonWriter, value_: UploadZipBufferResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
