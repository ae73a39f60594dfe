package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.PreviousValue
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

/**
 * Adapter for PreviousValue. It has no properties, so every key is discarded through the -1
 * branch.
 */
class ApiSaveLaterResponse_PreviousValueJsonAdapter(moshi: K_2) : p_2<PreviousValue>() {
    private val options: u_2 = u_2.a()

    /**
     * The capacity 56 is 21 + 34 + 1 characters.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.PreviousValue").append(')')
    }

    override fun fromJson(reader: w_2): PreviousValue {
        reader.c()
        while (reader.h()) {
            when (reader.o0(options)) {
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        reader.e()
        return PreviousValue()
    }

    override fun toJson(writer: D_2, value_: PreviousValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // An empty object body is written; nothing read in is preserved.
        writer.c()
        writer.f()
    }
}
