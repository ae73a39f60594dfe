package core.mobile.shipping.model

import common.JsonHelpers
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import app.json.adapters.f_2
import java.lang.reflect.Constructor

class RecipientEmailJsonAdapter(moshi: K_2) : p_2<RecipientEmail>() {
    private val options: u_2 = u_2.a("emailId", "isVerified")

    private val stringAdapter: p_2<String> =
        JsonHelpers.adapter(moshi, String::class.java, "emailId", "adapter(...)")

    private val booleanAdapter: p_2<Boolean> =
        JsonHelpers.adapter(moshi, Boolean::class.javaPrimitiveType, "isVerified", "adapter(...)")

    /**
     * The constructor lookup is cached; volatile makes the stored value visible across threads,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RecipientEmail>? = null

    override fun toJson(writer: D_2, value: RecipientEmail?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.k("emailId")
        stringAdapter.toJson(writer, value.emailId)
        writer.k("isVerified")
        booleanAdapter.toJson(writer, value.isVerified)
        writer.f()
    }

    override fun toString(): String {
        return JsonHelpers.sizedString(36, "GeneratedJsonAdapter(RecipientEmail)")
    }

    override fun fromJson(reader: w_2): RecipientEmail {
        var emailId: String? = null
        var isVerified: Boolean? = false
        // Each bit that is still set marks a field missing from the JSON
        var mask = -1
        reader.c()
        while (reader.h()) {
            when (reader.o0(options)) {
                0 -> {
                    emailId = stringAdapter.fromJson(reader)
                        ?: throw f_2.m("emailId", "emailId", reader)
                    // Clears bit 0, which records that emailId was read.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    isVerified = booleanAdapter.fromJson(reader)
                        ?: throw f_2.m("isVerified", "isVerified", reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
            }
        }
        reader.e()
        // -4 is -1 with bits 0 and 1 cleared, meaning both fields were read, so the plain
        // constructor applies.
        return if (mask == -4) {
            RecipientEmail(emailId!!, isVerified!!)
        } else {
            // Missing fields take their defaults through the synthetic constructor
            val ctor = constructorRef ?: RecipientEmail::class.java
                .getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, f_2.c)
                .also { constructorRef = it }
            // With only emailId present, mask is -2, and bit 1 gives isVerified its default false.
            ctor.newInstance(emailId, isVerified, mask, null)
        }
    }
}
