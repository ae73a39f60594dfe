/*
 * Converts SubOrdersRecipient to and from a JSON object with the keys name, email and document,
 * each handled by a nested Moshi adapter. Reading clears one bit of mask0 for each key found. If
 * all three keys appear, the constructor is called directly; otherwise a cached reflective
 * defaults constructor receives the mask, so missing keys take their declared null defaults.
 * Writing emits the three keys in the same order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet


class SubOrdersRecipientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubOrdersRecipient>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name",
		"email", "document")

    private val nullableNameAdapter: JsonAdapter<Name?> = moshi.adapter(Name::class.java,
        emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val nullableDocumentAdapter: JsonAdapter<Document?> =
        moshi.adapter(Document::class.java, emptySet(), "document")


    override fun toString(): String = buildString(40) {
		append("GeneratedJsonAdapter(").append("SubOrdersRecipient").append(')')
	}

    override fun fromJson(reader: JsonReader): SubOrdersRecipient {
		var name: Name? = null
		var email: String? = null
		var document: Document? = null
		var mask0 = -1

        reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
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
        reader.endObject()

        // Bits 0 to 2 belong to the three keys, so with all of them present -1 becomes 0xFFFFFFF8.
        // A body with only email gives 0xFFFFFFFD and goes to the else branch.
        if (mask0 == 0xfffffff8.toInt()) {
			return SubOrdersRecipient(name, email, document)
		} else {
            val constructorRef = this.constructorRef
                ?: SubOrdersRecipient::class.java.getDeclaredConstructor(Name::class.java,
                String::class.java,
				Document::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
			// In that example, set bits 0 and 2 make name and document fall back to null, the
			// defaults declared in SubOrdersRecipient; an explicit JSON null clears its bit but
			// yields the same null.
			return constructorRef.newInstance(name, email, document, mask0, null)
		}
	}

    override fun toJson(
        writer: JsonWriter,
        value_: SubOrdersRecipient?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nullableNameAdapter.toJson(writer, value_.name)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.name("document")
        nullableDocumentAdapter.toJson(writer, value_.document)

        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<SubOrdersRecipient>? = null
}
