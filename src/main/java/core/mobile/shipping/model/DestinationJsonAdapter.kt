/*
 * Converts between JSON objects and Destination values using Moshi. fromJson matches each key by
 * its position in a fixed name table and records in a bit mask which of the 24 keys appeared. It
 * then builds the object through the plain constructor when every key appeared, or otherwise
 * through a defaults constructor found by reflection, looked up once and cached. toJson writes all
 * 24 names in the same fixed order. Both directions share the three delegate adapters obtained
 * from Moshi at construction.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the delegate adapters are fetched; it is not stored.
 */
public class DestinationJsonAdapter(moshi: Moshi) : JsonAdapter<Destination>() {

    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson and the bit each branch clears depend on this order; inserting a name in the middle
     * shifts every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "stateName",
        "municipalName",
        "latitude",
        "longitude",
        "addressLine1",
        "addressLine2",
        "addressLine3",
        "cityName",
        "countryName",
        "postCode",
        "email",
        "zoneId",
        "phoneNumber",
        "fax",
        "stateCode",
        "municipalCode",
        "cityCode",
        "addressId",
        "countryCode",
        "region",
        "commune",
        "regionPoliticalId",
        "communePoliticalId",
        "numericCountryCode",
    )

    /**
     * One string adapter serves all 22 String properties; the third argument names only the first
     * property that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "stateName")

    /**
     * Delegate for the nested phoneNumber value, used for both reading and writing.
     */
    private val nullablePhoneNumberAdapter: JsonAdapter<PhoneNumber?> =
        moshi.adapter(PhoneNumber::class.java, emptySet(), "phoneNumber")

    /**
     * Delegate for the nested fax value, used for both reading and writing.
     */
    private val nullableFaxAdapter: JsonAdapter<Fax?> =
        moshi.adapter(Fax::class.java, emptySet(), "fax")

    /**
     * Filled on the first fromJson call that takes the reflective path and reused afterwards;
     * volatile so a value written by one thread is visible to others. If two threads race, both do
     * the lookup and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Destination>? = null

    public override fun fromJson(reader: JsonReader): Destination {
        // Starts with all 32 bits set; each key found clears its own bit, so a set bit among the
        // low 24 marks a key that never appeared. A key whose value reads as null still counts as
        // present.
        var mask0 = -1
        // Every local starts at null, which is also the constructor default, so an absent key
        // yields null on either construction path.
        var stateName: String? = null
        var municipalName: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressLine3: String? = null
        var cityName: String? = null
        var countryName: String? = null
        var postCode: String? = null
        var email: String? = null
        var zoneId: String? = null
        var phoneNumber: PhoneNumber? = null
        var fax: Fax? = null
        var stateCode: String? = null
        var municipalCode: String? = null
        var cityCode: String? = null
        var addressId: String? = null
        var countryCode: String? = null
        var region: String? = null
        var commune: String? = null
        var regionPoliticalId: String? = null
        var communePoliticalId: String? = null
        var numericCountryCode: String? = null
        // Throws if the next token does not open an object; the loop below stops at its matching
        // close.
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key runs its branch again: the later value replaces the earlier one, and
            // clearing the bit a second time changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    stateName = nullableStringAdapter.fromJson(reader)

                    // Index 0 clears bit 0x1; each later index clears the next higher bit, up to
                    // 0x800000 for index 23.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    municipalName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    latitude = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    longitude = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    addressLine1 = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    addressLine2 = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    addressLine3 = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    cityName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    countryName = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    postCode = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    email = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    zoneId = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    // phoneNumber and fax are nested values, so their whole sub-object is parsed
                    // by the delegate before the loop moves on.
                    phoneNumber = nullablePhoneNumberAdapter.fromJson(reader)

                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    fax = nullableFaxAdapter.fromJson(reader)

                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    stateCode = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    municipalCode = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    cityCode = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    addressId = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    region = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    commune = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    regionPoliticalId = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    communePoliticalId = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    numericCountryCode = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x800000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the entire value, including any nested object or array,
                    // so the next iteration starts at the following name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject()
        // 0xff000000 is the mask with its 24 low bits cleared, meaning every key was present, so
        // the plain constructor applies. If only "fax" is absent, mask0 is 0xff002000 and the
        // reflective path runs instead.
        if (mask0 == 0xff000000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Destination(
                stateName = stateName,
                municipalName = municipalName,
                latitude = latitude,
                longitude = longitude,
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                addressLine3 = addressLine3,
                cityName = cityName,
                countryName = countryName,
                postCode = postCode,
                email = email,
                zoneId = zoneId,
                phoneNumber = phoneNumber,
                fax = fax,
                stateCode = stateCode,
                municipalCode = municipalCode,
                cityCode = cityCode,
                addressId = addressId,
                countryCode = countryCode,
                region = region,
                commune = commune,
                regionPoliticalId = regionPoliticalId,
                communePoliticalId = communePoliticalId,
                numericCountryCode = numericCountryCode
            )
        } else {
            // Parameter list: the 24 fields in declaration order, then the Int mask, then the
            // marker type. Its order must match the data class.
            val localConstructor: Constructor<Destination> = this.constructorRef ?:
                (Destination::class.java.getDeclaredConstructor(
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
                    PhoneNumber::class.java,
                    Fax::class.java,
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
                    Int::class.javaPrimitiveType
        , Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also {
                        // Stored only after the lookup returns; if getDeclaredConstructor throws,
                        // nothing is cached and the next reflective call tries again.
                        this.constructorRef = it
                        })
            // Arguments follow the parameter types above: the 24 values, then mask0 with a set low
            // bit for each absent key, then null for the marker. Example: for
            // {"stateName":"A","zoneId":"B"}, mask0 is 0xffffffff with 0x1 and 0x800 cleared,
            // giving 0xfffff7fe, so 22 low bits stay set, one for each missing key.
            return localConstructor.newInstance(
                stateName,
                municipalName,
        latitude,
        longitude,
        addressLine1,
        addressLine2,
        addressLine3,
        cityName,
        countryName,
        postCode,
        email,
        zoneId,
        phoneNumber,
        fax,
        stateCode,
        municipalCode,
        cityCode,
        addressId,
        countryCode,
        region,
        commune,
        regionPoliticalId,
        communePoliticalId,
        numericCountryCode,
            mask0, // Mask,
            null
        )
        }
    }

    /**
     * Passes all 24 names to the writer in the same order as options, each value going through the
     * delegate for its type.
     */
    public override fun toJson(writer: JsonWriter, value_: Destination?) {
        // A null Destination is rejected instead of being written as JSON null; callers that need
        // nulls wrap the adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("stateName")
        nullableStringAdapter.toJson(writer, value_.stateName)

        writer.name("municipalName")
        nullableStringAdapter.toJson(writer, value_.municipalName)

        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)

        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)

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

        writer.name("postCode")
        nullableStringAdapter.toJson(writer, value_.postCode)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.name("zoneId")
        nullableStringAdapter.toJson(writer, value_.zoneId)

        // These two values are objects, not strings, so their own delegates write the nested
        // structure.
        writer.name("phoneNumber")
        nullablePhoneNumberAdapter.toJson(writer, value_.phoneNumber)

        writer.name("fax")
        nullableFaxAdapter.toJson(writer, value_.fax)

        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value_.stateCode)

        writer.name("municipalCode")
        nullableStringAdapter.toJson(writer, value_.municipalCode)

        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value_.cityCode)

        writer.name("addressId")
        nullableStringAdapter.toJson(writer, value_.addressId)

        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)

        writer.name("region")
        nullableStringAdapter.toJson(writer, value_.region)

        writer.name("commune")
        nullableStringAdapter.toJson(writer, value_.commune)

        writer.name("regionPoliticalId")
        nullableStringAdapter.toJson(writer, value_.regionPoliticalId)

        writer.name("communePoliticalId")
        nullableStringAdapter.toJson(writer, value_.communePoliticalId)

        writer.name("numericCountryCode")
        nullableStringAdapter.toJson(writer, value_.numericCountryCode)

        writer.endObject()
    }

    /**
     * A capacity of 33 matches the output exactly: 21 characters for "GeneratedJsonAdapter(", 11
     * for "Destination" and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("Destination")
        append(')')
    }
}
