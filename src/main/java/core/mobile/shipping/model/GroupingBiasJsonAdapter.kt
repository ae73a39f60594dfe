package core.mobile.shipping.model

import helpers.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import app.json.adapters.f_2

class GroupingBiasJsonAdapter(
    moshi: K_2
) : p_2<GroupingBias>() {

    /**
     * This is a single name, so 0 is the only index fromJson can match.
     */
    private val options: u_2 = u_2.a("deliveryMethod")

    private val stringAdapter: p_2<String> = StringBuilderAppender.adapter(
        moshi,
        String::class.java,
        "deliveryMethod",
        "adapter(...)"
    )

    override fun fromJson(reader: w_2): GroupingBias {
        reader.c()

        var deliveryMethod: String? = null

        while (reader.h()) {
            when (reader.o0(options)) {
                -1 -> {
                    reader.q0()
                    reader.r0()
                }

                0 -> {
                    // An explicit JSON null is rejected here, with a different failure than the
                    // missing-key check below.
                    deliveryMethod = stringAdapter.fromJson(reader)
                        ?: throw f_2.m(
                            "deliveryMethod",
                            "deliveryMethod",
                            reader
                        )
                }
            }
        }

        reader.e()

        // Reaching this point without the key throws. If the key is repeated, its last value is
        // kept.
        return GroupingBias(
            deliveryMethod =
                deliveryMethod
                    ?: throw f_2.g(
                        "deliveryMethod",
                        "deliveryMethod",
                        reader
                    )
        )
    }

    override fun toJson(
        writer: D_2,
        value_: GroupingBias?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()

        writer.k("deliveryMethod")
        stringAdapter.toJson(
            writer,
            value_.deliveryMethod
        )

        writer.f()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GroupingBias)"
    }
}
