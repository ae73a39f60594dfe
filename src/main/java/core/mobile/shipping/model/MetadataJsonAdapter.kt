/*
 * Converts Metadata to and from a JSON object with nine keys, each decoded by a nullable adapter
 * obtained from the given Moshi instance. While reading, fromJson records in a bit mask which keys
 * were seen. When all nine appear it calls the normal constructor. Otherwise it reaches Kotlin's
 * default-arguments constructor through reflection, so absent keys take the defaults declared in
 * Metadata. That constructor is cached in constructorRef after the first lookup, and toJson writes
 * every key in the order of options.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MetadataJsonAdapter(moshi: Moshi) : JsonAdapter<Metadata>() {
    /**
     * selectName returns the position in this list. That position is the branch number in fromJson
     * and also the bit cleared in mask0: position n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("filter", "zoneId", "groupingBias", "politicalAreaId", "priceGroup", "deliveryTogether", "cipherEnabled", "experiments", "latAndLong")
    private val nullableFilterAdapter: JsonAdapter<Filter?> = moshi.adapter(Filter::class.java, emptySet(), "filter")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "zoneId")
    private val nullableGroupingBiasAdapter: JsonAdapter<GroupingBias?> = moshi.adapter(GroupingBias::class.java, emptySet(), "groupingBias")
    /**
     * This one Boolean adapter serves both deliveryTogether and cipherEnabled. The String adapter
     * likewise serves zoneId, politicalAreaId and priceGroup.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "deliveryTogether")
    /**
     * Values in experiments go through Moshi's Any adapter, so nested JSON comes back as maps,
     * lists, strings, doubles, booleans or null.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "experiments")
    private val nullableLatAndLongAdapter: JsonAdapter<ApiUpdateQuantityRequest.LatAndLong?> = moshi.adapter(ApiUpdateQuantityRequest.LatAndLong::class.java, emptySet(), "latAndLong")

    @Volatile
    private var constructorRef: Constructor<Metadata>? = null
    override fun fromJson(reader: JsonReader): Metadata {
        var filter: Filter? = null
        var zoneId: String? = null
        var groupingBias: GroupingBias? = null
        var politicalAreaId: String? = null
        var priceGroup: String? = null
        var deliveryTogether: Boolean? = null
        var cipherEnabled: Boolean? = null
        var experiments: Map<String, Any?>? = null
        var latAndLong: ApiUpdateQuantityRequest.LatAndLong? = null
        // Starts with every bit set, and each key read clears its own bit. Any bit still set among
        // the low nine means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    filter = nullableFilterAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    zoneId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    groupingBias = nullableGroupingBiasAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    politicalAreaId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    priceGroup = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    deliveryTogether = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    cipherEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    experiments = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    latAndLong = nullableLatAndLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -0x200 has every bit set except the low nine, meaning all nine keys were read. For
        // example, input with only filter and zoneId gives -1 and ~1 and ~2 = -4, which differs,
        // so the reflective path runs.
        if (mask0 == -0x200) {
            return Metadata(
                filter = filter,
                zoneId = zoneId,
                groupingBias = groupingBias,
                politicalAreaId = politicalAreaId,
                priceGroup = priceGroup,
                deliveryTogether = deliveryTogether,
                cipherEnabled = cipherEnabled,
                experiments = experiments,
                latAndLong = latAndLong
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence mask
            val localConstructor = constructorRef
                ?: Metadata::class.java.getDeclaredConstructor(
                    Filter::class.java,
                    String::class.java,
                    GroupingBias::class.java,
                    String::class.java,
                    String::class.java,
                    java.lang.Boolean::class.java,
                    java.lang.Boolean::class.java,
                    Map::class.java,
                    ApiUpdateQuantityRequest.LatAndLong::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { this.constructorRef = it }
            // The arguments are the nine values, then the mask telling the constructor which
            // parameters to replace with defaults, then a null DefaultConstructorMarker. They must
            // match the parameter types looked up above in both count and order.
            return localConstructor.newInstance(filter, zoneId, groupingBias, politicalAreaId, priceGroup, deliveryTogether, cipherEnabled, experiments, latAndLong, mask0, null)
        }
    }

    /**
     * A null Metadata is rejected with NullPointerException, and nullSafe() is needed for null.
     * Keys are written even when their value is null, subject to the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: Metadata?) {
        value_
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("filter")
        nullableFilterAdapter.toJson(writer, value_.filter)
        writer.name("zoneId")
        nullableStringAdapter.toJson(writer, value_.zoneId)
        writer.name("groupingBias")
        nullableGroupingBiasAdapter.toJson(writer, value_.groupingBias)
        writer.name("politicalAreaId")
        nullableStringAdapter.toJson(writer, value_.politicalAreaId)
        writer.name("priceGroup")
        nullableStringAdapter.toJson(writer, value_.priceGroup)
        writer.name("deliveryTogether")
        nullableBooleanAdapter.toJson(writer, value_.deliveryTogether)
        writer.name("cipherEnabled")
        nullableBooleanAdapter.toJson(writer, value_.cipherEnabled)
        writer.name("experiments")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.experiments)
        writer.name("latAndLong")
        nullableLatAndLongAdapter.toJson(writer, value_.latAndLong)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Metadata)"
    }
}
