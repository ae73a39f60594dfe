/*
 * Converts BankInformationPostData to and from a JSON object whose only key, bankAccount, holds a
 * nested object. The nested object is read and written by the adapter Moshi supplies for
 * BankAccountDetails, so any errors inside it come from that adapter. Unknown keys are skipped,
 * and a null or absent bankAccount throws.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


@Suppress("unused")
class BankInformationPostDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankInformationPostData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("bankAccount")
    private val bankAccountDetailsAdapter: JsonAdapter<BankAccountDetails> =
        moshi.adapter(BankAccountDetails::class.java, emptySet(), "bankAccount")

    override fun toString(): String = "GeneratedJsonAdapter(BankInformationPostData)"

    override fun fromJson(reader: JsonReader): BankInformationPostData {
        var bankAccount: BankAccountDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors inside the nested object, such as a missing accountNumber, come from the
                // inner adapter before this null check runs.
                0 -> bankAccount = bankAccountDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bankAccount", "bankAccount", reader)

                -1 -> {
                    // Unknown keys, including misspellings of bankAccount, are dropped silently
                    // along with their whole values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no bankAccount key throws here, after the whole object has been read.
        return BankInformationPostData(
            bankAccount = bankAccount ?: throw Util.missingProperty("bankAccount", "bankAccount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BankInformationPostData?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("bankAccount")
        bankAccountDetailsAdapter.toJson(writer, value_.bankAccount)
        writer.endObject()
    }
}
