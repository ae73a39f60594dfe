/*
 * Converts Recipient to and from a JSON object with Moshi, handing each of the five members to an
 * adapter taken from the Moshi instance when this adapter is built. fromJson fills local variables
 * by key index and then builds a Recipient from them. A key that is absent or holds JSON null
 * leaves its member null, and unknown keys are skipped. toJson writes the five names in a fixed
 * order that matches the options list.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipient>() {
    /**
     * Index order must match the when branches in fromJson, from 0 for recipientEmail through 4
     * for recipientType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "recipientEmail", "recipientIdentityDocument", "recipientName",
        "recipientPhoneNumber", "recipientType")

    /**
     * Each member adapter is resolved once here and reused on every call.
     */
    private val nullableRecipientEmailAdapter: JsonAdapter<RecipientEmail?> =
        moshi.adapter(RecipientEmail::class.java, emptySet(),
        "recipientEmail")

    private val nullableRecipientIdentityDocumentAdapter: JsonAdapter<RecipientIdentityDocument?> = moshi.adapter(RecipientIdentityDocument::class.java,
        emptySet(), "recipientIdentityDocument")

    private val nullableRecipientNameAdapter: JsonAdapter<RecipientName?> =
        moshi.adapter(RecipientName::class.java, emptySet(),
        "recipientName")

    private val nullableRecipientPhoneNumberAdapter: JsonAdapter<RecipientPhoneNumber?> = moshi.adapter(RecipientPhoneNumber::class.java,
        emptySet(), "recipientPhoneNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "recipientType")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Recipient").append(')')
    }

    /**
     * Every member starts null and no presence is tracked, so Recipient is always built with all
     * five arguments passed explicitly and never relies on parameter defaults. A repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Recipient {
        var recipientEmail: RecipientEmail? = null
        var recipientIdentityDocument: RecipientIdentityDocument? = null
        var recipientName: RecipientName? = null
        var recipientPhoneNumber: RecipientPhoneNumber? = null
        var recipientType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> recipientEmail = nullableRecipientEmailAdapter.fromJson(reader)
                1 -> recipientIdentityDocument =
                    nullableRecipientIdentityDocumentAdapter.fromJson(reader)

                2 -> recipientName = nullableRecipientNameAdapter.fromJson(reader)
                3 -> recipientPhoneNumber =
                    nullableRecipientPhoneNumberAdapter.fromJson(reader)

                4 -> recipientType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipient(
            recipientEmail = recipientEmail,
            recipientIdentityDocument = recipientIdentityDocument,
            recipientName = recipientName,
            recipientPhoneNumber = recipientPhoneNumber,
            recipientType = recipientType
        )
    }

    /**
     * All five names are always written. Whether a null member shows up as JSON null depends on
     * the writer's serializeNulls setting, because with it off Moshi drops the name of a null
     * value.
     */
    override fun toJson(writer: JsonWriter, value_: Recipient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipientEmail")
        nullableRecipientEmailAdapter.toJson(writer, value_.recipientEmail)
        writer.name("recipientIdentityDocument")
        nullableRecipientIdentityDocumentAdapter.toJson(writer, value_.recipientIdentityDocument)
        writer.name("recipientName")
        nullableRecipientNameAdapter.toJson(writer, value_.recipientName)
        writer.name("recipientPhoneNumber")
        nullableRecipientPhoneNumberAdapter.toJson(writer, value_.recipientPhoneNumber)
        writer.name("recipientType")
        nullableStringAdapter.toJson(writer, value_.recipientType)
        writer.endObject()
    }
}
