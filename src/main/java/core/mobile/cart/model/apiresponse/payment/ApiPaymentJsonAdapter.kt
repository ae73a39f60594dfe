/*
 * Converts ApiPayment to and from a JSON object with four keys using Moshi's streaming reader and
 * writer. Names are matched through a prebuilt options table. The three text fields share one
 * String adapter, and the gift card balance uses an ApiAmount adapter. Both adapters are obtained
 * from the Moshi instance when this adapter is constructed.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiPaymentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPayment>() {

    /**
     * The order here fixes the indexes that selectName returns, so 0 to 3 map to the four fields
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("paymentOptionName", "paymentMode", "saveStatus", "giftcardBalance")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentOptionName")
    private val nullableApiAmountAdapter: JsonAdapter<ApiAmount?> =
        moshi.adapter(ApiAmount::class.java, emptySet(), "giftcardBalance")

    override fun toString(): String = "GeneratedJsonAdapter(ApiPayment)"

    override fun fromJson(reader: JsonReader): ApiPayment {
        reader.beginObject()

        var paymentOptionName: String? = null
        var paymentMode: String? = null
        var saveStatus: String? = null
        var giftcardBalance: ApiAmount? = null

        // Keys may arrive in any order. A repeated key overwrites the earlier value, and a key
        // that never appears leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentOptionName = nullableStringAdapter.fromJson(reader)
                1 -> paymentMode = nullableStringAdapter.fromJson(reader)
                2 -> saveStatus = nullableStringAdapter.fromJson(reader)
                3 -> giftcardBalance = nullableApiAmountAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped; for example, {"extra":1} is dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return ApiPayment(
            paymentOptionName = paymentOptionName,
            paymentMode = paymentMode,
            saveStatus = saveStatus,
            giftcardBalance = giftcardBalance
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPayment?) {
        // A null payment cannot be written directly, so callers need a null-safe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentOptionName")
        nullableStringAdapter.toJson(writer, value_.paymentOptionName)
        writer.name("paymentMode")
        nullableStringAdapter.toJson(writer, value_.paymentMode)
        writer.name("saveStatus")
        nullableStringAdapter.toJson(writer, value_.saveStatus)
        writer.name("giftcardBalance")
        nullableApiAmountAdapter.toJson(writer, value_.giftcardBalance)
        writer.endObject()
    }
}
