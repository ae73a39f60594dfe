/*
 * Converts ApiSaveDeliveryInfoRequest to and from a JSON object with the keys "data" and
 * "metadata", each read and written by its own adapter built from the Moshi instance. Both keys
 * are required when reading. A null value throws inside the loop, and an absent key throws after
 * the object has been closed.
 */
package core.mobile.shipping.model

import core.mobile.cart.model.apirequest.MetaData
import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiSaveDeliveryInfoRequestJsonAdapter(moshi: Moshi) :
	JsonAdapter<ApiSaveDeliveryInfoRequest>() {

	/**
	 * Index 0 is "data" and index 1 is "metadata", which must match the when branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")
	private val saveDeliveryInfoDataAdapter: JsonAdapter<SaveDeliveryInfoData> = StringBuilderAppender.adapter(moshi, SaveDeliveryInfoData::class.java, "data", "adapter(...)")
	private val metaDataAdapter: JsonAdapter<MetaData> = StringBuilderAppender.adapter(moshi, MetaData::class.java, "metadata", "adapter(...)")

	override fun fromJson(reader: JsonReader): ApiSaveDeliveryInfoRequest {
		reader.beginObject()
		// Errors pass "data_" as the property name and "data" as the JSON key.
		var data_: SaveDeliveryInfoData? = null
		var metadata: MetaData? = null
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					// Any other key is skipped together with its value.
					reader.skipName()
					reader.skipValue()
				}

				0 -> {
					data_ = this.saveDeliveryInfoDataAdapter.fromJson(reader)
					if (data_ == null) {
						throw Util.unexpectedNull("data_", "data", reader)
					}
				}

				1 -> {
					metadata = this.metaDataAdapter.fromJson(reader)
					if (metadata == null) {
						throw Util.unexpectedNull("metadata", "metadata", reader)
					}
				}
			}
		}
		reader.endObject()
		// The checks run in order, so a body missing both keys reports "data" first.
		if (data_ == null) {
			throw Util.missingProperty("data_", "data", reader)
		} else if (metadata == null) {
			throw Util.missingProperty("metadata", "metadata", reader)
		} else {
			return ApiSaveDeliveryInfoRequest(data_, metadata)
		}
	}

	override fun toString(): String {
		return helpers.StringBuilderAppender.buildString(48, "GeneratedJsonAdapter(ApiSaveDeliveryInfoRequest)")
	}

	override fun toJson(writer: JsonWriter, value_: ApiSaveDeliveryInfoRequest?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Keys are always written with data before metadata, whatever order they were read in.
		writer.beginObject()
		writer.name("data")
		this.saveDeliveryInfoDataAdapter.toJson(writer, value_.data)
		writer.name("metadata")
		this.metaDataAdapter.toJson(writer, value_.metadata)
		writer.endObject()
	}
}
