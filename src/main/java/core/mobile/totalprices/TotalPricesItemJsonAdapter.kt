/*
 * Converts between a JSON object with four keys and TotalPricesItem. While reading, a bitmask
 * records which keys appeared. If all four appear, the plain constructor is called. Otherwise a
 * reflective constructor that takes the mask is used, so that absent keys get their Kotlin
 * defaults. Writing always emits all four keys.
 */
package core.mobile.totalprices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TotalPricesItemJsonAdapter(moshi: Moshi) : JsonAdapter<TotalPricesItem>() {
    /**
     * The order here fixes what selectName returns: total is 0, type 1, deliveryMethod 2 and
     * deliveryGroupId 3. Names not in the list return -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "total",
            "type",
            "deliveryMethod",
            "deliveryGroupId"
        )

    private val nullablePriceAdapter: JsonAdapter<Price?> =
        moshi.adapter(Price::class.java, emptySet(), "total")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Holds the reflective defaults constructor after its first lookup. It is volatile so that a
     * lookup made on one thread is visible to the others.
     */
    @Volatile
    private var lastConstructorRef: Constructor<TotalPricesItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TotalPricesItem)"

    override fun fromJson(reader: JsonReader): TotalPricesItem {
        reader.beginObject()
        var total: Price? = null
        var type: String? = null
        var deliveryMethod: String? = null
        var deliveryGroupId: String? = null
        // Starts with every bit set. Each key seen clears its own bit: total 1, type 2,
        // deliveryMethod 4, deliveryGroupId 8. A key given as JSON null still clears its bit, so
        // that field stays null rather than taking its default.
        var constructorMask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    total = nullablePriceAdapter.fromJson(reader)
                    constructorMask = constructorMask and 1.inv()
                }

                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 2.inv()
                }

                2 -> {
                    deliveryMethod = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 4.inv()
                }

                3 -> {
                    deliveryGroupId = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 8.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with its low four bits cleared is -16, which means every key appeared. For example,
        // if only total and type appear, the mask is -1 & ~1 & ~2 = -4. Bits 4 and 8 stay set, so
        // the other branch fills deliveryMethod and deliveryGroupId with their empty-string
        // defaults.
        return if (constructorMask == -16) {
            // All parameters present, just return.
            TotalPricesItem(
                total,
                type,
                deliveryMethod,
                deliveryGroupId
            )
        } else {
            // The cache is read once into a local so the null check and the call see the same
            // value. Concurrent first calls may each do the lookup.
            val localConstructor: Constructor<TotalPricesItem>? = lastConstructorRef
            if (localConstructor == null) {
                val constructorParameterTypes =
                    arrayOfNulls<Class<*>?>(5).apply {
                        set(0, Price::class.java)
                        set(1, String::class.java)
                        set(2, String::class.java)
                        set(3, String::class.java)
                        set(4, Int::class.javaPrimitiveType)
                    }
                // The parameter types match the Kotlin defaults constructor: the four fields, the
                // Int mask and the marker type. newInstance passes null for the marker.
                TotalPricesItem::class.java.getDeclaredConstructor(
                    *constructorParameterTypes,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { lastConstructorRef = it }
            } else {
                localConstructor
            }.newInstance(
                total,
                type,
                deliveryMethod,
                deliveryGroupId,
                constructorMask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TotalPricesItem?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four names every time and hands null values to the nullable adapters.
        writer.beginObject()
        writer.name("total")
        nullablePriceAdapter.toJson(writer, value_.total)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("deliveryMethod")
        nullableStringAdapter.toJson(writer, value_.deliveryMethod)
        writer.name("deliveryGroupId")
        nullableStringAdapter.toJson(writer, value_.deliveryGroupId)
        writer.endObject()
    }
}
