/*
 * Converts CustomerOrderCustomInfo to and from a JSON object with the keys name and values,
 * skipping unknown keys on read. fromJson clears one mask bit per key it sees. If both keys are
 * present it calls the plain constructor; otherwise it calls a cached reflective defaults
 * constructor. toJson always writes both keys in order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerOrderCustomInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerOrderCustomInfo>() {
    /**
     * Index 0 is name and index 1 is values in the selectName switch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "values")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Built from a parameterized List<String> type so that list elements are read and written as
     * strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "values")

    @Volatile
    private var constructorRef: Constructor<CustomerOrderCustomInfo>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CustomerOrderCustomInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerOrderCustomInfo {
        var name: String? = null
        var values: List<String>? = null
        // Bit 0 stands for name and bit 1 for values; a cleared bit means the key appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    values = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc. For {"values":[]} bit 0 stays set, mask0 is
        // 0xfffffffe, and name gets its default through the reflective constructor.
        if (mask0 == 0xfffffffc.toInt()) {
            return CustomerOrderCustomInfo(
                name = name,
                values = values
            )
        } else {
            val localConstructor = this.constructorRef ?:
                CustomerOrderCustomInfo::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(
                name,
                values,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws instead of writing null; wrap the adapter with nullSafe for nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerOrderCustomInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("values")
        nullableListOfStringAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
