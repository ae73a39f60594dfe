/*
 * Converts SetPaymentIntentMethod to and from a JSON object with one required "data" key, and
 * hands the nested value to whatever adapter Moshi supplies for PaymentIntentData. Unknown keys
 * are skipped, and a null or absent "data" throws a JsonDataException.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetPaymentIntentMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetPaymentIntentMethod>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data"
    )

    private val paymentIntentDataAdapter: JsonAdapter<SetPaymentIntentMethod.PaymentIntentData> = 
        moshi.adapter(SetPaymentIntentMethod.PaymentIntentData::class.java, emptySet(), "data")

    override fun toString(): String = 
        "GeneratedJsonAdapter(SetPaymentIntentMethod)"

    override fun fromJson(reader: JsonReader): SetPaymentIntentMethod {
        var data: SetPaymentIntentMethod.PaymentIntentData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If "data" appears more than once, the last value read wins.
                    data = paymentIntentDataAdapter.fromJson(reader)
                    if (data == null) {
                        // "data_" is the property name shown in the error and "data" the JSON
                        // name; the location comes from the reader's path.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only when no "data" key appeared at all, since a null value already threw inside
        // the loop.
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }

        return SetPaymentIntentMethod(data = data)
    }

    override fun toJson(writer: JsonWriter, value: SetPaymentIntentMethod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("data")
        paymentIntentDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
