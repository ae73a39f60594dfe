/*
 * Maps a Document to and from a JSON object with five optional keys: four strings and one boolean.
 * fromJson never throws for an absent or null key; that property just stays null, so {} yields a
 * Document whose properties are all null. Unknown keys are skipped. toJson writes all five keys in
 * a fixed order and hands null properties to the nullable adapters.
 */
package core.mobile.profile.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UserProfile_DocumentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProfile.Document>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "category",
    "country",
    "id",
    "isVerified",
    "type"
  )

  /**
   * This one nullable string adapter serves category, country, id and type alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    StringBuilderAppender.adapter(moshi, String::class.java, "category", "adapter(...)")

  /**
   * javaObjectType selects the boxed Boolean class, so a JSON null can be held; required booleans
   * use the primitive class instead.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
    StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType, "isVerified", "adapter(...)")

  override fun toString(): String = StringBuilderAppender.buildString(42, "GeneratedJsonAdapter(UserProfile.Document)")

  override fun fromJson(reader: JsonReader): UserProfile.Document {
    var category_: String? = null
    var country_: String? = null
    var id_: String? = null
    var isVerified_: Boolean? = null
    var type_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // There is no null check, so an explicit JSON null and a missing key both leave the
        // property null and cannot be told apart later.
        0 -> category_ = nullableStringAdapter.fromJson(reader)
        1 -> country_ = nullableStringAdapter.fromJson(reader)
        2 -> id_ = nullableStringAdapter.fromJson(reader)
        3 -> isVerified_ = nullableBooleanAdapter.fromJson(reader)
        4 -> type_ = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Every property is passed through unchecked, so any mix of nulls makes a valid Document.
    return UserProfile.Document(
      category = category_,
      country = country_,
      id = id_,
      isVerified = isVerified_,
      type = type_
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserProfile.Document?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    nullableStringAdapter.toJson(writer, value_.category)
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("isVerified")
    nullableBooleanAdapter.toJson(writer, value_.isVerified)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
