/*
 * Maps a Template to and from a flat JSON object with fourteen keys through Moshi's streaming API.
 * Reading looks each key up in one options table, and the resulting index picks both the local
 * variable to fill and the delegate adapter that parses it. Unmatched keys are skipped, and the
 * locals, which all start as null, are passed to the constructor once the object closes. Writing
 * emits all fourteen keys in the same fixed order. Four delegate adapters, one per value type, are
 * fetched from the supplied Moshi instance when this adapter is built and shared across the fields
 * of that type.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TemplateJsonAdapter(moshi: Moshi) : JsonAdapter<Template>() {

  /**
   * Position in this list is the index selectName returns, so the when branches 0 to 13 in
   * fromJson must stay in step with this order; for example, "purpose" at position 5 is read by
   * the Purpose adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("businessShortName", "countryCode"
      , "title", "displayText", "isMandatory", "purpose", "templateAtomic", "templateId",
      "templateGroup", "templateName", "templateType", "templateVersion", "validityTimeConsent",
      "templateCategoryType")

  /**
   * Serves all ten string fields; the field name given here is only that of the first one.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "businessShortName"
  )

  /**
   * javaObjectType requests the boxed Boolean so that a null value can be held; this adapter is
   * shared by isMandatory and templateAtomic.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType,
      emptySet(),
      "isMandatory"
  )

  private val nullablePurposeAdapter: JsonAdapter<Purpose?> = moshi.adapter(
      Purpose::class.java,
      emptySet(),
      "purpose"
  )

  /**
   * Boxed Integer for the same reason, used only by validityTimeConsent.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType,
      emptySet(),
      "validityTimeConsent"
  )

  override fun toString(): String {
    // 30 = 21 + 8 + 1 characters of "GeneratedJsonAdapter(Template)".
    return buildString(30) {
      append("GeneratedJsonAdapter(").append("Template").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): Template {
    var businessShortName: String? = null
    var countryCode: String? = null
    var title: String? = null
    var displayText: String? = null
    var isMandatory: Boolean? = null
    var purpose: Purpose? = null
    var templateAtomic: Boolean? = null
    var templateId: String? = null
    var templateGroup: String? = null
    var templateName: String? = null
    var templateType: String? = null
    var templateVersion: String? = null
    var validityTimeConsent: Int? = null
    var templateCategoryType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> businessShortName = nullableStringAdapter.fromJson(reader)
        1 -> countryCode = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> displayText = nullableStringAdapter.fromJson(reader)
        4 -> isMandatory = nullableBooleanAdapter.fromJson(reader)
        5 -> purpose = nullablePurposeAdapter.fromJson(reader)
        6 -> templateAtomic = nullableBooleanAdapter.fromJson(reader)
        7 -> templateId = nullableStringAdapter.fromJson(reader)
        8 -> templateGroup = nullableStringAdapter.fromJson(reader)
        9 -> templateName = nullableStringAdapter.fromJson(reader)
        10 -> templateType = nullableStringAdapter.fromJson(reader)
        11 -> templateVersion = nullableStringAdapter.fromJson(reader)
        12 -> validityTimeConsent = nullableIntAdapter.fromJson(reader)
        13 -> templateCategoryType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared stays null here, and a key repeated in the input keeps its last
    // value.
    return Template(
        businessShortName = businessShortName,
        countryCode = countryCode,
        title = title,
        displayText = displayText,
        isMandatory = isMandatory,
        purpose = purpose,
        templateAtomic = templateAtomic,
        templateId = templateId,
        templateGroup = templateGroup,
        templateName = templateName,
        templateType = templateType,
        templateVersion = templateVersion,
        validityTimeConsent = validityTimeConsent,
        templateCategoryType = templateCategoryType
    )
  }

  override fun toJson(writer: JsonWriter, value_: Template?) {
    if (value_ == null) {
      throw NullPointerException("""value_ was null! Wrap in .nullSafe() to write nullable values.""")
    }
    // Every key is written even when its property is null, leaving null handling to the delegate
    // adapter.
    writer.beginObject()
    writer.name("businessShortName")
    nullableStringAdapter.toJson(writer, value_.businessShortName)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("displayText")
    nullableStringAdapter.toJson(writer, value_.displayText)
    writer.name("isMandatory")
    nullableBooleanAdapter.toJson(writer, value_.isMandatory)
    writer.name("purpose")
    nullablePurposeAdapter.toJson(writer, value_.purpose)
    writer.name("templateAtomic")
    nullableBooleanAdapter.toJson(writer, value_.templateAtomic)
    writer.name("templateId")
    nullableStringAdapter.toJson(writer, value_.templateId)
    writer.name("templateGroup")
    nullableStringAdapter.toJson(writer, value_.templateGroup)
    writer.name("templateName")
    nullableStringAdapter.toJson(writer, value_.templateName)
    writer.name("templateType")
    nullableStringAdapter.toJson(writer, value_.templateType)
    writer.name("templateVersion")
    nullableStringAdapter.toJson(writer, value_.templateVersion)
    writer.name("validityTimeConsent")
    nullableIntAdapter.toJson(writer, value_.validityTimeConsent)
    writer.name("templateCategoryType")
    nullableStringAdapter.toJson(writer, value_.templateCategoryType)
    writer.endObject()
  }
}
