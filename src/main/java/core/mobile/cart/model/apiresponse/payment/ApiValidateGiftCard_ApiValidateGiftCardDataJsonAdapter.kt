/*
 * Handles the middle layer of the gift card response, turning a JSON object with a giftcard key
 * into ApiValidateGiftCardData and back. Parsing steps through every name and value pair, keeps
 * only giftcard and skips the rest, so extra fields in the payload do not stop reading. The record
 * inside giftcard is handled by the adapter Moshi provides for ApiValidateGiftCardSufficiency, and
 * this adapter sits between that one and the outer ApiValidateGiftCard adapter.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiValidateGiftCard_ApiValidateGiftCardDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiValidateGiftCard.ApiValidateGiftCardData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("giftcard")

  private val nullableApiValidateGiftCardSufficiencyAdapter:
      JsonAdapter<ApiValidateGiftCard.ApiValidateGiftCardSufficiency?> =
      moshi.adapter<ApiValidateGiftCard.ApiValidateGiftCardSufficiency?>(ApiValidateGiftCard.ApiValidateGiftCardSufficiency::class.java,
      emptySet(), "giftcard")

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(ApiValidateGiftCard.ApiValidateGiftCardData)") }

  public override fun fromJson(reader: JsonReader): ApiValidateGiftCard.ApiValidateGiftCardData
      {
    var giftcard: ApiValidateGiftCard.ApiValidateGiftCardSufficiency? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> giftcard = nullableApiValidateGiftCardSufficiencyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object here leaves the reader just past it, which lets the outer adapter
    // continue its own loop with hasNext.
    reader.endObject()
    return ApiValidateGiftCard.ApiValidateGiftCardData(
        giftcard = giftcard,
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: ApiValidateGiftCard.ApiValidateGiftCardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("giftcard")
    nullableApiValidateGiftCardSufficiencyAdapter.toJson(writer, value_.giftcard)
    writer.endObject()
  }
}
