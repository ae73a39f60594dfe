/*
 * Converts OrdersResumeRequest, a wrapper with one nullable data property, to and from a JSON
 * object with a single "data" key. Both directions delegate the nested object to the adapter Moshi
 * supplies for OrdersResumeRequestData, so that adapter's parsing and defaulting rules apply
 * inside it.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrdersResumeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OrdersResumeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableOrdersResumeRequestDataAdapter: JsonAdapter<OrdersResumeRequestData?> =
        moshi.adapter<OrdersResumeRequestData?>(
            OrdersResumeRequestData::class.java,
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): OrdersResumeRequest {
        // Stays null when the key is absent or holds JSON null, and the wrapper is still built; if
        // the key repeats, the last value wins.
        var data: OrdersResumeRequestData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableOrdersResumeRequestDataAdapter.fromJson(reader)
                }
                -1 -> {
                    // Keys other than "data" are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrdersResumeRequest(data)
    }

    override fun toJson(writer: JsonWriter, value_: OrdersResumeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableOrdersResumeRequestDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 41 equals the length of the built string.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("OrdersResumeRequest")
        append(')')
    }
}
