/*
 * Reads and writes PostUserStatusResponse JSON with a single optional success key. fromJson uses a
 * bit mask to track whether success was seen. If it was not, fromJson builds the object through
 * Kotlin's default-argument constructor, which is looked up by reflection once and then cached.
 */
package core.mobile.session.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PostUserStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PostUserStatusResponse>() {
    /**
     * Volatile so that a constructor cached by one thread is seen by others; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PostUserStatusResponse>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("success")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

    override fun fromJson(reader: JsonReader): PostUserStatusResponse {
        reader.beginObject()
        var success: Boolean? = null
        // Bit 0 set means success was absent. Reading the key clears that bit, so -1 becomes -2
        // whether the JSON value was true, false or null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { success = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
            }
        }
        reader.endObject()
        // -2 means every defaulted property came from the JSON, so the plain constructor is
        // enough. With success missing, the mask stays -1 and the synthetic constructor applies
        // the default null.
        return if (mask0 == -2) {
            PostUserStatusResponse(success)
        } else {
            // Cached synthetic constructor that applies the defaults for fields missing from the JSON
            val ctor = this.constructorRef ?: PostUserStatusResponse::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            ctor.newInstance(success, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostUserStatusResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostUserStatusResponse)"
}
