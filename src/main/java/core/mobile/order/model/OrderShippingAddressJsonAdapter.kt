/*
 * Converts OrderShippingAddress to and from a JSON object with ten optional fields. Nine of them
 * go through one shared nullable String adapter, and phoneNumber goes through a nullable
 * PhoneNumber adapter. toJson writes the keys in a fixed order, while fromJson accepts them in any
 * order by matching each against the options table, skipping unknown keys. The address is built
 * only once the object has been read to its end. Both field adapters are fetched once, at
 * construction, from the Moshi instance, so a single adapter instance serves every later call.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class OrderShippingAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderShippingAddress>() {
    /**
     * The position of each name here is the branch number used in fromJson's when. Inserting or
     * reordering a name without renumbering those branches would store values in the wrong
     * property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "addressLine1",
            "addressLine2",
            "addressLine3",
            "city",
            "country",
            "latitude",
            "longitude",
            "municipal",
            "phoneNumber",
            "state",
        )

    /**
     * Shared by all nine String properties, including latitude and longitude, which are carried as
     * JSON strings rather than numbers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(
            moshi,
            String::class.java,
            "addressLine1",
            "adapter(...)",
        )

    private val nullablePhoneNumberAdapter: JsonAdapter<PhoneNumber?> =
        StringBuilderAppender.adapter(
            moshi,
            PhoneNumber::class.java,
            "phoneNumber",
            "adapter(...)",
        )

    override fun toJson(
        writer: JsonWriter,
        value_: OrderShippingAddress?,
    ) {
        // A null address cannot be written as an object, so callers that allow null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("addressLine1")
        nullableStringAdapter.toJson(
            writer,
            value_.addressLine1,
        )

        writer.name("addressLine2")
        nullableStringAdapter.toJson(
            writer,
            value_.addressLine2,
        )

        writer.name("addressLine3")
        nullableStringAdapter.toJson(
            writer,
            value_.addressLine3,
        )

        writer.name("city")
        nullableStringAdapter.toJson(
            writer,
            value_.city,
        )

        writer.name("country")
        nullableStringAdapter.toJson(
            writer,
            value_.country,
        )

        writer.name("latitude")
        nullableStringAdapter.toJson(
            writer,
            value_.latitude,
        )

        writer.name("longitude")
        nullableStringAdapter.toJson(
            writer,
            value_.longitude,
        )

        writer.name("municipal")
        nullableStringAdapter.toJson(
            writer,
            value_.municipal,
        )

        writer.name("phoneNumber")
        nullablePhoneNumberAdapter.toJson(
            writer,
            value_.phoneNumber,
        )

        writer.name("state")
        nullableStringAdapter.toJson(
            writer,
            value_.state,
        )

        writer.endObject()
    }

    override fun toString(): String = StringBuilderAppender.buildString(42, "GeneratedJsonAdapter(OrderShippingAddress)")

    override fun fromJson(reader: JsonReader): OrderShippingAddress {
        // Every property starts null, so a key missing from the JSON leaves that property null
        // instead of raising an error.
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressLine3: String? = null
        var city: String? = null
        var country: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var municipal: String? = null
        var phoneNumber: PhoneNumber? = null
        var state: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the index of the matched option, or -1 for a name not in options.
            // A key that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name is still unread, so it must be skipped before its value.
                    // skipValue then discards the whole value, even a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> addressLine1 = nullableStringAdapter.fromJson(reader)

                1 -> addressLine2 = nullableStringAdapter.fromJson(reader)

                2 -> addressLine3 = nullableStringAdapter.fromJson(reader)

                3 -> city = nullableStringAdapter.fromJson(reader)

                4 -> country = nullableStringAdapter.fromJson(reader)

                5 -> latitude = nullableStringAdapter.fromJson(reader)

                6 -> longitude = nullableStringAdapter.fromJson(reader)

                7 -> municipal = nullableStringAdapter.fromJson(reader)

                8 -> phoneNumber = nullablePhoneNumberAdapter.fromJson(reader)

                9 -> state = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // The instance is created only after endObject succeeds, so a truncated object makes the
        // reader throw before any address exists.
        return OrderShippingAddress(
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            city = city,
            country = country,
            latitude = latitude,
            longitude = longitude,
            municipal = municipal,
            phoneNumber = phoneNumber,
            state = state,
        )
    }
}
