package core.mobile.cart.model.apiresponse

import Uc.j

import gc.F_2
import gc.M_2
import gc.r_2
import gc.w_2
import gc.y_2

class IncompatibleCartLinesDeliveryGroupJsonAdapter(
    moshi: M_2
) : r_2<IncompatibleCartLinesDeliveryGroup>() {

    /**
     * Only index 0 is matched; any other name falls to the -1 branch and is skipped.
     */
    private val options: w_2 = w_2.a(
        "incompatibleCartLinesWithDeliveryGroup",
    )

    private val nullableIncompatibleCartLinesWithDeliveryGroupAdapter: r_2<IncompatibleCartLinesWithDeliveryGroup?> = j.s(
        moshi, IncompatibleCartLinesWithDeliveryGroup::class.java, "incompatibleCartLinesWithDeliveryGroup", "adapter(...)"
    )

    /**
     * 56 is only a capacity hint for the builder, not a length limit.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("IncompatibleCartLinesDeliveryGroup").append(')')
    }

    override fun fromJson(reader: y_2): IncompatibleCartLinesDeliveryGroup {
        var incompatibleCartLinesWithDeliveryGroup: IncompatibleCartLinesWithDeliveryGroup? = null
        reader.c()

        while (reader.g()) {
            when (reader.m0(options)) {
                0 -> {
                    incompatibleCartLinesWithDeliveryGroup =
                        nullableIncompatibleCartLinesWithDeliveryGroupAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.o0()
                    reader.p0()
                }
            }
        }
        reader.e()
        // There is no required-field check, so an empty object yields a group with a null field.
        return IncompatibleCartLinesDeliveryGroup(
            incompatibleCartLinesWithDeliveryGroup = incompatibleCartLinesWithDeliveryGroup,
        )
    }

    override fun toJson(writer: F_2, value_: IncompatibleCartLinesDeliveryGroup?) {
        // Null values are rejected; writing them needs the null-safe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.j("incompatibleCartLinesWithDeliveryGroup")
        nullableIncompatibleCartLinesWithDeliveryGroupAdapter.toJson(
            writer,
            value_.incompatibleCartLinesWithDeliveryGroup
        )
        writer.f()
    }
}
