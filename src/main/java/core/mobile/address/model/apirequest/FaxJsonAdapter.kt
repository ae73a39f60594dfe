/*
 * Converts Fax to and from JSON objects with Moshi. Reading fills five locals, but only the three
 * properties that have defaults clear a mask bit; a missing one sends construction through the
 * cached Kotlin defaults constructor. Writing emits all five properties in declaration order.
 */
package core.mobile.address.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FaxJsonAdapter(moshi: Moshi) :
    JsonAdapter<Fax>() {

    private val options: JsonReader.Options = JsonReader.Options.of("number", "countryCode", "isVerified", "availability", "type")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "number")
    /**
     * javaObjectType gives java.lang.Boolean, so a JSON null can be held, which the primitive
     * class could not.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isVerified")

    @Volatile
    private var constructorRef: Constructor<Fax>? = null



    override fun fromJson(reader: JsonReader): Fax {
        var mask = -1
        var number: String? = null
        var countryCode: String? = null
        var isVerified: Boolean? = null
        var availability: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // number and countryCode have no defaults, so they clear no mask bit; when absent
                // they stay null from their initial value.
                0 -> number = nullableStringAdapter.fromJson(reader)
                1 -> countryCode = nullableStringAdapter.fromJson(reader)
                2 -> {
                    isVerified = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    availability = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0010.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE3 is -1 with only bits 2 to 4 cleared; bits 0 and 1 stay set because the first
        // two properties never clear theirs.
        if (mask == 0xFFFFFFE3.toInt()) {
            return Fax(number, countryCode, isVerified, availability, type)
        }

        // Some optional properties were absent: the defaults constructor fills in every still-set bit of the mask
        val constructor = this.constructorRef ?: Fax::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )?.also { this.constructorRef = it }
        // Example: JSON with only number and countryCode leaves the mask at -1, so isVerified,
        // availability and type take their null defaults; the set bits 0 and 1 do not matter since
        // those parameters have no defaults.
        return constructor!!.newInstance(number, countryCode, isVerified, availability, type, mask, null)
    }

    /**
     * Null properties are still handed to the adapters; whether they appear as JSON null depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Fax?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("number")
        nullableStringAdapter.toJson(writer, value_.number)
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("isVerified")
        nullableBooleanAdapter.toJson(writer, value_.isVerified)
        writer.name("availability")
        nullableStringAdapter.toJson(writer, value_.availability)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * The capacity 25 is exactly the length of the appended text.
     */
    override fun toString(): String = buildString(25) { append("GeneratedJsonAdapter(Fax)") }
}
