package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.CurrentValue
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

/**
 * Adapter for CurrentValue. It has no properties, so options is empty and every key takes the -1
 * branch.
 */
class ApiSaveLaterResponse_CurrentValueJsonAdapter(moshi: K_2) : p_2<CurrentValue>() {
    private val options: u_2 = u_2.a()

    /**
     * The capacity 55 is 21 + 33 + 1 characters.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.CurrentValue").append(')')
    }

    override fun fromJson(reader: w_2): CurrentValue {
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
        // A new empty CurrentValue is returned whatever the object held.
        return CurrentValue()
    }

    override fun toJson(writer: D_2, value_: CurrentValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // No properties are written, so fields received from the server are not carried back out.
        writer.c()
        writer.f()
    }
}
