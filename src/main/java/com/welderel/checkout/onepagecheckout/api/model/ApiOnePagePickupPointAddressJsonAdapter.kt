/*
 * Converts ApiOnePagePickupPointAddress to and from a JSON object with fifteen string keys. toJson
 * writes every key in a fixed order. fromJson records which keys were seen in a bit mask. If all
 * fifteen are present, it calls the primary constructor directly. Otherwise it passes the mask to
 * a reflectively found default-arguments constructor, which it looks up once and caches in
 * constructorRef.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiOnePagePickupPointAddressJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiOnePagePickupPointAddress>() {
    /**
     * The position of each name here is both its selectName index and its bit in the mask: index n
     * clears bit 2^n, from addressName at 1 to pickupPointName at 16384.
     */
    private val options: Options = Options.of("addressName", "addressLine1",
        "addressLine2", "addressLine3", "countryCode", "stateCode", "cityCode", "municipalCode",
        "countryName", "stateName", "cityName", "municipalName", "latitude", "longitude",
        "pickupPointName")

    /**
     * This one adapter is used for all fifteen properties because they all have the same String?
     * type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "addressName")

    /**
     * Starts null and is filled on the first fromJson call that finds a key missing. Because the
     * field is volatile, other threads see the stored constructor. If two threads race, both look
     * up the same constructor and the last write stands.
     */
    @Volatile
    private var constructorRef: Constructor<ApiOnePagePickupPointAddress>?  = null

    public override fun toJson(writer: JsonWriter, value_: ApiOnePagePickupPointAddress?) {
        // Null cannot be written as an object here; wrap the adapter with nullSafe() to accept
        // null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties are passed to the String adapter as null, so whether they show up as
        // JSON null depends on the writer's null settings.
        writer.beginObject()
        writer.name("addressName")
        this.nullableStringAdapter.toJson(writer, value_.addressName)
        writer.name("addressLine1")
        this.nullableStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressLine2")
        this.nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("addressLine3")
        this.nullableStringAdapter.toJson(writer, value_.addressLine3)
        writer.name("countryCode")
        this.nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("stateCode")
        this.nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.name("cityCode")
        this.nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.name("municipalCode")
        this.nullableStringAdapter.toJson(writer, value_.municipalCode)
        writer.name("countryName")
        this.nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("stateName")
        this.nullableStringAdapter.toJson(writer, value_.stateName)
        writer.name("cityName")
        this.nullableStringAdapter.toJson(writer, value_.cityName)
        writer.name("municipalName")
        this.nullableStringAdapter.toJson(writer, value_.municipalName)
        writer.name("latitude")
        this.nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        this.nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("pickupPointName")
        this.nullableStringAdapter.toJson(writer, value_.pickupPointName)
        writer.endObject()
    }

    /**
     * Unknown keys are skipped. A duplicate key overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader): ApiOnePagePickupPointAddress {
        reader.beginObject()

        var addressName: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressLine3: String? = null
        var countryCode: String? = null
        var stateCode: String? = null
        var cityCode: String? = null
        var municipalCode: String? = null
        var countryName: String? = null
        var stateName: String? = null
        var cityName: String? = null
        var municipalName: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var pickupPointName: String? = null
        // All 32 bits start set, and each bit still set at the end marks a parameter whose default
        // should apply.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still counts as present: the bit is cleared even
                    // though the value stays null.
                    addressName = this.nullableStringAdapter.fromJson(reader)
                    // For example, if only addressName is present, mask goes from -1 to -2 (bit 0
                    // cleared).
                    mask = mask and 1.inv()
                }
                1 -> {
                    addressLine1 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    addressLine2 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    addressLine3 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    countryCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    stateCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    cityCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    municipalCode = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    countryName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    stateName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    cityName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    municipalName = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    latitude = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
                13 -> {
                    longitude = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }
                14 -> {
                    pickupPointName = this.nullableStringAdapter.fromJson(reader)
                    // pickupPointName is index 14, so it clears bit 14 (16384), the highest bit
                    // this class uses.
                    mask = mask and 16384.inv()
                }
            }
        }
        reader.endObject()
        // -32768 is -1 with the low 15 bits cleared, so this is true only when every one of the
        // fifteen keys appeared at least once.
        if (mask == -32768) {
            @Suppress("UNCHECKED_CAST")
            return ApiOnePagePickupPointAddress(
                addressName = addressName,
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                addressLine3 = addressLine3,
                countryCode = countryCode,
                stateCode = stateCode,
                cityCode = cityCode,
                municipalCode = municipalCode,
                countryName = countryName,
                stateName = stateName,
                cityName = cityName,
                municipalName = municipalName,
                latitude = latitude,
                longitude = longitude,
                pickupPointName = pickupPointName
            )
        } else {
            // The field is read into a local so the volatile is read once, and the rest of this
            // branch works on a stable value.
            var constructorRef: Constructor<ApiOnePagePickupPointAddress>? =
                    this.constructorRef
            if (constructorRef == null) {
                // The parameter list is the fifteen Strings, then an Int for the mask, then the
                // marker type. It must match the data class's primary constructor exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                constructorRef =
                        ApiOnePagePickupPointAddress::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // The mask tells the constructor which arguments to replace with their declared
            // defaults. The last argument is the marker slot and is passed as null. Since every
            // default in the class is null, a missing key and an explicit null produce the same
            // property value.
            return constructorRef!!.newInstance(addressName, addressLine1, addressLine2,
                    addressLine3, countryCode, stateCode, cityCode, municipalCode, countryName,
                    stateName, cityName, municipalName, latitude, longitude, pickupPointName, mask,
                    null)
        }
    }

    /**
     * The capacity 50 is the exact result length: 21 for "GeneratedJsonAdapter(", 28 for the class
     * name and 1 for ")".
     */
    public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ApiOnePagePickupPointAddress").append(')')
    }
}
