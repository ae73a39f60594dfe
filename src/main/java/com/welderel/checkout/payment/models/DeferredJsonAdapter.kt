/*
 * Reads and writes Deferred as a JSON object with keys month and quotaPromotions, each handled by
 * its own nullable Moshi adapter. Both fields are optional. A missing key or a JSON null leaves
 * the field null, and unknown keys are skipped. Writing emits both names in a fixed order.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeferredJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Deferred>() {
    private val options: JsonReader.Options = JsonReader.Options.of("month", "quotaPromotions")

    /**
     * The boxed Integer type lets a JSON null become a Kotlin null, where the primitive int
     * adapter would reject it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "month")

    private val nullableQuotaPromotionAdapter: JsonAdapter<QuotaPromotion?> =
        moshi.adapter(
            QuotaPromotion::class.java,
            emptySet(),
            "quotaPromotions",
        )

    override fun toString(): String = "GeneratedJsonAdapter(Deferred)"

    override fun fromJson(reader: JsonReader): Deferred {
        var month: Int? = null
        var quotaPromotions: QuotaPromotion? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> month = nullableIntAdapter.fromJson(reader)
                1 -> quotaPromotions = nullableQuotaPromotionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no keys at all, for example {}, this yields Deferred(month = null, quotaPromotions
        // = null).
        return Deferred(
            month = month,
            quotaPromotions = quotaPromotions,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Deferred?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("month")
        // A null month is handed to the writer as null. By Moshi's default, the writer then drops
        // both the name and the value unless serializeNulls is set.
        nullableIntAdapter.toJson(writer, value_.month)
        writer.name("quotaPromotions")
        nullableQuotaPromotionAdapter.toJson(writer, value_.quotaPromotions)
        writer.endObject()
    }
}
