/*
 * Converts ApiMethodData to and from a flat JSON object of seven optional string keys. One
 * nullable string adapter serves every field. fromJson skips unknown keys, and any key that is
 * missing or null leaves its field null, so an empty object {} yields an instance with all fields
 * null. toJson writes all seven keys in the same order as options.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiMethodDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiMethodData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "last4Digits", "bin", "provider",
      "source", "paymentOptionIdForPaymentIntentMethodCreation",
      "paymentOptionNameForPaymentIntentMethodCreation")

  /**
   * The single adapter is reused for all seven fields because each has the same type, String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiMethodData").append(')') }

  public override fun fromJson(reader: JsonReader): ApiMethodData {
    var id: String? = null
    var last4Digits: String? = null
    var bin: String? = null
    var provider: String? = null
    var source: String? = null
    // These locals use shorter names than the long property names and are mapped back to them in
    // the constructor call below.
    var paymentIdMethod: String? = null
    var paymentNameMethod: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each index matches the position of the key in options; reordering the names there without
      // updating these cases would assign values to the wrong fields.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = this.nullableStringAdapter.fromJson(reader)
        1 -> last4Digits = this.nullableStringAdapter.fromJson(reader)
        2 -> bin = this.nullableStringAdapter.fromJson(reader)
        3 -> provider = this.nullableStringAdapter.fromJson(reader)
        4 -> source = this.nullableStringAdapter.fromJson(reader)
        5 -> paymentIdMethod = this.nullableStringAdapter.fromJson(reader)
        6 -> paymentNameMethod = this.nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No missing-property checks are made here, and no defaults constructor is used, because every
    // parameter is nullable and takes whatever was read, or null.
    return ApiMethodData(
      id = id,
      last4Digits = last4Digits,
      bin = bin,
      provider = provider,
      source = source,
      paymentOptionIdForPaymentIntentMethodCreation = paymentIdMethod,
      paymentOptionNameForPaymentIntentMethodCreation = paymentNameMethod
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiMethodData?) {
    // A null object is refused rather than written as JSON null; nullSafe must wrap this adapter
    // for that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value_.id)
    writer.name("last4Digits")
    this.nullableStringAdapter.toJson(writer, value_.last4Digits)
    writer.name("bin")
    this.nullableStringAdapter.toJson(writer, value_.bin)
    writer.name("provider")
    this.nullableStringAdapter.toJson(writer, value_.provider)
    writer.name("source")
    this.nullableStringAdapter.toJson(writer, value_.source)
    writer.name("paymentOptionIdForPaymentIntentMethodCreation")
    this.nullableStringAdapter.toJson(writer, value_.paymentOptionIdForPaymentIntentMethodCreation)
    writer.name("paymentOptionNameForPaymentIntentMethodCreation")
    this.nullableStringAdapter.toJson(writer, value_.paymentOptionNameForPaymentIntentMethodCreation)
    writer.endObject()
  }
}
