/*
 * Reads and writes ApiSavedPaymentMethod as a JSON object. Its keys paymentOptionId and
 * paymentMethodId map to the properties savedOptionId and savedCardId, and source keeps its own
 * name. fromJson walks the object once and matches each key against options by index. toJson
 * writes the same three keys back in that order, so reading and then writing keeps the JSON names.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiSavedPaymentMethodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSavedPaymentMethod>() {
  /**
   * Index order here fixes the when branches in fromJson: 0 is savedOptionId, 1 is savedCardId and
   * 2 is source, so reordering one without the other swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "paymentOptionId",
      "paymentMethodId",
      "source",
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "savedOptionId")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(ApiSavedPaymentMethod)") }

  public override fun fromJson(reader: JsonReader): ApiSavedPaymentMethod {
    var savedOptionId: String? = null
    var savedCardId: String? = null
    var source: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key repeated in the input overwrites the earlier value, and a key that never appears
        // leaves its property null.
        0 -> savedOptionId = nullableStringAdapter.fromJson(reader)
        1 -> savedCardId = nullableStringAdapter.fromJson(reader)
        2 -> source = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiSavedPaymentMethod(
        savedOptionId = savedOptionId,
        savedCardId = savedCardId,
        source = source,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiSavedPaymentMethod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paymentOptionId")
    nullableStringAdapter.toJson(writer, value_.savedOptionId)
    writer.name("paymentMethodId")
    nullableStringAdapter.toJson(writer, value_.savedCardId)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
