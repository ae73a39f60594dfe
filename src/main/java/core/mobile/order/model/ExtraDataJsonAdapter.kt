package core.mobile.order.model

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import util.StringBuilderAppender

class ExtraDataJsonAdapter(
    moshi: K_2,
) : p_2<ExtraData>() {
    /**
     * Position 0 is "LABEL" and 1 is "URL", the numbers fromJson matches. The spelling here is the
     * JSON key.
     */
    private val options: u_2 =
        u_2.a(
            "LABEL",
            "URL",
        )

    private val nullableStringAdapter: p_2<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "LABEL", "adapter(...)")

    /**
     * Capacity 31 fits exactly: 21 prefix characters, 9 for "ExtraData" and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(29 + 2) {
        append("GeneratedJsonAdapter(")
        append("ExtraData")
        append(')')
    }
    override fun fromJson(reader: w_2): ExtraData {
        var LABEL: String? = null
        var URL: String? = null
        reader.c()
        while (reader.h()) {
            when (reader.o0(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
                0 -> LABEL = nullableStringAdapter.fromJson(reader)
                1 -> URL = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.e()
        return ExtraData(
            LABEL = LABEL,
            URL = URL
        )
    }
    override fun toJson(
        writer: D_2,
        value_: ExtraData?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written in this order, even when their values are null.
        writer.c()
        writer.k("LABEL")
        nullableStringAdapter.toJson(writer, value_.LABEL)
        writer.k("URL")
        nullableStringAdapter.toJson(writer, value_.URL)
        writer.f()
    }
}
