/*
 * Converts CmrInstallmentsWithAmountRequestData to and from JSON for Moshi. fromJson accepts the
 * five fields in any order, skips unknown ones and builds the object only after the closing brace.
 * toJson writes all five names in declaration order. cardId and captureIntentId may be null or
 * absent, while source, deferredMonths and selectedInstallment must be present and non-null.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class CmrInstallmentsWithAmountRequestDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CmrInstallmentsWithAmountRequestData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cardId", "captureIntentId",
      "source", "deferredMonths", "selectedInstallment")

  /**
   * Shared by cardId and captureIntentId, which both accept a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cardId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
          "source")

  /**
   * Shared by deferredMonths and selectedInstallment.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "deferredMonths")

  /**
   * 58 is the exact length of the result: 21 for the prefix, 36 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("CmrInstallmentsWithAmountRequestData").append(')') }

  public override fun fromJson(reader: JsonReader): CmrInstallmentsWithAmountRequestData {
    var cardId: String? = null
    var captureIntentId: String? = null
    var source: String? = null
    // It is a boxed Int? so that null can mean not yet read, which stays separate from a real
    // value of 0.
    var deferredMonths: Int? = null
    var selectedInstallment: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check, so an explicit null and an absent key both leave cardId null.
          cardId = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          captureIntentId = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
              reader)
        }
        3 -> {
          // An explicit null throws here, so an object with "deferredMonths": null fails before
          // anything is built.
          deferredMonths = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deferredMonths",
              "deferredMonths", reader)
        }
        4 -> {
          selectedInstallment = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedInstallment",
              "selectedInstallment", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field still null at this point never appeared in the JSON, so missingProperty
    // throws; an object holding only cardId fails on source first.
    return CmrInstallmentsWithAmountRequestData(
        cardId = cardId,
        captureIntentId = captureIntentId,
        source = source ?: throw Util.missingProperty("source", "source", reader),
        deferredMonths = deferredMonths ?: throw Util.missingProperty("deferredMonths",
            "deferredMonths", reader),
        selectedInstallment = selectedInstallment ?: throw Util.missingProperty("selectedInstallment",
            "selectedInstallment", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CmrInstallmentsWithAmountRequestData?) {
	  if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardId")
    // Whether a null cardId is written as null or left out depends on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value_.cardId)
    writer.name("captureIntentId")
    nullableStringAdapter.toJson(writer, value_.captureIntentId)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("deferredMonths")
    intAdapter.toJson(writer, value_.deferredMonths)
    writer.name("selectedInstallment")
    intAdapter.toJson(writer, value_.selectedInstallment)
    writer.endObject()
  }
}
