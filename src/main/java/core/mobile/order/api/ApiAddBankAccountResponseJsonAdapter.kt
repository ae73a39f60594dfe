/*
 * Reads and writes ApiAddBankAccountResponse as a JSON object with one bankAccount key, handing
 * the nested value to a nullable ApiBankAccountId adapter obtained from Moshi.
 */
package core.mobile.order.api

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAddBankAccountResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAddBankAccountResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bankAccount")

  private val nullableApiBankAccountIdAdapter: JsonAdapter<ApiBankAccountId?> =
      StringBuilderAppender.adapter(moshi, ApiBankAccountId::class.java, "bankAccount", "adapter(...)")

  /**
   * 47 is the length of the returned literal.
   */
  override fun toString(): String = StringBuilderAppender.buildString(47,
      "GeneratedJsonAdapter(ApiAddBankAccountResponse)")

  override fun fromJson(reader: JsonReader): ApiAddBankAccountResponse {
    reader.beginObject()
    var bankAccount: ApiBankAccountId? = null
    while (reader.hasNext()) {
      // selectName gives 0 for bankAccount and -1 for any other key, which is skipped along with
      // its value; a missing key leaves null, and a repeated key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> bankAccount = nullableApiBankAccountIdAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAddBankAccountResponse(bankAccount)
  }

  override fun toJson(writer: JsonWriter, value_: ApiAddBankAccountResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is written even when bankAccount is null; whether it appears in the output depends
    // on the writer's serializeNulls setting.
    writer.name("bankAccount")
    nullableApiBankAccountIdAdapter.toJson(writer, value_.bankAccount)
    writer.endObject()
  }
}
