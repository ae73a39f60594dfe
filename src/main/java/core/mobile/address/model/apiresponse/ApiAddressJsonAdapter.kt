/*
 * Converts ApiAddress to and from a JSON object through Moshi. The constructor obtains one child
 * adapter per distinct property type from the supplied Moshi instance, and both fromJson and
 * toJson hand each field's value to those children. Reading matches each name against a fixed
 * option table, fills local variables, and builds the object only after the closing brace is
 * consumed. Writing emits all eighteen names in a fixed order. Names not in the table are skipped
 * rather than rejected.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import core.mobile.address.model.apirequest.ApiCustomInfo

public class ApiAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAddress>() {
    /**
     * The position of each name in this table is the index selectName returns, so the when
     * branches in fromJson depend on this exact order; inserting a name here shifts every later
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "addressName",
            "addressLine1", "addressLine2", "addressLine3", "municipalName", "cityName",
            "stateName", "countryName", "postCode", "latitude", "longitude", "isDefaultAddress",
            "municipalCode", "stateCode", "cityCode", "customInfo", "audit")

    /**
     * One instance serves all fifteen string-typed properties, not only id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boxed Boolean class is requested so the adapter can read and write JSON null, leaving
     * isDefaultAddress null when the value is absent or null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefaultAddress")

    /**
     * The parameterized type List<ApiCustomInfo> makes Moshi resolve an element adapter for
     * ApiCustomInfo, which is declared in the apirequest package.
     */
    private val nullableListOfApiCustomInfoAdapter: JsonAdapter<List<ApiCustomInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiCustomInfo::class.java
        ), emptySet(), "customInfo")

    private val nullableAuditAdapter: JsonAdapter<Audit?> =
        moshi.adapter(Audit::class.java, emptySet(), "audit")

    /**
     * The initial capacity of 32 equals the label's length: 21 characters of prefix, 10 for
     * ApiAddress and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("ApiAddress").append(')')
        }

    public override fun fromJson(reader: JsonReader): ApiAddress {
        // Every property starts as null, so a key missing from the input yields a null property
        // rather than an error.
        var id: String? = null
        var addressName: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressLine3: String? = null
        var municipalName: String? = null
        var cityName: String? = null
        var stateName: String? = null
        var countryName: String? = null
        var postCode: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var isDefaultAddress: Boolean? = null
        var municipalCode: String? = null
        var stateCode: String? = null
        var cityCode: String? = null
        var customInfo: List<ApiCustomInfo>? = null
        var audit: Audit? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When a name appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays,
                    // keeping the reader aligned on the next name.
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> addressName = nullableStringAdapter.fromJson(reader)
                2 -> addressLine1 = nullableStringAdapter.fromJson(reader)
                3 -> addressLine2 = nullableStringAdapter.fromJson(reader)
                4 -> addressLine3 = nullableStringAdapter.fromJson(reader)
                5 -> municipalName = nullableStringAdapter.fromJson(reader)
                6 -> cityName = nullableStringAdapter.fromJson(reader)
                7 -> stateName = nullableStringAdapter.fromJson(reader)
                8 -> countryName = nullableStringAdapter.fromJson(reader)
                9 -> postCode = nullableStringAdapter.fromJson(reader)
                10 -> latitude = nullableStringAdapter.fromJson(reader)
                11 -> longitude = nullableStringAdapter.fromJson(reader)
                12 -> isDefaultAddress = nullableBooleanAdapter.fromJson(reader)
                13 -> municipalCode = nullableStringAdapter.fromJson(reader)
                14 -> stateCode = nullableStringAdapter.fromJson(reader)
                15 -> cityCode = nullableStringAdapter.fromJson(reader)
                16 -> customInfo = nullableListOfApiCustomInfoAdapter.fromJson(reader)
                17 -> audit = nullableAuditAdapter.fromJson(reader)
            }
        }
        // Consuming the closing brace leaves the reader just past this object, which a caller such
        // as a list adapter needs before reading the next element.
        reader.endObject()
        return ApiAddress(
            id = id,
            addressName = addressName,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            municipalName = municipalName,
            cityName = cityName,
            stateName = stateName,
            countryName = countryName,
            postCode = postCode,
            latitude = latitude,
            longitude = longitude,
            isDefaultAddress = isDefaultAddress,
            municipalCode = municipalCode,
            stateCode = stateCode,
            cityCode = cityCode,
            customInfo = customInfo,
            audit = audit,
        )
    }

    /**
     * Throws on a null root because it always opens an object; wrapping the adapter with
     * nullSafe() writes null as JSON null instead.
     */
    public override fun toJson(writer: JsonWriter, value_: ApiAddress?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; with Moshi's default writer settings
        // a null value drops its name from the output unless serializeNulls is enabled.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("addressName")
        nullableStringAdapter.toJson(writer, value_.addressName)
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressLine2")
        nullableStringAdapter.toJson(writer, value_.addressLine2)
        writer.name("addressLine3")
        nullableStringAdapter.toJson(writer, value_.addressLine3)
        writer.name("municipalName")
        nullableStringAdapter.toJson(writer, value_.municipalName)
        writer.name("cityName")
        nullableStringAdapter.toJson(writer, value_.cityName)
        writer.name("stateName")
        nullableStringAdapter.toJson(writer, value_.stateName)
        writer.name("countryName")
        nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("postCode")
        nullableStringAdapter.toJson(writer, value_.postCode)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)
        writer.name("isDefaultAddress")
        nullableBooleanAdapter.toJson(writer, value_.isDefaultAddress)
        writer.name("municipalCode")
        nullableStringAdapter.toJson(writer, value_.municipalCode)
        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.name("cityCode")
        nullableStringAdapter.toJson(writer, value_.cityCode)
        writer.name("customInfo")
        nullableListOfApiCustomInfoAdapter.toJson(writer, value_.customInfo)
        writer.name("audit")
        nullableAuditAdapter.toJson(writer, value_.audit)
        writer.endObject()
    }
}
