/*
 * Converts Bank to and from JSON for Moshi, reading both string fields in any order and writing
 * them in a fixed order. fromJson matches each name against options, keeps the values in locals
 * and builds Bank only after the object closes. An explicit null throws as soon as it is read, and
 * a field that never appears throws once the object has ended.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class BankJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Bank>() {
  private val options: JsonReader.Options = JsonReader.Options.of("financialInstitutionName",
      "financialInstitutionCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "financialInstitutionName")

  /**
   * The capacity of 26 is the exact length of the result: 21 for the prefix, 4 for Bank and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Bank").append(')') }

  public override fun fromJson(reader: JsonReader): Bank {
    var financialInstitutionName: String? = null
    var financialInstitutionCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, or -1 for a name that is not listed, and a
      // repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> {
          financialInstitutionName = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("financialInstitutionName",
              "financialInstitutionName", reader)
        }
        1 -> {
          financialInstitutionCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("financialInstitutionCode",
              "financialInstitutionCode", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject, so a field absent from the whole object is reported as a missing
    // property rather than as an unexpected null.
    return Bank(
        financialInstitutionName = financialInstitutionName ?: throw
            Util.missingProperty("financialInstitutionName",
            "financialInstitutionName", reader),
        financialInstitutionCode = financialInstitutionCode ?: throw
            Util.missingProperty("financialInstitutionCode",
            "financialInstitutionCode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Bank?) {
	  if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("financialInstitutionName")
    stringAdapter.toJson(writer, value_.financialInstitutionName)
    writer.name("financialInstitutionCode")
    stringAdapter.toJson(writer, value_.financialInstitutionCode)
    writer.endObject()
  }
}
