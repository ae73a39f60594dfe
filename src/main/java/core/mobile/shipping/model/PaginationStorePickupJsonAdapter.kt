/*
 * Converts PaginationStorePickup to and from a JSON object whose single key, pagination, holds a
 * nested object that the adapter Moshi resolves for Pagination decodes and encodes. Keys other
 * than pagination are skipped, and a missing key leaves pagination null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginationStorePickupJsonAdapter(moshi: Moshi) : JsonAdapter<PaginationStorePickup>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pagination")

    private val nullablePaginationAdapter: JsonAdapter<Pagination?> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    override fun toString(): String = "GeneratedJsonAdapter(PaginationStorePickup)"

    override fun fromJson(reader: JsonReader): PaginationStorePickup {
        var pagination: Pagination? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole inner object, so the loop resumes at the
                // next outer key.
                0 -> pagination = nullablePaginationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"pagination":{"page":1}} yields PaginationStorePickup(Pagination(null,
        // null, 1, null)).
        return PaginationStorePickup(pagination = pagination)
    }

    override fun toJson(writer: JsonWriter, value_: PaginationStorePickup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        nullablePaginationAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }
}
