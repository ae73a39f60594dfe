/*
 * Converts Price to and from a JSON object with four optional fields, picking a Double, String or
 * Long adapter per field. fromJson fills locals by the key's index in the options table and skips
 * unknown keys; toJson writes the four keys in fixed order. Null top-level values are rejected on
 * write.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for Price.
 */
class PriceJsonAdapter(moshi: Moshi) :
  JsonAdapter<Price>() {
  /**
   * Indices here drive the when branches: 0 centAmount, 1 currency, 2 fraction, 3 pointsUsed.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("centAmount", "currency", "fraction", "pointsUsed")

  /**
   * javaObjectType asks for the boxed Double adapter, which accepts JSON null; the primitive type
   * would reject null. centAmount and fraction share this one adapter.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "centAmount")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "currency")

  /**
   * Boxed Long allows null; a value with a fractional part such as 1.5 fails to parse as Long.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "pointsUsed")

  override fun fromJson(reader: JsonReader): Price {
    reader.beginObject()
    var centAmount: Double? = null

    var currency: String? = null

    var fraction: Double? = null

    var pointsUsed: Long? = null

    while (reader.hasNext()) {
      // An unrecognised key yields -1 and is skipped with its value; a repeated key overwrites the
      // earlier one.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> centAmount = nullableDoubleAdapter.fromJson(reader)

        1 -> currency = nullableStringAdapter.fromJson(reader)

        2 -> fraction = nullableDoubleAdapter.fromJson(reader)

        3 -> pointsUsed = nullableLongAdapter.fromJson(reader)

        else -> {}
      }
    }
    reader.endObject()
    return Price(
        centAmount = centAmount,
        currency = currency,
        fraction = fraction,
        pointsUsed = pointsUsed,
    )
  }

  /**
   * All four keys are written, with nulls kept or dropped by the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Price?) {
    if (value_ == null) {
      throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("Price").append(')')
  }
}
