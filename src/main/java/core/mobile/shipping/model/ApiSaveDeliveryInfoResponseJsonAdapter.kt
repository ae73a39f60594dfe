/*
 * Converts ApiSaveDeliveryInfoResponse to and from JSON with one optional key, "data". Its object
 * is handled by an adapter for ResponseData that is built from the Moshi instance at construction.
 */
package core.mobile.shipping.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSaveDeliveryInfoResponseJsonAdapter(moshi: Moshi) :
	JsonAdapter<ApiSaveDeliveryInfoResponse>() {

	private val options: JsonReader.Options = JsonReader.Options.of("data")
	private val nullableResponseDataAdapter: JsonAdapter<ResponseData?> = StringBuilderAppender.adapter(moshi, ResponseData::class.java, "data", "adapter(...)")

	override fun fromJson(reader: JsonReader): ApiSaveDeliveryInfoResponse {
		reader.beginObject()
		var data: ResponseData? = null
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				// If "data" is repeated, the last value read is the one kept.
				0 -> {
					data = this.nullableResponseDataAdapter.fromJson(reader)
				}
			}
		}
		reader.endObject()
		// An empty object {} and {"data":null} both give ApiSaveDeliveryInfoResponse(null),
		// because nothing here is required.
		return ApiSaveDeliveryInfoResponse(data)
	}

	override fun toString(): String {
		return helpers.StringBuilderAppender.buildString(49, "GeneratedJsonAdapter(ApiSaveDeliveryInfoResponse)")
	}

	override fun toJson(writer: JsonWriter, value_: ApiSaveDeliveryInfoResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// The output always has exactly one key, "data".
		writer.beginObject()
		writer.name("data")
		this.nullableResponseDataAdapter.toJson(writer, value_.data)
		writer.endObject()
	}
}
