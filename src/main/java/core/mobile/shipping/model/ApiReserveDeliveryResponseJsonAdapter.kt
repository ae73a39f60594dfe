/*
 * Converts ApiReserveDeliveryResponse to and from JSON as an object with the single key "data".
 * The nested object is handed to an adapter for ApiReserveDeliveryResponse.Data, which is built
 * once from the Moshi instance when this adapter is constructed.
 */
package core.mobile.shipping.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiReserveDeliveryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiReserveDeliveryResponse>() {

	/**
	 * selectName returns an index into this list, so "data" at index 0 must stay matched to the 0
	 * branch in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("data")
	private val nullableDataAdapter: JsonAdapter<ApiReserveDeliveryResponse.Data?> = StringBuilderAppender.adapter(moshi, ApiReserveDeliveryResponse.Data::class.java, "data", "adapter(...)")

	override fun toJson(writer: JsonWriter, value_: ApiReserveDeliveryResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		} else {
			writer.beginObject()
			writer.name("data")
			nullableDataAdapter.toJson(writer, value_.data)
			writer.endObject()
		}
	}

	override fun toString(): String {
		return helpers.StringBuilderAppender.buildString(48, "GeneratedJsonAdapter(ApiReserveDeliveryResponse)")
	}

	override fun fromJson(reader: JsonReader): ApiReserveDeliveryResponse {
		reader.beginObject()
		var data: ApiReserveDeliveryResponse.Data? = null
		// If "data" appears twice, the later value overwrites the earlier one, so the last one
		// wins.
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					data = this.nullableDataAdapter.fromJson(reader)
				}
			}
		}
		reader.endObject()
		// A missing "data" key and an explicit "data": null both give
		// ApiReserveDeliveryResponse(null), because no key here is required.
		return ApiReserveDeliveryResponse(data)
	}
}
