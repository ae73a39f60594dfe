/*
 * Converts StorePickupFilter to and from a JSON object with one required "location" member,
 * handing the nested value to a Location adapter obtained from the Moshi instance passed in.
 * Reading fails on a null or absent location and skips any other member; writing refuses a null
 * filter.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StorePickupFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StorePickupFilter>() {

    /**
     * Index 0 in the selectName match below stands for "location"; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location")

    private val locationAdapter: JsonAdapter<Location> = moshi.adapter(
        Location::class.java, emptySet(), "location"
    )


    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StorePickupFilter").append(')')
    }

    override fun fromJson(reader: JsonReader): StorePickupFilter {
        var location: Location? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here at once, before the missing-property check
                    // after the loop is reached.
                    location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "location", "location", reader
                    )
                }
                -1 -> {
                    // Unknown members are dropped: the name and its whole value, nested objects
                    // included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StorePickupFilter(
            location = location ?: throw Util.missingProperty("location", "location", reader),
        )
    }


    override fun toJson(writer: JsonWriter, value_: StorePickupFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }
}
