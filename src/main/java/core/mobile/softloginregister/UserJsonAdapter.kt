/*
 * Reads and writes User as a JSON object with six optional keys. fromJson stores each value in a
 * nullable local, so a missing key and an explicit JSON null both end as null and can't be told
 * apart afterwards; unknown keys are skipped. toJson writes all six names in fixed order, leaving
 * it to the writer's null handling whether null fields appear.
 */
package core.mobile.softloginregister

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<User>() {
  /**
   * Indices follow this order, with userId as 0 and email as 5, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "userName",
      "primaryPhone", "account", "document", "email")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  private val nullableUserNameAdapter: JsonAdapter<UserName?> =
      moshi.adapter(UserName::class.java, emptySet(), "userName")

  private val nullablePrimaryPhoneAdapter: JsonAdapter<PrimaryPhone?> =
      moshi.adapter(PrimaryPhone::class.java, emptySet(), "primaryPhone")

  private val nullableAccountAdapter: JsonAdapter<Account?> =
      moshi.adapter(Account::class.java, emptySet(), "account")

  private val nullableDocumentAdapter: JsonAdapter<Document?> =
      moshi.adapter(Document::class.java, emptySet(), "document")

  private val nullableEmailAdapter: JsonAdapter<Email?> =
      moshi.adapter(Email::class.java, emptySet(), "email")

  /**
   * Capacity 26 equals 21 characters of the prefix, 4 of User and one for the closing parenthesis.
   */
  public override fun toString(): String = StringBuilder(26)
      .append("GeneratedJsonAdapter(").append("User").append(')')
      .toString()

  public override fun fromJson(reader: JsonReader): User {
    var userId: String? = null
    var userName: UserName? = null
    var primaryPhone: PrimaryPhone? = null
    var account: Account? = null
    var document: Document? = null
    var email: Email? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options; both name and value are skipped so the reader stays
      // aligned on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // There is no null check: whatever the field adapter returns, null included, replaces any
        // earlier value for a repeated key.
        0 -> userId = nullableStringAdapter.fromJson(reader)
        1 -> userName = nullableUserNameAdapter.fromJson(reader)
        2 -> primaryPhone = nullablePrimaryPhoneAdapter.fromJson(reader)
        3 -> account = nullableAccountAdapter.fromJson(reader)
        4 -> document = nullableDocumentAdapter.fromJson(reader)
        5 -> email = nullableEmailAdapter.fromJson(reader)
        else -> continue
      }
    }
    reader.endObject()
    return User(
      userId = userId,
      userName = userName,
      primaryPhone = primaryPhone,
      account = account,
      document = document,
      email = email
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: User?) {
    // A null User throws rather than writing JSON null; callers needing that must use nullSafe.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    nullableStringAdapter.toJson(writer, `value`.userId)
    writer.name("userName")
    nullableUserNameAdapter.toJson(writer, `value`.userName)
    writer.name("primaryPhone")
    nullablePrimaryPhoneAdapter.toJson(writer, `value`.primaryPhone)
    writer.name("account")
    nullableAccountAdapter.toJson(writer, `value`.account)
    writer.name("document")
    nullableDocumentAdapter.toJson(writer, `value`.document)
    writer.name("email")
    nullableEmailAdapter.toJson(writer, `value`.email)
    writer.endObject()
  }
}
