/*
 * Converts a UserProfile to and from a JSON object with five required keys, passing each value to
 * its own nested adapter held in a field. fromJson reads the keys in any order into locals and
 * builds the UserProfile only after the object closes, so a key that is absent or explicitly null
 * fails the whole read. toJson writes the same five keys, always in the same order.
 */
package core.mobile.profile.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UserProfileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserProfile>() {
  /**
   * Each name's position is the index selectName returns and the when branches in fromJson match
   * on, so reordering or inserting a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "customInfo",
    "document",
    "email",
    "primaryPhone",
    "userName"
  )

  /**
   * Requested as a MutableList of CustomInfo but typed as List, and copied again with
   * toMutableList when the profile is built.
   */
  private val listOfCustomInfoAdapter: JsonAdapter<List<UserProfile.CustomInfo>> =
    StringBuilderAppender.adapter(moshi, Types.newParameterizedType(MutableList::class.java,
        UserProfile.CustomInfo::class.java), "customInfo", "adapter(...)")

  private val documentAdapter: JsonAdapter<UserProfile.Document> =
    StringBuilderAppender.adapter(moshi, UserProfile.Document::class.java, "document", "adapter(...)")

  private val emailAdapter: JsonAdapter<UserProfile.Email> =
    StringBuilderAppender.adapter(moshi, UserProfile.Email::class.java, "email", "adapter(...)")

  private val primaryPhoneAdapter: JsonAdapter<UserProfile.PrimaryPhone> =
    StringBuilderAppender.adapter(moshi, UserProfile.PrimaryPhone::class.java, "primaryPhone", "adapter(...)")

  private val userNameAdapter: JsonAdapter<UserProfile.UserName> =
    StringBuilderAppender.adapter(moshi, UserProfile.UserName::class.java, "userName", "adapter(...)")

  override fun toString(): String = StringBuilderAppender.buildString(33, "GeneratedJsonAdapter(UserProfile)")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): UserProfile {
    // Locals start null so that after the loop null means the key never appeared; a repeated key
    // overwrites the earlier value.
    var customInfo_: List<UserProfile.CustomInfo>? = null
    var document_: UserProfile.Document? = null
    var email_: UserProfile.Email? = null
    var primaryPhone_: UserProfile.PrimaryPhone? = null
    var userName_: UserProfile.UserName? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside the options list (index -1) are skipped together with their whole value,
          // nested objects included.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws here at once, because null in the local is kept to mean the key was
        // absent.
        0 -> customInfo_ =
            listOfCustomInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "customInfo", "customInfo", reader)
        1 -> document_ = documentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document", "document", reader)
        2 -> email_ = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
        3 -> primaryPhone_ =
            primaryPhoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryPhone", "primaryPhone", reader)
        4 -> userName_ = userNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName", "userName", reader)
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so the first absent one is reported; for example
    // {"email":{...}} fails on customInfo.
    return UserProfile(
      customInfo = customInfo_?.toMutableList() ?: throw Util.missingProperty("customInfo", "customInfo", reader),
      document = document_ ?: throw Util.missingProperty("document", "document", reader),
      email = email_ ?: throw Util.missingProperty("email", "email", reader),
      primaryPhone = primaryPhone_ ?: throw Util.missingProperty("primaryPhone", "primaryPhone", reader),
      userName = userName_ ?: throw Util.missingProperty("userName", "userName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserProfile?) {
    // A null profile is rejected; per the message, nullable values need this adapter wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customInfo")
    listOfCustomInfoAdapter.toJson(writer, value_.customInfo)
    writer.name("document")
    documentAdapter.toJson(writer, value_.document)
    writer.name("email")
    emailAdapter.toJson(writer, value_.email)
    writer.name("primaryPhone")
    primaryPhoneAdapter.toJson(writer, value_.primaryPhone)
    writer.name("userName")
    userNameAdapter.toJson(writer, value_.userName)
    writer.endObject()
  }
}
