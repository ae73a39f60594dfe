package core.mobile.session.model

import util.StringBuilderAppender

import java.lang.reflect.Constructor

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

import app.json.adapters.f_2

class CatalystUserEmailJsonAdapter(
    moshi: K_2,
) : p_2<CatalystUserEmail>() {

    /**
     * Cached after the first lookup. Concurrent first calls may each look it up, and either result
     * serves.
     */
    @Volatile
    private var constructorRef: Constructor<CatalystUserEmail>? = null

    private val options: u_2 =
        u_2.a("emailId")

    private val stringAdapter: p_2<String> =
        StringBuilderAppender.requireAdapter(moshi, String::class.java, "emailId", "adapter(...)")

    /**
     * 39 is the length of the text that follows.
     */
    override fun toString(): String =
        StringBuilderAppender.sizedString(39, "GeneratedJsonAdapter(CatalystUserEmail)")

    // -----------------------------
    // FROM JSON
    // -----------------------------
    override fun fromJson(reader: w_2): CatalystUserEmail {
        reader.c()

        var emailId: String? = null
        // Each bit is cleared once its property has been read
        var mask0 = -1

        while (reader.h()) {
            when (reader.o0(options)) {

                0 -> {
                    // A null emailId throws rather than becoming the empty default.
                    emailId = stringAdapter.fromJson(reader)
                        ?: throw f_2.m("emailId", "emailId", reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    // skip unknown keys
                    reader.q0()
                    reader.r0()
                }
            }
        }

        reader.e()

        // -1 with bit 1 cleared is -2, so emailId was read.
        if (mask0 == -2) {
            return CatalystUserEmail(
                emailId = emailId as String
            )
        }

        // The property was absent: the synthetic constructor fills in its default
        val localConstructor: Constructor<CatalystUserEmail> = this.constructorRef
            ?: CatalystUserEmail::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                f_2.c
            ).also { this.constructorRef = it }

        // Reached only when emailId was absent. mask0 is still -1, so the constructor uses the
        // empty default, and the result equals EMPTY.
        return localConstructor.newInstance(emailId, mask0, null)
    }

    // -----------------------------
    // TO JSON
    // -----------------------------
    override fun toJson(writer: D_2, value_: CatalystUserEmail?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.c()

        writer.k("emailId")
        stringAdapter.toJson(writer, value_.emailId)

        writer.f()
    }
}
