/*
 * Reads and writes RemoveCouponRequestData as a JSON object holding a nested cart object and a
 * selectedMethodCardId string. The cart is parsed by the RemoveCouponRequestCart adapter obtained
 * from the same Moshi instance, so that adapter's cartId rules apply inside it. Both keys are
 * required on read and are always written, with cart first.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class RemoveCouponRequestDataJsonAdapter(moshi: 
    Moshi) :JsonAdapter<RemoveCouponRequestData>()
{	

	/**
	 * The index order here matches the when branches below: 0 is cart and 1 is
	 * selectedMethodCardId.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("cart", "selectedMethodCardId")
	
	private val removeCouponRequestCartAdapter: JsonAdapter<RemoveCouponRequestCart> = moshi.adapter(RemoveCouponRequestCart::class.java, emptySet(), "cart")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "selectedMethodCardId")

	override fun toString(): String { 
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("RemoveCouponRequestData").append(')').toString()
        }
    }

	override fun fromJson(reader: JsonReader): RemoveCouponRequestData {
		reader.beginObject() 
		    var cart: RemoveCouponRequestCart? = null
		    var selectedMethodCardId: String? = null
		    while (reader.hasNext()) {
		        when (reader.selectName(options)) {
		            // A repeated key overwrites the earlier value, so the last occurrence wins; an
		            // explicit null throws instead.
		            0 -> cart = removeCouponRequestCartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cart", "cart", reader) 
		            1 -> selectedMethodCardId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedMethodCardId", "selectedMethodCardId", reader) 
		            else -> {
						reader.skipName()
						reader.skipValue()
					}
		        }
		    }
		    reader.endObject()
		    // Missing keys are checked only after the whole object is consumed, and the first
		    // absent field in constructor order is the one reported.
		    return RemoveCouponRequestData(
		        cart = cart ?: throw Util.missingProperty("cart", "cart", reader),
        		selectedMethodCardId = selectedMethodCardId ?: throw Util.missingProperty("selectedMethodCardId", "selectedMethodCardId", reader)
		    )
	}

	override fun toJson(writer: JsonWriter, value_: RemoveCouponRequestData?) { 
		if (value_ == null) { 
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") 
		} 
		writer.beginObject() 
		writer.name("cart") 
		removeCouponRequestCartAdapter.toJson(writer, value_.cart) 
		writer.name("selectedMethodCardId") 
		stringAdapter.toJson(writer, value_.selectedMethodCardId) 
		writer.endObject()
	}	
}
