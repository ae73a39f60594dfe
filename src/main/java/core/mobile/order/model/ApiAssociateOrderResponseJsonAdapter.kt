/*
 * Converts ApiAssociateOrderResponse to and from a JSON object keyed orderId and userId, with both
 * fields sharing one String adapter. fromJson fills locals key by key and constructs the response
 * only after endObject; toJson emits both keys in fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class ApiAssociateOrderResponseJsonAdapter(moshi: Moshi) :
		JsonAdapter<ApiAssociateOrderResponse>() {
	/**
	 * Order must match the when branches: 0 is orderId, 1 is userId.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("orderId", "userId")
	private val nullableStringAdapter: JsonAdapter<String?> =
			StringBuilderAppender.adapter(moshi, String::class.java, "orderId", "adapter(...)")

	override fun toString(): String =
			StringBuilderAppender.buildString(47, "GeneratedJsonAdapter(ApiAssociateOrderResponse)")

	override fun fromJson(reader: JsonReader): ApiAssociateOrderResponse {
		reader.beginObject()

		var orderId: String? = null
		var userId: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unrecognised keys are consumed, not rejected, so extra fields in the input
					// do not fail parsing.
					reader.skipName()
					reader.skipValue()
				}
				0 -> orderId = nullableStringAdapter.fromJson(reader)
				1 -> userId = nullableStringAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		return ApiAssociateOrderResponse(orderId = orderId, userId = userId)
	}

	override fun toJson(writer: JsonWriter, value_: ApiAssociateOrderResponse?) {
		// Null is rejected rather than written; the message names the nullSafe wrapper to use
		// instead.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("orderId")
		nullableStringAdapter.toJson(writer, value_.orderId)
		writer.name("userId")
		nullableStringAdapter.toJson(writer, value_.userId)
		writer.endObject()
	}
}
