/*
 * Converts ApiOrderShipping to and from a JSON object whose only recognised key is reservations.
 * That key holds a list of Reservation values, read and written through one list delegate obtained
 * from the supplied Moshi instance. Unknown keys are skipped while reading, and a missing key
 * leaves the list null. Writing always names the key, even when the list is null.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import core.mobile.shipping.model.Reservation
import helpers.StringBuilderAppender

/**
 *
 * @see JsonAdapter
 * @see ApiOrderShipping
 */

public class ApiOrderShippingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiOrderShipping>() {

    private val options: JsonReader.Options = JsonReader.Options.of("reservations")


    /**
     * Types.newParameterizedType builds the list-of-Reservation type, so the delegate is requested
     * for the element type as well rather than for a raw list.
     */
    private val nullableListOfReservationAdapter: JsonAdapter<List<Reservation>?> =
        StringBuilderAppender.adapter(moshi,
            Types.newParameterizedType(MutableList::class.java, Reservation::class.java),
            "reservations",
            "adapter(...)")



    override fun toString(): String {
        // 38 again matches the text length, since ApiOrderShipping is also 16 characters.
        return StringBuilderAppender.buildString(38, "GeneratedJsonAdapter(ApiOrderShipping)")
    }

    override fun fromJson(reader: JsonReader): ApiOrderShipping {
        var reservations: List<Reservation>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }


                // An empty JSON array yields an empty list, which differs from the null kept when
                // the key is absent.
                0 -> reservations = nullableListOfReservationAdapter.fromJson(reader)

            }
        }
        reader.endObject()

        return ApiOrderShipping(reservations = reservations)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiOrderShipping?,
    ) {
        // Rejecting null here keeps toJson from opening an object it cannot fill.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reservations")
        nullableListOfReservationAdapter.toJson(writer, value_.reservations)
        writer.endObject()
    }
}
