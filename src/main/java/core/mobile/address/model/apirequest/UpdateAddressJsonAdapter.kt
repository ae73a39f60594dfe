/*
 * Converts UpdateAddress to and from a JSON object with seven optional keys. One shared adapter
 * handles the six strings and another handles the customInfo list. While reading, a bit mask
 * records which keys were seen. When all seven were present, the normal constructor is used.
 * Otherwise the Kotlin default-argument constructor is looked up once by reflection, cached, and
 * told through the mask which parameters take their defaults. Writing emits every key in
 * declaration order.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class UpdateAddressJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateAddress>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "addressLine1", "municipalCode", "stateCode", "stateName",
        "municipalName", "countryName", "customInfo"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "addressLine1")

    private val nullableListOfApiCustomInfoAdapter = moshi.adapter<List<ApiCustomInfo>?>(
        Types.newParameterizedType(List::class.java, ApiCustomInfo::class.java),
        emptySet(),
        "customInfo"
    )

    @Volatile
    private var constructorRef: Constructor<UpdateAddress>? = null

    override fun fromJson(reader: JsonReader): UpdateAddress {
        var addressLine1: String? = null
        var municipalCode: String? = null
        var stateCode: String? = null
        var stateName: String? = null
        var municipalName: String? = null
        var countryName: String? = null
        var customInfo: List<ApiCustomInfo>? = null

        reader.beginObject()
        // Starts with every bit set, which means every parameter takes its default. Reading key i
        // clears bit i, so a cleared bit marks a property that came from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addressLine1 = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed on instead of being defaulted. A repeated key overwrites the earlier
                    // value.
                    mask = mask and 1.inv()
                }
                1 -> {
                    municipalCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    stateCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    stateName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    municipalName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    countryName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    customInfo = nullableListOfApiCustomInfoAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFF80 is -1 with the low seven bits cleared, meaning all seven keys were seen. For
        // example, a body with only "stateCode" clears just bit 2 and leaves 0xFFFFFFFB, so this
        // test fails and the constructor below is used.
        if (mask == 0xFFFFFF80.toInt()) {
            return UpdateAddress(
                addressLine1,
                municipalCode,
                stateCode,
                stateName,
                municipalName,
                countryName,
                customInfo
            )
        }

        // Not every property was present, so build through the synthetic constructor that applies the defaults.
        val localConstructor: Constructor<UpdateAddress> =
            constructorRef ?: UpdateAddress::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // The two extra arguments are the mask, whose set bits choose the parameters that take
        // their declared defaults, and null for the marker parameter. In the stateCode-only
        // example, every other field gets its null default.
        return localConstructor.newInstance(
            addressLine1,
            municipalCode,
            stateCode,
            stateName,
            municipalName,
            countryName,
            customInfo,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written in a fixed order even when its value is null, and how a null is
        // emitted is left to the writer's own settings.
        writer.beginObject()
        writer.name("addressLine1")
        nullableStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("municipalCode")
        nullableStringAdapter.toJson(writer, value_.municipalCode)
        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.name("stateName")
        nullableStringAdapter.toJson(writer, value_.stateName)
        writer.name("municipalName")
        nullableStringAdapter.toJson(writer, value_.municipalName)
        writer.name("countryName")
        nullableStringAdapter.toJson(writer, value_.countryName)
        writer.name("customInfo")
        nullableListOfApiCustomInfoAdapter.toJson(writer, value_.customInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("UpdateAddress").append(')')
    }
}
