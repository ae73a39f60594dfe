/*
 * Converts ShippingAddress to and from JSON objects with Moshi, using twenty keys that each map to
 * one constructor property. Reading matches keys against a fixed options table, fills local
 * variables, and records in a bit mask which keys appeared. Writing emits every key in that same
 * order. Both directions hand values to a String adapter and a ContactDetails adapter, both built
 * from the Moshi instance when the adapter is created. When any key is absent, reading goes
 * through a reflectively found defaults constructor cached in a volatile field, so ShippingAddress
 * defaults apply only to properties the JSON left out.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender
import java.lang.reflect.Constructor

public class ShippingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingAddress>() {
    /**
     * Volatile so a constructor cached by one thread is visible to the others; if two threads miss
     * at once, each does the lookup and the later write simply replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<ShippingAddress>? = null

    /**
     * The position of each name here is the index selectName returns, and fromJson maps that index
     * both to a branch and to bit 1 shl index. Reordering or inserting a name therefore requires
     * changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addressId",
        "addressLine1",
        "addressLine2",
        "addressLine3",
        "cityName",
        "countryName",
        "email",
        "latitude",
        "longitude",
        "municipalName",
        "postCode",
        "stateName",
        "fax",
        "phoneNumber",
        "stateCode",
        "municipalCode",
        "cityCode",
        "shippingAddressFor",
        "countryCode",
        "pickupPointName"
    )

    /**
     * Shared by eighteen of the properties; the ContactDetails adapter below handles only fax and
     * phoneNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "addressId", "adapter(...)")

    private val nullableContactDetailsAdapter: JsonAdapter<ContactDetails?> =
        StringBuilderAppender.adapter(moshi, ContactDetails::class.java, "fax", "adapter(...)")

    override fun toString(): String {
        // The capacity 37 is the exact length of "GeneratedJsonAdapter(ShippingAddress)", so the
        // builder never grows.
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("ShippingAddress")
            .append(')').toString()
    }

    /**
     * Reads one JSON object and builds a ShippingAddress. Keys may arrive in any order, and a
     * repeated key keeps its last value because each branch overwrites its variable.
     */
    override fun fromJson(reader: JsonReader): ShippingAddress {
        // All locals start null, so a key absent from the JSON leaves its variable null; the mask,
        // not the null, decides whether a default is used.
        var addressId: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressLine3: String? = null
        var cityName: String? = null
        var countryName: String? = null
        var email: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var municipalName: String? = null
        var postCode: String? = null
        var stateName: String? = null
        var fax: ContactDetails? = null
        var phoneNumber: ContactDetails? = null
        var stateCode: String? = null
        var municipalCode: String? = null
        var cityCode: String? = null
        var shippingAddressFor: String? = null
        var countryCode: String? = null
        var pickupPointName: String? = null

        // Each cleared bit marks a property that was present in the JSON.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A name found in options yields its index; any other name yields -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unrecognized name and then its value, of whatever type, are discarded,
                    // so extra keys in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so the property is set to null
                    // rather than to its declared default.
                    addressId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    addressLine1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    addressLine2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    addressLine3 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    cityName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    countryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    municipalName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    postCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    stateName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                12 -> {
                    // fax and phoneNumber arrive as nested objects decoded as ContactDetails, not
                    // as strings.
                    fax = nullableContactDetailsAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }

                13 -> {
                    phoneNumber = nullableContactDetailsAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }

                14 -> {
                    stateCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }

                15 -> {
                    municipalCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8000.inv()
                }

                16 -> {
                    cityCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10000.inv()
                }

                17 -> {
                    shippingAddressFor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20000.inv()
                }

                18 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40000.inv()
                }

                19 -> {
                    pickupPointName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80000.inv()
                }
            }
        }
        // Consumes the closing brace so the reader is left positioned after this object for the
        // caller.
        reader.endObject()
        // Twenty properties use bits 0 through 19, and the upper twelve bits of the initial -1 are
        // never touched, so 0xfff00000 means every key was seen. For example, a payload lacking
        // only "fax" leaves 0x1000 set, giving 0xfff01000 and taking the else branch.
        if (mask == (0xfff00000).toInt()) {

            // With every key present, the primary constructor is called directly and no reflection
            // is needed.
            return ShippingAddress(
                addressId = addressId,
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                addressLine3 = addressLine3,
                cityName = cityName,
                countryName = countryName,
                email = email,
                latitude = latitude,
                longitude = longitude,
                municipalName = municipalName,
                postCode = postCode,
                stateName = stateName,
                fax = fax,
                phoneNumber = phoneNumber,
                stateCode = stateCode,
                municipalCode = municipalCode,
                cityCode = cityCode,
                shippingAddressFor = shippingAddressFor,
                countryCode = countryCode,
                pickupPointName = pickupPointName
            )

        } else {

            // The synthetic defaults constructor is looked up once and cached.
            val localConstructor: Constructor<ShippingAddress> = this.constructorRef
                ?: ShippingAddress::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ContactDetails::class.java,
                    ContactDetails::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The defaults constructor takes the twenty values, then the mask, whose set bits mark
            // the arguments to replace with declared defaults, then a null marker. The values
            // passed in those slots are the untouched nulls from initialization.
            return localConstructor.newInstance(
                addressId,
                addressLine1,
                addressLine2,
                addressLine3,
                cityName,
                countryName,
                email,
                latitude,
                longitude,
                municipalName,
                postCode,
                stateName,
                fax,
                phoneNumber,
                stateCode,
                municipalCode,
                cityCode,
                shippingAddressFor,
                countryCode,
                pickupPointName,
                mask,
                null
            )

        }

    }


    /**
     * Writes all twenty keys in the options order. A null property goes through the writer's null
     * handling, which in Moshi drops the name and value unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: ShippingAddress?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("addressId")
        nullableStringAdapter.toJson(writer, value_.addressId)
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("addressLine3")
        nullableStringAdapter.toJson(writer, value_.addressLine3)
        writer.name("cityName")
        nullableStringAdapter.toJson(writer, value_.cityName)
        writer.name("countryName")
        nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)

        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)

        writer.name("municipalName")
        nullableStringAdapter.toJson(writer, value_.municipalName)

        writer.name("postCode")
        nullableStringAdapter.toJson(writer, value_.postCode)

        writer.name("stateName")
        nullableStringAdapter.toJson(writer, value_.stateName)

        writer.name("fax")
        // fax and phoneNumber are written as nested objects by the ContactDetails adapter.
        nullableContactDetailsAdapter.toJson(writer, value_.fax)

        writer.name("phoneNumber")
        nullableContactDetailsAdapter.toJson(writer, value_.phoneNumber)

        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value_.stateCode)

        writer.name("municipalCode")
        nullableStringAdapter.toJson(writer, value_.municipalCode)

        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value_.cityCode)

        writer.name("shippingAddressFor")
        nullableStringAdapter.toJson(writer, value_.shippingAddressFor)

        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)

        writer.name("pickupPointName")
        nullableStringAdapter.toJson(writer, value_.pickupPointName)
        writer.endObject()
    }

}
