/*
 * Converts ConsentStatus to and from JSON through Moshi, with a non-null String adapter for
 * consentStatusId and a nullable one shared by the two optional strings. fromJson collects values
 * by key and records in a bit mask which defaulted parameters were present. When both were present
 * it uses the primary constructor; otherwise it uses the cached synthetic default-arguments
 * constructor. toJson writes the three properties back under the same keys.
 */
package core.mobile.session.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class ConsentStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentStatus>() {
  /**
   * Indices 0 to 2 returned by selectName map to the when branches in fromJson and match the
   * constructor parameter order that the mask bits use.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consentStatusId",
      "consentTemplateId", "templateCategoryType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "consentStatusId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "consentTemplateId")

  @Volatile
  private var constructorRef: Constructor<ConsentStatus>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ConsentStatus)"

  override fun fromJson(reader: JsonReader): ConsentStatus {
    // A cleared bit marks a defaulted parameter whose value was read from the JSON.
    var mask = -1
    var consentStatusId: String? = null
    var consentTemplateId: String? = null
    var templateCategoryType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null consentStatusId fails immediately with unexpectedNull; an absent one
        // fails only after the loop, with missingProperty.
        0 -> consentStatusId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consentStatusId", "consentStatusId", reader)
        1 -> {
          consentTemplateId = nullableStringAdapter.fromJson(reader)
          // Parameter 1, so bit value 2 is cleared.
          mask = mask and 2.inv()
        }
        2 -> {
          templateCategoryType = nullableStringAdapter.fromJson(reader)
          // Parameter 2, bit value 4.
          mask = mask and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when every defaulted parameter was read can the primary constructor be used.
    return if (mask == -7) {
      // -7 is -1 with bits 2 and 4 cleared (~6), meaning both optional keys appeared, even if with
      // null values.
      ConsentStatus(
          consentStatusId = consentStatusId ?: throw Util.missingProperty("consentStatusId",
          "consentStatusId", reader),
          consentTemplateId = consentTemplateId,
          templateCategoryType = templateCategoryType
      )
    } else {
      // Example: JSON with only consentStatusId leaves mask at -1, so bits 2 and 4 stay set. The
      // synthetic constructor, taking the three Strings plus the Int mask and a
      // DefaultConstructorMarker, then substitutes both defaults.
      val localConstructor = constructorRef ?: ConsentStatus::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Absent optional values are passed as null placeholders; the set mask bits make the
      // constructor use the defaults instead.
      localConstructor.newInstance(
          consentStatusId ?: throw Util.missingProperty("consentStatusId", "consentStatusId", reader),
          consentTemplateId,
          templateCategoryType,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConsentStatus?) {
    // A null ConsentStatus is rejected instead of being written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written under the key fromJson expects.
    writer.beginObject()
    writer.name("consentStatusId")
    stringAdapter.toJson(writer, value_.consentStatusId)
    writer.name("consentTemplateId")
    nullableStringAdapter.toJson(writer, value_.consentTemplateId)
    writer.name("templateCategoryType")
    nullableStringAdapter.toJson(writer, value_.templateCategoryType)
    writer.endObject()
  }
}
