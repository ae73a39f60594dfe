/*
 * Converts DeleteExternalCreditCardRequest to and from JSON with Moshi, using the keys "data" and
 * "metadata". fromJson requires data, treats metadata as optional and tracks in a bit mask whether
 * metadata appeared. If it did, the public constructor runs directly; otherwise a default-argument
 * constructor found by reflection is used and cached in constructorRef. toJson writes both keys in
 * the same order.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import core.mobile.cart.model.apirequest.postdata.ZoneIdMetaData
import java.lang.reflect.Constructor
import helpers.StringBuilderAppender

class DeleteExternalCreditCardRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeleteExternalCreditCardRequest>() {
    /**
     * selectName yields 0 for "data" and 1 for "metadata", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "metadata")

    private val dataAdapter: JsonAdapter<DeleteExternalCreditCardRequest.Data> =
        StringBuilderAppender.adapter(
            moshi,
            DeleteExternalCreditCardRequest.Data::class.java,
            "data",
            "adapter(...)",
        )

    private val nullableZoneIdMetaDataAdapter: JsonAdapter<ZoneIdMetaData?> =
        StringBuilderAppender.adapter(
            moshi,
            ZoneIdMetaData::class.java,
            "metadata",
            "adapter(...)",
        )

    /**
     * Cached after the first reflective lookup; concurrent first calls may each repeat the lookup
     * before one reference is stored.
     */
    @Volatile
    private var constructorRef: Constructor<DeleteExternalCreditCardRequest>? = null

    override fun toString(): String = StringBuilderAppender.buildString(53, "GeneratedJsonAdapter(DeleteExternalCreditCardRequest)")

    override fun fromJson(reader: JsonReader): DeleteExternalCreditCardRequest {
        var data: DeleteExternalCreditCardRequest.Data? = null
        var metadata: ZoneIdMetaData? = null
        // Cleared bits mark constructor parameters that were read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                }

                1 -> {
                    metadata = nullableZoneIdMetaDataAdapter.fromJson(reader)
                    // metadata is constructor parameter 1, so clearing bit 1 of -1 gives -3. This
                    // also happens for an explicit JSON null.
                    mask0 = mask0 and -3
                }

                -1 -> reader.skipName().also { reader.skipValue() }
            }
        }
        reader.endObject()

        // data has no default, so only the metadata bit decides which constructor path is taken.
        // data is still checked for absence on both paths.
        if (mask0 == -3) {
            return DeleteExternalCreditCardRequest(
                data = data ?: throw missingProperty("data_", "data", reader),
                metadata = metadata,
            )
        }

        val localConstructorRef =
            constructorRef ?: DeleteExternalCreditCardRequest::class.java
                .getDeclaredConstructor(
                    DeleteExternalCreditCardRequest.Data::class.java,
                    ZoneIdMetaData::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
        // When metadata was absent, mask0 is -1 and the constructor supplies the null default for
        // it. Bit 0 is also set, but data has no default and is passed explicitly. The final null
        // fills the marker parameter.
        return localConstructorRef
            .newInstance(
                data ?: throw missingProperty("data_", "data", reader),
                metadata,
                mask0,
                null,
            )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DeleteExternalCreditCardRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("metadata")
        nullableZoneIdMetaDataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
