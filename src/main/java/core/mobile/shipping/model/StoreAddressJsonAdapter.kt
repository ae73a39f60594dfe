/*
 * Converts StoreAddress values to and from JSON objects with Moshi, and treats all fifteen fields
 * as nullable strings. One string adapter, taken from the Moshi instance at construction, serves
 * every field in both directions. toJson writes the keys in the same fixed order as the options
 * table. fromJson accepts keys in any order, matches each one against that table by index, and
 * passes the collected values by position to the StoreAddress constructor.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

/** ADAPTER for [StoreAddress] */
class StoreAddressJsonAdapter(moshi: Moshi) : JsonAdapter<StoreAddress>() {

    /**
     * Key table for selectName. Each name's position is the index that fromJson branches on, so
     * inserting or reordering a name shifts every later branch. For example, a new name placed
     * first would move "addressLine1" to index 2, and its value would be stored as addressLine2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("addressName", "addressLine1", "addressLine2",
            "addressLine3", "countryName",
            "stateName", "cityName",
            "municipalName", "countryCode",
            "stateCode", "cityCode",
            "municipalCode", "latitude",
            "longitude", "pickupPointName")

    /**
     * Holds the String adapter returned by the helper. It is reused for all fifteen fields in
     * toJson and fromJson, not only addressName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "addressName", "adapter(...)")



    override fun toJson(writer: JsonWriter, value_: StoreAddress?) {
        // A null address cannot be written as an object here. Callers that need JSON null must use
        // the adapter from Moshi's nullSafe(), which handles null before this method is reached.
        if (value_ == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Each field gets its name and then its value, in the same order as the options table.
            // The written object therefore has one fixed key order, whatever order the input was
            // read in.
            writer.beginObject()
            writer.name("addressName")
            this.nullableStringAdapter.toJson(writer, value_.addressName)
            writer.name("addressLine1")
            this.nullableStringAdapter.toJson(writer, value_.addressLine1)
            writer.name("addressLine2")
            this.nullableStringAdapter.toJson(writer, value_.addressLine2)
            writer.name("addressLine3")
            this.nullableStringAdapter.toJson(writer, value_.addressLine3)
            writer.name("countryName")
            this.nullableStringAdapter.toJson(writer, value_.countryName)
            writer.name("stateName")
            this.nullableStringAdapter.toJson(writer, value_.stateName)
            writer.name("cityName")
            this.nullableStringAdapter.toJson(writer, value_.cityName)
            writer.name("municipalName")
            this.nullableStringAdapter.toJson(writer, value_.municipalName)
            writer.name("countryCode")
            this.nullableStringAdapter.toJson(writer, value_.countryCode)
            writer.name("stateCode")
            this.nullableStringAdapter.toJson(writer, value_.stateCode)
            writer.name("cityCode")
            this.nullableStringAdapter.toJson(writer, value_.cityCode)
            writer.name("municipalCode")
            this.nullableStringAdapter.toJson(writer, value_.municipalCode)
            writer.name("latitude")
            this.nullableStringAdapter.toJson(writer, value_.latitude)
            writer.name("longitude")
            this.nullableStringAdapter.toJson(writer, value_.longitude)
            writer.name("pickupPointName")
            this.nullableStringAdapter.toJson(writer, value_.pickupPointName)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return StringBuilderAppender.buildString(34, "GeneratedJsonAdapter(StoreAddress)")
    }

    /**
     * Reads exactly one JSON object. Moshi's beginObject fails if the next token does not start an
     * object.
     */
    override fun fromJson(reader: JsonReader): StoreAddress {
        reader.beginObject()
        // Every field starts as null, so a key missing from the input leaves that constructor
        // argument null instead of causing a failure.
        var addressName: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressLine3: String? = null
        var countryName: String? = null
        var stateName: String? = null
        var cityName: String? = null
        var municipalName: String? = null
        var countryCode: String? = null
        var stateCode: String? = null
        var cityCode: String? = null
        var municipalCode: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var pickupPointName: String? = null

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table. A
            // repeated key is simply read again, so the last occurrence wins. Example:
            // {"cityName":"X","foo":1} sets cityName through index 6, skips foo, and leaves the
            // other fourteen fields null.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name has not been consumed yet, so it is skipped before its value.
                    // This keeps the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> addressName = nullableStringAdapter.fromJson(reader)
                1 -> addressLine1 = nullableStringAdapter.fromJson(reader)
                2 -> addressLine2 = nullableStringAdapter.fromJson(reader)
                3 -> addressLine3 = nullableStringAdapter.fromJson(reader)
                4 -> countryName = nullableStringAdapter.fromJson(reader)
                5 -> stateName = nullableStringAdapter.fromJson(reader)
                6 -> cityName = nullableStringAdapter.fromJson(reader)
                7 -> municipalName = nullableStringAdapter.fromJson(reader)
                8 -> countryCode = nullableStringAdapter.fromJson(reader)
                9 -> stateCode = nullableStringAdapter.fromJson(reader)
                10 -> cityCode = nullableStringAdapter.fromJson(reader)
                11 -> municipalCode = nullableStringAdapter.fromJson(reader)
                12 -> latitude = nullableStringAdapter.fromJson(reader)
                13 -> longitude = nullableStringAdapter.fromJson(reader)
                14 -> pickupPointName = nullableStringAdapter.fromJson(reader)

            }
        }
        // Closes the object after the last key. The constructor arguments are passed by position,
        // so their order must match the StoreAddress parameters.
        reader.endObject()
        return StoreAddress(
            addressName, addressLine1, addressLine2,
            addressLine3, countryName, stateName, cityName,
            municipalName, countryCode, stateCode, cityCode,
            municipalCode, latitude, longitude, pickupPointName)
    }
}
