/*
 * Reads and writes an ApiDeliveryEstimateResponse as a JSON object with Moshi. fromJson walks the
 * object's names once and matches each against the options table by index. It hands each value to
 * the adapter for that field, skips unknown names, and leaves any field it never sees as null.
 * toJson writes all three names in a fixed order and passes null field values through to the field
 * adapters.
 */
package core.mobile.shipping.model

import helpers.StringBuilderAppender

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiDeliveryEstimateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDeliveryEstimateResponse>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is data, 1 is metadata and 2 is
     * errors.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata", "errors")

    private val nullableDataAdapter: JsonAdapter<Data?> =
        StringBuilderAppender.adapter(moshi, Data::class.java, "data", "adapter(...)")

    private val nullableMetaAdapter: JsonAdapter<Meta?> =
        StringBuilderAppender.adapter(moshi, Meta::class.java, "metadata", "adapter(...)")

    /**
     * Describes List<Errors> as a parameterized type so that the element type is kept for the
     * adapter lookup.
     */
    private val nullableListOfErrorsAdapter: JsonAdapter<List<Errors>?> =
        StringBuilderAppender.adapter(
            moshi,
            Types.newParameterizedType(
                List::class.java,
                Errors::class.java
            ), "errors", "adapter(...)"
        )

    override fun toString(): String =
        StringBuilderAppender.buildString(49, "GeneratedJsonAdapter(ApiDeliveryEstimateResponse)")

    override fun fromJson(reader: JsonReader): ApiDeliveryEstimateResponse {
        var data: Data? = null
        var metadata: Meta? = null
        var errors: List<Errors>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableDataAdapter.fromJson(reader)
                1 -> metadata = nullableMetaAdapter.fromJson(reader)
                2 -> errors = nullableListOfErrorsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated name overwrites the earlier value, because each branch just reassigns its
        // variable.
        return ApiDeliveryEstimateResponse(data, metadata, errors)
    }

    override fun toJson(writer: JsonWriter, value_: ApiDeliveryEstimateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.name("metadata")
        nullableMetaAdapter.toJson(writer, value_.metadata)
        writer.name("errors")
        nullableListOfErrorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
