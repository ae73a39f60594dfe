/*
 * Moshi adapter for QuotaPromotion that matches the four JSON keys by index, skips all other keys,
 * and writes the four fields in declaration order. While reading, it records in a bit mask which
 * of the two defaulted list fields were present. When both were present, it calls the primary
 * constructor; otherwise it reflectively finds and caches Kotlin's default-argument constructor so
 * that absent lists take their declared null defaults. Absent status and hasPartialIncompatibility
 * simply stay null.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [QuotaPromotion].
 * Handles JSON serialization and deserialization for this data class.
 */
class QuotaPromotionJsonAdapter(moshi: Moshi) : JsonAdapter<QuotaPromotion>() {

    /**
     * Option indices 0 to 3 are the branches of the when in fromJson, so the key order here must
     * stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "compatibleCartLineIds",
        "hasPartialIncompatibility",
        "incompatibleCartLineIds"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status"
    )

    /**
     * One list adapter is shared by both cart line id fields.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "compatibleCartLineIds"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "hasPartialIncompatibility"
    )

    @Volatile
    private var constructorRef: Constructor<QuotaPromotion>? = null

    override fun toString(): String =
        buildString(36) { append("GeneratedJsonAdapter(").append("QuotaPromotion").append(')') }

    override fun fromJson(reader: JsonReader): QuotaPromotion {
        reader.beginObject()
        var status: String? = null
        var compatibleCartLineIds: List<String>? = null
        var hasPartialIncompatibility: Boolean? = null
        var incompatibleCartLineIds: List<String>? = null
        // All bits start set. Clearing bit 1 (value 2) or bit 3 (value 8) marks
        // compatibleCartLineIds or incompatibleCartLineIds as read, even when the JSON value is
        // null.
        var maskIndex = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> {
                    compatibleCartLineIds = nullableListOfStringAdapter.fromJson(reader)
                    maskIndex = maskIndex and 2.inv()
                }
                2 -> hasPartialIncompatibility = nullableBooleanAdapter.fromJson(reader)
                3 -> {
                    incompatibleCartLineIds = nullableListOfStringAdapter.fromJson(reader)
                    maskIndex = maskIndex and 8.inv()
                }
            }
        }
        reader.endObject()
        // -1 with the bits for 2 and 8 cleared is -11, meaning both lists were present and no
        // defaults are needed.
        if (maskIndex == -11) {
            return QuotaPromotion(
                status,
                compatibleCartLineIds,
                hasPartialIncompatibility,
                incompatibleCartLineIds
            )
        } else {
            // Example: if only compatibleCartLineIds is present, the mask is -3. Bit 3 is still
            // set, so this constructor gives incompatibleCartLineIds its default of null. The
            // trailing null passed below fills the marker parameter.
            val localConstructor = constructorRef ?: QuotaPromotion::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            return localConstructor.newInstance(
                status,
                compatibleCartLineIds,
                hasPartialIncompatibility,
                incompatibleCartLineIds,
                maskIndex,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuotaPromotion?) {
        val value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Each name is written even when its value is null; the writer's serializeNulls setting
        // decides whether such pairs appear in the output.
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("compatibleCartLineIds")
        nullableListOfStringAdapter.toJson(writer, value.compatibleCartLineIds)
        writer.name("hasPartialIncompatibility")
        nullableBooleanAdapter.toJson(writer, value.hasPartialIncompatibility)
        writer.name("incompatibleCartLineIds")
        nullableListOfStringAdapter.toJson(writer, value.incompatibleCartLineIds)
        writer.endObject()
    }
}
