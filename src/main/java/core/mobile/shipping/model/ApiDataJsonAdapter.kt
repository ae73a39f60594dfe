/*
 * Converts ApiData to and from JSON through Moshi, mapping nine keys to properties with per-type
 * adapters created once at construction. toJson writes every key in a fixed order. fromJson reads
 * keys in any order, skips unknown ones and records in a bit mask which properties were present.
 * When all nine were read it calls the primary constructor directly. Otherwise it calls Kotlin's
 * synthetic default-argument constructor, found once by reflection and cached, so absent
 * properties take their declared defaults.
 */
package core.mobile.shipping.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ApiDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiData>() {
    /**
     * Caches the synthetic constructor. It is volatile so a reference stored by one thread is
     * visible to others; two threads racing on the first lookup each run the reflection and store
     * the result.
     */
    @Volatile
    private var constructorRef: Constructor<ApiData>? = null

    /**
     * Positions must match fromJson's branch numbers and the mask bits: the key at index n clears
     * bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartId", "destination", "deliveryGroupId",
            "cartLineIds", "shipTogether", "startFrom", "userId", "stateCode", "geoFinderAddress")

    /**
     * Serves all six String properties, not only cartId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi, String::class.java, "cartId",
            "adapter(...)")

    private val nullableDestinationAdapter: JsonAdapter<Destination?> = StringBuilderAppender.adapter(moshi,
            Destination::class.java, "destination", "adapter(...)")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = StringBuilderAppender.adapter(moshi,
            Types.newParameterizedType(List::class.java, String::class.java), "cartLineIds", "adapter(...)")

    /**
     * Uses the boxed Boolean type so that shipTogether can hold a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType,
            "shipTogether", "adapter(...)")

    override fun toJson(writer: JsonWriter, value: ApiData?) {
        // A null top-level value is rejected; wrap the adapter in nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cartId")
        nullableStringAdapter.toJson(writer, value.cartId)

        writer.name("destination")
        nullableDestinationAdapter.toJson(writer, value.destination)

        writer.name("deliveryGroupId")
        nullableStringAdapter.toJson(writer, value.deliveryGroupId)

        writer.name("cartLineIds")
        nullableListOfStringAdapter.toJson(writer, value.cartLineIds)

        writer.name("shipTogether")
        nullableBooleanAdapter.toJson(writer, value.shipTogether)

        writer.name("startFrom")
        nullableStringAdapter.toJson(writer, value.startFrom)

        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)

        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value.stateCode)

        writer.name("geoFinderAddress")
        nullableStringAdapter.toJson(writer, value.geoFinderAddress)
        writer.endObject()
    }

    override fun toString(): String = StringBuilderAppender.buildString(29, "GeneratedJsonAdapter(ApiData)")

    override fun fromJson(reader: JsonReader): ApiData {
        var cartId: String? = null
        var destination: Destination? = null
        var deliveryGroupId: String? = null
        var cartLineIds: List<String>? = null
        var shipTogether: Boolean? = null
        var startFrom: String? = null
        var userId: String? = null
        var stateCode: String? = null
        var geoFinderAddress: String? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cartId = nullableStringAdapter.fromJson(reader)
                    // A key present with a JSON null still clears its bit, so null is passed
                    // explicitly instead of the default.
                    mask = mask and 1.inv()
                }

                1 -> {
                    destination = nullableDestinationAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    deliveryGroupId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    cartLineIds = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    shipTogether = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    startFrom = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    stateCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    geoFinderAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                -1 -> {
                    // Consumes both the unknown name and its value so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with the low nine bits cleared, meaning every key was seen. For example, if
        // only cartId and userId arrive, mask = -1 and ~1 and ~64 = -66, so the default-argument
        // path runs.
        if (mask == -512) {
            return ApiData(cartId, destination, deliveryGroupId, cartLineIds, shipTogether,
                    startFrom, userId, stateCode, geoFinderAddress)
        } else {
            val localConstructor: Constructor<ApiData>? = this.constructorRef
            // The synthetic constructor takes the nine properties, then the Int mask and a
            // DefaultConstructorMarker. These parameter types must match the declared property
            // types exactly, or getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor2: Constructor<ApiData> = localConstructor ?:
                    ApiData::class.java.getDeclaredConstructor(String::class.java,
                            Destination::class.java, String::class.java, List::class.java,
                            Boolean::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java).also {
                        this.constructorRef = it
                    }
            // Set bits in mask tell the constructor which arguments to replace with their
            // defaults; the trailing null fills the marker slot.
            return localConstructor2.newInstance(cartId, destination, deliveryGroupId, cartLineIds,
                    shipTogether, startFrom, userId, stateCode, geoFinderAddress, mask, null)
        }
    }
}
