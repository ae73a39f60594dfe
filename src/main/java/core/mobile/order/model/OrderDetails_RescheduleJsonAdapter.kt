package core.mobile.order.model

import Uc.j

import gc.F_2
import gc.M_2
import gc.r_2
import gc.w_2
import gc.y_2

class OrderDetails_RescheduleJsonAdapter(
    moshi: M_2
) : r_2<OrderDetails.Reschedule>() {
    private val options: w_2 = w_2.a("isRescheduled",
        "rescheduleDate", "rescheduleLimit")

    /**
     * javaObjectType gives the boxed Boolean rather than the primitive, so the adapter's type can
     * hold null.
     */
    private val nullableBooleanAdapter: r_2<Boolean?> = j.s(moshi, Boolean::class.javaObjectType,
        "isRescheduled", "adapter(...)")

    /**
     * Reused for both rescheduleDate and rescheduleLimit. The "rescheduleDate" argument does not
     * limit it to that one field.
     */
    private val nullableStringAdapter: r_2<String?> = j.s(moshi, String::class.java,
        "rescheduleDate", "adapter(...)")

    /**
     * 45 is the length of the text: 21 for the prefix, 23 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = j.H(45, "GeneratedJsonAdapter(OrderDetails.Reschedule)")

    override fun fromJson(reader: y_2): OrderDetails.Reschedule {
        reader.c()

        var isRescheduled: Boolean? = null
        var rescheduleDate: String? = null
        var rescheduleLimit: String? = null
        while (reader.g()) {
            // Every field here is optional. No branch throws, and a key that never appears leaves
            // its field null.
            when (reader.m0(options)) {
                -1 -> {
                    reader.o0()
                    reader.p0()
                }
                0 -> isRescheduled = nullableBooleanAdapter.fromJson(reader)
                1 -> rescheduleDate = nullableStringAdapter.fromJson(reader)
                2 -> rescheduleLimit = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.e()
        return OrderDetails.Reschedule(
            isRescheduled = isRescheduled,
            rescheduleDate = rescheduleDate,
            rescheduleLimit = rescheduleLimit
        )
    }

    override fun toJson(writer: F_2, value_: OrderDetails.Reschedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.j("isRescheduled")
        nullableBooleanAdapter.toJson(writer, value_.isRescheduled)
        writer.j("rescheduleDate")
        nullableStringAdapter.toJson(writer, value_.rescheduleDate)
        writer.j("rescheduleLimit")
        nullableStringAdapter.toJson(writer, value_.rescheduleLimit)
        writer.f()
    }
}
