/*
 * Converts CustomerOrderAction to and from a JSON object with the keys type, name and extraData.
 * Both strings go through one nullable String adapter and extraData through an adapter taken from
 * Moshi. fromJson records which keys were present in a bitmask and uses it to pick the plain
 * constructor or a reflective defaults constructor. toJson writes all three keys in a fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerOrderActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerOrderAction>() {
    /**
     * This key order fixes the indices 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "extraData")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableActionExtraDataAdapter: JsonAdapter<ActionExtraData?> =
        moshi.adapter(ActionExtraData::class.java, emptySet(), "extraData")

    /**
     * Looked up on the first read that lacks a key, then reused; volatile so other threads see the
     * stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<CustomerOrderAction>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CustomerOrderAction").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomerOrderAction {
        var type: String? = null
        var name: String? = null
        var extraData: ActionExtraData? = null
        // Starts with every bit set. Each key that is read clears its own bit, even when its value
        // is JSON null: type clears bit 0, name bit 1, extraData bit 2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    extraData = this.nullableActionExtraDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value means all three bits were cleared. For {"type":"a"} only bit 0 clears, so
        // mask0 is 0xfffffffe and the else branch runs.
        if (mask0 == 0xfffffff8.toInt()) {
            return CustomerOrderAction(
                type = type,
                name = name,
                extraData = extraData
            )
        } else {
            // Kotlin's defaults constructor takes the three fields, the mask and a marker. A set
            // mask bit makes that parameter use its declared default instead of the passed value.
            val localConstructor = this.constructorRef ?:
                CustomerOrderAction::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, ActionExtraData::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                type,
                name,
                extraData,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null, so nullable callers need the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerOrderAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("extraData")
        nullableActionExtraDataAdapter.toJson(writer, value_.extraData)
        writer.endObject()
    }
}
