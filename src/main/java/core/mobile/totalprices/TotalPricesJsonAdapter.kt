/*
 * Converts between a JSON object holding subTotals, totals and discountedTotals and TotalPrices.
 * One list adapter obtained from Moshi is shared by all three fields. Unknown keys are skipped on
 * read, and all three keys are written on output.
 */
package core.mobile.totalprices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TotalPricesJsonAdapter(moshi: Moshi) : JsonAdapter<TotalPrices>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "subTotals",
            "totals",
            "discountedTotals"
        )

    private val nullableListOfTotalPricesItemAdapter: JsonAdapter<List<TotalPricesItem>?> =
        moshi.adapter(Types.newParameterizedType(
                List::class.java,
                TotalPricesItem::class.java
            ), emptySet(), "subTotals")

    override fun toString(): String = "GeneratedJsonAdapter(TotalPrices)"

    /**
     * TotalPrices has no constructor defaults, so no mask is kept. A missing key and a JSON null
     * both leave that list null, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TotalPrices {
        reader.beginObject()
        var subTotals: List<TotalPricesItem>? = null
        var totals: List<TotalPricesItem>? = null
        var discountedTotals: List<TotalPricesItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subTotals = nullableListOfTotalPricesItemAdapter.fromJson(reader)
                }

                1 -> {
                    totals = nullableListOfTotalPricesItemAdapter.fromJson(reader)
                }

                2 -> {
                    discountedTotals = nullableListOfTotalPricesItemAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TotalPrices(
            subTotals,
            totals,
            discountedTotals
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TotalPrices?,
    ) {
        // Null input throws here, so callers that need to write nulls must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always emits all three names, passing null lists straight to the list adapter.
        writer.beginObject()
        writer.name("subTotals")
        nullableListOfTotalPricesItemAdapter.toJson(writer, value_.subTotals)
        writer.name("totals")
        nullableListOfTotalPricesItemAdapter.toJson(writer, value_.totals)
        writer.name("discountedTotals")
        nullableListOfTotalPricesItemAdapter.toJson(writer, value_.discountedTotals)
        writer.endObject()
    }
}
