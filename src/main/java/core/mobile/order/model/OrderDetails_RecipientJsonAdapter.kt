package core.mobile.order.model

import Uc.j

import gc.F_2
import gc.M_2
import gc.r_2
import gc.w_2
import gc.y_2

import hc.f_2

class OrderDetails_RecipientJsonAdapter(
    moshi: M_2
) : r_2<OrderDetails.Recipient>() {
    /**
     * The position of each name is its branch number in fromJson: email is 0, name is 1.
     * Reordering these means renumbering the branches.
     */
    private val options: w_2 = w_2.a("email", "name")

    private val nullableStringAdapter: r_2<String?> = j.s(moshi, String::class.java, "email", "adapter(...)")

    private val nameAdapter: r_2<OrderDetails.Name> = j.s(moshi, OrderDetails.Name::class.java, "name", "adapter(...)")

    /**
     * 44 is the length of the text: 21 for the prefix, 22 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = j.H(44, "GeneratedJsonAdapter(OrderDetails.Recipient)")

    override fun fromJson(reader: y_2): OrderDetails.Recipient {
        reader.c()

        var email: String? = null
        var name: OrderDetails.Name? = null
        while (reader.g()) {
            when (reader.m0(options)) {
                -1 -> {
                    reader.o0()
                    reader.p0()
                }
                0 -> email = nullableStringAdapter.fromJson(reader)
                // name is required. An explicit null throws here, and a missing key throws when
                // the result is built.
                1 -> name = nameAdapter.fromJson(reader) ?: throw f_2.m(
                    "name", "name", reader)
            }
        }
        reader.e()
        return OrderDetails.Recipient(
            email = email,
            name = name ?: throw f_2.g("name", "name", reader)
        )
    }

    override fun toJson(writer: F_2, value_: OrderDetails.Recipient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.j("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.j("name")
        nameAdapter.toJson(writer, value_.name)
        writer.f()
    }
}
