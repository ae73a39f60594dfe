/*
 * Converts Installment to and from JSON with Moshi by hand. fromJson matches each key against a
 * fixed option table, hands the value to a per-type child adapter, and builds the object at the
 * end. toJson writes all five keys in the same order, nulls included.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import core.mobile.cart.model.apirequest.payment.SetPaymentIntentMethod

class InstallmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<Installment>() {

    /**
     * The indexes 0 to 4 follow this order and are what the when branches in fromJson switch on,
     * so reordering names here without changing those branches mixes up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "installment",
        "count",
        "amount",
        "total",
        "deferred"
    )

    /**
     * Uses the boxed Integer type so a JSON null maps to a Kotlin null; installment and count
     * share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "installment")

    private val nullableAmountAdapter: JsonAdapter<SetPaymentIntentMethod.Amount?> =
        moshi.adapter<SetPaymentIntentMethod.Amount?>(
            SetPaymentIntentMethod.Amount::class.java,
            emptySet(),
            "amount"
        )

    /**
     * Builds the List<Deferred> type at runtime, because a plain class literal cannot carry a type
     * argument.
     */
    private val nullableListOfDeferredAdapter: JsonAdapter<List<Deferred>?> =
        moshi.adapter<List<Deferred>?>(
            Types.newParameterizedType(
                List::class.java,
                Deferred::class.java
            ), emptySet(), "deferred"
        )

    /**
     * A capacity of 33 fits the result exactly: 21 characters of prefix, 11 for the name, and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("Installment")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Installment {
        reader.beginObject()
        // Keys absent from the JSON leave their local at null, so an empty object {} yields an
        // Installment with every field null.
        var installment: Int? = null
        var count: Int? = null
        var amount: SetPaymentIntentMethod.Amount? = null
        var total: SetPaymentIntentMethod.Amount? = null
        var deferred: List<Deferred>? = null

        while (reader.hasNext()) {
            val selectId = reader.selectName(options)
            when (selectId) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> installment = nullableIntAdapter.fromJson(reader)
                1 -> {
                    count = nullableIntAdapter.fromJson(reader)
                }

                2 -> amount = nullableAmountAdapter.fromJson(reader)
                3 -> total = nullableAmountAdapter.fromJson(reader)
                4 -> deferred = nullableListOfDeferredAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return Installment(
            installment = installment,
            count = count,
            amount = amount,
            total = total,
            deferred = deferred
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Installment?
    ) {
        // Rejects a null root value; nullable Installment values must go through a nullSafe
        // wrapper instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("installment")
        nullableIntAdapter.toJson(writer, value.installment)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.name("amount")
        nullableAmountAdapter.toJson(writer, value.amount)
        writer.name("total")
        nullableAmountAdapter.toJson(writer, value.total)
        writer.name("deferred")
        nullableListOfDeferredAdapter.toJson(writer, value.deferred)
        writer.endObject()
    }
}
