package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.Quantity
import support.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

/**
 * Adapter for Quantity. quantityNumber is read as a String, not a number, and both fields share
 * one nullable String adapter.
 */
class ApiSaveLaterResponse_QuantityJsonAdapter(moshi: K_2) : p_2<Quantity>() {
    private val options: u_2 = u_2.a("quantityNumber", "quantityUnit")

    private val nullableStringAdapter: p_2<String?> =
            StringBuilderAppender.adapterOf(moshi, String::class.java, "quantityNumber", "adapter(...)")

    /**
     * The capacity 51 is 21 + 29 + 1 characters.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.Quantity").append(')')
    }

    override fun fromJson(reader: w_2): Quantity {
        var quantityNumber: String? = null
        var quantityUnit: String? = null

        reader.c()
        while (reader.h()) {
            when (reader.o0(options)) {
                // Either key may be absent or null, leaving that field null.
                0 -> quantityNumber = nullableStringAdapter.fromJson(reader)
                1 -> quantityUnit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        reader.e()

        return Quantity(
                quantityNumber = quantityNumber,
                quantityUnit = quantityUnit
        )
    }

    override fun toJson(writer: D_2, value_: Quantity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.k("quantityNumber")
        nullableStringAdapter.toJson(writer, value_.quantityNumber)

        writer.k("quantityUnit")
        nullableStringAdapter.toJson(writer, value_.quantityUnit)

        writer.f()
    }
}
