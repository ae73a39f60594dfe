package core.mobile.shipping.model

import helpers.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

class FaxJsonAdapter(
    moshi: K_2
) : p_2<Fax>() {

    /**
     * Each position here is the index matched in fromJson. Reorder both together, or values land
     * in the wrong fields.
     */
    private val options: u_2 = u_2.a(
        "number",
        "isVerified",
        "countryCode",
        "availability",
        "type"
    )

    /**
     * This adapter is shared by all four String fields, not only number.
     */
    private val nullableStringAdapter: p_2<String?> = StringBuilderAppender.adapter(
        moshi,
        String::class.java,
        "number",
        "adapter(...)"
    )

    private val nullableBooleanAdapter: p_2<Boolean?> = StringBuilderAppender.adapter(
        moshi,
        Boolean::class.javaObjectType,
        "isVerified",
        "adapter(...)"
    )

    /**
     * A missing key and an explicit null both leave a field null. If a key is repeated, its last
     * value wins.
     */
    override fun fromJson(reader: w_2): Fax {
        reader.c()

        var number: String? = null
        var isVerified: Boolean? = null
        var countryCode: String? = null
        var availability: String? = null
        var type: String? = null

        while (reader.h()) {
            when (reader.o0(options)) {

                -1 -> {
                    reader.q0()
                    reader.r0()
                }

                0 -> number = nullableStringAdapter.fromJson(reader)

                1 -> isVerified = nullableBooleanAdapter.fromJson(reader)

                2 -> countryCode = nullableStringAdapter.fromJson(reader)

                3 -> availability = nullableStringAdapter.fromJson(reader)

                4 -> type = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.e()

        return Fax(
            number,
            isVerified,
            countryCode,
            availability,
            type
        )
    }

    override fun toJson(
        writer: D_2,
        value_: Fax?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in declaration order, each one even when its value is null.
        writer.c()

        writer.k("number")
        nullableStringAdapter.toJson(writer, value_.number)

        writer.k("isVerified")
        nullableBooleanAdapter.toJson(writer, value_.isVerified)

        writer.k("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)

        writer.k("availability")
        nullableStringAdapter.toJson(writer, value_.availability)

        writer.k("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.f()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Fax)"
    }
}
