/*
 * Maps RemoveCouponRequestMetadata to a flat JSON object of three required strings. One string
 * adapter serves zoneId, politicalAreaId and priceGroup, since they share a type and carry no
 * qualifier annotations. Reading accepts the keys in any order and skips unknown keys. Writing
 * emits them in declaration order.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class RemoveCouponRequestMetadataJsonAdapter(moshi: 
    Moshi) :JsonAdapter<RemoveCouponRequestMetadata>()
{	

	/**
	 * Positions 0, 1 and 2 map to zoneId, politicalAreaId and priceGroup in the when below, so
	 * reordering one list without the other swaps fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("zoneId", "politicalAreaId", "priceGroup")
	
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "zoneId")

	override fun toString(): String { 
        // 49 is exact: 21 prefix characters, 27 for the class name and one for the parenthesis.
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("RemoveCouponRequestMetadata").append(')').toString()
        }
    }

	override fun fromJson(reader: JsonReader): RemoveCouponRequestMetadata {
		reader.beginObject() 
		    var zoneId: String? = null
		    var politicalAreaId: String? = null
		    var priceGroup: String? = null
		    while (reader.hasNext()) {
		        when (reader.selectName(options)) {
		            0 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId", reader) 
		            1 -> politicalAreaId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("politicalAreaId", "politicalAreaId", reader) 
		            2 -> priceGroup = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceGroup", "priceGroup", reader) 
		            else -> {
						reader.skipName()
						reader.skipValue()
					}
					
		        }
		    }
		    reader.endObject()
		    // Presence is checked in the order zoneId, politicalAreaId, priceGroup, so an object
		    // lacking all three reports zoneId.
		    return RemoveCouponRequestMetadata(
		        zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
        		politicalAreaId = politicalAreaId ?: throw Util.missingProperty("politicalAreaId", "politicalAreaId", reader),
        		priceGroup = priceGroup ?: throw Util.missingProperty("priceGroup", "priceGroup", reader)
		    )
	}

	override fun toJson(writer: JsonWriter, value_: RemoveCouponRequestMetadata?) { 
		if (value_ == null) { 
			// This is reached only when a null value is passed directly; wrapping the adapter with
			// nullSafe() writes JSON null instead.
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
		} 
		writer.beginObject() 
		writer.name("zoneId") 
		stringAdapter.toJson(writer, value_.zoneId) 
		writer.name("politicalAreaId") 
		stringAdapter.toJson(writer, value_.politicalAreaId) 
		writer.name("priceGroup") 
		stringAdapter.toJson(writer, value_.priceGroup) 
		writer.endObject()
	}	
}
