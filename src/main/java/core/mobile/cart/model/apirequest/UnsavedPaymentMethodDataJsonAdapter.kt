/*
 * Converts UnsavedPaymentMethodData to and from JSON with Moshi under the key
 * "unsavedPaymentMethods". fromJson records in a bit mask whether the key appeared. When it did,
 * the public constructor is called directly; otherwise a default-argument constructor is found by
 * reflection and cached for later calls. toJson always writes the key and passes a null list to
 * the nullable adapter.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod
import java.lang.reflect.Constructor
import helpers.StringBuilderAppender

class UnsavedPaymentMethodDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnsavedPaymentMethodData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("unsavedPaymentMethods")
    private val nullableListOfUnsavedPaymentMethodAdapter: JsonAdapter<List<UnsavedPaymentMethod>?> =
        StringBuilderAppender.adapter(
            moshi,
            Types.newParameterizedType(
                List::class.java,
                UnsavedPaymentMethod::class.java,
            ),
            "unsavedPaymentMethods",
            "adapter(...)",
        )

    @Volatile
    private var constructorRef: Constructor<UnsavedPaymentMethodData>? = null

    override fun toString(): String = StringBuilderAppender.buildString(46, "GeneratedJsonAdapter(UnsavedPaymentMethodData)")

    override fun fromJson(reader: JsonReader): UnsavedPaymentMethodData {
        var unsavedPaymentMethods: List<UnsavedPaymentMethod>? = null
        // Cleared bits mark constructor parameters that were read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    unsavedPaymentMethods = nullableListOfUnsavedPaymentMethodAdapter.fromJson(reader)
                    // Clearing bit 0 gives -2. This happens even when the JSON value is null, so
                    // an explicit null is passed as an argument rather than being taken as the
                    // default.
                    mask0 = mask0 and -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 means the only parameter was supplied, so no default is needed and reflection is
        // avoided.
        if (mask0 == -2) {
            return UnsavedPaymentMethodData(
                unsavedPaymentMethods,
            )
        }

        // Missing properties fall back to the defaults of the synthetic constructor
        val localConstructorRef =
            constructorRef ?: UnsavedPaymentMethodData::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
        // With the key absent, mask0 is still -1, which tells the constructor to use the default
        // for parameter 0. The trailing null fills the marker parameter.
        return localConstructorRef
            .newInstance(
                unsavedPaymentMethods,
                mask0,
                null,
            )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UnsavedPaymentMethodData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unsavedPaymentMethods")
        nullableListOfUnsavedPaymentMethodAdapter.toJson(writer, value_.unsavedPaymentMethods)
        writer.endObject()
    }
}
