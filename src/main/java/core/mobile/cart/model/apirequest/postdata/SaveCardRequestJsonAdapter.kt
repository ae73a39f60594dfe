/*
 * Turns a JSON object with a required "data" object and an optional "metadata" object into a
 * SaveCardRequest, and writes one back. Each part goes to its own nested adapter from
 * StringBuilderAppender.adapter. While reading, a bit mask records which defaultable fields
 * appeared. If all of them did, the normal constructor is called; otherwise a cached reflective
 * constructor receives the mask, so absent fields keep their Kotlin defaults.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender
import java.lang.reflect.Constructor

class SaveCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SaveCardRequest>() {
    /**
     * The order of these names fixes the indices that selectName returns below: 0 for "data", 1
     * for "metadata".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")
     private val requestDataAdapter: JsonAdapter<SaveCardRequest.RequestData> = StringBuilderAppender.adapter(moshi, SaveCardRequest.RequestData::class.java, "data", "adapter(...)")
     private val nullableZoneIdMetaDataAdapter: JsonAdapter<ZoneIdMetaData?> = StringBuilderAppender.adapter(moshi, ZoneIdMetaData::class.java, "metadata", "adapter(...)")
   @Volatile private var constructorRef: Constructor<SaveCardRequest>? = null
    override fun toString(): String = "GeneratedJsonAdapter(${"SaveCardRequest"})"
     override fun fromJson(reader: JsonReader): SaveCardRequest {
        var requestData: SaveCardRequest.RequestData? = null
        var metadata: ZoneIdMetaData? = null
        // Starts with every bit set. Bit 1 is cleared once "metadata" is read, even if its value
        // is null, so a set bit means the field never appeared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // "data" has no default and clears no bit. An explicit JSON null here throws
                // through Util.unexpectedNull.
                0 -> requestData = requestDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data",
                    reader)
                1 -> {
                    metadata = nullableZoneIdMetaDataAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
             }
        }
        reader.endObject()
        // -3 is -1 with only bit 1 cleared, meaning "metadata" was present, so no default is
        // needed and the plain constructor is used.
        if (mask == -3) return SaveCardRequest(
            data = requestData ?: throw Util.missingProperty("data_",
                "data",
                reader),
            metadata = metadata)
        // Reached when "metadata" was absent (mask stays -1). Passing the mask tells Kotlin's
        // default-argument constructor to fill metadata with its default. The trailing null fills
        // the marker parameter.
        val localConstructor: Constructor<SaveCardRequest> = this.constructorRef ?: SaveCardRequest::class.java.getDeclaredConstructor(
            SaveCardRequest.RequestData::class.java,
            ZoneIdMetaData::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(requestData ?: throw Util.missingProperty("data_",
            "data",
            reader),
            metadata, mask, null)
    }

     override fun toJson(writer: JsonWriter, value_: SaveCardRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        requestDataAdapter.toJson(writer, value_.data)
        writer.name("metadata")
        nullableZoneIdMetaDataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

 }
