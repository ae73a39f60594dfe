package core.mobile.session.model

import util.StringBuilderAppender

import java.lang.reflect.Constructor

import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

import app.json.adapters.f_2

class CatalystUserDocumentJsonAdapter(
    moshi: K_2,
) : p_2<CatalystUserDocument>() {

    @Volatile
    private var constructorRef: Constructor<CatalystUserDocument>? = null

    /**
     * Position in this list is the branch number in fromJson and the bit cleared there: id is 0
     * and bit 1, type is 1 and bit 2, country is 2 and bit 4.
     */
    private val options: u_2 =
        u_2.a("id", "type", "country")

    /**
     * This one adapter reads and writes id, type and country alike.
     */
    private val stringAdapter: p_2<String> =
        StringBuilderAppender.requireAdapter(moshi, String::class.java, "id", "adapter(...)")

    /**
     * 42 is the length of the text that follows, so keep the two in step if the name changes.
     */
    override fun toString(): String =
        StringBuilderAppender.sizedString(42, "GeneratedJsonAdapter(CatalystUserDocument)")

    // -----------------------------
    // FROM JSON
    // -----------------------------
    override fun fromJson(reader: w_2): CatalystUserDocument {
        reader.c()

        var id: String? = null
        var type: String? = null
        var country: String? = null
        // Each bit is cleared once its property has been read
        var mask0 = -1

        while (reader.h()) {
            when (reader.o0(options)) {

                0 -> {
                    // A null id throws here rather than falling back to a default. A repeated key
                    // overwrites the earlier value.
                    id = stringAdapter.fromJson(reader)
                        ?: throw f_2.m("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw f_2.m("type", "type", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    country = stringAdapter.fromJson(reader)
                        ?: throw f_2.m("country", "country", reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    reader.q0()
                    reader.r0()
                }
                // ignore unknown keys
            }
        }

        reader.e()

        // All three bits are cleared here: -1 with bits 1, 2 and 4 removed is -8.
        if (mask0 == -8) {
            return CatalystUserDocument(
                id = id as String,
                type = type as String,
                country = country as String
            )
        }

        // Some properties were absent: the synthetic constructor fills in their defaults
        val localConstructor: Constructor<CatalystUserDocument> = this.constructorRef
            ?: CatalystUserDocument::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                f_2.c
            ).also { this.constructorRef = it }

        // Bits still set in mask0 mark the absent properties. With only id read, mask0 is -2, so
        // type and country take their defaults.
        return localConstructor.newInstance(id, type, country, mask0, null)
    }

    // -----------------------------
    // TO JSON
    // -----------------------------
    override fun toJson(writer: D_2, value_: CatalystUserDocument?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.c()

        writer.k("id")
        stringAdapter.toJson(writer, value_.id)

        writer.k("type")
        stringAdapter.toJson(writer, value_.type)

        writer.k("country")
        stringAdapter.toJson(writer, value_.country)

        writer.f()
    }
}
