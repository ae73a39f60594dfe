package core.mobile.shipping.model

import common.JsonHelpers
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

class QuantityJsonAdapter(moshi: K_2) : p_2<Quantity>() {
    private val options: u_2 = u_2.a("quantityNumber", "quantityUnit")

    private val nullableIntAdapter: p_2<Int?> =
        JsonHelpers.adapter(moshi, Int::class.javaObjectType, "quantityNumber", "adapter(...)")

    private val nullableStringAdapter: p_2<String?> =
        JsonHelpers.adapter(moshi, String::class.java, "quantityUnit", "adapter(...)")

    override fun toJson(writer: D_2, value: Quantity?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        // Both keys are written even when their values are null, so the output always has the same
        // keys.
        writer.k("quantityNumber")
        nullableIntAdapter.toJson(writer, value.quantityNumber)
        writer.k("quantityUnit")
        nullableStringAdapter.toJson(writer, value.quantityUnit)
        writer.f()
    }

    override fun toString(): String {
        return JsonHelpers.sizedString(30, "GeneratedJsonAdapter(Quantity)")
    }

    override fun fromJson(reader: w_2): Quantity {
        var quantityNumber: Int? = null
        var quantityUnit: String? = null

        reader.c()
        while (reader.h()) {
            // The indexes follow the order of names in options, so both must be changed together.
            when (reader.o0(options)) {
                0 -> quantityNumber = nullableIntAdapter.fromJson(reader)
                1 -> quantityUnit = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        reader.e()
        // Absent keys stay null, and a repeated key keeps the last value read.
        return Quantity(quantityNumber, quantityUnit)
    }
}
