/*
 * Converts the Alerts entry of a save-later response between JSON and the Alerts model, using a
 * Moshi JsonReader and JsonWriter. fromJson walks the object once, matches each key to an index in
 * options, and hands the value to one of three field adapters. It then builds Alerts from whatever
 * it collected. toJson writes all five keys back in a fixed order through the same adapters, which
 * are created once and shared by every call.
 */
package core.mobile.cart.model.apiresponse

import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.Alerts
import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.CurrentValue
import core.mobile.cart.model.apiresponse.ApiSaveLaterResponse.PreviousValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class ApiSaveLaterResponse_AlertsJsonAdapter(moshi: Moshi) : JsonAdapter<Alerts>() {
    /**
     * selectName returns a key's position in this list, so this order must match the 0 to 4
     * branches in fromJson. Reordering one without the other puts values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alertCode", "currentValue", "domain", "listLineId", "previousValue")

    private val nullableStringAdapter: JsonAdapter<String?> =
            StringBuilderAppender.adapter(moshi, String::class.java, "alertCode", "adapter(...)")

    private val nullableCurrentValueAdapter: JsonAdapter<CurrentValue?> =
            StringBuilderAppender.adapter(moshi, CurrentValue::class.java, "currentValue", "adapter(...)")

    private val nullablePreviousValueAdapter: JsonAdapter<PreviousValue?> =
            StringBuilderAppender.adapter(moshi, PreviousValue::class.java, "previousValue", "adapter(...)")

    /**
     * Capacity 49 is the exact length of the result: 21 for the prefix, 27 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ApiSaveLaterResponse.Alerts").append(')')
    }

    override fun fromJson(reader: JsonReader): Alerts {
        // Each local starts as null, so a key absent from the JSON leaves that property null. A
        // repeated key overwrites the earlier value, so the last one wins.
        var alertCode: String? = null
        var currentValue: CurrentValue? = null
        var domain: String? = null
        var listLineId: String? = null
        var previousValue: PreviousValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> alertCode = nullableStringAdapter.fromJson(reader)
                1 -> currentValue = nullableCurrentValueAdapter.fromJson(reader)
                2 -> domain = nullableStringAdapter.fromJson(reader)
                3 -> listLineId = nullableStringAdapter.fromJson(reader)
                4 -> previousValue = nullablePreviousValueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys have both name and value skipped, which keeps the reader
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Alerts(
                alertCode = alertCode,
                currentValue = currentValue,
                domain = domain,
                listLineId = listLineId,
                previousValue = previousValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: Alerts?) {
        // A null Alerts throws instead of writing JSON null, so nullable use needs a nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("alertCode")
        nullableStringAdapter.toJson(writer, value_.alertCode)

        writer.name("currentValue")
        nullableCurrentValueAdapter.toJson(writer, value_.currentValue)

        writer.name("domain")
        nullableStringAdapter.toJson(writer, value_.domain)

        writer.name("listLineId")
        nullableStringAdapter.toJson(writer, value_.listLineId)

        writer.name("previousValue")
        nullablePreviousValueAdapter.toJson(writer, value_.previousValue)

        writer.endObject()
    }
}
