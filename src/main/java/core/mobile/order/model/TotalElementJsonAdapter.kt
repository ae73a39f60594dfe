/*
 * Converts TotalElement values to and from JSON objects with the keys type, total and description,
 * using Moshi adapters for String and PriceClass. fromJson reads the keys in any order, skips
 * unknown ones, and keeps a bitmask of which keys were seen. When all three appear it calls the
 * plain constructor. Otherwise it looks up, once, the constructor that also takes the mask and a
 * marker argument, so that keys not in the JSON take their Kotlin default values. toJson writes
 * the three names in a fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor


internal class TotalElementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TotalElement>() {
  /**
   * The order here sets the index that selectName returns: 0 is type, 1 is total and 2 is
   * description.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "total", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullablePriceClassAdapter: JsonAdapter<PriceClass?> =
      moshi.adapter(PriceClass::class.java, emptySet(), "total")

  /**
   * Filled lazily on the first object with a missing key. Threads racing here may each look it up,
   * but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TotalElement>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TotalElement").append(')')
  }

  public override fun fromJson(reader: JsonReader): TotalElement {
    var type: String? = null
    var total: PriceClass? = null
    var description: String? = null
    reader.beginObject()
    // Each property read clears its bit; remaining set bits mark properties left to their defaults
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key not in options is dropped together with its value, so unknown fields never stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          total = nullablePriceClassAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // With all three keys read, -1 loses bits 1, 2 and 4, which gives 0xFFFFFFF8. If description
    // is absent, bit 4 stays set (0xFFFFFFFC) and the else branch runs.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      return TotalElement(
        type = type,
        total = total,
        description = description
      )
    } else {
      val localConstructor: Constructor<TotalElement> =
          this.constructorRef ?:
              TotalElement::class.java.getDeclaredConstructor(String::class.java,
              PriceClass::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
          }
      // The mask tells the defaults constructor which parameters to replace with their default
      // values. The null fills the marker parameter.
      return localConstructor.newInstance(
          type,
          total,
          description,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TotalElement?) {
    // A null value is rejected instead of being written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("total")
    nullablePriceClassAdapter.toJson(writer, value_.total)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
