/*
 * Converts DeletePaymentInfo to and from a JSON object with one required key, metadata, whose
 * value the ZoneIdMetaData adapter from the Moshi instance reads and writes. Unknown keys are
 * skipped, and both a missing key and an explicit null raise an error.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeletePaymentInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeletePaymentInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("metadata")

    private val zoneIdMetaDataAdapter: JsonAdapter<ZoneIdMetaData> = moshi.adapter(
        ZoneIdMetaData::class.java,
        emptySet(),
        "metadata",
    )

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(").append("DeletePaymentInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): DeletePaymentInfo {
        reader.beginObject()

        var metadata: ZoneIdMetaData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated metadata key keeps the last decoded value.
                0 ->
                    metadata = zoneIdMetaDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("metadata", "metadata", reader)
            }
        }

        reader.endObject()

        return DeletePaymentInfo(
            metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DeletePaymentInfo?,
    ) {
        // Null input throws instead of writing JSON null, so nullable fields of this type need the
        // adapter's nullSafe() form.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metadata")
        zoneIdMetaDataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
