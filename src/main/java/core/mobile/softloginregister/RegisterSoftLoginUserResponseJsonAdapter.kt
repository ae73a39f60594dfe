/*
 * Converts RegisterSoftLoginUserResponse to and from a JSON object with ten keys, one per
 * constructor property. fromJson reads keys in any order, hands each value to a nullable String,
 * Long or User adapter taken from the Moshi instance at construction, and skips unknown keys with
 * their values. Because every property is nullable, no key is required, and an absent key or a
 * JSON null leaves that property null. toJson writes all ten keys in declaration order and refuses
 * a null top-level value.
 */
package core.mobile.softloginregister

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RegisterSoftLoginUserResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterSoftLoginUserResponse>() {
  /**
   * Indexes 0 to 9 here match the when branches in fromJson (for example 8 is "expires"), so the
   * names and the branches must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "accountId",
      "directoryType", "emailId", "userType", "sessionId", "idToken", "identityValidator",
      "expires", "user")

  /**
   * One String adapter serves all eight string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userId")
  /**
   * javaObjectType asks for the boxed Long adapter, so a JSON null can become a null expires.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "expires")
  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "user")

  /**
   * Capacity 51 is the exact text length: 21 characters of prefix, 29 of class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RegisterSoftLoginUserResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RegisterSoftLoginUserResponse {
    reader.beginObject()
    var userId: String? = null
    var accountId: String? = null
    var directoryType: String? = null
    var emailId: String? = null
    var userType: String? = null
    var sessionId: String? = null
    var idToken: String? = null
    var identityValidator: String? = null
    var expires: Long? = null
    var user: User? = null
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 when it is not listed; a key that
      // appears twice is read twice and the later value wins.
      when (reader.selectName(options)) {
        0 -> userId = nullableStringAdapter.fromJson(reader)
        1 -> accountId = nullableStringAdapter.fromJson(reader)
        2 -> directoryType = nullableStringAdapter.fromJson(reader)
        3 -> emailId = nullableStringAdapter.fromJson(reader)
        4 -> userType = nullableStringAdapter.fromJson(reader)
        5 -> sessionId = nullableStringAdapter.fromJson(reader)
        6 -> idToken = nullableStringAdapter.fromJson(reader)
        7 -> identityValidator = nullableStringAdapter.fromJson(reader)
        8 -> expires = nullableLongAdapter.fromJson(reader)
        9 -> user = nullableUserAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegisterSoftLoginUserResponse(
        userId = userId,
        accountId = accountId,
        directoryType = directoryType,
        emailId = emailId,
        userType = userType,
        sessionId = sessionId,
        idToken = idToken,
        identityValidator = identityValidator,
        expires = expires,
        user = user,
    )
  }

  /**
   * Each key is written as a name followed by its value, in the same order as options.
   */
  public override fun toJson(writer: JsonWriter, value_: RegisterSoftLoginUserResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("accountId")
    nullableStringAdapter.toJson(writer, value_.accountId)
    writer.name("directoryType")
    nullableStringAdapter.toJson(writer, value_.directoryType)
    writer.name("emailId")
    nullableStringAdapter.toJson(writer, value_.emailId)
    writer.name("userType")
    nullableStringAdapter.toJson(writer, value_.userType)
    writer.name("sessionId")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.name("idToken")
    nullableStringAdapter.toJson(writer, value_.idToken)
    writer.name("identityValidator")
    nullableStringAdapter.toJson(writer, value_.identityValidator)
    writer.name("expires")
    nullableLongAdapter.toJson(writer, value_.expires)
    writer.name("user")
    nullableUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
