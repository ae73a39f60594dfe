/*
 * Converts AboutYouGuestUserRequest to and from JSON with Moshi, with a single required "data"
 * object handled by a GuestUserData adapter. fromJson skips unknown keys and fails if data is
 * absent or null. toJson rejects a null request and writes the one key.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import helpers.StringBuilderAppender

class AboutYouGuestUserRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AboutYouGuestUserRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val guestUserDataAdapter: JsonAdapter<GuestUserData> =
        StringBuilderAppender.adapter(moshi, GuestUserData::class.java, "data", "adapter(...)")

    override fun fromJson(reader: JsonReader): AboutYouGuestUserRequest {
        var data: GuestUserData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Errors name the property as "data_" and the JSON key as "data". A JSON null
                    // fails here, before construction.
                    data = guestUserDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reaching this point without a "data" key raises missingProperty, so a built request
        // never holds a null data.
        return AboutYouGuestUserRequest(
            data = data ?: throw missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AboutYouGuestUserRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("data")
        guestUserDataAdapter.toJson(writer, value_.data)

        writer.endObject()
    }

    override fun toString(): String = StringBuilderAppender.buildString(46, "GeneratedJsonAdapter(AboutYouGuestUserRequest)")
}
