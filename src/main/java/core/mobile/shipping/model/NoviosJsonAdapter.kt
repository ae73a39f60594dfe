/*
 * Converts Novios to and from a JSON object with keys name and message. fromJson records in a bit
 * mask which keys appeared and uses the primary constructor when both did. Otherwise it calls
 * Kotlin's synthetic defaults constructor, found by reflection once and cached in constructorRef,
 * and passes the mask so that absent properties take their defaults.
 */
package core.mobile.shipping.model

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NoviosJsonAdapter(moshi: Moshi) : JsonAdapter<Novios>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Novios>? = null
    override fun toString(): String = "GeneratedJsonAdapter(Novios)"
    
    override fun fromJson(reader: JsonReader): Novios {
        var name: String? = null
        var message: String? = null
    
        // Starts as all ones. Each key that is read clears one bit, and any bit still set marks a
        // parameter that should take its default.
        var mask = -1
    
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null is kept rather
                    // than replaced by the default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
    
        if (mask == 0xfffffffc.toInt()) {
            return Novios(name, message)
        }
    
        // Some property was absent: use the synthetic constructor that applies the defaults.
        val localConstructor: Constructor<Novios> = this.constructorRef ?: Novios::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
        // With only name present, mask is 0xfffffffe: bit 1 stays set, so message gets its
        // default, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
                name,
                message,
                mask,
                null
            )
    }

    override fun toJson(writer: JsonWriter, value_: Novios?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
