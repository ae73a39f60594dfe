/*
 * Converts UserConsentRequest to and from a JSON object with the single key "consent", handing the
 * nested value to Moshi's adapter for Consent. When reading, a bitmask records whether "consent"
 * appeared. If it did, the normal constructor is used; if not, the Kotlin defaults constructor is
 * used, which is found once by reflection and then cached.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserConsentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserConsentRequest>() {
    /**
     * Caches the reflective constructor. It is volatile so a lookup made by one thread is visible
     * to others, and a concurrent duplicate lookup only finds the same constructor again.
     */
    @Volatile
    private var constructorRef: Constructor<UserConsentRequest>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("consent")
    private val nullableConsentAdapter: JsonAdapter<Consent?> =
        moshi.adapter(Consent::class.java, emptySet(), "consent")

    override fun toJson(writer: JsonWriter, value_: UserConsentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consent")
        nullableConsentAdapter.toJson(writer, value_.consent)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact result length: 21 for "GeneratedJsonAdapter(", 18 for
     * "UserConsentRequest" and 1 for ")".
     */
    override fun toString() = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserConsentRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UserConsentRequest {
        // Every bit starts set. Bit 0 is cleared once "consent" is read, even if its JSON value is
        // null.
        var mask0 = -1
        var consent: Consent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    consent = nullableConsentAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // A mask of -2 means consent was present, so the plain constructor is used. Otherwise bit
        // 0 is still set, and the defaults constructor supplies consent's default.
        return if (mask0 == -2) {
            UserConsentRequest(
                consent = consent
            )
        } else {
            // Fall back to the synthetic constructor that applies the default values
            val localConstructor = this.constructorRef ?: UserConsentRequest::class.java.getDeclaredConstructor(
                Consent::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                consent,
                mask0,
                null
            )
        }
    }
}
