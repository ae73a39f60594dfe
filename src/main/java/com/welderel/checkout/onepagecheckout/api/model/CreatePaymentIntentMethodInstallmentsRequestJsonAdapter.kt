/*
 * Converts installment requests to and from JSON with Moshi. It hands the integer, the boolean and
 * the nested deferred object to adapters taken from the Moshi instance at construction. fromJson
 * collects each of the three keys into a nullable local, ignores unknown keys and builds the
 * request only after the object ends. It fails if any key was absent or explicitly null. toJson
 * writes the keys in a fixed order: numOfInstallment, installmentsWithoutInterest, then deferred.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatePaymentIntentMethodInstallmentsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreatePaymentIntentMethodInstallmentsRequest>() {
    override fun toString(): String = "GeneratedJsonAdapter(CreatePaymentIntentMethodInstallmentsRequest)"
    /**
     * Positions 0, 1 and 2 here map to the when branches in fromJson, so any reordering or
     * inserted name must be matched there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("numOfInstallment", "installmentsWithoutInterest", "deferred")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "numOfInstallment")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "installmentsWithoutInterest")
    /**
     * The nested object's JSON shape is whatever this adapter from Moshi reads and writes; this
     * class only places it under the "deferred" key.
     */
    private val createPaymentIntentMethodInstallmentsDeferredAdapter: JsonAdapter<CreatePaymentIntentMethodInstallmentsDeferred> =
        moshi.adapter(
            CreatePaymentIntentMethodInstallmentsDeferred::class.java,
            emptySet(),
            "deferred",
        )
    override fun fromJson(reader: JsonReader): CreatePaymentIntentMethodInstallmentsRequest {
        reader.beginObject()
        var numOfInstallment: Int? = null
        var installmentsWithoutInterest: Boolean? = null
        var deferred: CreatePaymentIntentMethodInstallmentsDeferred? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> numOfInstallment = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numOfInstallment", "numOfInstallment", reader)
                1 -> installmentsWithoutInterest = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installmentsWithoutInterest", "installmentsWithoutInterest", reader)
                // An explicit null for deferred fails here, before the missing-property checks
                // below are reached.
                2 -> deferred = createPaymentIntentMethodInstallmentsDeferredAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deferred", "deferred", reader)
            }
        }
        reader.endObject()
        // Example: {"numOfInstallment":3,"installmentsWithoutInterest":true} reaches endObject
        // with deferred still null, so the third check throws missingProperty for "deferred".
        return CreatePaymentIntentMethodInstallmentsRequest(
            numOfInstallment =
            numOfInstallment ?: throw Util.missingProperty("numOfInstallment", "numOfInstallment", reader),
            installmentsWithoutInterest = installmentsWithoutInterest ?: throw Util.missingProperty("installmentsWithoutInterest", "installmentsWithoutInterest", reader),
            deferred = deferred ?: throw Util.missingProperty("deferred", "deferred", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreatePaymentIntentMethodInstallmentsRequest?,
    ) {
        // Writing null directly is rejected; nullSafe() is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numOfInstallment")
        intAdapter.toJson(writer, value_.numOfInstallment)
        writer.name("installmentsWithoutInterest")
        booleanAdapter.toJson(writer, value_.installmentsWithoutInterest)
        writer.name("deferred")
        createPaymentIntentMethodInstallmentsDeferredAdapter.toJson(writer, value_.deferred)
        writer.endObject()
    }
}
