package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.Meta
import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.Pagination
import support.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

/**
 * Adapter for Meta. Its only field, pagination, stays null when the key is absent or null.
 */
class ApiSaveLaterResponse_MetaJsonAdapter(moshi: K_2) : p_2<Meta>() {
    private val options: u_2 = u_2.a("pagination")

    private val nullablePaginationAdapter: p_2<Pagination?> =
            StringBuilderAppender.adapterOf(moshi, Pagination::class.java, "pagination", "adapter(...)")

    /**
     * The capacity 47 is 21 + 25 + 1 characters.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.Meta").append(')')
    }

    override fun fromJson(reader: w_2): Meta {
        var pagination: Pagination? = null

        reader.c()
        while (reader.h()) {
            when (reader.o0(options)) {
                // A null value is accepted here. The strict checks happen inside the Pagination
                // adapter once a value is present.
                0 -> pagination = nullablePaginationAdapter.fromJson(reader)
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        reader.e()

        return Meta(
                pagination = pagination
        )
    }

    override fun toJson(writer: D_2, value_: Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The pagination key is always written, even when its value is null.
        writer.c()
        writer.k("pagination")
        nullablePaginationAdapter.toJson(writer, value_.pagination)

        writer.f()
    }
}
