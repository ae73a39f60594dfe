/*
 * Reads and writes PriceClass as a JSON object with currency, centAmount and fraction keys,
 * passing each value to a Moshi adapter for nullable String or Long. fromJson records in a bit
 * mask which keys it saw. If all three appeared it calls the constructor directly. Otherwise it
 * calls, by reflection, the constructor that takes the mask, so the class applies its defaults to
 * the absent parameters.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PriceClassJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PriceClass>() {
  /**
   * Positions 0, 1 and 2 must match the fromJson branches and the mask bits those branches clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "centAmount",
      "fraction")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "currency")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "centAmount")

  @Volatile
  private var constructorRef: Constructor<PriceClass>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PriceClass").append(')')
  }

  public override fun fromJson(reader: JsonReader): PriceClass {
    // All bits start set, and each recognized key clears its own bit, so a set bit marks an absent
    // parameter; a key holding JSON null still clears its bit and keeps the null.
    var mask0 = -1
    reader.beginObject()
    var currency: String? = null
    var centAmount: Long? = null
    var fraction: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          centAmount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          fraction = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 has bits 0 to 2 clear, meaning all three keys were read; with only currency read
    // the mask is 0xFFFFFFFE (-2), and this test fails.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters are present
      return PriceClass(
        currency = currency,
        centAmount = centAmount,
        fraction = fraction
      )
    }
    // Cached after the first lookup; concurrent first reads may each look it up, and whichever
    // result is stored is equivalent.
    val localConstructor: Constructor<PriceClass> = this.constructorRef ?:
        PriceClass::class.java.getDeclaredConstructor(String::class.java, java.lang.Long::class.java,
        java.lang.Long::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      currency,
      centAmount,
      fraction,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PriceClass?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("centAmount")
    nullableLongAdapter.toJson(writer, value_.centAmount)
    writer.name("fraction")
    nullableLongAdapter.toJson(writer, value_.fraction)
    writer.endObject()
  }
}
