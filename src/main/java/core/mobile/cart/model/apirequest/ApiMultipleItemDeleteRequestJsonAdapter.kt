/*
 * Converts ApiMultipleItemDeleteRequest to and from JSON. "data" is required, while "metadata" is
 * nullable and has a default in the Kotlin class. fromJson keeps a bit mask to record whether
 * "metadata" appeared. If it did, the primary constructor is called directly. If not, a synthetic
 * constructor is found by reflection and given the mask, so Kotlin fills in the default itself.
 * toJson always writes both keys, "data" first.
 */
package core.mobile.cart.model.apirequest

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiMultipleItemDeleteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMultipleItemDeleteRequest>() {
    /**
     * This holds the reflected constructor once it has been found. It is volatile so other threads
     * see it after it is set; two threads may both look it up, and the result is the same.
     */
    @Volatile
    private var constructorRef: Constructor<ApiMultipleItemDeleteRequest>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")
    private val multiDeleteCartAdapter: JsonAdapter<MultiDeleteCart> = moshi.adapter(MultiDeleteCart::class.java, emptySet(), "data")
    private val nullableMetaDataAdapter: JsonAdapter<MetaData> = moshi.adapter(MetaData::class.java, emptySet(), "metadata")

    override fun toString(): String = "GeneratedJsonAdapter(ApiMultipleItemDeleteRequest)"

    override fun fromJson(reader: JsonReader): ApiMultipleItemDeleteRequest {
        reader.beginObject()
        var data: MultiDeleteCart? = null
        var metadata: MetaData? = null
        // Bit mask of constructor parameters still left at their default values
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = multiDeleteCartAdapter.fromJson(reader)
                    if (data == null) throw Util.unexpectedNull("data_", "data", reader)
                }
                1 -> {
                    // Unlike "data", a JSON null is allowed here and is stored as null.
                    metadata = nullableMetaDataAdapter.fromJson(reader)
                    // -3 is -1 with bit 1 cleared, which marks the second parameter, metadata, as
                    // supplied. An explicit null also clears the bit, so that null goes to the
                    // constructor.
                    mask = -3
                }
            }
        }
        reader.endObject()
        return if (mask == -3) {
            if (data == null) throw Util.missingProperty("data_", "data", reader)
            ApiMultipleItemDeleteRequest(data, metadata)
        } else {
            // The parameter list follows Kotlin's default-argument constructor: both properties,
            // then the int mask, then the marker type.
            val constructor = constructorRef ?: ApiMultipleItemDeleteRequest::class.java.getDeclaredConstructor(MultiDeleteCart::class.java, MetaData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            if (data == null) throw Util.missingProperty("data_", "data", reader)
            // The trailing null fills the marker slot; the mask tells the constructor to use the
            // default for metadata.
            constructor.newInstance(data, metadata, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiMultipleItemDeleteRequest?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        multiDeleteCartAdapter.toJson(writer, value.data)
        writer.name("metadata")
        nullableMetaDataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }
}
