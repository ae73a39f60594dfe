/*
 * Converts DefaultCoordinateCustomInfo to and from JSON objects with Moshi. Reading walks the
 * object's names, fills five locals and clears one mask bit for each property found; if all were
 * present it calls the primary constructor, otherwise it calls the Kotlin defaults constructor,
 * found by reflection and cached, so missing properties take their declared defaults. Writing
 * emits all five properties in a fixed order.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DefaultCoordinateCustomInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DefaultCoordinateCustomInfo>() {

    /**
     * The index of each name here is the branch number in fromJson, so this order must match the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("values", "name", "id", "type", "group")

    /**
     * List elements are decoded with Moshi's adapter for Any, so a JSON true comes back as Boolean
     * true and numbers come back as Double.
     */
    private val nullableListOfAnyAdapter =
        moshi.adapter<List<Any>?>(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "values")


    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * Filled on the first read that lacks a property; concurrent first reads may both look it up,
     * which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<DefaultCoordinateCustomInfo>? = null



    override fun fromJson(reader: JsonReader): DefaultCoordinateCustomInfo {
        var mask = -1
        var values: List<Any>? = null
        var name: String? = null
        var id: String? = null
        var type: String? = null
        var group: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    values = nullableListOfAnyAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null for values
                    // stays null instead of becoming the empty-list default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    group = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0010.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 is -1 with bits 0 to 4 cleared, meaning all five properties were read.
        if (mask == 0xFFFFFFE0.toInt()) {
            return DefaultCoordinateCustomInfo(
                values = values,
                name = name,
                id = id,
                type = type,
                group = group
            )
        }

        // Some properties were absent: the defaults constructor fills in every still-set bit of the mask
        val constructor = this.constructorRef ?: DefaultCoordinateCustomInfo::class.java.getDeclaredConstructor(
            List::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )?.also { this.constructorRef = it }
        // Example: with only name and id present the mask is 0xFFFFFFF9, so values becomes the
        // empty list and type and group become null; the trailing null fills the marker parameter.
        return constructor!!.newInstance(values, name, id, type, group, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: DefaultCoordinateCustomInfo?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("values")
        nullableListOfAnyAdapter.toJson(writer, value_.values)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("group")
        nullableStringAdapter.toJson(writer, value_.group)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(DefaultCoordinateCustomInfo)") }
}
