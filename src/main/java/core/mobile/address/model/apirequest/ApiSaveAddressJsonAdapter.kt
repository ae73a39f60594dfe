/*
 * Converts ApiSaveAddress to and from a JSON object with Moshi. fromJson walks the object key by
 * key and uses the index that options gives each name for two things: picking the sub-adapter and
 * clearing one bit of an int mask, so the mask records which defaulted properties were present. If
 * all of them were, it calls the normal constructor. Otherwise it calls the synthetic constructor,
 * looked up by reflection once and cached, and passes the mask so that absent properties take
 * their declared defaults. toJson writes all 32 keys in a fixed order, using sub-adapters created
 * once per adapter instance.
 */
package core.mobile.address.model.apirequest

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** JSON adapter for ApiSaveAddress. */
class ApiSaveAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSaveAddress>() {

    /**
     * The position of each name is both the index selectName returns and the bit of mask0 that its
     * branch clears, so names can only be reordered or inserted together with the when branches
     * and their masks; 32 names fill exactly one int mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addressLine1", "countryName", "stateName", "cityName", "addressName",
        "latitude", "longitude", "municipalName", "addressLine2", "postCode",
        "addressLine3", "fax", "recipientName", "phoneNumber",
        "isShippingAddress", "stateCode", "municipalCode", "cityCode",
        "countryCode", "customInfo", "recipient", "regionCode", "comunaCode",
        "countryNumericCode", "address", "state", "neighbourhood", "lat", "lon",
        "municipal", "neighbourhoodCode", "numericCountryCode",
    )

    /**
     * Shared by every nullable String property, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "addressLine1", "adapter(...)")
    private val nullableFaxAdapter: JsonAdapter<Fax?> =
        StringBuilderAppender.adapter(moshi, Fax::class.java, "fax", "adapter(...)")
    /**
     * Used for both recipientName and recipient, which share the Recipient type.
     */
    private val nullableRecipientAdapter: JsonAdapter<Recipient?> =
        StringBuilderAppender.adapter(moshi, Recipient::class.java, "recipientName", "adapter(...)")
    private val nullablePhoneNumberAdapter: JsonAdapter<PhoneNumber?> =
        StringBuilderAppender.adapter(moshi, PhoneNumber::class.java, "phoneNumber", "adapter(...)")
    private val booleanAdapter: JsonAdapter<Boolean> =
        StringBuilderAppender.adapter(moshi, Boolean::class.java!!, "isShippingAddress", "adapter(...)")
    /**
     * Non-null String adapter used only for stateCode and municipalCode; if it returns null for
     * either, fromJson throws unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        StringBuilderAppender.adapter(moshi, String::class.java, "stateCode", "adapter(...)")
    /**
     * The list is requested with element type Any, so no specific element class is asked for when
     * customInfo is read.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any?>?> = StringBuilderAppender.adapter(
        moshi,
        Types.newParameterizedType(List::class.java, Any::class.java),
        "customInfo",
        "adapter(...)",
    )

    @Volatile private var constructorRef: Constructor<ApiSaveAddress>? = null

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value. An explicit null
     * for isShippingAddress, stateCode or municipalCode throws at once, while a missing stateCode
     * or municipalCode throws only after the object is closed.
     */
    override fun fromJson(reader: JsonReader): ApiSaveAddress {
        reader.beginObject()

        // Starts with all bits set. Each defaulted field clears its own bit when its key is read,
        // even if the value is null. Bits 0, 15 and 16 are never cleared, because those
        // parameters have no default.
        var mask0 = -1
        // For defaulted properties an initial null is only a placeholder when the key is absent,
        // because the still-set mask bit makes the constructor ignore it.
        var addressLine1: String? = null
        var countryName: String? = null
        var stateName: String? = null
        var cityName: String? = null
        var addressName: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var municipalName: String? = null
        var addressLine2: String? = null
        var postCode: String? = null
        var addressLine3: String? = null
        var fax: Fax? = null
        var recipientName: Recipient? = null
        var phoneNumber: PhoneNumber? = null
        // Starts as false rather than null, so both the cast on the direct path and the primitive
        // boolean slot of the synthetic constructor get a value; when the key is absent, bit 14
        // stays set and the declared default replaces this false.
        var isShippingAddress: Boolean? = false
        var stateCode: String? = null
        var municipalCode: String? = null
        var cityCode: String? = null
        var countryCode: String? = null
        var customInfo: List<Any?>? = null
        var recipient: Recipient? = null
        var regionCode: String? = null
        var comunaCode: String? = null
        var countryNumericCode: String? = null
        var address: String? = null
        var state: String? = null
        var neighbourhood: String? = null
        var lat: String? = null
        var lon: String? = null
        var municipal: String? = null
        var neighbourhoodCode: String? = null
        var numericCountryCode: String? = null

        // Each cleared bit of mask0 marks a defaulted field that was present in the JSON
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // When absent, addressLine1 stays null and that null is passed on unchanged.
                0 -> addressLine1 = nullableStringAdapter.fromJson(reader)
                1 -> {
                    countryName = nullableStringAdapter.fromJson(reader)
                    // Each mask is the complement of 1 shl index: here 1 shl 1 = 0x2 and ~0x2 =
                    // 0xFFFFFFFD, so only bit 1 is cleared.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    stateName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    cityName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    addressName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    municipalName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    addressLine2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    postCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    addressLine3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    fax = nullableFaxAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    recipientName = nullableRecipientAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    phoneNumber = nullablePhoneNumberAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    // A null from the adapter is rejected here rather than being treated as false.
                    isShippingAddress = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isShippingAddress", "isShippingAddress", reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                // stateCode clears no bit: a null value fails here, and a missing key fails when
                // the object is built on either path.
                15 -> stateCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("stateCode", "stateCode", reader)
                // Follows the same rule as stateCode.
                16 -> municipalCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("municipalCode", "municipalCode", reader)
                17 -> {
                    cityCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    customInfo = nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
                20 -> {
                    recipient = nullableRecipientAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFEFFFFF.toInt()
                }
                21 -> {
                    regionCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFDFFFFF.toInt()
                }
                22 -> {
                    comunaCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFBFFFFF.toInt()
                }
                23 -> {
                    countryNumericCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFF7FFFFF.toInt()
                }
                24 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFEFFFFFF.toInt()
                }
                25 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFDFFFFFF.toInt()
                }
                26 -> {
                    neighbourhood = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFBFFFFFF.toInt()
                }
                27 -> {
                    lat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xF7FFFFFF.toInt()
                }
                28 -> {
                    lon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xEFFFFFFF.toInt()
                }
                29 -> {
                    municipal = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xDFFFFFFF.toInt()
                }
                30 -> {
                    neighbourhoodCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xBFFFFFFF.toInt()
                }
                31 -> {
                    numericCountryCode = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit, so after this branch runs the mask is non-negative.
                    mask0 = mask0 and 0x7FFFFFFF.toInt()
                }
            }
        }
        // Closes the object before validation, so the whole value has been consumed even when a
        // check below throws.
        reader.endObject()

        // 0x00018001 has only bits 0, 15 and 16 set. It means every defaulted field (bits 1–14
        // and 17–31) was present, so the plain constructor can be used. Example: if only cityName
        // is missing, mask0 is 0x00018009 and the fallback path below runs.
        if (mask0 == 0x00018001) {
            // Direct path with no reflection; the cast cannot fail because isShippingAddress
            // started as false and is only ever assigned non-null values.
            return ApiSaveAddress(
                addressLine1 = addressLine1,
                countryName = countryName,
                stateName = stateName,
                cityName = cityName,
                addressName = addressName,
                latitude = latitude,
                longitude = longitude,
                municipalName = municipalName,
                addressLine2 = addressLine2,
                postCode = postCode,
                addressLine3 = addressLine3,
                fax = fax,
                recipientName = recipientName,
                phoneNumber = phoneNumber,
                isShippingAddress = isShippingAddress as Boolean,
                stateCode = stateCode ?: throw Util.missingProperty("stateCode", "stateCode", reader),
                municipalCode = municipalCode ?: throw Util.missingProperty("municipalCode", "municipalCode", reader),
                cityCode = cityCode,
                countryCode = countryCode,
                customInfo = customInfo,
                recipient = recipient,
                regionCode = regionCode,
                comunaCode = comunaCode,
                countryNumericCode = countryNumericCode,
                address = address,
                state = state,
                neighbourhood = neighbourhood,
                lat = lat,
                lon = lon,
                municipal = municipal,
                neighbourhoodCode = neighbourhoodCode,
                numericCountryCode = numericCountryCode,
            )
        }

        // Some defaulted fields were absent: use the synthetic constructor that fills in the defaults
        val localConstructor: Constructor<ApiSaveAddress> = this.constructorRef
            ?: ApiSaveAddress::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Fax::class.java,
                Recipient::class.java, PhoneNumber::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, Recipient::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Arguments follow declaration order. In mask0 a set bit means "use the default", so with
        // cityName absent, bit 3 is set and cityName's default replaces the null passed here. Bits
        // 0, 15 and 16 are set as well, but those parameters have no default to apply. The
        // trailing null fills the marker parameter, which only distinguishes this constructor's
        // signature. stateCode and municipalCode are checked while the arguments are evaluated,
        // before newInstance runs.
        return localConstructor.newInstance(
            addressLine1,
            countryName,
            stateName,
            cityName,
            addressName,
            latitude,
            longitude,
            municipalName,
            addressLine2,
            postCode,
            addressLine3,
            fax,
            recipientName,
            phoneNumber,
            isShippingAddress,
            stateCode ?: throw Util.missingProperty("stateCode", "stateCode", reader),
            municipalCode ?: throw Util.missingProperty("municipalCode", "municipalCode", reader),
            cityCode,
            countryCode,
            customInfo,
            recipient,
            regionCode,
            comunaCode,
            countryNumericCode,
            address,
            state,
            neighbourhood,
            lat,
            lon,
            municipal,
            neighbourhoodCode,
            numericCountryCode,
            mask0,
            null,
        )
    }

    /**
     * Writes every property under the same names fromJson reads, so the output can be read back by
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSaveAddress?) {
        // Rejects a null root before anything is written.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("addressLine1"); nullableStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("countryName"); nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("stateName"); nullableStringAdapter.toJson(writer, value_.stateName)
        writer.name("cityName"); nullableStringAdapter.toJson(writer, value_.cityName)
        writer.name("addressName"); nullableStringAdapter.toJson(writer, value_.addressName)
        writer.name("latitude"); nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude"); nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("municipalName"); nullableStringAdapter.toJson(writer, value_.municipalName)
        writer.name("addressLine2"); nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("postCode"); nullableStringAdapter.toJson(writer, value_.postCode)
        writer.name("addressLine3"); nullableStringAdapter.toJson(writer, value_.addressLine3)
        writer.name("fax"); nullableFaxAdapter.toJson(writer, value_.fax)
        writer.name("recipientName"); nullableRecipientAdapter.toJson(writer, value_.recipientName)
        writer.name("phoneNumber"); nullablePhoneNumberAdapter.toJson(writer, value_.phoneNumber)
        writer.name("isShippingAddress"); booleanAdapter.toJson(writer, value_.isShippingAddress)
        writer.name("stateCode"); stringAdapter.toJson(writer, value_.stateCode)
        writer.name("municipalCode"); stringAdapter.toJson(writer, value_.municipalCode)
        writer.name("cityCode"); nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.name("countryCode"); nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("customInfo"); nullableListOfAnyAdapter.toJson(writer, value_.customInfo)
        writer.name("recipient"); nullableRecipientAdapter.toJson(writer, value_.recipient)
        writer.name("regionCode"); nullableStringAdapter.toJson(writer, value_.regionCode)
        writer.name("comunaCode"); nullableStringAdapter.toJson(writer, value_.comunaCode)
        writer.name("countryNumericCode"); nullableStringAdapter.toJson(writer, value_.countryNumericCode)
        writer.name("address"); nullableStringAdapter.toJson(writer, value_.address)
        writer.name("state"); nullableStringAdapter.toJson(writer, value_.state)
        writer.name("neighbourhood"); nullableStringAdapter.toJson(writer, value_.neighbourhood)
        writer.name("lat"); nullableStringAdapter.toJson(writer, value_.lat)
        writer.name("lon"); nullableStringAdapter.toJson(writer, value_.lon)
        writer.name("municipal"); nullableStringAdapter.toJson(writer, value_.municipal)
        writer.name("neighbourhoodCode"); nullableStringAdapter.toJson(writer, value_.neighbourhoodCode)
        writer.name("numericCountryCode"); nullableStringAdapter.toJson(writer, value_.numericCountryCode)
        writer.endObject()
    }

    /**
     * Fixed label naming the target type, shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ApiSaveAddress)"
}
