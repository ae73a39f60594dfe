/*
 * Converts CaptureIntentRequest.RequestData to and from JSON, with redirectUrls as a required
 * nested object and paymentIntentId and emailId as nullable, optional keys. fromJson hands the
 * nested object to the RedirectUrls adapter from Moshi and tracks in a bitmask which optional keys
 * appeared. It then calls either the primary constructor or a reflected defaults constructor, so
 * absent keys take their Kotlin defaults. That constructor is cached in constructorRef after its
 * first lookup.
 */
package core.mobile.cart.model.apirequest.postdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CaptureIntentRequest_RequestDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CaptureIntentRequest.RequestData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "redirectUrls",
        "paymentIntentId",
        "emailId",
    )

    private val redirectUrlsAdapter: JsonAdapter<CaptureIntentRequest.RedirectUrls> = moshi.adapter(
        CaptureIntentRequest.RedirectUrls::class.java,
        emptySet(),
        "redirectUrls",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "paymentIntentId",
    )

    /**
     * Volatile, so a constructor stored by one thread is visible to others. Concurrent first calls
     * may each look it up and store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<CaptureIntentRequest.RequestData>? = null

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(").append("CaptureIntentRequest.RequestData").append(')')
        }

    override fun fromJson(reader: JsonReader): CaptureIntentRequest.RequestData {
        reader.beginObject()

        var redirectUrls: CaptureIntentRequest.RedirectUrls? = null
        var paymentIntentId: String? = null
        var emailId: String? = null
        // Every bit starts set. Bit 1 (value 2) stands for paymentIntentId and bit 2 (value 4) for
        // emailId, and a set bit tells the defaults constructor to use that parameter's default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    redirectUrls = redirectUrlsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("redirectUrls", "redirectUrls", reader)

                1 -> {
                    // An explicit JSON null is accepted and still clears the bit, so the property
                    // becomes null rather than its default.
                    paymentIntentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    emailId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }

        reader.endObject()

        // All optional properties were present, so the primary constructor can be used.
        if (mask0 == -7) {
            return CaptureIntentRequest.RequestData(
                redirectUrls = redirectUrls
                    ?: throw Util.missingProperty("redirectUrls", "redirectUrls", reader),
                paymentIntentId = paymentIntentId,
                emailId = emailId,
            )
        }

        // Otherwise the synthetic defaults constructor fills in the missing ones.
        val constructor =
            constructorRef
                ?: (CaptureIntentRequest.RequestData::class.java
                    .getDeclaredConstructor(
                    CaptureIntentRequest.RedirectUrls::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).apply { constructorRef = this })

        // The arguments must follow the getDeclaredConstructor parameter list: the three
        // properties, then the mask, then null for the marker parameter.
        return constructor.newInstance(
            redirectUrls ?: throw Util.missingProperty("redirectUrls", "redirectUrls", reader),
            paymentIntentId,
            emailId,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CaptureIntentRequest.RequestData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redirectUrls")
        redirectUrlsAdapter.toJson(writer, value_.redirectUrls)
        writer.name("paymentIntentId")
        // A null value is handed to the writer as JSON null, so whether the key appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.paymentIntentId)
        writer.name("emailId")
        nullableStringAdapter.toJson(writer, value_.emailId)
        writer.endObject()
    }
}
