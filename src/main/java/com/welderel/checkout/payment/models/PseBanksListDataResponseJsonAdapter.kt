/*
 * Reads and writes PseBanksListDataResponse as a JSON object with two keys: banks, a list of Bank,
 * and documents, a string-to-string map. Each key uses a nullable adapter built at construction
 * from a parameterized type. Unlike the onboarding adapters, fromJson never fails because a field
 * is missing: absent or null keys simply leave that property null, and unknown keys are skipped.
 * toJson always writes both names in a fixed order.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PseBanksListDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PseBanksListDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("banks", "documents")
    /**
     * Types.newParameterizedType keeps the Bank element type, so the list items are parsed by the
     * Bank adapter rather than as untyped values.
     */
    private val nullableListOfBankAdapter: JsonAdapter<List<Bank>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Bank::class.java), emptySet(), "banks")
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "documents")


    override fun toJson(writer: JsonWriter, value_: PseBanksListDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("banks")
        nullableListOfBankAdapter.toJson(writer, value_.banks)
        writer.name("documents")
        nullableMapOfStringStringAdapter.toJson(writer, value_.documents)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"PseBanksListDataResponse"})"
    }

    override fun fromJson(reader: JsonReader): PseBanksListDataResponse {
        var banks: List<Bank>? = null
        var documents: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check here, so both {"banks": null} and an object without banks
                // yield banks = null.
                0 -> banks = nullableListOfBankAdapter.fromJson(reader)
                1 -> documents = nullableMapOfStringStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"banks": [...]} with no documents key produces documents = null rather
        // than an error.
        return PseBanksListDataResponse(
                banks,
                documents
        )
    }
}
