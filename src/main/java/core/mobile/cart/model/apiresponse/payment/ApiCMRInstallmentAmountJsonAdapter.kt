/*
 * Reads and writes ApiCMRInstallmentAmount as a JSON object with the single key "data". The nested
 * value is handed to the adapter for InstallmentAmountData, which the Moshi instance supplies, so
 * reading and writing the inner object happens there. Unknown keys are skipped.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class ApiCMRInstallmentAmountJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCMRInstallmentAmount>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * This adapter handles the nested object under "data"; a null nested value is typed as
     * allowed.
     */
    private val nullableInstallmentAmountDataAdapter: JsonAdapter<ApiCMRInstallmentAmount.InstallmentAmountData?> =
        StringBuilderAppender.adapter<ApiCMRInstallmentAmount.InstallmentAmountData?>(moshi, ApiCMRInstallmentAmount.InstallmentAmountData::class.java, "data", "adapter(...)")

    override fun toString() = StringBuilderAppender.buildString(45, "GeneratedJsonAdapter(ApiCMRInstallmentAmount)")

    /**
     * If "data" is missing, the result is ApiCMRInstallmentAmount(null); if "data" appears twice,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ApiCMRInstallmentAmount {
        var data: ApiCMRInstallmentAmount.InstallmentAmountData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableInstallmentAmountDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCMRInstallmentAmount(data)
    }

    /**
     * The "data" key is always written, and its value is passed on to the nested adapter, even
     * when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiCMRInstallmentAmount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableInstallmentAmountDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
