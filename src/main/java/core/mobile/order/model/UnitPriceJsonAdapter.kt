/*
 * Reads and writes a UnitPrice as a JSON object keyed centAmount, currency and fraction.
 * centAmount and fraction both go through one Int adapter and currency through a String adapter.
 * fromJson keeps a nullable local per key and builds UnitPrice only after endObject, so the keys
 * may arrive in any order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnitPriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnitPrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("centAmount", "currency", "fraction")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "centAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * 31 = 21 prefix characters + 9 for UnitPrice + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UnitPrice").append(')')
      }

  override fun fromJson(reader: JsonReader): UnitPrice {
    var centAmount: Int? = null
    var currency: String? = null
    var fraction: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's position in options, or -1; repeated keys overwrite and missing ones
      // stay null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // The Int adapter rejects a number with a fractional part, such as 12.5, rather than
        // truncating it.
        0 -> centAmount = nullableIntAdapter.fromJson(reader)
        1 -> currency = nullableStringAdapter.fromJson(reader)
        2 -> fraction = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return UnitPrice(
        centAmount = centAmount,
        currency = currency,
        fraction = fraction
    )
  }

  /**
   * Writes the keys in a fixed order, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: UnitPrice?) {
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
