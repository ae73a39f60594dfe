package core.mobile.order.model

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import util.StringBuilderAppender

class DocumentJsonAdapter(
    moshi: K_2,
) : p_2<Document>() {
    /**
     * Positions 0, 1 and 2 are the numbers matched in fromJson. This order must stay in step with
     * those branches.
     */
    private val options: u_2 =
        u_2.a(
            "country",
            "id",
            "type",
        )

    /**
     * A single String adapter serves country, id and type.
     */
    private val nullableStringAdapter: p_2<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "country", "adapter(...)")

    /**
     * Capacity 30 fits exactly: 21 prefix characters, 8 for "Document" and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(28 + 2) {
        append("GeneratedJsonAdapter(")
        append("Document")
        append(')')
    }
    override fun fromJson(reader: w_2): Document {
        // Missing keys leave their field null, and a repeated key keeps the last value read.
        var country: String? = null
        var id: String? = null
        var type: String? = null
        reader.c()
        while (reader.h()) {
            when (reader.o0(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
                0 -> country = nullableStringAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.e()
        return Document(
            country = country,
            id = id,
            type = type
        )
    }
    override fun toJson(
        writer: D_2,
        value_: Document?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.k("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.k("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.f()
    }
}
