/*
 * Reads and writes FraudResults as a JSON object keyed fraudCheck, is3DS and status. Reading
 * matches each key against the prebuilt options, hands the value to a nullable String adapter, and
 * leaves keys that are absent as null. Writing always emits all three keys, including null values,
 * and throws when given a null FraudResults.
 */
package core.mobile.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FraudResultsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FraudResults>() {
    /**
     * The order of these names fixes the indices 0, 1 and 2 that fromJson's when branches depend
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fraudCheck", "is3DS", "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fraudCheck")

    override fun toString(): String = "GeneratedJsonAdapter(FraudResults)"

    override fun fromJson(reader: JsonReader): FraudResults {

        reader.beginObject()
        var fraudCheck: String? = null
        var is3ds: String? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for keys outside the options, so unknown keys are
                    // skipped along with their values and do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> fraudCheck = nullableStringAdapter.fromJson(reader)
                1 -> is3ds = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FraudResults(
            fraudCheck,
            is3ds,
            status
        )
    }

    override fun toJson(writer: JsonWriter, value_: FraudResults?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("fraudCheck")
        nullableStringAdapter.toJson(writer, value_.fraudCheck)
        writer.name("is3DS")
        nullableStringAdapter.toJson(writer, value_.is3DS)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
