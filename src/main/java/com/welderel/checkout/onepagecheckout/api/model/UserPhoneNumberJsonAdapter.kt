package com.welderel.checkout.onepagecheckout.api.model

import G1.a_2
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

class UserPhoneNumberJsonAdapter(
    moshi: K_2
) : p_2<UserPhoneNumber>() {
    /**
     * The order of these two names sets indexes 0 and 1 used in fromJson.
     */
    private val options: u_2 =
        u_2.a("countryCode", "number")

    private val nullableStringAdapter: p_2<String?> =
        a_2.l(moshi, String::class.java, "countryCode", "adapter(...)")

    override fun toString(): String =
        "GeneratedJsonAdapter(UserPhoneNumber)"

    override fun fromJson(reader: w_2): UserPhoneNumber {
        var countryCode: String? = null
        var number: String? = null
        reader.c()
        while (reader.h()) {
            val selectedField = reader.o0(options)
            // No else branch, so any other index leaves both fields unchanged; a repeated key
            // keeps its last value.
            when (selectedField) {
                -1 -> {
                    reader.q0()
                    reader.r0()
                }

                0 -> countryCode = nullableStringAdapter.fromJson(reader)
                1 -> number = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.e()
        return UserPhoneNumber(
            countryCode = countryCode,
            number = number
        )
    }

    override fun toJson(
        writer: D_2,
        value_: UserPhoneNumber?
    ) {
        if (value_ == null) {
            // A null value is rejected instead of being written out.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.k("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.f()
    }
}
