package core.mobile.shipping.model

import helpers.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

class DeliveryChargesJsonAdapter(moshi: K_2) : p_2<DeliveryCharges>() {
    private val options: u_2 = u_2.a("centAmount", "currency", "fraction")

    /**
     * This adapter is shared by centAmount and fraction, and the boxed Double type lets either
     * stay null.
     */
    private val nullableDoubleAdapter: p_2<Double?> =
        StringBuilderAppender.adapterOfClass(moshi, Double::class.javaObjectType, "centAmount", "adapter(...)")

    private val nullableStringAdapter: p_2<String?> =
        StringBuilderAppender.adapterOfClass(moshi, String::class.java, "currency", "adapter(...)")

    /**
     * Capacity 37 is 21 for the prefix, 15 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("DeliveryCharges").append(')') }

    override fun fromJson(reader: w_2): DeliveryCharges {
        reader.c()
        var _centAmount: Double? = null
        var _currency: String? = null
        var _fraction: Double? = null
        while(reader.h()) {
            when(reader.o0(options)) {
                -1 -> { reader.q0(); reader.r0() }
                0 -> _centAmount = nullableDoubleAdapter.fromJson(reader)
                1 -> _currency = nullableStringAdapter.fromJson(reader)
                2 -> _fraction = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.e()
        // A missing key gives null here, not the zeros of EMPTY, and a repeated key keeps its last
        // value.
        return DeliveryCharges(_centAmount, _currency, _fraction)
    }

    override fun toJson(writer: D_2, value_: DeliveryCharges?) {
        if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.k("centAmount")
        nullableDoubleAdapter.toJson(writer, value_.centAmount)
        writer.k("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.k("fraction")
        nullableDoubleAdapter.toJson(writer, value_.fraction)
        writer.f()
    }
}
