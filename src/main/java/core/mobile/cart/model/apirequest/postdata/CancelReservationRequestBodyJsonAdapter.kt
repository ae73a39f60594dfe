/*
 * Converts CancelReservationRequestBody to and from JSON, with a required nested data object and
 * optional metadata, each handled by its own adapter obtained from moshi. fromJson rejects a null
 * or absent data and tracks in mask0 whether metadata appeared. It then picks the plain
 * constructor or the cached reflective defaults constructor. toJson writes data and then metadata,
 * every time and in that order.
 */
package core.mobile.cart.model.apirequest.postdata

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender

/**
 * JSON adapter for CancelReservationRequestBody, reading and writing its fields by name.
 */
internal class CancelReservationRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CancelReservationRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "metadata",
    )

    private val dataAdapter: JsonAdapter<CancelReservationRequestBody.Data> =
        StringBuilderAppender.adapter(moshi, CancelReservationRequestBody.Data::class.java,
            "data", "adapter(...)")

    private val nullableZoneIdMetaDataAdapter: JsonAdapter<ZoneIdMetaData?> =
        StringBuilderAppender.adapter(moshi, ZoneIdMetaData::class.java,
            "metadata", "adapter(...)")

    /**
     * Holds the defaults constructor after its first reflective lookup. It is volatile so that
     * other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<CancelReservationRequestBody>? = null

    override fun fromJson(reader: JsonReader): CancelReservationRequestBody = reader.run {
        var result: CancelReservationRequestBody
        // begin object
        beginObject()
        var data: CancelReservationRequestBody.Data? = null
        var metadata: ZoneIdMetaData? = null
        // Only bit 1, for metadata, is ever cleared. data has no default, so its bit stays set and
        // is not consulted by the defaults constructor.
        var mask0 = -1
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // skip unknown name and its value
                    skipName()
                    skipValue()
                }
                0 -> {
                    // An explicit JSON null for data fails here at once and reports the reader's
                    // path. An absent data key is only caught after the object ends.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                1 -> {
                    metadata = nullableZoneIdMetaDataAdapter.fromJson(reader)
                    // A metadata key counts as present even when its value is null, so a null
                    // given in the JSON is kept as is.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        // end object
        endObject()
        // 0xFFFFFFFD means metadata was read, because bit 1 is cleared, so its value, possibly
        // null, is passed directly. Otherwise metadata falls back to its declared default.
        if (mask0 == 0xFFFFFFFD.toInt()) {
            result = CancelReservationRequestBody(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                metadata = metadata
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = this@CancelReservationRequestBodyJsonAdapter.constructorRef ?:
            (CancelReservationRequestBody::class.java.getDeclaredConstructor(CancelReservationRequestBody.Data::class.java, ZoneIdMetaData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@CancelReservationRequestBodyJsonAdapter.constructorRef = it })
            // data is checked again because this branch is also reached when the data key never
            // appeared. Since bit 1 is still set, metadata takes its default.
            result = constructor.newInstance(
                /* existing property values */
                data ?: throw Util.missingProperty("data_", "data", reader),
                metadata,
                /* mask0 */
                mask0,
                /* Marker argument */
                null
            )
        }
        result
    }

    override fun toJson(writer: JsonWriter, value_: CancelReservationRequestBody?) {
        return writer.run {
            // Rejects a null value instead of writing JSON null; a nullSafe wrapper is needed for
            // that.
            if (value_ == null) {throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // begin object
            beginObject()
            name("data")
            dataAdapter.toJson(this, value_.data)
            name("metadata")
            nullableZoneIdMetaDataAdapter.toJson(this, value_.metadata)
            // end object
            endObject()
        }
    }

    override fun toString(): String =
        StringBuilderAppender.buildString(50, "GeneratedJsonAdapter(CancelReservationRequestBody)")
}
