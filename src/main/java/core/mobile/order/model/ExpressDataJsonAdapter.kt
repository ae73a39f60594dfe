package core.mobile.order.model

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import util.StringBuilderAppender

class ExpressDataJsonAdapter(
    moshi: K_2,
) : p_2<ExpressData>() {
    /**
     * Position 0 maps to deliveryInfo and 1 to timeDetails in fromJson. Keep this order and the
     * branch numbers aligned.
     */
    private val options: u_2 =
        u_2.a(
            "deliveryInfo",
            "timeDetails",
        )

    /**
     * Each nested type gets its own adapter from moshi, and this class never parses their contents
     * itself.
     */
    private val nullableDeliveryInfoAdapter: p_2<DeliveryInfo?> =
        StringBuilderAppender.adapter(moshi, DeliveryInfo::class.java, "deliveryInfo", "adapter(...)")

    private val nullableTimeDetailsAdapter: p_2<TimeDetails?> =
        StringBuilderAppender.adapter(moshi, TimeDetails::class.java, "timeDetails", "adapter(...)")

    /**
     * Capacity 33 fits exactly: 21 prefix characters, 11 for "ExpressData" and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31 + 2) {
        append("GeneratedJsonAdapter(")
        append("ExpressData")
        append(')')
    }
    override fun fromJson(reader: w_2): ExpressData {
        var deliveryInfo: DeliveryInfo? = null
        var timeDetails: TimeDetails? = null
        reader.c()
        while (reader.h()) {
            when (reader.o0(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
                0 -> deliveryInfo = nullableDeliveryInfoAdapter.fromJson(reader)
                1 -> timeDetails = nullableTimeDetailsAdapter.fromJson(reader)
            }
        }
        reader.e()
        return ExpressData(
            deliveryInfo = deliveryInfo,
            timeDetails = timeDetails
        )
    }
    override fun toJson(
        writer: D_2,
        value_: ExpressData?
    ) {
        // A null ExpressData is rejected here rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("deliveryInfo")
        nullableDeliveryInfoAdapter.toJson(writer, value_.deliveryInfo)
        writer.k("timeDetails")
        nullableTimeDetailsAdapter.toJson(writer, value_.timeDetails)
        writer.f()
    }
}
