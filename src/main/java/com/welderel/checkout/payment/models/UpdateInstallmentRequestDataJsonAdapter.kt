/*
 * Converts UpdateInstallmentRequestData to and from a JSON object with the four keys
 * numOfInstallment, installmentsWithoutInterest, deferredMonths and source. Reading matches each
 * key by its index in options and rejects an explicit null at once. After the object closes, it
 * rejects any key that never appeared, while unknown keys are skipped. Writing always emits all
 * four keys in that fixed order.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UpdateInstallmentRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateInstallmentRequestData>() {
    /**
     * The order here fixes the indices 0 to 3 that selectName returns in fromJson, so reordering
     * the names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numOfInstallment", "installmentsWithoutInterest", "deferredMonths", "source")
    /**
     * One Int adapter serves both numOfInstallment and deferredMonths.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "numOfInstallment")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "installmentsWithoutInterest")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "source")

    override fun fromJson(reader: JsonReader): UpdateInstallmentRequestData {
        reader.beginObject()
        var numOfInstallment: Int? = null
        var installmentsWithoutInterest: Boolean? = null
        var deferredMonths: Int? = null
        var source: String? = null
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> numOfInstallment = intAdapter.fromJson(reader) ?: throw unexpectedNull("numOfInstallment", "numOfInstallment", reader)
                1 -> installmentsWithoutInterest = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "installmentsWithoutInterest", "installmentsWithoutInterest", reader
                )
                2 -> deferredMonths = intAdapter.fromJson(reader) ?: throw unexpectedNull("deferredMonths", "deferredMonths", reader)
                3 -> source = stringAdapter.fromJson(reader) ?: throw unexpectedNull("source", "source", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only here, so {"numOfInstallment":3} fails on
        // installmentsWithoutInterest, the first absent field in constructor order.
        return UpdateInstallmentRequestData(
            numOfInstallment ?: throw missingProperty("numOfInstallment", "numOfInstallment", reader),
            installmentsWithoutInterest ?: throw missingProperty(
                "installmentsWithoutInterest", "installmentsWithoutInterest", reader
            ),
            deferredMonths ?: throw missingProperty("deferredMonths", "deferredMonths", reader),
            source ?: throw missingProperty("source", "source", reader)
        )
    }

    /**
     * Null input throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateInstallmentRequestData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numOfInstallment")
        intAdapter.toJson(writer, value_.numOfInstallment)
        writer.name("installmentsWithoutInterest")
        booleanAdapter.toJson(writer, value_.installmentsWithoutInterest)
        writer.name("deferredMonths")
        intAdapter.toJson(writer, value_.deferredMonths)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("UpdateInstallmentRequestData").append(')')
        }
    }
}
