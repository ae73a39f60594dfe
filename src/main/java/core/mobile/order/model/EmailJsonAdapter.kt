package core.mobile.order.model

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import util.StringBuilderAppender

class EmailJsonAdapter(
    moshi: K_2,
) : p_2<Email>() {
    /**
     * The lone name has position 0, the only number fromJson matches besides the unknown-key case.
     */
    private val options: u_2 =
        u_2.a(
            "emailId",
        )

    private val nullableStringAdapter: p_2<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "emailId", "adapter(...)")

    /**
     * Capacity 27 fits exactly: 21 prefix characters, 5 for "Email" and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(25 + 2) {
        append("GeneratedJsonAdapter(")
        append("Email")
        append(')')
    }
    override fun fromJson(reader: w_2): Email {
        // If the input has no "emailId" key, emailId stays null.
        var emailId: String? = null
        reader.c()
        while (reader.h()) {
            when (reader.o0(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    reader.q0()
                    reader.r0()
                }
                0 -> emailId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.e()
        return Email(
            emailId = emailId
        )
    }
    override fun toJson(
        writer: D_2,
        value_: Email?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("emailId")
        nullableStringAdapter.toJson(writer, value_.emailId)
        writer.f()
    }
}
