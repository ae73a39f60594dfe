/*
 * Converts CreateOrderBodyMetadata to and from a six-key JSON object with Moshi. fromJson accepts
 * keys in any order, skips unknown ones, and records in a bit mask which keys it saw. When all six
 * were seen the constructor is called directly; otherwise Kotlin's synthetic default-argument
 * constructor, looked up by reflection and cached in constructorRef, receives the mask so absent
 * fields take their declared defaults.
 */
package core.mobile.session.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateOrderBodyMetadataJsonAdapter(moshi: Moshi) :
  JsonAdapter<CreateOrderBodyMetadata?>() {
  /**
   * Key order fixes the indices selectName returns, from 0 for pseDocumentId to 5 for yapeCode,
   * matching the when branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("pseDocumentId", "pseDocumentType",
      "pseFinancialInstitutionCode", "consent", "yapePhoneNumber", "yapeCode")

  /**
   * This single non-null adapter serves all three pse fields, so a JSON null for any of them
   * throws instead of falling back to the empty default.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "pseDocumentId")

  private val nullableConsentAdapter: JsonAdapter<Consent?> =
    moshi.adapter(Consent::class.java, emptySet(), "consent")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "yapePhoneNumber")

  @Volatile
  private var constructorRef: Constructor<CreateOrderBodyMetadata>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(CreateOrderBodyMetadata)"

  override fun fromJson(reader: JsonReader): CreateOrderBodyMetadata {
    reader.beginObject()
    var pseDocumentId: String? = null
    var pseDocumentType: String? = null
    var pseFinancialInstitutionCode: String? = null
    var consent: Consent? = null
    var yapePhoneNumber: String? = null
    var yapeCode: String? = null
    // All bits start set and bit n is cleared when key n is read; a set bit means that parameter
    // takes its default. Example: reading only pseDocumentId and consent leaves 0xfffffff6.
    var _mask0 = -1
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value; -1 means the key is not in options, so its
      // name and value are consumed and dropped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          pseDocumentId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("pseDocumentId",
              "pseDocumentId", reader)

          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          pseDocumentType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("pseDocumentType",
              "pseDocumentType", reader)

          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> {
          pseFinancialInstitutionCode = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("pseFinancialInstitutionCode",
              "pseFinancialInstitutionCode", reader)

          _mask0 = _mask0 and 0x4.inv()
        }
        3 -> {
          consent = nullableConsentAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x8.inv()
        }
        4 -> {
          yapePhoneNumber = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x10.inv()
        }
        5 -> {
          yapeCode = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x20.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has bits 0 to 5 cleared, meaning every key was read; the casts hold because each
    // pse variable is set non-null before its bit clears.
    return if (_mask0 == 0xffffffc0.toInt()) {
      CreateOrderBodyMetadata(pseDocumentId as String, pseDocumentType as String, pseFinancialInstitutionCode as String, consent, yapePhoneNumber,
          yapeCode)
    } else {
      // The synthetic constructor takes the six values, the mask and a marker; for each set bit it
      // ignores the passed null and uses the default, e.g. an empty string for a missing
      // pseDocumentType.
      val localConstructor: Constructor<CreateOrderBodyMetadata> = this.constructorRef ?:
          CreateOrderBodyMetadata::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Consent::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(pseDocumentId, pseDocumentType, pseFinancialInstitutionCode, consent, yapePhoneNumber,
          yapeCode, _mask0, null)
    }
  }

  /**
   * Writes all six keys in declaration order; how nulls appear depends on the writer's null
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: CreateOrderBodyMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pseDocumentId")
    stringAdapter.toJson(writer, value_.pseDocumentId)
    writer.name("pseDocumentType")
    stringAdapter.toJson(writer, value_.pseDocumentType)
    writer.name("pseFinancialInstitutionCode")
    stringAdapter.toJson(writer, value_.pseFinancialInstitutionCode)
    writer.name("consent")
    nullableConsentAdapter.toJson(writer, value_.consent)
    writer.name("yapePhoneNumber")
    nullableStringAdapter.toJson(writer, value_.yapePhoneNumber)
    writer.name("yapeCode")
    nullableStringAdapter.toJson(writer, value_.yapeCode)
    writer.endObject()
  }
}
