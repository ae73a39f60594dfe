/*
 * Converts Invoice to and from a JSON object with the keys "invoiceType", "organization" and
 * "comments". The two string keys share one adapter, and the organization value goes through
 * Moshi's adapter for FacturaPostRequest.Organization, the same type the payment request model
 * uses. fromJson collects matched values into locals, skips any other key, and builds the Invoice.
 * toJson writes the three keys back in table order.
 */
package core.mobile.cart.model.apiresponse.payment

import core.mobile.payment.model.request.FacturaPostRequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InvoiceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Invoice>() {
    /**
     * Branch indices in fromJson follow this order: 0 for invoiceType, 1 for organization, 2 for
     * comments. Changing the list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("invoiceType",
        "organization",
        "comments")

    /**
     * invoiceType and comments are both read and written through this one adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "invoiceType")

    private val nullableOrganizationAdapter: JsonAdapter<FacturaPostRequest.Organization?> =
        moshi.adapter(FacturaPostRequest.Organization::class.java, emptySet(), "organization")

    override fun toString(): String =
        "GeneratedJsonAdapter(Invoice)"

    /**
     * Keys that are absent or given as JSON null yield null fields. An unknown key, such as
     * {"invoiceType":"A","foo":{}}, is skipped along with its whole nested value, giving
     * Invoice("A", null, null).
     */
    override fun fromJson(reader: JsonReader): Invoice {
        var invoiceType: String? = null
        var organization: FacturaPostRequest.Organization? = null
        var comments: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key, even when the unknown value is an object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> invoiceType = nullableStringAdapter.fromJson(reader)
                1 -> organization = nullableOrganizationAdapter.fromJson(reader)
                2 -> comments = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Invoice(
            invoiceType = invoiceType,
            organization = organization,
            comments = comments
        )
    }

    /**
     * Throws on a null Invoice instead of emitting JSON null; wrapping the adapter with nullSafe()
     * is the way to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: Invoice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invoiceType")
        nullableStringAdapter.toJson(writer, value_.invoiceType)
        writer.name("organization")
        nullableOrganizationAdapter.toJson(writer, value_.organization)
        writer.name("comments")
        nullableStringAdapter.toJson(writer, value_.comments)
        writer.endObject()
    }
}
