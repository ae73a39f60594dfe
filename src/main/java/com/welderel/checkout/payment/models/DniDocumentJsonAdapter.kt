/*
 * Reads and writes DniDocument as a JSON object with three required string keys, dniDv, id and
 * type, all handled by one String adapter. While reading, each key goes into a nullable local, and
 * the document is built only once the object ends. A key given as JSON null fails immediately with
 * the reader's path, and a key that never appears fails at construction. Writing emits the keys in
 * declaration order.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DniDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DniDocument>() {
    /**
     * selectName maps dniDv, id and type to 0, 1 and 2 in this order, and the when branches below
     * depend on that.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dniDv", "id", "type")

    /**
     * A single adapter serves all three fields because each one is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dniDv")

    override fun toString(): String = "GeneratedJsonAdapter(DniDocument)"

    override fun fromJson(reader: JsonReader): DniDocument {
        var dniDv: String? = null
        var id: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    dniDv =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "dniDv",
                            "dniDv",
                            reader,
                        )

                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 ->
                    type =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"dniDv":"k","id":"1"}, dniDv and id are set but type is still null, so
        // construction throws the missing-property error for type.
        return DniDocument(
            dniDv = dniDv ?: throw Util.missingProperty("dniDv", "dniDv", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DniDocument?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("dniDv")
        stringAdapter.toJson(writer, value_.dniDv)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
