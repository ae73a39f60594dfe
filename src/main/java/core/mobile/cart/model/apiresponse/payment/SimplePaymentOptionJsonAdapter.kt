/*
 * Converts one payment option JSON object to and from SimplePaymentOption through Moshi. fromJson
 * matches each key by its index in the options table and hands the value to a delegate adapter
 * built once in the constructor, then builds the object after the loop. toJson writes the same six
 * keys in a fixed order. The JSON key "name" maps to the property type in both directions, and id
 * is the only required field.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SimplePaymentOptionJsonAdapter (
    moshi: Moshi,
) : JsonAdapter<SimplePaymentOption>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches in fromJson
     * depend on this order, and reordering a name would send its value to the wrong branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "prices",
        "status",
        "threeDsFlow",
        "disableReasons"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * One instance serves name, status and threeDsFlow, since all three are optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableListOfPriceAdapter: JsonAdapter<List<Price>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Price::class.java), emptySet(), "prices")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "disableReasons")

    override fun toString(): String = "GeneratedJsonAdapter(SimplePaymentOption)"
    override fun fromJson(reader: JsonReader): SimplePaymentOption {
        var id: String? = null
        var name: String? = null
        var prices: List<Price>? = null
        var status: String? = null
        var threeDsFlow: String? = null
        var disableReasons: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options. A repeated key is simply read again,
            // so its last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An id that is present but null fails here. An absent id fails later, in the
                    // constructor call.
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id", "id", reader
                        )
                    }
                }

                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> prices = nullableListOfPriceAdapter.fromJson(reader)
                3 -> status = nullableStringAdapter.fromJson(reader)
                4 -> threeDsFlow = nullableStringAdapter.fromJson(reader)
                5 -> disableReasons = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown name and its whole value, nested content included, must both be
                    // consumed before hasNext can look at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a1","name":"card"} yields id a1 and type card, with every other property
        // null because its local was never set.
        return SimplePaymentOption(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = name,
            prices = prices,
            status = status,
            threeDsFlow = threeDsFlow,
            disableReasons = disableReasons
        )
    }

    override fun toJson(writer: JsonWriter, value: SimplePaymentOption?) {
        // Writing a null value needs a nullSafe wrapper, because this adapter always expects an
        // object.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        // The type property is written back under the key "name", mirroring fromJson so that a
        // round trip keeps it.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("prices")
        nullableListOfPriceAdapter.toJson(writer, value.prices)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("threeDsFlow")
        nullableStringAdapter.toJson(writer, value.threeDsFlow)
        writer.name("disableReasons")
        nullableListOfStringAdapter.toJson(writer, value.disableReasons)
        writer.endObject()
    }
}
