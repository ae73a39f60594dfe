/*
 * Converts MigrateUserSuccessResponse to and from a JSON object with four keys. fromJson loops
 * over the object's names, uses the options list to pick a field by index, and skips unknown names
 * with their values. toJson writes all four keys in a fixed order.
 */
package core.mobile.migrate.model

import helpers.StringBuilderAppender

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MigrateUserSuccessResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MigrateUserSuccessResponse>() {
  /**
   * Positions 0 to 3 are the indices selectName returns, so reordering them requires updating the
   * when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sessionId", "idToken", "expires",
      "identityValidator")

  private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi,
      String::class.java, "sessionId", "adapter(...)")

  /**
   * javaObjectType asks for the boxed Long adapter, so expires can hold null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = StringBuilderAppender.adapter(moshi,
      Long::class.javaObjectType, "expires", "adapter(...)")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MigrateUserSuccessResponse").append(')')
    }

  /**
   * Missing keys leave their field null and a repeated key keeps its last value, so a partial
   * object still yields a response.
   */
  override fun fromJson(reader: JsonReader): MigrateUserSuccessResponse {
    var sessionId: String? = null
    var idToken: String? = null
    var expires: Long? = null
    var identityValidator: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sessionId = nullableStringAdapter.fromJson(reader)
        1 -> idToken = nullableStringAdapter.fromJson(reader)
        2 -> expires = nullableLongAdapter.fromJson(reader)
        3 -> identityValidator = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MigrateUserSuccessResponse(
        sessionId = sessionId,
        idToken = idToken,
        expires = expires,
        identityValidator = identityValidator
    )
  }

  override fun toJson(writer: JsonWriter, value_: MigrateUserSuccessResponse?) {
    if (value_ == null) {
      // Only a null object throws here, while null fields pass to their nullable adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sessionId")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.name("idToken")
    nullableStringAdapter.toJson(writer, value_.idToken)
    writer.name("expires")
    nullableLongAdapter.toJson(writer, value_.expires)
    writer.name("identityValidator")
    nullableStringAdapter.toJson(writer, value_.identityValidator)
    writer.endObject()
  }
}
