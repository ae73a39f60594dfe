/*
 * Converts an ApiCard to and from a JSON object one field at a time. The constructor asks Moshi
 * for one adapter for each field type, and every fromJson and toJson call reuses them. Reading
 * matches each key by its index in a fixed options table and skips unknown keys. Writing emits the
 * eleven keys in that same order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance is used only here to look up the nested adapters and is not stored.
 */
public class ApiCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCard>() {
  /**
   * selectName returns a name's position in this list, so 0 is cardType and 10 is canjeaPoints,
   * and the when branches in fromJson must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardType", "id", "last4Digits",
      "provider", "source", "paymentOptionIdForPaymentIntentMethodCreation",
      "paymentOptionNameForPaymentIntentMethodCreation", "bin", "point", "rangePoints",
      "canjeaPoints")

  /**
   * All eight string fields share this one adapter, although the name given here is cardType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardType")

  private val nullablePointAdapter: JsonAdapter<Point?> = moshi.adapter(Point::class.java,
      emptySet(), "point")

  /**
   * This is built as a parameterized List<RangePoints> type so Moshi resolves the element adapter.
   */
  private val nullableListOfRangePointsAdapter: JsonAdapter<List<RangePoints>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RangePoints::class.java),
      emptySet(), "rangePoints")

  private val nullableCanjeaPointsAdapter: JsonAdapter<CanjeaPoints?> = moshi.adapter(
      CanjeaPoints::class.java, emptySet(), "canjeaPoints")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiCard)"

  public override fun fromJson(reader: JsonReader): ApiCard {
    // Each field stays null if its key is missing or holds JSON null, so an empty object gives an
    // ApiCard with every field null.
    var cardType: String? = null
    var id: String? = null
    var last4Digits: String? = null
    var provider: String? = null
    var source: String? = null
    var paymentOptionIdForPaymentIntentMethodCreation: String? = null
    var paymentOptionNameForPaymentIntentMethodCreation: String? = null
    var bin: String? = null
    var point: Point? = null
    var rangePoints: List<RangePoints>? = null
    var canjeaPoints: CanjeaPoints? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For the key "bin", selectName consumes the name and returns 7, so the branch reads only
      // the value. If a key appears twice, its last value wins.
      when (reader.selectName(options)) {
        0 -> cardType = nullableStringAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> last4Digits = nullableStringAdapter.fromJson(reader)
        3 -> provider = nullableStringAdapter.fromJson(reader)
        4 -> source = nullableStringAdapter.fromJson(reader)
        5 -> paymentOptionIdForPaymentIntentMethodCreation = nullableStringAdapter.fromJson(reader)
        6 -> paymentOptionNameForPaymentIntentMethodCreation =
         nullableStringAdapter.fromJson(reader)
        7 -> bin = nullableStringAdapter.fromJson(reader)
        8 -> point = nullablePointAdapter.fromJson(reader)
        9 -> rangePoints = nullableListOfRangePointsAdapter.fromJson(reader)
        10 -> canjeaPoints = nullableCanjeaPointsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including nested objects or arrays, so the reader is
          // left at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiCard(
        cardType = cardType,
        id = id,
        last4Digits = last4Digits,
        provider = provider,
        source = source,
        paymentOptionIdForPaymentIntentMethodCreation = paymentOptionIdForPaymentIntentMethodCreation,
        paymentOptionNameForPaymentIntentMethodCreation = paymentOptionNameForPaymentIntentMethodCreation,
        bin = bin,
        point = point,
        rangePoints = rangePoints,
        canjeaPoints = canjeaPoints,
        )
  }

  public override fun toJson(writer: JsonWriter, value: ApiCard?) {
    // A null ApiCard cannot be written by this adapter directly.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Keys are written in options order, and each value goes through the adapter for its type.
    writer.beginObject()
    writer.name("cardType")
    nullableStringAdapter.toJson(writer, value.cardType)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("last4Digits")
    nullableStringAdapter.toJson(writer, value.last4Digits)
    writer.name("provider")
    nullableStringAdapter.toJson(writer, value.provider)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value.source)
    writer.name("paymentOptionIdForPaymentIntentMethodCreation")
    nullableStringAdapter.toJson(writer, value.paymentOptionIdForPaymentIntentMethodCreation)
    writer.name("paymentOptionNameForPaymentIntentMethodCreation")
    nullableStringAdapter.toJson(writer, value.paymentOptionNameForPaymentIntentMethodCreation)
    writer.name("bin")
    nullableStringAdapter.toJson(writer, value.bin)
    writer.name("point")
    nullablePointAdapter.toJson(writer, value.point)
    writer.name("rangePoints")
    nullableListOfRangePointsAdapter.toJson(writer, value.rangePoints)
    writer.name("canjeaPoints")
    nullableCanjeaPointsAdapter.toJson(writer, value.canjeaPoints)
    writer.endObject()
  }
}
