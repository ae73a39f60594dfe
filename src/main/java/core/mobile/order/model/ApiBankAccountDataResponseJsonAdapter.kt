/*
 * Moshi adapter that reads and writes ApiBankAccountDataResponse as a JSON object with a single
 * data key. Parsing and writing of the nested value go to the BankData adapter obtained from the
 * Moshi instance at construction.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiBankAccountDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiBankAccountDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableBankDataAdapter: JsonAdapter<BankData?> =
        moshi.adapter(BankData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ApiBankAccountDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiBankAccountDataResponse {
        var data: BankData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for data and -1 for any other name. Unknown keys are skipped
            // along with their values, so extra fields are ignored. A missing data key leaves the
            // result holding null.
            when (reader.selectName(options)) {
                0 -> data = nullableBankDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiBankAccountDataResponse(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiBankAccountDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The data key is always written, even when value_.data is null.
        writer.beginObject()
        writer.name("data")
        nullableBankDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }


}
