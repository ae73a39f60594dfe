/*
 * Converts the Pagination object of a save-later response, in which all four integers are
 * required. fromJson collects totalPages, total, pageSize and page through one Int adapter. It
 * rejects an explicit JSON null as soon as it is read, and after the object closes it rejects any
 * key that never appeared. toJson writes the four keys in the same order as options.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

class ApiSaveLaterResponse_PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<Pagination>() {
    private val options: JsonReader.Options = JsonReader.Options.of("totalPages", "total", "pageSize", "page")

    /**
     * Int::class.java is the primitive int class, and this one adapter is shared by all four
     * fields.
     */
    private val intAdapter: JsonAdapter<Int> =
            StringBuilderAppender.adapter(moshi, Int::class.java, "totalPages", "adapter(...)")

    /**
     * Capacity 53 is 21 + 31 + 1 characters.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.Pagination").append(')')
    }

    override fun fromJson(reader: JsonReader): Pagination {
        // A null local means the key has not been seen yet, which the checks after the loop rely
        // on. A repeated key overwrites the earlier value.
        var totalPages: Int? = null
        var total: Int? = null
        var pageSize: Int? = null
        var page: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails immediately, inside the loop, through Util.unexpectedNull.
                    totalPages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPages", "totalPages", reader)
                }
                1 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
                }
                2 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                }
                3 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                }
                -1 -> {
                    // Unrecognised keys are skipped and do not count toward the four required
                    // ones.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked in this order, so only the first absent one is reported. For
        // {"total":40,"pageSize":20,"page":2}, the error names totalPages.
        val totalPagesValue = totalPages ?: throw Util.missingProperty("totalPages", "totalPages", reader)
        val totalValue = total ?: throw Util.missingProperty("total", "total", reader)
        val pageSizeValue = pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader)
        val pageValue = page ?: throw Util.missingProperty("page", "page", reader)

        return Pagination(
                totalPages = totalPagesValue,
                total = totalValue,
                pageSize = pageSizeValue,
                page = pageValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: Pagination?) {
        // A null Pagination throws; wrap the adapter with nullSafe() for nullable use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalPages")
        intAdapter.toJson(writer, value_.totalPages)

        writer.name("total")
        intAdapter.toJson(writer, value_.total)

        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)

        writer.name("page")
        intAdapter.toJson(writer, value_.page)

        writer.endObject()
    }
}
