/*
 * Converts Pagination to and from a JSON object with four integer keys, total, pageSize, page and
 * totalPages. A single boxed Int adapter serves all four fields. fromJson fills each field from
 * its key, leaves missing ones null and skips any other key; toJson writes all four in a fixed
 * order.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<Pagination>() {

    private val options: JsonReader.Options = JsonReader.Options.of("total", "pageSize", "page", "totalPages")

    /**
     * javaObjectType gives the boxed Integer adapter, which can return null, unlike the primitive
     * int type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    override fun toString(): String = "GeneratedJsonAdapter(Pagination)"

    override fun fromJson(reader: JsonReader): Pagination {
        var total: Int? = null
        var pageSize: Int? = null
        var page: Int? = null
        var totalPages: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch only assigns, so a repeated key overwrites the earlier value.
                0 -> total = nullableIntAdapter.fromJson(reader)
                1 -> pageSize = nullableIntAdapter.fromJson(reader)
                2 -> page = nullableIntAdapter.fromJson(reader)
                3 -> totalPages = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"page":2,"sort":"x"} this returns Pagination(null, null, 2, null), with sort
        // skipped in the -1 branch.
        return Pagination(
            total = total,
            pageSize = pageSize,
            page = page,
            totalPages = totalPages
        )
    }

    override fun toJson(writer: JsonWriter, value_: Pagination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("pageSize")
        nullableIntAdapter.toJson(writer, value_.pageSize)
        writer.name("page")
        nullableIntAdapter.toJson(writer, value_.page)
        writer.name("totalPages")
        nullableIntAdapter.toJson(writer, value_.totalPages)
        writer.endObject()
    }
}
