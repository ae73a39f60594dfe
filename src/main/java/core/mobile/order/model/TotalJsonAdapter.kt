/*
 * Reads and writes a Total as a JSON object with the keys centAmount, currency and fraction.
 * fromJson matches each key against the options table, passes its value to the adapter for that
 * type, and builds Total from whatever it found. toJson writes the three keys back in a fixed
 * order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TotalJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Total>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "centAmount", "currency", "fraction")

  /**
   * One Int adapter serves both centAmount and fraction; its name argument does not limit which
   * key it reads.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "centAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * The capacity of 27 is the result's length: 21 prefix characters, 5 for Total and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Total").append(')')
      }

  override fun fromJson(reader: JsonReader): Total {
    var centAmount: Int? = null
    var currency: String? = null
    var fraction: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key; a repeated key
      // keeps its last value, and a missing key leaves null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> centAmount = nullableIntAdapter.fromJson(reader)
        1 -> currency = nullableStringAdapter.fromJson(reader)
        2 -> fraction = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Total(
        centAmount = centAmount,
        currency = currency,
        fraction = fraction
    )
  }

  override fun toJson(writer: JsonWriter, value_: Total?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("centAmount")
    nullableIntAdapter.toJson(writer, value_.centAmount)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("fraction")
    nullableIntAdapter.toJson(writer, value_.fraction)
    writer.endObject()
  }
}
