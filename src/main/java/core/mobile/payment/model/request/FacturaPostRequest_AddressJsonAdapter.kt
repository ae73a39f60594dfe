/*
 * Reads and writes FacturaPostRequest.Address as JSON with thirteen keys: seven required strings
 * and six optional values. While reading, mask0 records which optional keys actually appeared. If
 * all six appeared, the primary constructor is called directly. Otherwise a reflectively found
 * constructor is called with the mask, so the Kotlin default values fill the keys that were
 * absent. When writing, every key is emitted in a fixed order.
 */
package core.mobile.payment.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class FacturaPostRequest_AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FacturaPostRequest.Address>() {
  /**
   * The index of each name here is the case number in fromJson and also the bit position in mask0.
   * Names 0 to 6 are the required ones, and 7 to 12 are the optional ones.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addressLine1", "cityCode", "stateCode",
      "countryCode", "cityName", "stateName", "countryName", "email", "municipalCode",
      "municipalName", "postCode", "phoneNumber", "fax")

  /**
   * This adapter serves the seven non-null fields. Any null it reads is turned into an exception
   * by the caller.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "addressLine1")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "email")

  private val nullablePhoneNumberAdapter: JsonAdapter<FacturaPostRequest.PhoneNumber?> =
      moshi.adapter<FacturaPostRequest.PhoneNumber?>(FacturaPostRequest.PhoneNumber::class.java,
      emptySet(), "phoneNumber")

  private val nullableFaxAdapter: JsonAdapter<FacturaPostRequest.Fax?> =
      moshi.adapter<FacturaPostRequest.Fax?>(FacturaPostRequest.Fax::class.java, emptySet(), "fax")

  /**
   * The constructor is looked up once and cached. Because the field is volatile, other threads see
   * the cached value. Two threads racing may both do the lookup, but they store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FacturaPostRequest.Address>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(FacturaPostRequest.Address)") }

  override fun fromJson(reader: JsonReader): FacturaPostRequest.Address {
    var addressLine1: String? = null
    var cityCode: String? = null
    var stateCode: String? = null
    var countryCode: String? = null
    var cityName: String? = null
    var stateName: String? = null
    var countryName: String? = null
    var email: String? = null
    var municipalCode: String? = null
    var municipalName: String? = null
    var postCode: String? = null
    var phoneNumber: FacturaPostRequest.PhoneNumber? = null
    var fax: FacturaPostRequest.Fax? = null
    // The mask starts as -1, with all bits set. An optional key clears its bit when it is read,
    // even if its value is null, so the mask records presence and not value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key holding JSON null fails at once. A required key that never appears fails
        // only after the object ends.
        0 -> addressLine1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("addressLine1",
            "addressLine1", reader)
        1 -> cityCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cityCode",
            "cityCode", reader)
        2 -> stateCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("stateCode",
            "stateCode", reader)
        3 -> countryCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("countryCode",
            "countryCode", reader)
        4 -> cityName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cityName",
            "cityName", reader)
        5 -> stateName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("stateName",
            "stateName", reader)
        6 -> countryName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("countryName",
            "countryName", reader)
        7 -> {
          email = nullableStringAdapter.fromJson(reader)
          // 0x80 is bit 7, which matches email's position as the eighth constructor parameter.
          // Each later case clears the next bit, up to 0x1000 for fax.
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          municipalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          municipalName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          postCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          phoneNumber = nullablePhoneNumberAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          fax = nullableFaxAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional property was read, so the primary constructor can be used.
    if (mask0 == 0xffffe07f.toInt()) {
      return FacturaPostRequest.Address(
          addressLine1 = addressLine1 ?: throw missingProperty("addressLine1", "addressLine1",
              reader),
          cityCode = cityCode ?: throw missingProperty("cityCode", "cityCode", reader),
          stateCode = stateCode ?: throw missingProperty("stateCode", "stateCode", reader),
          countryCode = countryCode ?: throw missingProperty("countryCode", "countryCode", reader),
          cityName = cityName ?: throw missingProperty("cityName", "cityName", reader),
          stateName = stateName ?: throw missingProperty("stateName", "stateName", reader),
          countryName = countryName ?: throw missingProperty("countryName", "countryName", reader),
          email = email,
          municipalCode = municipalCode,
          municipalName = municipalName,
          postCode = postCode,
          phoneNumber = phoneNumber,
          fax = fax
      )
    } else {
      // This looks up the synthetic constructor for default arguments: the thirteen properties,
      // then an int bit mask, then the marker type. It must list the parameter types in exactly
      // that order, or the lookup fails.
      @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?: FacturaPostRequest.Address::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, FacturaPostRequest.PhoneNumber::class.java,
          FacturaPostRequest.Fax::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // In mask0, a set bit tells the constructor to use the default for that parameter, so
      // optional keys that never appeared get their Kotlin defaults rather than null. The bits for
      // the required parameters stay set but are not used, because those parameters have no
      // defaults. The final null fills the marker parameter.
      return localConstructor.newInstance(
          addressLine1 ?: throw missingProperty("addressLine1", "addressLine1", reader),
          cityCode ?: throw missingProperty("cityCode", "cityCode", reader),
          stateCode ?: throw missingProperty("stateCode", "stateCode", reader),
          countryCode ?: throw missingProperty("countryCode", "countryCode", reader),
          cityName ?: throw missingProperty("cityName", "cityName", reader),
          stateName ?: throw missingProperty("stateName", "stateName", reader),
          countryName ?: throw missingProperty("countryName", "countryName", reader),
          email,
          municipalCode,
          municipalName,
          postCode,
          phoneNumber,
          fax,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FacturaPostRequest.Address?) {
    if (value_ == null) {
      // Null addresses are rejected. The nullSafe() wrapper is what handles nullable values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addressLine1")
    stringAdapter.toJson(writer, value_.addressLine1)
    writer.name("cityCode")
    stringAdapter.toJson(writer, value_.cityCode)
    writer.name("stateCode")
    stringAdapter.toJson(writer, value_.stateCode)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("cityName")
    stringAdapter.toJson(writer, value_.cityName)
    writer.name("stateName")
    stringAdapter.toJson(writer, value_.stateName)
    writer.name("countryName")
    stringAdapter.toJson(writer, value_.countryName)
    // Optional fields are always given a name, even when their value is null. Whether a null is
    // then written is left to the nullable adapters and the writer.
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("municipalCode")
    nullableStringAdapter.toJson(writer, value_.municipalCode)
    writer.name("municipalName")
    nullableStringAdapter.toJson(writer, value_.municipalName)
    writer.name("postCode")
    nullableStringAdapter.toJson(writer, value_.postCode)
    writer.name("phoneNumber")
    nullablePhoneNumberAdapter.toJson(writer, value_.phoneNumber)
    writer.name("fax")
    nullableFaxAdapter.toJson(writer, value_.fax)
    writer.endObject()
  }
}
