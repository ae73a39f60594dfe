/*
 * Converts TotalXX to and from a JSON object with the keys centAmount, currency, fraction and
 * pointsUsed. Each key's index in options picks one of three value adapters from moshi: Double,
 * String or Long. fromJson fills one local per key and builds TotalXX once the object ends. toJson
 * writes the four keys in the order the options table lists them.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TotalXXJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TotalXX>() {
  private val options: JsonReader.Options = JsonReader.Options.of("centAmount", "currency", "fraction",
      "pointsUsed")

  /**
   * Reads both centAmount and fraction, so either can hold a non-integer such as 12.5.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "centAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * A JSON number with a fractional part, such as 1.5, makes Moshi's Long adapter fail rather than
   * round.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "pointsUsed")

  /**
   * 29 = 21 prefix characters + 7 for TotalXX + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("TotalXX").append(')')
      }

  override fun fromJson(reader: JsonReader): TotalXX {
    var centAmount: Double? = null
    var currency: String? = null
    var fraction: Double? = null
    var pointsUsed: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key not in options, such as a misspelled one, gives -1 and leaves its field null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> centAmount = nullableDoubleAdapter.fromJson(reader)
        1 -> currency = nullableStringAdapter.fromJson(reader)
        2 -> fraction = nullableDoubleAdapter.fromJson(reader)
        3 -> pointsUsed = nullableLongAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TotalXX(
        centAmount = centAmount,
        currency = currency,
        fraction = fraction,
        pointsUsed = pointsUsed
    )
  }

  override fun toJson(writer: JsonWriter, value_: TotalXX?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("centAmount")
    nullableDoubleAdapter.toJson(writer, value_.centAmount)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("fraction")
    nullableDoubleAdapter.toJson(writer, value_.fraction)
    writer.name("pointsUsed")
    nullableLongAdapter.toJson(writer, value_.pointsUsed)
    writer.endObject()
  }
}
