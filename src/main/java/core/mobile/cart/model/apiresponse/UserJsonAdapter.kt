/*
 * Converts User to and from JSON, handing the phoneNumber object to Moshi's SavedPhoneNumber
 * adapter. An absent key and a JSON null both give a null phone number.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<User>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

  /**
   * This adapter is resolved from the Moshi instance at construction, so SavedPhoneNumber must
   * have an adapter available by then.
   */
  private val nullableSavedPhoneNumberAdapter: JsonAdapter<SavedPhoneNumber?> =
      moshi.adapter(SavedPhoneNumber::class.java, emptySet(), "phoneNumber")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  override fun fromJson(reader: JsonReader): User {
    var phoneNumber: SavedPhoneNumber? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phoneNumber = nullableSavedPhoneNumberAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key is skipped, so the user object may carry fields that this model ignores.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return User(
        phoneNumber = phoneNumber
    )
  }

  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    nullableSavedPhoneNumberAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
