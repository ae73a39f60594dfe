/*
 * Reads and writes a CustomInfo as a JSON object with a required string "name" and a required
 * boolean "value". fromJson accepts the two keys in any order, ignores other keys, and throws if
 * either is null or absent; toJson always writes name, then value.
 */
package core.mobile.profile.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserProfile_CustomInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProfile.CustomInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = StringBuilderAppender.adapter(moshi, String::class.java, "name",
      "adapter(...)")

  /**
   * Boolean::class.java is the primitive boolean class, which fits the non-null value property,
   * unlike the boxed class used for the optional isVerified.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = StringBuilderAppender.adapter(moshi, Boolean::class.java, "value",
      "adapter(...)")

  override fun toString(): String = StringBuilderAppender.buildString(44, "GeneratedJsonAdapter(UserProfile.CustomInfo)")

  override fun fromJson(reader: JsonReader): UserProfile.CustomInfo {
    var name_: String? = null
    var value__: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> name_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // A JSON null for value throws here, so value__ remains null only when the key is missing.
        1 -> value__ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    // For example, {"name":"x"} reaches this point with value__ still null, so missingProperty
    // throws for value.
    return UserProfile.CustomInfo(
      name = name_ ?: throw Util.missingProperty("name", "name", reader),
      value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserProfile.CustomInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    booleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
