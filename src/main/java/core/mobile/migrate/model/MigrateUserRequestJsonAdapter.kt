/*
 * Reads and writes MigrateUserRequest as a JSON object with the keys emailAddress, password and
 * consent. Reading matches each name against a prebuilt options list and dispatches by index to a
 * nullable adapter. Writing emits every key in a fixed order.
 */
package core.mobile.migrate.model

import core.mobile.session.model.Consent

import helpers.StringBuilderAppender

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class MigrateUserRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MigrateUserRequest>() {
  /**
   * The index of each name here is what selectName returns, so this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emailAddress", "password",
      "consent")

  /**
   * Shared by emailAddress and password, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi,
      String::class.java, "emailAddress", "adapter(...)")

  private val nullableConsentAdapter: JsonAdapter<Consent?> = StringBuilderAppender.adapter(moshi,
      Consent::class.java, "consent", "adapter(...)")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MigrateUserRequest").append(')')
    }

  /**
   * Keys absent from the JSON leave their field null, and a key seen twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): MigrateUserRequest {
    var emailAddress: String? = null
    var password: String? = null
    var consent: Consent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emailAddress = nullableStringAdapter.fromJson(reader)
        1 -> password = nullableStringAdapter.fromJson(reader)
        2 -> consent = nullableConsentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MigrateUserRequest(
        emailAddress = emailAddress,
        password = password,
        consent = consent
    )
  }

  override fun toJson(writer: JsonWriter, value_: MigrateUserRequest?) {
    if (value_ == null) {
      // A null object is rejected here, while null fields are handed to the nullable adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailAddress")
    nullableStringAdapter.toJson(writer, value_.emailAddress)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value_.password)
    writer.name("consent")
    nullableConsentAdapter.toJson(writer, value_.consent)
    writer.endObject()
  }
}
