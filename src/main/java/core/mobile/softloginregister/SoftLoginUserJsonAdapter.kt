/*
 * Converts a SoftLoginUser to and from a JSON object whose six keys are all required and non-null.
 * Reading walks the object once and hands each matched key's value to the adapter for that field's
 * type, holding the result in a local. Only after endObject is the user built, so a missing key is
 * reported once the whole object has been consumed. Writing emits the same six keys in a fixed
 * order through the same adapters, which are fetched once from the Moshi passed in.
 */
package core.mobile.softloginregister

import core.mobile.session.model.Consent
import core.mobile.session.model.Document
import core.mobile.session.model.PrimaryPhone
import core.mobile.session.model.UserName
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SoftLoginUserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SoftLoginUser>() {
  /**
   * Key order here fixes the indices matched in fromJson, with email as 0 and consent as 5;
   * reordering this list without the branches sends values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "userName",
      "primaryPhone", "document", "consent")

  /**
   * Serves both email and password, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val userNameAdapter: JsonAdapter<UserName> = moshi.adapter(UserName::class.java,
      emptySet(), "userName")

  private val primaryPhoneAdapter: JsonAdapter<PrimaryPhone> =
      moshi.adapter(PrimaryPhone::class.java, emptySet(), "primaryPhone")

  private val documentAdapter: JsonAdapter<Document> = moshi.adapter(Document::class.java,
      emptySet(), "document")

  private val consentAdapter: JsonAdapter<Consent> = moshi.adapter(Consent::class.java, emptySet(),
      "consent")

  /**
   * Capacity 35 is the exact length of the result: 21 characters of the prefix, 13 of
   * SoftLoginUser and one for the closing parenthesis.
   */
  public override fun toString(): String = StringBuilder(35)
      .append("GeneratedJsonAdapter(").append("SoftLoginUser").append(')')
      .toString()

  public override fun fromJson(reader: JsonReader): SoftLoginUser {
    var email: String? = null
    var password: String? = null
    var userName: UserName? = null
    var primaryPhone: PrimaryPhone? = null
    var document: Document? = null
    var consent: Consent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unknown key, which is skipped
      // along with its value so extra keys don't fail the parse.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected here by unexpectedNull; a repeated key simply
        // overwrites the earlier value.
        0 -> email = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("email", "email", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("password", "password", reader)
        2 -> userName = userNameAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userName", "userName", reader)
        3 -> primaryPhone = primaryPhoneAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("primaryPhone", "primaryPhone", reader)
        4 -> document = documentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("document", "document", reader)
        5 -> consent = consentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("consent", "consent", reader)
        else -> continue
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null, and missingProperty names the first absent one in
    // constructor argument order.
    return SoftLoginUser(
      email = email ?: throw Util.missingProperty("email", "email", reader),
      password = password ?: throw Util.missingProperty("password", "password", reader),
      userName = userName ?: throw Util.missingProperty("userName", "userName", reader),
      primaryPhone = primaryPhone ?: throw Util.missingProperty("primaryPhone", "primaryPhone",
          reader),
      document = document ?: throw Util.missingProperty("document", "document", reader),
      consent = consent ?: throw Util.missingProperty("consent", "consent", reader)
      )
  }

  public override fun toJson(writer: JsonWriter, `value`: SoftLoginUser?) {
    // Nullable values need a nullSafe wrapper, because this adapter always writes a full object.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, `value`.email)
    writer.name("password")
    stringAdapter.toJson(writer, `value`.password)
    writer.name("userName")
    userNameAdapter.toJson(writer, `value`.userName)
    writer.name("primaryPhone")
    primaryPhoneAdapter.toJson(writer, `value`.primaryPhone)
    writer.name("document")
    documentAdapter.toJson(writer, `value`.document)
    writer.name("consent")
    consentAdapter.toJson(writer, `value`.consent)
    writer.endObject()
  }
}
