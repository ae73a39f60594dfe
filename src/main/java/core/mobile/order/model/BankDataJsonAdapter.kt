/*
 * Reads and writes BankData as a JSON object whose single bankAccounts key holds an array. The
 * array is passed to a list adapter that Moshi resolves for ApiUserAccountData elements, so the
 * rules for parsing each element are not in this class. Unknown keys are skipped, and a null or
 * absent array throws.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


@Suppress("unused")
class BankDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("bankAccounts")
    /**
     * MutableList::class.java is java.util.List, so this asks Moshi for a List<ApiUserAccountData>
     * adapter that matches the declared field type.
     */
    private val listOfApiUserAccountDataAdapter: JsonAdapter<List<ApiUserAccountData>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ApiUserAccountData::class.java), emptySet(), "bankAccounts")

    override fun toString(): String = "GeneratedJsonAdapter(BankData)"

    override fun fromJson(reader: JsonReader): BankData {
        var bankAccounts: List<ApiUserAccountData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and yields an empty list; only a JSON null throws
                // here.
                0 -> bankAccounts = listOfApiUserAccountDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bankAccounts", "bankAccounts", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input {} reaches this point with bankAccounts still null and throws an
        // error naming bankAccounts.
        return BankData(
            bankAccounts = bankAccounts ?: throw Util.missingProperty("bankAccounts", "bankAccounts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BankData?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("bankAccounts")
        listOfApiUserAccountDataAdapter.toJson(writer, value_.bankAccounts)
        writer.endObject()
    }
}
