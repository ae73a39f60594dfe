/*
 * Converts SolveliaOrigin values to and from JSON objects with sixteen named fields. Two helper
 * adapters, one for nullable strings and one for nullable doubles, are built once in the
 * constructor, and both toJson and fromJson share them. toJson writes every field in a fixed
 * order. fromJson accepts the keys in any order: it matches each name against the options list,
 * fills a local variable for it, skips names it does not know, and builds the object once the
 * closing brace has been read.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class SolveliaOriginJsonAdapter(moshi: Moshi) : JsonAdapter<SolveliaOrigin>() {
    /**
     * The position of each name in this list is the index that fromJson's when branches match on.
     * Inserting or reordering a name shifts the indices. For example, a new name placed before
     * "latitude" would take index 1, and its value would then be stored in latitude.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "facilityId",
            "latitude",
            "longitude",
            "addressLine1",
            "addressLine2",
            "addressLine3",
            "municipalName",
            "municipalCode",
            "cityName",
            "cityCode",
            "stateName",
            "stateCode",
            "countryName",
            "countryCode",
            "storeType",
            "storeName")

    /**
     * A single adapter instance serves all fourteen string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "facilityId", "adapter(...)")

    /**
     * javaObjectType selects the boxed java.lang.Double rather than the primitive double, which is
     * what a nullable Double? needs.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        StringBuilderAppender.adapter(moshi, Double::class.javaObjectType, "latitude", "adapter(...)")

    override fun toJson(writer: JsonWriter, value: SolveliaOrigin?) {
        // The check runs before beginObject, so nothing is written to the writer for a null value.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, whether or not it is null, in the same order as the options
        // list. Each null is handed to the helper adapter unchanged.
        writer.beginObject()
        writer.name("facilityId")
        nullableStringAdapter.toJson(writer, value.facilityId)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, value.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value.addressLine2)
        writer.name("addressLine3")
        nullableStringAdapter.toJson(writer, value.addressLine3)
        writer.name("municipalName")
        nullableStringAdapter.toJson(writer, value.municipalName)
        writer.name("municipalCode")
        nullableStringAdapter.toJson(writer, value.municipalCode)
        writer.name("cityName")
        nullableStringAdapter.toJson(writer, value.cityName)
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value.cityCode)
        writer.name("stateName")
        nullableStringAdapter.toJson(writer, value.stateName)
        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value.stateCode)
        writer.name("countryName")
        nullableStringAdapter.toJson(writer, value.countryName)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("storeType")
        nullableStringAdapter.toJson(writer, value.storeType)
        writer.name("storeName")
        nullableStringAdapter.toJson(writer, value.storeName)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SolveliaOrigin {
        // Every local starts as null. A key missing from the JSON therefore leaves its field null,
        // and a key that appears twice keeps the later value.
        var facilityId: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressLine3: String? = null
        var municipalName: String? = null
        var municipalCode: String? = null
        var cityName: String? = null
        var cityCode: String? = null
        var stateName: String? = null
        var stateCode: String? = null
        var countryName: String? = null
        var countryCode: String? = null
        var storeType: String? = null
        var storeName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 when the name is
            // not in the list.
            when (reader.selectName(options)) {
                0 -> facilityId = nullableStringAdapter.fromJson(reader)
                1 -> latitude = nullableDoubleAdapter.fromJson(reader)
                2 -> longitude = nullableDoubleAdapter.fromJson(reader)
                3 -> addressLine1 = nullableStringAdapter.fromJson(reader)
                4 -> addressLine2 = nullableStringAdapter.fromJson(reader)
                5 -> addressLine3 = nullableStringAdapter.fromJson(reader)
                6 -> municipalName = nullableStringAdapter.fromJson(reader)
                7 -> municipalCode = nullableStringAdapter.fromJson(reader)
                8 -> cityName = nullableStringAdapter.fromJson(reader)
                9 -> cityCode = nullableStringAdapter.fromJson(reader)
                10 -> stateName = nullableStringAdapter.fromJson(reader)
                11 -> stateCode = nullableStringAdapter.fromJson(reader)
                12 -> countryName = nullableStringAdapter.fromJson(reader)
                13 -> countryCode = nullableStringAdapter.fromJson(reader)
                14 -> storeType = nullableStringAdapter.fromJson(reader)
                15 -> storeName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A -1 from selectName leaves the name unconsumed. skipName consumes the name
                    // and skipValue consumes its whole value, even a nested object or array, so
                    // the loop stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. Only after that does it pass the collected locals, nulls
        // included, to the constructor.
        reader.endObject()
        return SolveliaOrigin(
        facilityId = facilityId,
        latitude = latitude,
        longitude = longitude,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        addressLine3 = addressLine3,
        municipalName = municipalName,
        municipalCode = municipalCode,
        cityName = cityName,
        cityCode = cityCode,
        stateName = stateName,
        stateCode = stateCode,
        countryName = countryName,
        countryCode = countryCode,
        storeType = storeType,
        storeName = storeName
        )
    }

    /**
     * Returns a fixed label naming the adapted type, the same for every instance.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SolveliaOrigin)"
}
