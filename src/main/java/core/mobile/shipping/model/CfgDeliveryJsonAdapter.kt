package core.mobile.shipping.model

import support.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

class CfgDeliveryJsonAdapter(moshi: K_2) : p_2<CfgDelivery>() {

    private val options: u_2 = u_2.a(
        "selectedTab",
    )

    private val nullableStringAdapter: p_2<String?> = StringBuilderAppender.adapterOf(
        moshi,
        String::class.java,
        "selectedTab",
        "adapter(...)",
    )

    /**
     * Capacity 33 matches the label length: 20 characters plus 13 for "(CfgDelivery)".
     */
    override fun toString(): String = StringBuilderAppender.buildWithCapacity(33, "GeneratedJsonAdapter(CfgDelivery)")

    override fun fromJson(reader: w_2): CfgDelivery {
        reader.c()

        var selectedTab: String? = null

        while (reader.h()) {
            when (reader.o0(options)) {
                -1 -> {
                    reader.q0()
                    reader.r0()
                }

                0 -> selectedTab = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.e()

        // A missing selectedTab key yields null, the same as an explicit JSON null.
        return CfgDelivery(
            selectedTab = selectedTab,
        )
    }

    override fun toJson(writer: D_2, value_: CfgDelivery?) {
        // Null input throws, so callers must wrap the adapter to write a null CfgDelivery.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )

        writer.c()
        writer.k("selectedTab")
        nullableStringAdapter.toJson(writer, value_.selectedTab)

        writer.f()
    }
}
