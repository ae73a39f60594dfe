package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.Price
import support.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

/**
 * Adapter for Price. All three fields are optional and stay null when the key is absent.
 */
class ApiSaveLaterResponse_PriceJsonAdapter(moshi: K_2) : p_2<Price>() {
    private val options: u_2 = u_2.a("centAmount", "currency", "fraction")

    /**
     * javaObjectType requests boxed Double, which lets a JSON null map to a null property instead
     * of failing as a primitive would. centAmount and fraction share this adapter.
     */
    private val nullableDoubleAdapter: p_2<Double?> =
            StringBuilderAppender.adapterOf(moshi, Double::class.javaObjectType, "centAmount", "adapter(...)")

    private val nullableStringAdapter: p_2<String?> =
            StringBuilderAppender.adapterOf(moshi, String::class.java, "currency", "adapter(...)")

    /**
     * The capacity 48 is 21 + 26 + 1 characters.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.Price").append(')')
    }

    override fun fromJson(reader: w_2): Price {
        var centAmount: Double? = null
        var currency: String? = null
        var fraction: Double? = null

        reader.c()
        while (reader.h()) {
            when (reader.o0(options)) {
                0 -> centAmount = nullableDoubleAdapter.fromJson(reader)
                1 -> currency = nullableStringAdapter.fromJson(reader)
                2 -> fraction = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        reader.e()

        return Price(
                centAmount = centAmount,
                currency = currency,
                fraction = fraction
        )
    }

    override fun toJson(writer: D_2, value_: Price?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
