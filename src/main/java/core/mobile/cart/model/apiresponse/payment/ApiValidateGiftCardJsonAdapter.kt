/*
 * Maps ApiValidateGiftCard to and from a JSON object that holds only a data key. The data value is
 * read and written by the Moshi adapter obtained for the nested ApiValidateGiftCardData class.
 * Reading consumes the whole object, keeping data and discarding every other key, while writing
 * always emits the data key, even when its value is null.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiValidateGiftCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiValidateGiftCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Resolved once at construction from the given Moshi instance, so the nested adapter exists
   * before any parsing happens.
   */
  private val nullableApiValidateGiftCardDataAdapter:
      JsonAdapter<ApiValidateGiftCard.ApiValidateGiftCardData?> =
      moshi.adapter<ApiValidateGiftCard.ApiValidateGiftCardData?>(ApiValidateGiftCard.ApiValidateGiftCardData::class.java,
      emptySet(), "data")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(ApiValidateGiftCard)") }

  public override fun fromJson(reader: JsonReader): ApiValidateGiftCard {
    var data: ApiValidateGiftCard.ApiValidateGiftCardData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableApiValidateGiftCardDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiValidateGiftCard(
        data = data,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiValidateGiftCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableApiValidateGiftCardDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
