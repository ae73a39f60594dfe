/*
 * Reads and writes a RecipientPhoneNumber as a JSON object with five keys. Keys are matched
 * against options, and each key seen clears its bit in result0. If any of bits 0 to 4 is still
 * set, construction goes through the cached default-arguments constructor, so absent keys take the
 * class defaults.
 */
package core.mobile.shipping.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecipientPhoneNumberJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecipientPhoneNumber>() {
  private val options: JsonReader.Options = JsonReader.Options.of("availability", "countryCode",
      "isVerified", "number", "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "availability")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isVerified")

  @Volatile
  private var constructorRef: Constructor<RecipientPhoneNumber>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RecipientPhoneNumber").append(')')
  }

  override fun fromJson(reader: JsonReader): RecipientPhoneNumber {
    // Each bit still set marks a property absent from the JSON, left to its default value.
    var result0: Int = -1
    reader.beginObject()
    var availability: String? = null
    var countryCode: String? = null
    // Starts at false rather than null because the reflective constructor takes a primitive
    // boolean. A null there would fail on unboxing, even though the set bit makes the default
    // apply.
    var isVerified: Boolean? = false
    var number: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      when(reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          availability = this.nullableStringAdapter.fromJson(reader)
          result0 = result0 and 0x0000_0001.inv()
        }
        1 -> {
          countryCode = this.stringAdapter.fromJson(reader)
          // countryCode, isVerified and number may be absent and take their defaults, but an
          // explicit JSON null for any of them is an error.
          if (countryCode == null) throw Util.unexpectedNull("countryCode", "countryCode", reader)
          result0 = result0 and 0x0000_0002.inv()
        }
        2 -> {
          isVerified = this.booleanAdapter.fromJson(reader)
          if (isVerified == null) throw Util.unexpectedNull("isVerified", "isVerified", reader)
          result0 = result0 and 0x0000_0004.inv()
        }
        3 -> {
          number = this.stringAdapter.fromJson(reader)
          if (number == null) throw Util.unexpectedNull("number", "number", reader)
          result0 = result0 and 0x0000_0008.inv()
        }
        4 -> {
          type = this.nullableStringAdapter.fromJson(reader)
          result0 = result0 and 0x0000_0010.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // For {"number":"555"}, result0 ends as 0xFFFFFFF7, so this test fails. The reflective path
    // then builds the object with availability null, countryCode "", isVerified false and type
    // null.
    if (result0 == 0xFFFF_FFE0.toInt()) {
       return RecipientPhoneNumber(
        availability = availability,
        countryCode = countryCode as String,
        isVerified = isVerified as Boolean,
        number = number as String,
        type = type
      )
    }
    // Parameter types follow the property order, then the Int mask and the marker, matching the
    // arguments passed to newInstance below.
    return (this.constructorRef ?: RecipientPhoneNumber::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }).newInstance(availability, countryCode, isVerified, number, type, result0, null)
  }

  override fun toJson(writer: JsonWriter, value_: RecipientPhoneNumber?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("availability")
    this.nullableStringAdapter.toJson(writer, value_.availability)
    writer.name("countryCode")
    this.stringAdapter.toJson(writer, value_.countryCode)
    writer.name("isVerified")
    this.booleanAdapter.toJson(writer, value_.isVerified)
    writer.name("number")
    this.stringAdapter.toJson(writer, value_.number)
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
