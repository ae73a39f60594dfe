/*
 * Converts Quantity to and from a JSON object with a required quantityNumber string and an
 * optional quantityUnit. fromJson records in a mask whether quantityUnit was present and picks
 * either the primary constructor or the cached default-argument constructor to match. toJson
 * writes both keys in declaration order.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuantityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Quantity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quantityNumber", "quantityUnit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "quantityNumber",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "quantityUnit",
  )

  @Volatile
  private var constructorRef: Constructor<Quantity>? = null

  /**
   * The capacity of 30 equals the length of GeneratedJsonAdapter(Quantity).
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Quantity").append(')')
  }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Quantity {
    var quantityNumber: String? = null
    var quantityUnit: String? = null
    // A cleared bit marks an optional parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A JSON null for quantityNumber fails at once instead of waiting for the
          // missing-property check.
          quantityNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "quantityNumber",
            "quantityNumber",
            reader,
          )
        }

        1 -> {
          quantityUnit = nullableStringAdapter.fromJson(reader)
          // Bit 1 corresponds to quantityUnit, the second constructor parameter.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Only bit 1 can change, so mask0 is either 0xfffffffd (unit seen, even as null) or -1 (unit
    // absent). For example, {"quantityNumber":"2"} leaves -1 and goes to the else branch.
    if (mask0 == 0xfffffffd.toInt()) {
      val result = Quantity(
        quantityNumber = quantityNumber ?: throw Util.missingProperty("quantityNumber", "quantityNumber", reader),
        quantityUnit = quantityUnit,
      )
      return result
    } else {
      // Some optional values are missing: use the synthetic constructor that applies defaults.
      val localConstructor: Constructor<Quantity> = this.constructorRef ?:
          Quantity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // quantityNumber has no default, so it must still be non-null here, while the set bit 1
      // makes the constructor use quantityUnit's default of null.
      return localConstructor.newInstance(
        quantityNumber ?: throw Util.missingProperty("quantityNumber", "quantityNumber", reader),
        quantityUnit,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Quantity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantityNumber")
    stringAdapter.toJson(writer, value_.quantityNumber)
    writer.name("quantityUnit")
    nullableStringAdapter.toJson(writer, value_.quantityUnit)
    writer.endObject()
  }
}
