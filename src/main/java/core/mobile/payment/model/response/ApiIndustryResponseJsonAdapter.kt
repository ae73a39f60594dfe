/*
 * Converts between JSON objects and ApiIndustryResponse values: six fields are read and written as
 * nullable strings and internetAvailable as a nullable boolean. The options table fixes the key
 * order, and each when branch in fromJson relies on its index matching a position there. fromJson
 * collects fields into locals and builds the object once at the end. toJson emits every key in the
 * same order as the table.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

public class ApiIndustryResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiIndustryResponse>() {
  /**
   * selectName returns the position of a key in this list, so reordering or inserting names means
   * renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "group", "subGroup", "name",
      "affectedByTaxes", "taxCategory", "internetAvailable")

  /**
   * Shared by all six string-typed fields, for both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      StringBuilderAppender.adapter(moshi, String::class.java, "code", "adapter(...)")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType, "internetAvailable", "adapter(...)")

  public override fun toString(): String = StringBuilderAppender.buildString(41,
      "GeneratedJsonAdapter(ApiIndustryResponse)")

  /**
   * Keys absent from the input leave their local at null. A key that appears twice keeps the last
   * value read, because each branch simply overwrites.
   */
  public override fun fromJson(reader: JsonReader): ApiIndustryResponse {
    var code: String? = null
    var group: String? = null
    var subGroup: String? = null
    var name: String? = null
    var affectedByTaxes: String? = null
    var taxCategory: String? = null
    var internetAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would be left mid-pair at
          // the next hasNext check.
          reader.skipValue()
          continue
        }
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> group = nullableStringAdapter.fromJson(reader)
        2 -> subGroup = nullableStringAdapter.fromJson(reader)
        3 -> name = nullableStringAdapter.fromJson(reader)
        4 -> affectedByTaxes = nullableStringAdapter.fromJson(reader)
        5 -> taxCategory = nullableStringAdapter.fromJson(reader)
        6 -> internetAvailable = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ApiIndustryResponse(
        code = code,
        group = group,
        subGroup = subGroup,
        name = name,
        affectedByTaxes = affectedByTaxes,
        taxCategory = taxCategory,
        internetAvailable = internetAvailable
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiIndustryResponse?) {
    // A null input is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("group")
    nullableStringAdapter.toJson(writer, value_.group)
    writer.name("subGroup")
    nullableStringAdapter.toJson(writer, value_.subGroup)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("affectedByTaxes")
    nullableStringAdapter.toJson(writer, value_.affectedByTaxes)
    writer.name("taxCategory")
    nullableStringAdapter.toJson(writer, value_.taxCategory)
    writer.name("internetAvailable")
    nullableBooleanAdapter.toJson(writer, value_.internetAvailable)
    writer.endObject()
  }
}
