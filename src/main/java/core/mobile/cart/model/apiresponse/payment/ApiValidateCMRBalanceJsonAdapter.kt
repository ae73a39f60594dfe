/*
 * Converts ApiValidateCMRBalance to and from a JSON object with a single key, data, holding a
 * nested object. fromJson reads the object and hands the value under data to an adapter for
 * ApiValidateCMRBalance.ApiValidateCMRData, which Moshi finds by that class's name,
 * ApiValidateCMRBalance_ApiValidateCMRDataJsonAdapter. toJson writes data back through the same
 * adapter.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiValidateCMRBalanceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiValidateCMRBalance>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Moshi returns this adapter wrapped with nullSafe, so a JSON null under data becomes null and
     * never reaches the inner beginObject.
     */
    private val nullableApiValidateCMRDataAdapter: JsonAdapter<ApiValidateCMRBalance.ApiValidateCMRData?> =
        moshi.adapter(
            ApiValidateCMRBalance.ApiValidateCMRData::class.java,
            emptySet(),
            "data",
        )

    /**
     * 43 equals 21 for the prefix plus 21 for ApiValidateCMRBalance plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("ApiValidateCMRBalance").append(')') }

    @Suppress("ktlint")
    override fun fromJson(reader: JsonReader): ApiValidateCMRBalance {
        // Stays null if the response has no data key at all, just as it does for an explicit null.
        var data: ApiValidateCMRBalance.ApiValidateCMRData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableApiValidateCMRDataAdapter.fromJson(reader)
                    continue
                }
                -1 -> {
                    // Unknown name, skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        // Reading stops here only after every key has been consumed or skipped, including large
        // unknown subtrees.
        reader.endObject()
        return ApiValidateCMRBalance(
            data = data,
        )
    }

    @Suppress("ktlint")
    override fun toJson(
        writer: JsonWriter,
        value_: ApiValidateCMRBalance?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        // A null data is written as JSON null if the writer serializes nulls, and otherwise the
        // data key is left out.
        nullableApiValidateCMRDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
