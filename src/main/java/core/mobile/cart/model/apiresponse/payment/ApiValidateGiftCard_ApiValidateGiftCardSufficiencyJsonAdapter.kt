/*
 * Reads and writes the gift card record, which has four string fields plus a balance amount and an
 * expiry, all nullable. fromJson looks up each key in options, keeps the value in a local variable
 * and builds the record only after the object ends, so keys may arrive in any order and absent
 * ones stay null. toJson writes all six keys in declaration order, using the shared string adapter
 * for the first four and separate adapters for balance and expiry.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiValidateGiftCard_ApiValidateGiftCardSufficiencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiValidateGiftCard.ApiValidateGiftCardSufficiency>() {
  /**
   * Positions 0 to 5 line up with the when branches in fromJson: for a payload
   * {"status":"x","foo":1}, status gives index 1 and is stored, while foo gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "cardNumber",
      "status",
      "sufficiency",
      "type",
      "balance",
      "expiry",
  )

  /**
   * One String adapter serves all four string fields, and the cardNumber label is only passed to
   * Moshi's lookup, not used to route values.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "cardNumber")

  private val nullableApiAmountAdapter: JsonAdapter<ApiAmount?> =
      moshi.adapter<ApiAmount?>(ApiAmount::class.java, emptySet(), "balance")

  private val nullableApiGiftCardExpiryAdapter: JsonAdapter<ApiGiftCardExpiry?> =
      moshi.adapter<ApiGiftCardExpiry?>(ApiGiftCardExpiry::class.java, emptySet(), "expiry")

  /**
   * The capacity of 72 equals the length of the appended text, so the builder never has to grow.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(ApiValidateGiftCard.ApiValidateGiftCardSufficiency)") }

  public override fun fromJson(reader: JsonReader): ApiValidateGiftCard.ApiValidateGiftCardSufficiency
      {
    var cardNumber: String? = null
    var status: String? = null
    var sufficiency: String? = null
    var type: String? = null
    var balance: ApiAmount? = null
    var expiry: ApiGiftCardExpiry? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cardNumber = nullableStringAdapter.fromJson(reader)
        1 -> status = nullableStringAdapter.fromJson(reader)
        2 -> sufficiency = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> balance = nullableApiAmountAdapter.fromJson(reader)
        5 -> expiry = nullableApiGiftCardExpiryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiValidateGiftCard.ApiValidateGiftCardSufficiency(
        cardNumber = cardNumber,
        status = status,
        sufficiency = sufficiency,
        type = type,
        balance = balance,
        expiry = expiry,
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: ApiValidateGiftCard.ApiValidateGiftCardSufficiency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardNumber")
    nullableStringAdapter.toJson(writer, value_.cardNumber)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("sufficiency")
    nullableStringAdapter.toJson(writer, value_.sufficiency)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("balance")
    nullableApiAmountAdapter.toJson(writer, value_.balance)
    writer.name("expiry")
    nullableApiGiftCardExpiryAdapter.toJson(writer, value_.expiry)
    writer.endObject()
  }
}
