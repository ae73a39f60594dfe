package core.mobile.order.model

import com.squareup.moshi.h_2
import com.squareup.moshi.m_2
import com.squareup.moshi.t_2
import com.squareup.moshi.w_2

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

import xm.c_2

/**
 * Converts SubOrdersRecipient to and from a JSON object with keys name, email and document, mapped
 * to bits 0, 1 and 2 of mask0.
 */
class SubOrdersRecipientJsonAdapter(
    moshi: w_2
) : h_2<SubOrdersRecipient>() {
    private val options: m_2.b_2 = m_2.b_2.a("name",
		"email", "document")

    private val nullableNameAdapter: h_2<Name?> = moshi.f(Name::class.java,
        emptySet(), "name")

    private val nullableStringAdapter: h_2<String?> =
        moshi.f(String::class.java, emptySet(), "email")

    private val nullableDocumentAdapter: h_2<Document?> =
        moshi.f(Document::class.java, emptySet(), "document")


    /**
     * "GeneratedJsonAdapter(" plus "SubOrdersRecipient" plus ")" is 21 + 18 + 1 = 40 characters,
     * matching the capacity.
     */
    override fun toString(): String = buildString(40) {
		append("GeneratedJsonAdapter(").append("SubOrdersRecipient").append(')')
	}

    override fun fromJson(reader: m_2): SubOrdersRecipient {
		var name: Name? = null
		var email: String? = null
		var document: Document? = null
		var mask0 = -1

        reader.b()
		while (reader.m()) {
			when (reader.s0(options)) {
				-1 -> {
					reader.Q0()
					reader.U0()
				}
				0 -> {
					name = nullableNameAdapter.fromJson(reader)
					mask0 = mask0 and 0x01.inv()
				}
				1 -> {
					email = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0x02.inv()
				}
				2 -> {
					document = nullableDocumentAdapter.fromJson(reader)
					mask0 = mask0 and 0x04.inv()
				}
			}
		}
        reader.f()

        // -1 with bits 0..2 cleared is 0xfffffff8, meaning all three keys were present.
        if (mask0 == 0xfffffff8.toInt()) {
			return SubOrdersRecipient(name, email, document)
		} else {
            // Reached when a key was missing; set bits tell the constructor to use the null
            // default for those parameters.
            val constructorRef = this.constructorRef
                ?: SubOrdersRecipient::class.java.getDeclaredConstructor(Name::class.java,
                String::class.java,
				Document::class.java, Int::class.javaPrimitiveType, c_2.c)
                    .also { this.constructorRef = it }
			return constructorRef.newInstance(name, email, document, mask0, null)
		}
	}

    override fun toJson(
        writer: t_2,
        value_: SubOrdersRecipient?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.H("name")
        nullableNameAdapter.toJson(writer, value_.name)

        writer.H("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.H("document")
        nullableDocumentAdapter.toJson(writer, value_.document)

        writer.g()
    }

    @Volatile
    private var constructorRef: Constructor<SubOrdersRecipient>? = null
}
