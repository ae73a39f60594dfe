/*
 * Converts ZoneIdMetaData to and from a JSON object with four nullable keys using Moshi. fromJson
 * matches key names through selectName and skips unknown keys with their values. The three string
 * fields share one String adapter, and latAndLong has its own adapter. If every key appears, the
 * primary constructor is called directly. Otherwise the synthetic default-arguments constructor is
 * looked up by reflection once, cached, and given the bitmask so that properties left unset fall
 * back to their defaults. toJson always writes all four keys, including nulls.
 */
package core.mobile.cart.model.apirequest.postdata

import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZoneIdMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<ZoneIdMetaData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("zoneId", "priceGroup", "politicalAreaId", "latAndLong")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "zoneId")
    private val nullableLatAndLongAdapter: JsonAdapter<ApiUpdateQuantityRequest.LatAndLong?> = moshi.adapter(ApiUpdateQuantityRequest.LatAndLong::class.java, emptySet(), "latAndLong")

    @Volatile private var constructorRef: Constructor<ZoneIdMetaData>? = null

    override fun fromJson(reader: JsonReader): ZoneIdMetaData {
        var zoneId: String? = null;                 var priceGroup: String? = null
        var politicalAreaId: String? = null;       var latAndLong: ApiUpdateQuantityRequest.LatAndLong? = null
        // Each cleared bit marks a property read from the JSON; the rest take their defaults
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> { zoneId = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFE.toInt() }
                1 -> { priceGroup = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFD.toInt() }
                2 -> { politicalAreaId = nullableStringAdapter.fromJson(reader); mask = mask and 0xFFFFFFFB.toInt() }
                3 -> { latAndLong = nullableLatAndLongAdapter.fromJson(reader); mask = mask and 0xFFFFFFF7.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Each key read clears its bit, so all four present leaves 0xFFFFFFF0 and the direct call
        // runs. With only zoneId and latAndLong read, mask is 0xFFFFFFF6, and the cached synthetic
        // constructor receives that mask, with null for the marker.
        return if (mask == 0xFFFFFFF0.toInt()) ZoneIdMetaData(zoneId, priceGroup, politicalAreaId, latAndLong)
               else { var ctor = constructorRef; if (ctor == null) { ctor = ZoneIdMetaData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, ApiUpdateQuantityRequest.LatAndLong::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java); constructorRef = ctor }; ctor!!.newInstance(zoneId, priceGroup, politicalAreaId, latAndLong, mask, null) }
    }

    override fun toJson(writer: JsonWriter, value: ZoneIdMetaData?) {
        if (value == null) {
            // A null value is refused here rather than written as JSON null; callers needing nulls
            // must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zoneId"); nullableStringAdapter.toJson(writer, value.zoneId)
        writer.name("priceGroup"); nullableStringAdapter.toJson(writer, value.priceGroup)
        writer.name("politicalAreaId"); nullableStringAdapter.toJson(writer, value.politicalAreaId)
        writer.name("latAndLong"); nullableLatAndLongAdapter.toJson(writer, value.latAndLong)
        writer.endObject()
    }

    /**
     * Capacity 36 equals the 21 + 14 + 1 characters appended.
     */
    override fun toString(): String = StringBuilder(36).append("GeneratedJsonAdapter(").append("ZoneIdMetaData").append(')').toString()
}
