/*
 * Reads and writes Price as a JSON object with the keys currency, centAmount, fraction and unit.
 * fromJson records in a bitmask which keys were present. When all four were seen, it calls the
 * constructor directly. Otherwise it looks up Price's synthetic defaults constructor once by
 * reflection, caches it in a volatile field, and passes the mask so that the missing parameters
 * take their declared defaults. toJson always writes all four keys, nulls included.
 */
package core.mobile.totalprices

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {
    private val options: JsonReader.Options = JsonReader.Options.of("currency", "centAmount", "fraction", "unit")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "centAmount")
    @Volatile
    private var constructorRef: Constructor<Price>? = null
    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Price)") }
    override fun fromJson(reader: JsonReader): Price {
        reader.beginObject()
        var currency: String? = null
        var centAmount: Double? = null
        var fraction: Double? = null
        var unit: String? = null
        // All bits start set, and each key found clears its bit (bit 0 for currency through bit 3
        // for unit). If only centAmount and unit arrive, mask0 ends as -1 and ~2 and ~8 = -11, so
        // currency and fraction get their declared defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                    continue
                }
                1 -> {
                    centAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                    continue
                }
                2 -> {
                    fraction = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                    continue
                }
                3 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                    continue
                }
            }
        }
        reader.endObject()
        // -16 means the low four bits are all cleared, so every key appeared and no default is
        // needed. A key present with a JSON null still clears its bit and yields null rather than
        // the default.
        if (mask0 == -16) {
            @Suppress("UNCHECKED_CAST")
            return Price(
                currency = currency,
                centAmount = centAmount,
                fraction = fraction,
                unit = unit)
        } else {
            var constructor = constructorRef
            if (constructor == null) {
                constructor = Price::class.java.getDeclaredConstructor(
                        String::class.java, Double::class.javaObjectType, Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
               .also { constructorRef = it }
            }
            return constructor.newInstance(currency, centAmount, fraction, unit, mask0, null)
        }
    }
    override fun toJson(writer: JsonWriter, value_: Price?) {
        if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("centAmount")
        nullableDoubleAdapter.toJson(writer, value_.centAmount)
        writer.name("fraction")
        nullableDoubleAdapter.toJson(writer, value_.fraction)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
