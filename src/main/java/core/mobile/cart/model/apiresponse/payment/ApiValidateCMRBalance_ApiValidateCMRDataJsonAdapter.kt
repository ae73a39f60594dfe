/*
 * Converts the nested ApiValidateCMRBalance.ApiValidateCMRData to and from a JSON object with one
 * nullable string, result. fromJson reads that key and skips everything else, and toJson writes
 * only result. ApiValidateCMRBalanceJsonAdapter calls this adapter for the value under data, so
 * this one runs inside the outer object's read and write.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiValidateCMRBalance_ApiValidateCMRDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiValidateCMRBalance.ApiValidateCMRData>() {
    /**
     * Only result is recognised, with index 0, and every other name in the data object gives -1
     * and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "result",
        )

    /**
     * 62 is the 21-character prefix plus 40 for ApiValidateCMRBalance.ApiValidateCMRData plus 1
     * for the parenthesis.
     */
    override fun toString(): String =
        buildString(62) {
            append("GeneratedJsonAdapter(")
            append("ApiValidateCMRBalance.ApiValidateCMRData")
            append(')')
        }

    @Suppress("ktlint")
    override fun fromJson(reader: JsonReader): ApiValidateCMRBalance.ApiValidateCMRData {
        var result: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A non-string value such as a number or object under result makes the String
                    // adapter throw, which ends the outer read as well.
                    result = nullableStringAdapter.fromJson(reader)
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
        reader.endObject()
        // Built only after endObject, so a truncated object fails before any value is returned.
        return ApiValidateCMRBalance.ApiValidateCMRData(
            result = result,
        )
    }

    @Suppress("ktlint")
    override fun toJson(
        writer: JsonWriter,
        value_: ApiValidateCMRBalance.ApiValidateCMRData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes exactly one name, so unknown keys that were skipped while reading do not survive
        // a round trip.
        writer.beginObject()
        writer.name("result")
        nullableStringAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
