/*
 * Reads and writes ApiFallBackOptions as a two-key JSON object through one string delegate shared
 * by both fields. Keys may arrive in any order, unknown keys are skipped, and a missing key leaves
 * its field null.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiFallBackOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFallBackOptions>() {
    /**
     * Indexes 0 and 1 here are the branch numbers used in fromJson, so the order of these names
     * must stay in step with those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("paymentOptionId", "paymentMethodId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentOptionId")

    override fun fromJson(reader: JsonReader): ApiFallBackOptions {
        var paymentOptionId: String? = null
        var paymentMethodId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paymentOptionId = nullableStringAdapter.fromJson(reader)
                1 -> paymentMethodId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // After selectName returns -1 the unknown name is still pending, so both the
                    // name and its value are skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ApiFallBackOptions(
            paymentOptionId = paymentOptionId,
            paymentMethodId = paymentMethodId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiFallBackOptions?,
    ) {
        // Callers passing a nullable value need the nullSafe() wrapper, which handles null before
        // this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("paymentOptionId")
        nullableStringAdapter.toJson(writer, value_.paymentOptionId)

        writer.name("paymentMethodId")
        nullableStringAdapter.toJson(writer, value_.paymentMethodId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiFallBackOptions)"
}
