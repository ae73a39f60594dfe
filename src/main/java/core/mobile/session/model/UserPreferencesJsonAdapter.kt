/*
 * Converts UserPreferences to and from a JSON object of four boolean keys, all handled by one
 * nullable Boolean adapter. Every parameter has a default, so reading clears one mask bit per key
 * seen. The normal constructor is used only when all four keys appeared. Otherwise the Kotlin
 * defaults constructor is called, located once by reflection and cached, so unseen keys take their
 * defaults.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserPreferencesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPreferences>() {
    /**
     * Volatile so a constructor found by one thread is visible to others; concurrent lookups
     * return the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserPreferences>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("addCMR", "brandNewsLetter", "offerSms", "receiptHomeDelivery")
    /**
     * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean adapter, which can carry
     * null, instead of the primitive boolean one.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "addCMR")

    override fun toJson(writer: JsonWriter, value_: UserPreferences?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null flags are still named here; the writer's serializeNulls setting decides whether
        // they appear in the output.
        writer.name("addCMR")
        nullableBooleanAdapter.toJson(writer, value_.addCMR)
        writer.name("brandNewsLetter")
        nullableBooleanAdapter.toJson(writer, value_.brandNewsLetter)
        writer.name("offerSms")
        nullableBooleanAdapter.toJson(writer, value_.offerSms)
        writer.name("receiptHomeDelivery")
        nullableBooleanAdapter.toJson(writer, value_.receiptHomeDelivery)
        writer.endObject()
    }

    /**
     * 37 is 21 for "GeneratedJsonAdapter(" plus 15 for "UserPreferences" plus 1 for ")".
     */
    override fun toString() = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserPreferences").append(')')
    }

    override fun fromJson(reader: JsonReader): UserPreferences {
        // Bit i stands for options index i: ANDing with -2, -3, -5 and -9 clears bits 0 to 3 in
        // turn.
        var mask0 = -1
        var addCMR: Boolean? = null
        var brandNewsLetter: Boolean? = null
        var offerSms: Boolean? = null
        var receiptHomeDelivery: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values, including nested ones, are skipped without
                    // touching the mask.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    addCMR = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    brandNewsLetter = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }

                2 -> {
                    offerSms = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    receiptHomeDelivery = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
            }
        }
        reader.endObject()
        // -16 is -1 with bits 0 to 3 cleared, meaning every key appeared. For example, reading
        // only "offerSms" gives -5, so bits 0, 1 and 3 tell the defaults constructor to default
        // addCMR, brandNewsLetter and receiptHomeDelivery.
        return if (mask0 == -16) {
            UserPreferences(
                addCMR = addCMR,
                brandNewsLetter = brandNewsLetter,
                offerSms = offerSms,
                receiptHomeDelivery = receiptHomeDelivery
            )
        } else {
            // Fall back to the synthetic constructor that applies the default values
            val localConstructor = this.constructorRef ?: UserPreferences::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The Integer.TYPE parameter receives mask0, and the final marker parameter receives
            // null.
            localConstructor.newInstance(
                addCMR,
                brandNewsLetter,
                offerSms,
                receiptHomeDelivery,
                mask0,
                null
            )
        }
    }
}
