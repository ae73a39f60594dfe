package core.mobile.order.model

import Uc.j

import gc.F_2
import gc.M_2
import gc.r_2
import gc.w_2
import gc.y_2

import hc.f_2

class OrderDetails_TotalJsonAdapter(
    moshi: M_2
) : r_2<OrderDetails.Total>() {
    private val options: w_2 = w_2.a("centAmount", "currency", "fraction")

    // Int::class.java is the primitive int class
    private val intAdapter: r_2<Int> = j.s(moshi, Int::class.java, "centAmount", "adapter(...)")

    private val nullableStringAdapter: r_2<String?> = j.s(moshi, String::class.java, "currency", "adapter(...)")

    /**
     * 40 is the length of the text: 21 for the prefix, 18 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = j.H(40, "GeneratedJsonAdapter(OrderDetails.Total)")

    override fun fromJson(reader: y_2): OrderDetails.Total {
        reader.c()

        // The nullable locals mean "not yet seen". After the loop, a still-null centAmount or
        // fraction throws instead of reaching the constructor.
        var centAmount: Int? = null
        var currency: String? = null
        var fraction: Int? = null
        while (reader.g()) {
            when (reader.m0(options)) {
                -1 -> {
                    reader.o0()
                    reader.p0()
                }
                0 -> centAmount = intAdapter.fromJson(reader) ?: throw f_2.m("centAmount",
                    "centAmount", reader)
                // currency is the only optional field, so a missing or null value stays null.
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> fraction = intAdapter.fromJson(reader) ?: throw f_2.m("fraction",
                    "fraction", reader)
            }
        }
        reader.e()
        return OrderDetails.Total(
            centAmount = centAmount ?: throw f_2.g("centAmount", "centAmount",
                reader),
            currency = currency,
            fraction = fraction ?: throw f_2.g("fraction", "fraction", reader)
        )
    }

    override fun toJson(writer: F_2, value_: OrderDetails.Total?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.j("centAmount")
        intAdapter.toJson(writer, value_.centAmount)
        writer.j("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.j("fraction")
        intAdapter.toJson(writer, value_.fraction)
        writer.f()
    }
}
