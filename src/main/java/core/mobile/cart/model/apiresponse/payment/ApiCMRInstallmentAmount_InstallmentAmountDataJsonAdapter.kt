/*
 * Reads and writes InstallmentAmountData as a JSON object with the single key "installment". The
 * value under that key is passed to an ApiAmount adapter taken from the Moshi instance, so all of
 * the amount's fields are read and written there. Keys other than "installment" are skipped.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class ApiCMRInstallmentAmount_InstallmentAmountDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiCMRInstallmentAmount.InstallmentAmountData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("installment")

    /**
     * This adapter parses the whole amount object found under "installment".
     */
    private val nullableApiAmountAdapter: JsonAdapter<ApiAmount?> =
        StringBuilderAppender.adapter<ApiAmount?>(moshi, ApiAmount::class.java, "installment", "adapter(...)")

    override fun toString() = StringBuilderAppender.buildString(67, "GeneratedJsonAdapter(ApiCMRInstallmentAmount.InstallmentAmountData)")

    /**
     * With no "installment" key the result holds null, so an empty object {} gives
     * InstallmentAmountData(null).
     */
    override fun fromJson(reader: JsonReader): ApiCMRInstallmentAmount.InstallmentAmountData {
        var installment: ApiAmount? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> installment = nullableApiAmountAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCMRInstallmentAmount.InstallmentAmountData(installment)
    }

    /**
     * A null InstallmentAmountData throws here; a null installment inside it is still handed to
     * the ApiAmount adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ApiCMRInstallmentAmount.InstallmentAmountData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("installment")
        nullableApiAmountAdapter.toJson(writer, value_.installment)
        writer.endObject()
    }
}
