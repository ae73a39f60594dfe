/*
 * Converts OrdersResumeRequestData to and from JSON objects whose keys match its six property
 * names. Reading matches each key against a fixed option list and fills local variables. A bitmask
 * tracks which of the two defaulted properties were seen, and that mask decides between the plain
 * constructor and a reflected default-filling one, whose lookup is cached in a shared field.
 * Writing emits all six keys in declaration order through the same two delegate adapters used for
 * reading.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import core.mobile.session.model.Consent
import java.lang.reflect.Constructor

class OrdersResumeRequestDataJsonAdapter(moshi: Moshi) : JsonAdapter<OrdersResumeRequestData>() {
    /**
     * Key order here defines the indices returned by selectName, so the when branches in fromJson
     * must stay aligned with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cartIdToReleaseLock",
        "resumeAction",
        "authenticationTransactionId",
        "fraudValidationGuid",
        "consumerSessionId",
        "consent",
    )
    /**
     * One nullable String adapter is shared by all five string properties, for both reading and
     * writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "cartIdToReleaseLock",
    )
    private val nullableConsentAdapter: JsonAdapter<Consent?> = moshi.adapter<Consent?>(
        Consent::class.java,
        emptySet(),
        "consent",
    )

    /**
     * Cached synthetic constructor; volatile so a value stored by one thread is visible to other
     * threads calling fromJson.
     */
    @Volatile
    private var constructorRef: Constructor<OrdersResumeRequestData>? = null

    override fun fromJson(reader: JsonReader): OrdersResumeRequestData {
        // Every bit starts set, meaning "use the default"; bits 4 and 5 stand for
        // consumerSessionId and consent, the only parameters with defaults.
        var mask = -1
        var cartIdToReleaseLock: String? = null
        var resumeAction: String? = null
        var authenticationTransactionId: String? = null
        var fraudValidationGuid: String? = null
        var consumerSessionId: String? = null
        var consent: Consent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed.
            when (reader.selectName(options)) {
                0 -> {
                    cartIdToReleaseLock = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    resumeAction = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    authenticationTransactionId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    fraudValidationGuid = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    consumerSessionId = nullableStringAdapter.fromJson(reader)
                    // A key present with JSON null still clears its bit, so null is passed
                    // explicitly rather than taken as a default.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    consent = nullableConsentAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                -1 -> {
                    // Unknown keys and their values, nested ones included, are skipped rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -49 is -1 with bits 0x10 and 0x20 cleared, meaning both defaulted keys appeared, so the
        // primary constructor can be called directly.
        if (mask == -49) {
            return OrdersResumeRequestData(
                cartIdToReleaseLock,
                resumeAction,
                authenticationTransactionId,
                fraudValidationGuid,
                consumerSessionId,
                consent,
            )
        } else {
            // Otherwise the Kotlin-generated constructor taking an extra Int mask and a marker is
            // looked up once and cached; for example, with only consent present the mask is -33,
            // leaving bit 4 set so consumerSessionId gets its default.
            val localConstructor = constructorRef ?: OrdersResumeRequestData::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Consent::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The final null fills the marker parameter; properties without defaults keep whatever
            // was read, which is null if their key was absent.
            return localConstructor.newInstance(
                cartIdToReleaseLock,
                resumeAction,
                authenticationTransactionId,
                fraudValidationGuid,
                consumerSessionId,
                consent,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrdersResumeRequestData?) {
        // Null values are rejected here; callers that need to write null wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six keys are written in declaration order; null properties go to the writer as JSON
        // null, and whether they appear depends on the writer's serializeNulls setting.
        writer.name("cartIdToReleaseLock")
        nullableStringAdapter.toJson(writer, value_.cartIdToReleaseLock)
        writer.name("resumeAction")
        nullableStringAdapter.toJson(writer, value_.resumeAction)
        writer.name("authenticationTransactionId")
        nullableStringAdapter.toJson(writer, value_.authenticationTransactionId)
        writer.name("fraudValidationGuid")
        nullableStringAdapter.toJson(writer, value_.fraudValidationGuid)
        writer.name("consumerSessionId")
        nullableStringAdapter.toJson(writer, value_.consumerSessionId)
        writer.name("consent")
        nullableConsentAdapter.toJson(writer, value_.consent)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("OrdersResumeRequestData")
        append(')')
    }
}
