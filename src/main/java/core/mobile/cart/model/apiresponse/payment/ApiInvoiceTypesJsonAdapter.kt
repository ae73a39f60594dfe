/*
 * Converts ApiInvoiceTypes to and from a JSON object that holds two strings and two arrays. Each
 * list property gets its own adapter built from a parameterized List type, so Moshi reads a whole
 * array of strings or of InvoiceAlert in one call. fromJson gathers values into locals as keys
 * arrive and builds the object at the end. toJson writes the four keys in a fixed order.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiInvoiceTypesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiInvoiceTypes>() {

    /**
     * The index returned by selectName follows this order; for example, "disableReasons" is 2 and
     * "alerts" is 3, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "status", "disableReasons", "alerts")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * newParameterizedType builds the List<String> type, so Moshi picks a collection adapter that
     * knows the element type instead of one for the raw List class.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "disableReasons")
    /**
     * The same approach for alerts: the element type InvoiceAlert decides which adapter reads each
     * array entry.
     */
    private val nullableListOfInvoiceAlertAdapter: JsonAdapter<List<InvoiceAlert>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InvoiceAlert::class.java), emptySet(), "alerts")

    override fun toJson(
        writer: JsonWriter,
        value_: ApiInvoiceTypes?
    ) {
        // A null value is refused here; use nullSafe to write JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("disableReasons")
        nullableListOfStringAdapter.toJson(writer, value_.disableReasons)
        writer.name("alerts")
        nullableListOfInvoiceAlertAdapter.toJson(writer, value_.alerts)
        writer.endObject()
    }

    /**
     * The capacity 37 is the text length: 21 for "GeneratedJsonAdapter(", 15 for "ApiInvoiceTypes"
     * and 1 for ")".
     */
    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(ApiInvoiceTypes)") }

    override fun fromJson(reader: JsonReader): ApiInvoiceTypes {
        var name: String? = null
        var status: String? = null
        var disableReasons: List<String>? = null
        var alerts: List<InvoiceAlert>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1, and both the key and its value are skipped, so extra server
            // fields do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    // An empty JSON array gives an empty list, while a missing or null key leaves
                    // disableReasons null.
                    disableReasons = nullableListOfStringAdapter.fromJson(reader)
                }

                3 -> {
                    alerts = nullableListOfInvoiceAlertAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Any key that was never seen stays null, and a key that appears twice keeps its last
        // value.
        return ApiInvoiceTypes(
            name = name,
            status = status,
            disableReasons = disableReasons,
            alerts = alerts
        )
    }
}
