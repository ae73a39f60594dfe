/*
 * Maps Coupon to and from a JSON object with three optional string keys, using one nullable String
 * adapter for all of them.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CouponJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Coupon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("couponId", "couponDescription",
      "status")

  /**
   * All three keys share this adapter, since each one is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "couponId")

  override fun toString(): String = "GeneratedJsonAdapter(Coupon)"

  override fun fromJson(reader: JsonReader): Coupon {
    var couponId: String? = null
    var couponDescription: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options or -1, so branches 0 to 2 follow the order
      // couponId, couponDescription, status.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> couponId = nullableStringAdapter.fromJson(reader)
        1 -> couponDescription = nullableStringAdapter.fromJson(reader)
        2 -> status = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // No key is required, so {} produces Coupon(null, null, null), and a duplicate key keeps its
    // last value.
    return Coupon(
        couponId = couponId,
        couponDescription = couponDescription,
        status = status,
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: Coupon?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("couponId")
    nullableStringAdapter.toJson(writer, `value_`.couponId)
    writer.name("couponDescription")
    nullableStringAdapter.toJson(writer, `value_`.couponDescription)
    writer.name("status")
    nullableStringAdapter.toJson(writer, `value_`.status)
    writer.endObject()
  }
}
