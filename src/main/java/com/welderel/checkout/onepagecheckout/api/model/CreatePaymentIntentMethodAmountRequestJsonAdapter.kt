/*
 * Converts CreatePaymentIntentMethodAmountRequest to and from JSON, where all three keys are
 * required and none may be null. Values are collected in nullable locals while reading, so a
 * missing key can be told apart and reported after the object ends.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreatePaymentIntentMethodAmountRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreatePaymentIntentMethodAmountRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "fraction",
      "centAmount")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "currency")

  /**
   * One Int adapter serves both fraction and centAmount; as the primitive int adapter it rejects
   * non-integer numbers such as 19.99.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
      "fraction")

  override fun toString(): String =
      "GeneratedJsonAdapter(CreatePaymentIntentMethodAmountRequest)"

  override
      fun fromJson(reader: JsonReader): CreatePaymentIntentMethodAmountRequest {
    var currency: String? = null
    var fraction: Int? = null
    var centAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails here with unexpectedNull, which is a different error from the
        // missingProperty raised below for an absent key.
        0 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        1 -> fraction = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fraction",
            "fraction", reader)
        2 -> centAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("centAmount",
            "centAmount", reader)
      }
    }
    reader.endObject()
    // For {"currency":"EUR","fraction":2} the loop ends without error and then centAmount fails
    // with missingProperty; the checks run in parameter order, so currency is reported first when
    // several keys are absent.
    return CreatePaymentIntentMethodAmountRequest(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        fraction = fraction ?: throw Util.missingProperty("fraction", "fraction", reader),
        centAmount = centAmount ?: throw Util.missingProperty("centAmount", "centAmount", reader),
    )
  }

  override
      fun toJson(writer: JsonWriter, `value_`: CreatePaymentIntentMethodAmountRequest?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, `value_`.currency)
    writer.name("fraction")
    intAdapter.toJson(writer, `value_`.fraction)
    writer.name("centAmount")
    intAdapter.toJson(writer, `value_`.centAmount)
    writer.endObject()
  }
}
