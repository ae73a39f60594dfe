/*
 * Converts a payer between JSON and CaptureIntentRequest.Payer, which has four required fields:
 * name and country are strings, and document and email are nested objects handled by their own
 * adapters. Reading walks the object key by key and keeps the last value seen for each known key.
 * Unknown keys are dropped, and the payer is built only when every field was present. Writing
 * emits the four keys in a fixed order and rejects a null payer.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CaptureIntentRequest_PayerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CaptureIntentRequest.Payer>() {

    /**
     * Each index here is a branch number in fromJson, so reordering or inserting a key means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "document",
        "country",
        "email"
    )

    /**
     * The same string adapter reads and writes both the name and country fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val documentAdapter: JsonAdapter<CaptureIntentRequest.Document> =
        moshi.adapter(CaptureIntentRequest.Document::class.java, emptySet(), "document")

    private val emailAdapter: JsonAdapter<CaptureIntentRequest.Email> =
        moshi.adapter(CaptureIntentRequest.Email::class.java, emptySet(), "email")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CaptureIntentRequest.Payer").append(')')
    }

    override fun fromJson(reader: JsonReader): CaptureIntentRequest.Payer {
        reader.beginObject()
        var name: String? = null
        var document: CaptureIntentRequest.Document? = null
        var country: String? = null
        var email: CaptureIntentRequest.Email? = null
        while (reader.hasNext()) {
            // A key holding a JSON null throws at once, and a repeated key overwrites the earlier
            // value. selectName leaves an unmatched name unread, so skipName and skipValue consume
            // it.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> document = documentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document", "document", reader)
                2 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country", "country", reader)
                3 -> email = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and throws a missing-property error
        // here; for example, an object with only name, document and country fails on email.
        return CaptureIntentRequest.Payer(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            document = document ?: throw Util.missingProperty("document", "document", reader),
            country = country ?: throw Util.missingProperty("country", "country", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CaptureIntentRequest.Payer?) {
        val v = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, v.name)
        writer.name("document")
        documentAdapter.toJson(writer, v.document)
        writer.name("country")
        stringAdapter.toJson(writer, v.country)
        writer.name("email")
        emailAdapter.toJson(writer, v.email)
        writer.endObject()
    }
}
