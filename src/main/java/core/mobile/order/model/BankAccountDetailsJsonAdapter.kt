/*
 * Converts BankAccountDetails to and from a JSON object with the keys bankName, accountType and
 * accountNumber. Reading matches each key against a prebuilt options table, decodes its value with
 * one shared String adapter and keeps it in a local variable. The object is built only after
 * endObject, once all three values are present. Writing emits the three keys in a fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


@Suppress("unused")
class BankAccountDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankAccountDetails>() {

    /**
     * The order of these keys sets the indices 0, 1 and 2 that selectName returns in fromJson, so
     * reordering them means reordering the when branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bankName", "accountType", "accountNumber")
    /**
     * One String adapter serves all three fields because they share the same type and have no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bankName")

    override fun toString(): String = "GeneratedJsonAdapter(BankAccountDetails)"


    override fun fromJson(reader: JsonReader): BankAccountDetails {
        var bankName: String? = null
        var accountType: String? = null
        var accountNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for any known key throws at once rather than at the missing-property
            // check, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> bankName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bankName", "bankName", reader)

                1 -> accountType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountType", "accountType", reader)

                2 -> accountNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accountNumber", "accountNumber", reader)

                -1 -> {
                    // When selectName returns -1 it does not consume the name, so the name must be
                    // skipped before its value or the reader is left in the middle of the entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws a JsonDataException naming it; for example,
        // {"bankName":"A","accountType":"B"} fails here on accountNumber.
        return BankAccountDetails(
            bankName = bankName ?: throw Util.missingProperty("bankName", "bankName", reader),
            accountType = accountType ?: throw Util.missingProperty("accountType", "accountType", reader),
            accountNumber = accountNumber ?: throw Util.missingProperty("accountNumber", "accountNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BankAccountDetails?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("bankName")
        stringAdapter.toJson(writer, value_.bankName)
        writer.name("accountType")
        stringAdapter.toJson(writer, value_.accountType)
        writer.name("accountNumber")
        stringAdapter.toJson(writer, value_.accountNumber)
        writer.endObject()
    }
}
