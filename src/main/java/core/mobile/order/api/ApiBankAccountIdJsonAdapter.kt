/*
 * Converts ApiBankAccountId to and from a JSON object holding one id string, in the same way the
 * response adapter handles its single key.
 */
package core.mobile.order.api

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBankAccountIdJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBankAccountId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      StringBuilderAppender.adapter(moshi, String::class.java, "id", "adapter(...)")

  /**
   * 38 is the length of the returned literal.
   */
  override fun toString(): String = StringBuilderAppender.buildString(38, "GeneratedJsonAdapter(ApiBankAccountId)")

  override fun fromJson(reader: JsonReader): ApiBankAccountId {
    reader.beginObject()
    var id: String? = null
    while (reader.hasNext()) {
      // Only id maps to 0; unknown keys are skipped with their values, so extra server fields are
      // ignored, and a repeated id keeps the last one.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBankAccountId(id)
  }

  override fun toJson(writer: JsonWriter, value_: ApiBankAccountId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
