package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.Pagination
import support.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import app.json.adapters.f_2

/**
 * Adapter for Pagination. All four ints are required, unlike the other adapters in this group.
 */
class ApiSaveLaterResponse_PaginationJsonAdapter(moshi: K_2) : p_2<Pagination>() {
    private val options: u_2 = u_2.a("totalPages", "total", "pageSize", "page")

    /**
     * One Int adapter serves all four fields. The "totalPages" label is only the lookup name.
     */
    private val intAdapter: p_2<Int> =
            StringBuilderAppender.adapterOf(moshi, Int::class.java, "totalPages", "adapter(...)")

    /**
     * The capacity 53 is 21 + 31 + 1 characters.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.Pagination").append(')')
    }

    override fun fromJson(reader: w_2): Pagination {
        var totalPages: Int? = null
        var total: Int? = null
        var pageSize: Int? = null
        var page: Int? = null

        reader.c()
        while (reader.h()) {
            when (reader.o0(options)) {
                0 -> {
                    // An explicit JSON null fails immediately, inside the loop, through f_2.m.
                    totalPages = intAdapter.fromJson(reader) ?: throw f_2.m("totalPages", "totalPages", reader)
                }
                1 -> {
                    total = intAdapter.fromJson(reader) ?: throw f_2.m("total", "total", reader)
                }
                2 -> {
                    pageSize = intAdapter.fromJson(reader) ?: throw f_2.m("pageSize", "pageSize", reader)
                }
                3 -> {
                    page = intAdapter.fromJson(reader) ?: throw f_2.m("page", "page", reader)
                }
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        // Absent keys are caught only after the whole object has been read.
        reader.e()

        // Checks run in this order, so the first missing name is the one reported. For example,
        // {"total":5,"pageSize":10,"page":1} fails on totalPages.
        val totalPagesValue = totalPages ?: throw f_2.g("totalPages", "totalPages", reader)
        val totalValue = total ?: throw f_2.g("total", "total", reader)
        val pageSizeValue = pageSize ?: throw f_2.g("pageSize", "pageSize", reader)
        val pageValue = page ?: throw f_2.g("page", "page", reader)

        return Pagination(
                totalPages = totalPagesValue,
                total = totalValue,
                pageSize = pageSizeValue,
                page = pageValue
        )
    }

    override fun toJson(writer: D_2, value_: Pagination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.k("totalPages")
        intAdapter.toJson(writer, value_.totalPages)

        writer.k("total")
        intAdapter.toJson(writer, value_.total)

        writer.k("pageSize")
        intAdapter.toJson(writer, value_.pageSize)

        writer.k("page")
        intAdapter.toJson(writer, value_.page)

        writer.f()
    }
}
