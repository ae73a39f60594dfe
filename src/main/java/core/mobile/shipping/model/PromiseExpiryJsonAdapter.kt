package core.mobile.shipping.model

import common.JsonHelpers
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

class PromiseExpiryJsonAdapter(moshi: K_2) : p_2<PromiseExpiry>() {

    private val options: u_2 = u_2.a("expiresAt")

    private val nullableStringAdapter: p_2<String?> =
        JsonHelpers.adapter(moshi, String::class.java, "expiresAt", "adapter(...)")

    override fun toJson(writer: D_2, value: PromiseExpiry?) {
        // A null value throws here rather than being written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.k("expiresAt")
        nullableStringAdapter.toJson(writer, value.expiresAt)
        writer.f()
    }

    override fun toString(): String {
        return JsonHelpers.sizedString(35, "GeneratedJsonAdapter(PromiseExpiry)")
    }

    override fun fromJson(reader: w_2): PromiseExpiry {
        var expiresAt: String? = null

        reader.c()
        while (reader.h()) {
            // Only index 0 assigns expiresAt; any other result leaves it unchanged.
            when (reader.o0(options)) {
                0 -> expiresAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        reader.e()
        // A missing or null expiresAt yields PromiseExpiry(null) rather than an error.
        return PromiseExpiry(expiresAt)
    }
}
