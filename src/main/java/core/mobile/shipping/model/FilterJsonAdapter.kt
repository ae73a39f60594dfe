/*
 * Converts Filter objects to and from JSON, where deliveryMethod is required and the other two
 * keys may be absent. fromJson records in a bit mask which optional keys appeared. When both did,
 * it calls the Filter constructor directly. Otherwise it passes the mask to Kotlin's synthetic
 * defaults constructor, which is found by reflection once and cached in constructorRef. toJson
 * writes all three keys in order.
 */
package core.mobile.shipping.model

import helpers.StringBuilderAppender
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Filter>() {

    /**
     * Indexes 0 to 2 here must match the when branches in fromJson and the mask bits cleared
     * there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deliveryMethod",
        "startFrom",
        "storePickUpFilter"
    )

    /**
     * This adapter is non-null and serves the required key; startFrom gets its own nullable
     * adapter.
     */
    private val stringAdapter: JsonAdapter<String> = StringBuilderAppender.adapter(
        moshi,
        String::class.java,
        "deliveryMethod",
        "adapter(...)"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(
        moshi,
        String::class.java,
        "startFrom",
        "adapter(...)"
    )

    private val nullableStorePickupFilterAdapter: JsonAdapter<StorePickupFilter?> =
        StringBuilderAppender.adapter(
            moshi,
            StorePickupFilter::class.java,
            "storePickUpFilter",
            "adapter(...)"
        )

    override fun fromJson(reader: JsonReader): Filter {
        reader.beginObject()

        // deliveryMethod is held as nullable so that its absence can be detected after the loop.
        var deliveryMethod: String? = null
        var startFrom: String? = null
        var storePickUpFilter: StorePickupFilter? = null

        // Each optional property read clears its bit; -7 means both were present.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for the required key fails at once, while an absent key
                // fails only after the object ends.
                0 -> {
                    deliveryMethod = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "deliveryMethod",
                            "deliveryMethod",
                            reader
                        )
                }

                1 -> {
                    // The bit is cleared even when the value is JSON null, because the key counts
                    // as present; the result is still null, the same as the default.
                    startFrom = nullableStringAdapter.fromJson(reader)
                    // 0xFFFFFFFD clears bit 1: starting from -1 this leaves -3.
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    storePickUpFilter =
                        nullableStorePickupFilterAdapter.fromJson(reader)
                    // 0xFFFFFFFB clears bit 2; with bit 1 also cleared, -1 becomes -7.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }

        reader.endObject()

        // For example, input with only deliveryMethod keeps mask at -1 and takes the reflective
        // path below, while input with both optional keys reaches -7 and skips reflection.
        if (mask == -7) {
            return Filter(
                deliveryMethod = deliveryMethod
                    ?: throw Util.missingProperty(
                        "deliveryMethod",
                        "deliveryMethod",
                        reader
                    ),
                startFrom = startFrom,
                storePickUpFilter = storePickUpFilter
            )
        }

        // Kotlin's synthetic constructor takes the normal parameters, an int whose set bits select
        // defaulted parameters, and a marker. It is looked up once and stored, though two threads
        // arriving together may each look it up.
        val constructor = this.constructorRef ?: Filter::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            StorePickupFilter::class.java,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // The missing-property check runs before the constructor is invoked, so a Filter without
        // deliveryMethod fails with the same error on either path; the trailing null fills the
        // marker argument.
        return constructor.newInstance(
            deliveryMethod
                ?: throw Util.missingProperty(
                    "deliveryMethod",
                    "deliveryMethod",
                    reader
                ),
            startFrom,
            storePickUpFilter,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Filter?
    ) {
        // Null input is rejected; wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // All three keys are written for every Filter, even when the optional ones hold null.
        writer.name("deliveryMethod")
        stringAdapter.toJson(
            writer,
            value_.deliveryMethod
        )

        writer.name("startFrom")
        nullableStringAdapter.toJson(
            writer,
            value_.startFrom
        )

        writer.name("storePickUpFilter")
        nullableStorePickupFilterAdapter.toJson(
            writer,
            value_.storePickUpFilter
        )

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Filter)"
    }

    @Volatile
    private var constructorRef:
            Constructor<Filter>? = null
}
