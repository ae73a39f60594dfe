/*
 * Converts InstallmentsResponseData to and from a JSON object with one "installments" key, and
 * hands the list itself to a nested adapter for lists of Installment. fromJson keeps only that key
 * and drops every other name with its value before building the model, and toJson writes the same
 * single key back.
 */
package com.welderel.checkout.payment.models

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonReader

class InstallmentsResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstallmentsResponseData>() {
    /**
     * selectName returns a name's position in this list, so 0 below means "installments".
     */
    private val options: Options = Options.of("installments")

    private val nullableListOfInstallmentAdapter: JsonAdapter<List<Installment>?> =
            StringBuilderAppender.adapter(moshi, Types.newParameterizedType(MutableList::class.java,
            Installment::class.java), "installments", "adapter(...)")

    /**
     * Capacity 46 is the exact output length: 21 for "GeneratedJsonAdapter(", 24 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("InstallmentsResponseData").append(')')
        }

    override fun fromJson(reader: JsonReader): InstallmentsResponseData {
        reader.beginObject()
        // Stays null when the key is missing, as in {}; if the key repeats, the last value read
        // wins.
        var installments: List<Installment>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> installments = nullableListOfInstallmentAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InstallmentsResponseData(
                installments = installments
                             )
    }

    override fun toJson(writer: JsonWriter, value_: InstallmentsResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("installments")
        nullableListOfInstallmentAdapter.toJson(writer, value_.installments)
        writer.endObject()
    }
}
