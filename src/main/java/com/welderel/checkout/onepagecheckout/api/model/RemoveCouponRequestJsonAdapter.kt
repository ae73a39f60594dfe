/*
 * Serializes the top-level RemoveCouponRequest and hands the data and metadata objects to their
 * own adapters from the supplied Moshi instance. fromJson walks the outer object and collects both
 * parts. It builds the request only when both parts are present and non-null. toJson writes data,
 * then metadata, and nothing here catches exceptions thrown by the nested adapters.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class RemoveCouponRequestJsonAdapter(moshi: 
    Moshi) :JsonAdapter<RemoveCouponRequest>()
{	

	private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "metadata"
    )

	private val removeCouponRequestDataAdapter: JsonAdapter<RemoveCouponRequestData> = moshi.adapter(RemoveCouponRequestData::class.java, emptySet(), "data")
	private val removeCouponRequestMetadataAdapter: JsonAdapter<RemoveCouponRequestMetadata> = moshi.adapter(RemoveCouponRequestMetadata::class.java, emptySet(), "metadata")

	override fun toString(): String { 
        // 41 equals the result length: 21 for the prefix, 19 for RemoveCouponRequest and one for
        // the closing parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("RemoveCouponRequest").append(')').toString()
        }
    }

	override fun fromJson(reader: JsonReader): RemoveCouponRequest {
		reader.beginObject() 
		    var data_: RemoveCouponRequestData? = null
		    var metadata: RemoveCouponRequestMetadata? = null
		    while (reader.hasNext()) {
		        when (reader.selectName(options)) {
		            // The local is named data_, so error messages report property data_ alongside
		            // the JSON name data.
		            0 -> data_ = removeCouponRequestDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader) 
		            1 -> metadata = removeCouponRequestMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata", reader) 
		            else -> {
						reader.skipName()
						reader.skipValue()
					}
		        }
		    }
		    reader.endObject()
		    return RemoveCouponRequest(
		        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        		metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
		    )
	}

	override fun toJson(writer: JsonWriter, value_: RemoveCouponRequest?) { 
		// Null is rejected here rather than written as JSON null; callers that need JSON null must
		// wrap this adapter with nullSafe().
		if (value_ == null) { 
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
		} 
		writer.beginObject() 
		writer.name("data") 
		removeCouponRequestDataAdapter.toJson(writer, value_.data) 
		writer.name("metadata") 
		removeCouponRequestMetadataAdapter.toJson(writer, value_.metadata) 
		writer.endObject()
	}	
}
