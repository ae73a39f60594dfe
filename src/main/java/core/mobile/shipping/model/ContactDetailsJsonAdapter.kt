package core.mobile.shipping.model

import java.lang.reflect.Constructor
import support.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2
import app.json.adapters.f_2

class ContactDetailsJsonAdapter(moshi: K_2) : p_2<ContactDetails>() {

    private val options: u_2 = u_2.a(
        "availability",
        "countryCode",
        "isVerified",
        "number",
        "type",
    )

    private val nullableStringAdapter: p_2<String?> = StringBuilderAppender.adapterOf(
        moshi,
        String::class.java,
        "availability",
        "adapter(...)",
    )

    private val booleanAdapter: p_2<Boolean> = StringBuilderAppender.adapterOf(
        moshi,
        Boolean::class.javaPrimitiveType!!,
        "isVerified",
        "adapter(...)",
    )

    /**
     * Cached once found; if two threads race, both look up the same constructor, so either write
     * gives the same result.
     */
    @Volatile
    private var constructorRef: Constructor<ContactDetails>? = null

    override fun toString(): String = StringBuilderAppender.buildWithCapacity(36, "GeneratedJsonAdapter(ContactDetails)")

    override fun fromJson(reader: w_2): ContactDetails {
        var availability: String? = null
        var countryCode: String? = null
        // Starts at false, the declared default, so the non-null assertion below holds even when
        // the key is absent.
        var isVerified: Boolean? = false
        var number: String? = null
        var type: String? = null

        reader.c()

        // Each read field clears its bit; -32 means all five fields were present.
        var mask = -1

        while (reader.h()) {
            when (reader.o0(options)) {
                -1 -> {
                    reader.q0()
                    reader.r0()
                }

                0 -> {
                    availability = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    // A JSON null for isVerified throws instead of being stored, because the
                    // property is a non-null Boolean.
                    isVerified = booleanAdapter.fromJson(reader)
                        ?: throw f_2.m(
                            "isVerified",
                            "isVerified",
                            reader,
                        )
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
            }
        }

        reader.e()

        // All five keys were read, so the plain constructor suffices and no defaults are applied.
        if (mask == -32) {
            return ContactDetails(
                availability = availability,
                countryCode = countryCode,
                isVerified = isVerified!!,
                number = number,
                type = type,
            )
        }

        // Fallback for missing keys: the extra Int is the mask, where a still-set bit makes Kotlin
        // use that parameter's default.
        val localConstructor = constructorRef ?: ContactDetails::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            f_2.c,
        ).also {
            constructorRef = it
        }

        // Example: reading only "number" gives mask -1 and ~0x8 = -9, so bits 0, 1, 2 and 4 stay
        // set and those four take defaults.
        return localConstructor.newInstance(
            availability,
            countryCode,
            isVerified,
            number,
            type,
            mask,
            null,
        )
    }

    override fun toJson(writer: D_2, value_: ContactDetails?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )

        writer.c()

        writer.k("availability")
        nullableStringAdapter.toJson(writer, value_.availability)

        writer.k("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)

        writer.k("isVerified")
        booleanAdapter.toJson(writer, value_.isVerified)

        writer.k("number")
        nullableStringAdapter.toJson(writer, value_.number)

        writer.k("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.f()
    }
}
