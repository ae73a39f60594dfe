package com.welderel.checkout.payment.models

import G1.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

class InstallmentsResponseJsonAdapter(
    moshi: K_2
) : p_2<InstallmentsResponse>() {
    private val options: u_2 = u_2.a("data")

    private val nullableInstallmentsResponseDataAdapter: p_2<InstallmentsResponseData?> =
            StringBuilderAppender.classAdapter(moshi, InstallmentsResponseData::class.java, "data", "adapter(...)")

    /**
     * Capacity 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for the type name and 1
     * for ')'.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("InstallmentsResponse").append(')')
        }

    override fun fromJson(reader: w_2): InstallmentsResponse {
        reader.c()
        var data: InstallmentsResponseData? = null
        while (reader.h()) {
            // Index 0 is "data", its position in options. A missing key leaves data null, and a
            // repeated key keeps the last value.
            when (reader.o0(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.q0()
                    reader.r0()
                }

                0 -> data = nullableInstallmentsResponseDataAdapter.fromJson(reader)
            }
        }
        reader.e()
        return InstallmentsResponse(
                data = data
                                   )
    }

    override fun toJson(writer: D_2, value_: InstallmentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // The key is written whether or not data is null.
        writer.k("data")
        nullableInstallmentsResponseDataAdapter.toJson(writer, value_.data)
        writer.f()
    }
}
