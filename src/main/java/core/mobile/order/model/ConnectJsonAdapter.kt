/*
 * Converts Connect to and from JSON with Moshi. fromJson walks the object key by key, matches each
 * name against the options table and hands the value to one of two shared adapters, one for
 * String? and one for Price?. It then builds Connect after the object closes. toJson writes all
 * ten keys in a fixed order through the same two adapters, which are obtained once from the Moshi
 * instance passed to the constructor.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

public class ConnectJsonAdapter(moshi: Moshi) : JsonAdapter<Connect>() {
  /**
   * selectName returns a position in this list, so its order must match the when branches in
   * fromJson. Reordering one without the other sends values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "planDisplayName",
      "contractPeriod", "minutes", "monthlyCost", "monthlyPrice", "price", "operator", "internet",
      "contractType")

  /**
   * This one instance serves all eight String? fields, not only type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      StringBuilderAppender.adapter(moshi, String::class.java, "type", "adapter(...)")

  private val nullablePriceAdapter: JsonAdapter<Price?> =
      StringBuilderAppender.adapter(moshi, Price::class.java, "monthlyPrice", "adapter(...)")

  public override fun toString(): String {
    // 29 is the character count of the label string.
    return StringBuilderAppender.buildString(29, "GeneratedJsonAdapter(Connect)")
  }

  public override fun fromJson(reader: JsonReader): Connect {
    var type: String? = null
    var planDisplayName: String? = null
    var contractPeriod: String? = null
    var minutes: String? = null
    var monthlyCost: String? = null
    var monthlyPrice: Price? = null
    var price: Price? = null
    var operator: String? = null
    var internet: String? = null
    var contractType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. A repeated key overwrites the earlier value, and a key never
      // seen leaves its variable null.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> planDisplayName = nullableStringAdapter.fromJson(reader)
        2 -> contractPeriod = nullableStringAdapter.fromJson(reader)
        3 -> minutes = nullableStringAdapter.fromJson(reader)
        4 -> monthlyCost = nullableStringAdapter.fromJson(reader)
        5 -> monthlyPrice = nullablePriceAdapter.fromJson(reader)
        6 -> price = nullablePriceAdapter.fromJson(reader)
        7 -> operator = nullableStringAdapter.fromJson(reader)
        8 -> internet = nullableStringAdapter.fromJson(reader)
        9 -> contractType = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Connect(
        type = type,
        planDisplayName = planDisplayName,
        contractPeriod = contractPeriod,
        minutes = minutes,
        monthlyCost = monthlyCost,
        monthlyPrice = monthlyPrice,
        price = price,
        operator = operator,
        internet = internet,
        contractType = contractType
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Connect?) {
    // Null is rejected rather than written as JSON null. Callers with optional values must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each of the ten names is written in a fixed order, and its value is passed on even when it
    // is null.
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("planDisplayName")
    nullableStringAdapter.toJson(writer, value_.planDisplayName)
    writer.name("contractPeriod")
    nullableStringAdapter.toJson(writer, value_.contractPeriod)
    writer.name("minutes")
    nullableStringAdapter.toJson(writer, value_.minutes)
    writer.name("monthlyCost")
    nullableStringAdapter.toJson(writer, value_.monthlyCost)
    writer.name("monthlyPrice")
    nullablePriceAdapter.toJson(writer, value_.monthlyPrice)
    writer.name("price")
    nullablePriceAdapter.toJson(writer, value_.price)
    writer.name("operator")
    nullableStringAdapter.toJson(writer, value_.operator)
    writer.name("internet")
    nullableStringAdapter.toJson(writer, value_.internet)
    writer.name("contractType")
    nullableStringAdapter.toJson(writer, value_.contractType)
    writer.endObject()
  }
}
