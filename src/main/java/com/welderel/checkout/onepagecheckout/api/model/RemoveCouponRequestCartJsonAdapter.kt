/*
 * Converts RemoveCouponRequestCart to and from a JSON object with one required string key, cartId.
 * Reading takes keys in any order and skips unknown ones. It rejects both an explicit null and an
 * absent cartId. Writing always emits that single key.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class RemoveCouponRequestCartJsonAdapter(moshi: 
    Moshi) :JsonAdapter<RemoveCouponRequestCart>()
{	

	private val options: JsonReader.Options = JsonReader.Options.of("cartId")
	
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cartId")

	override fun toString(): String { 
        // Capacity 45 is the exact length: 21 characters of prefix, 23 of the class name and one
        // for the parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("RemoveCouponRequestCart").append(')').toString()
        }
    }

	override fun fromJson(reader: JsonReader): RemoveCouponRequestCart {
		reader.beginObject() 
		    var cartId: String? = null
		    while (reader.hasNext()) {
		        when (reader.selectName(options)) {
		            0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId", "cartId", reader) 
		            else -> {
						// An unmatched name makes selectName return -1 without consuming that
						// name, so the name is skipped before its value.
						reader.skipName()
						reader.skipValue()
					}
		        }
		    }
		    reader.endObject()
		    return RemoveCouponRequestCart(
		        cartId = cartId ?: throw Util.missingProperty("cartId", "cartId", reader)
		    )
	}

	override fun toJson(writer: JsonWriter, value_: RemoveCouponRequestCart?) { 
		if (value_ == null) { 
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
		} 
		writer.beginObject() 
		writer.name("cartId") 
		stringAdapter.toJson(writer, value_.cartId) 
		writer.endObject()
	}	
}
