/*
 * Converts RegisterUserSoftLoginRequest to and from a JSON object with the keys user and
 * paymentIntentId. fromJson reads keys in any order and ignores unknown ones. Because neither
 * property is nullable, it fails on an explicit JSON null or on a missing key. toJson writes both
 * keys in order and refuses a null top-level value.
 */
package core.mobile.softloginregister

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RegisterUserSoftLoginRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterUserSoftLoginRequest>() {
  /**
   * Index 0 is user and 1 is paymentIntentId, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "paymentIntentId")

  private val softLoginUserAdapter: JsonAdapter<SoftLoginUser> =
      moshi.adapter(SoftLoginUser::class.java, emptySet(), "user")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentIntentId")

  /**
   * Capacity 50 is 21 prefix characters, 28 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RegisterUserSoftLoginRequest").append(')') }

  public override fun fromJson(reader: JsonReader): RegisterUserSoftLoginRequest {
    reader.beginObject()
    var user: SoftLoginUser? = null
    var paymentIntentId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws at once, before the missing-key checks run.
          user = softLoginUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
              reader)
        }
        1 -> {
          paymentIntentId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentIntentId", "paymentIntentId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after the whole object is read, so {"user":{...}} alone gets past this
    // line and then fails on paymentIntentId.
    user ?: throw Util.missingProperty("user", "user", reader)
    paymentIntentId ?: throw Util.missingProperty("paymentIntentId", "paymentIntentId", reader)
    return RegisterUserSoftLoginRequest(
        user = user,
        paymentIntentId = paymentIntentId,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RegisterUserSoftLoginRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    softLoginUserAdapter.toJson(writer, value_.user)
    writer.name("paymentIntentId")
    stringAdapter.toJson(writer, value_.paymentIntentId)
    writer.endObject()
  }
}
