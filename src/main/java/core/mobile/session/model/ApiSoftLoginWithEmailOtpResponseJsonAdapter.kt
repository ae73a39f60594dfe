/*
 * Converts ApiSoftLoginWithEmailOtpResponse to and from JSON with Moshi. fromJson matches each key
 * against a fixed name table, reads the value with one of four nullable value adapters, and builds
 * the object only after the whole JSON object is consumed. toJson writes the same eight names in
 * the same order. No property is required, so unknown keys are skipped and missing ones stay null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiSoftLoginWithEmailOtpResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiSoftLoginWithEmailOtpResponse>() {
  /**
   * The order of these names fixes the indexes selectName returns, which the when branches in
   * fromJson rely on; inserting or reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "emailAddress",
          "operationType",
          "sessionId",
          "idToken",
          "expires",
          "identityValidator",
          "passwordRequired",
          "requiredFields",
      )

  /**
   * This one string adapter serves all five String properties, not only emailAddress.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "emailAddress")

  /**
   * javaObjectType requests the boxed Double, so a JSON null can be read and written as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "expires")

  /**
   * Boxed Boolean for the same reason as expires.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "passwordRequired")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(),
          "requiredFields",
      )

  /**
   * A repeated key overwrites the earlier value, so the last occurrence wins:
   * {"expires":1,"expires":2} yields expires = 2.0.
   */
  override fun fromJson(reader: JsonReader): ApiSoftLoginWithEmailOtpResponse {
    reader.beginObject()
    var emailAddress: String? = null
    var operationType: String? = null
    var sessionId: String? = null
    var idToken: String? = null
    var expires: Double? = null
    var identityValidator: String? = null
    var passwordRequired: Boolean? = null
    var requiredFields: List<String>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emailAddress = nullableStringAdapter.fromJson(reader)
        1 -> operationType = nullableStringAdapter.fromJson(reader)
        2 -> sessionId = nullableStringAdapter.fromJson(reader)
        3 -> idToken = nullableStringAdapter.fromJson(reader)
        4 -> expires = nullableDoubleAdapter.fromJson(reader)
        5 -> identityValidator = nullableStringAdapter.fromJson(reader)
        6 -> passwordRequired = nullableBooleanAdapter.fromJson(reader)
        7 -> requiredFields = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 without consuming an unmatched name, so the name must be skipped
          // before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return ApiSoftLoginWithEmailOtpResponse(
        emailAddress = emailAddress,
        operationType = operationType,
        sessionId = sessionId,
        idToken = idToken,
        expires = expires,
        identityValidator = identityValidator,
        passwordRequired = passwordRequired,
        requiredFields = requiredFields,
    )
  }

  /**
   * Throws on a null value instead of writing JSON null; callers that need null support use the
   * nullSafe() form of this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ApiSoftLoginWithEmailOtpResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailAddress")
    nullableStringAdapter.toJson(writer, value_.emailAddress)
    writer.name("operationType")
    nullableStringAdapter.toJson(writer, value_.operationType)
    writer.name("sessionId")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.name("idToken")
    nullableStringAdapter.toJson(writer, value_.idToken)
    writer.name("expires")
    nullableDoubleAdapter.toJson(writer, value_.expires)
    writer.name("identityValidator")
    nullableStringAdapter.toJson(writer, value_.identityValidator)
    writer.name("passwordRequired")
    nullableBooleanAdapter.toJson(writer, value_.passwordRequired)
    writer.name("requiredFields")
    nullableListOfStringAdapter.toJson(writer, value_.requiredFields)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiSoftLoginWithEmailOtpResponse)"
}
