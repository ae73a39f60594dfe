package com.welderel.checkout.payment.models

import G1.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.P_2
import uc.p_2
import uc.u_2
import uc.w_2

class InstallmentsResponseDataJsonAdapter(
    moshi: K_2
) : p_2<InstallmentsResponseData>() {
    private val options: u_2 = u_2.a("installments")

    private val nullableListOfInstallmentAdapter: p_2<List<Installment>?> =
            StringBuilderAppender.typeAdapter(moshi, P_2.f(MutableList::class.java,
            Installment::class.java), "installments", "adapter(...)")

    /**
     * Capacity 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for the type name and 1
     * for ')'.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("InstallmentsResponseData").append(')')
        }

    override fun fromJson(reader: w_2): InstallmentsResponseData {
        reader.c()
        var installments: List<Installment>? = null
        while (reader.h()) {
            // Index 0 is "installments", its position in options. A missing key leaves
            // installments null, and a repeated key keeps the last value.
            when (reader.o0(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.q0()
                    reader.r0()
                }

                0 -> installments = nullableListOfInstallmentAdapter.fromJson(reader)
            }
        }
        reader.e()
        return InstallmentsResponseData(
                installments = installments
                             )
    }

    override fun toJson(writer: D_2, value_: InstallmentsResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // The key is written whether or not installments is null.
        writer.k("installments")
        nullableListOfInstallmentAdapter.toJson(writer, value_.installments)
        writer.f()
    }
}
