/*
 * Converts StorePickUpDiscount to and from a JSON object with Moshi. The constructor gets one
 * adapter from the given Moshi for each distinct property type, and fromJson and toJson hand each
 * property to those adapters. fromJson matches names against options and fills local variables
 * before it builds the object. toJson writes all four names in a fixed order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ConstantConditions", "LocalVariableName")
class StorePickUpDiscountJsonAdapter(moshi: Moshi) : JsonAdapter<StorePickUpDiscount>() {

    /**
     * selectName returns an index into this list, so this order must match the when branches 0 to
     * 3 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("centAmount", "currency", "fraction", "storeIdBasedDiscount")

    /**
     * The boxed Double type lets a JSON null decode to null. centAmount and fraction share this
     * adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "centAmount"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "currency"
    )
    /**
     * Builds List<StoreIdBasedDiscount> so Moshi supplies a collection adapter, which hands each
     * element to the StoreIdBasedDiscount adapter.
     */
    private val nullableListOfNullableStoreIdBasedDiscountAdapter: JsonAdapter<List<StoreIdBasedDiscount?>?> =
        moshi.adapter(Types.newParameterizedType(
            MutableList::class.java,
            StoreIdBasedDiscount::class.java
        ), emptySet(), "storeIdBasedDiscount")

    override fun toString(): String {
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("StorePickUpDiscount").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): StorePickUpDiscount {
        // Keys missing from the JSON leave these null. If a key repeats, its last value wins.
        var centAmount: Double? = null
        var currency: String? = null
        var fraction: Double? = null
        var storeIdBasedDiscount: List<StoreIdBasedDiscount?>? = null
        reader.beginObject()
        // For {"currency":"EUR","x":1,"centAmount":250} the indices are 1, -1 and 0. That gives
        // currency EUR and centAmount 250.0, while fraction and the list stay null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    centAmount = nullableDoubleAdapter.fromJson(reader)
                }
                1 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    fraction = nullableDoubleAdapter.fromJson(reader)
                }
                3 -> {
                    storeIdBasedDiscount = nullableListOfNullableStoreIdBasedDiscountAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return StorePickUpDiscount(
            centAmount, currency, fraction,
            storeIdBasedDiscount
        )
    }

    override fun toJson(writer: JsonWriter, value_: StorePickUpDiscount?) {
        // This adapter only writes non-null models. Callers that need null output must wrap it
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("centAmount")
        nullableDoubleAdapter.toJson(writer, value_.centAmount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("fraction")
        nullableDoubleAdapter.toJson(writer, value_.fraction)
        writer.name("storeIdBasedDiscount")
        nullableListOfNullableStoreIdBasedDiscountAdapter.toJson(
            writer, value_.storeIdBasedDiscount
        )
        writer.endObject()
    }
}
