/*
 * Converts SetPaymentIntentMethod.Deferred to and from a JSON object whose single required key,
 * deferredMonths, holds an integer. Other keys are skipped, and a null or absent deferredMonths
 * throws.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for serializing/deserializing the Deferred class
 */
class SetPaymentIntentMethod_DeferredJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetPaymentIntentMethod.Deferred>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "deferredMonths"
    )

    /**
     * Int::class.java is the primitive int class, matching the non-null Int property.
     */
    private val intAdapter: JsonAdapter<Int> = 
        moshi.adapter(Int::class.java, emptySet(), "deferredMonths")

    override fun toString(): String = 
        "GeneratedJsonAdapter(SetPaymentIntentMethod.Deferred)"

    override fun fromJson(reader: JsonReader): SetPaymentIntentMethod.Deferred {
        var deferredMonths: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key repeats, the last value read is kept.
                    deferredMonths = intAdapter.fromJson(reader)
                    if (deferredMonths == null) {
                        throw Util.unexpectedNull("deferredMonths", "deferredMonths", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // After the object closes, an absent key is reported. For example, {} and {"months":3}
        // both end here with deferredMonths still null, since the unknown key was skipped.
        reader.endObject()

        // Check for missing required properties
        if (deferredMonths == null) {
            throw Util.missingProperty("deferredMonths", "deferredMonths", reader)
        }

        // At this point deferredMonths has been checked to be non-null.
        return SetPaymentIntentMethod.Deferred(deferredMonths)
    }

    override fun toJson(writer: JsonWriter, value: SetPaymentIntentMethod.Deferred?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("deferredMonths")
        // Always writes the single key, since deferredMonths cannot be null.
        intAdapter.toJson(writer, value.deferredMonths)
        writer.endObject()
    }
}
