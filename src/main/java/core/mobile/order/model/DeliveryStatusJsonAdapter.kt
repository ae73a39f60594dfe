/*
 * Converts DeliveryStatus objects to and from JSON objects with Moshi, using ten keys: one string,
 * eight booleans and a nested Reschedule. The constructor builds three delegate adapters once, and
 * fromJson and toJson reuse them for every field of the matching type. fromJson gathers each
 * recognised key into a local variable and builds the object only after the closing brace, so key
 * order in the input does not matter. toJson writes the keys in the fixed order of the options
 * list.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import helpers.StringBuilderAppender

class DeliveryStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeliveryStatus>() {
    /**
     * Key names in the order whose positions selectName returns; the numbered branches in fromJson
     * depend on this order, so inserting or moving a key means renumbering them. For example,
     * "isDelayed" is position 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "currentStatus",
            "isBroken",
            "isCanceled",
            "isDelayed",
            "isDelivered",
            "isInvoiced",
            "isReadyToPickup",
            "isReserved",
            "isShipped",
            "reschedule",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "currentStatus", "adapter(...)")

    /**
     * One adapter serves all eight boolean fields; "isBroken" is only the first of the names it
     * handles.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType, "isBroken", "adapter(...)")

    private val nullableRescheduleAdapter: JsonAdapter<Reschedule?> =
        StringBuilderAppender.adapter(moshi, Reschedule::class.java, "reschedule", "adapter(...)")

    /**
     * The capacity of 36 equals the output length: 21 characters of prefix, 14 of the type name
     * and one closing parenthesis.
     */
    override fun toString(): String = buildString(34 + 2) {
        append("GeneratedJsonAdapter(")
        append("DeliveryStatus")
        append(')')
    }
    override fun fromJson(reader: JsonReader): DeliveryStatus {
        // Every field starts as null, so a key absent from the input stays null in the result; no
        // key is required.
        var currentStatus: String? = null
        var isBroken: Boolean? = null
        var isCanceled: Boolean? = null
        var isDelayed: Boolean? = null
        var isDelivered: Boolean? = null
        var isInvoiced: Boolean? = null
        var isReadyToPickup: Boolean? = null
        var isReserved: Boolean? = null
        var isShipped: Boolean? = null
        var reschedule: Reschedule? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    // Moshi's selectName does not consume a name it fails to match, so the name
                    // has to be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key appears twice, the later value overwrites the earlier one.
                0 -> currentStatus = nullableStringAdapter.fromJson(reader)
                1 -> isBroken = nullableBooleanAdapter.fromJson(reader)
                2 -> isCanceled = nullableBooleanAdapter.fromJson(reader)
                3 -> isDelayed = nullableBooleanAdapter.fromJson(reader)
                4 -> isDelivered = nullableBooleanAdapter.fromJson(reader)
                5 -> isInvoiced = nullableBooleanAdapter.fromJson(reader)
                6 -> isReadyToPickup = nullableBooleanAdapter.fromJson(reader)
                7 -> isReserved = nullableBooleanAdapter.fromJson(reader)
                8 -> isShipped = nullableBooleanAdapter.fromJson(reader)
                9 -> reschedule = nullableRescheduleAdapter.fromJson(reader)
            }
        }

        // Runs only after hasNext reports no more members, so every member has been read or
        // skipped by this point.
        reader.endObject()
        return DeliveryStatus(
            currentStatus = currentStatus,
            isBroken = isBroken,
            isCanceled = isCanceled,
            isDelayed = isDelayed,
            isDelivered = isDelivered,
            isInvoiced = isInvoiced,
            isReadyToPickup = isReadyToPickup,
            isReserved = isReserved,
            isShipped = isShipped,
            reschedule = reschedule
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DeliveryStatus?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Calls name for all ten keys on every call, in the same order as the options list.
        writer.beginObject()
        writer.name("currentStatus")
        nullableStringAdapter.toJson(writer, value_.currentStatus)
        writer.name("isBroken")
        nullableBooleanAdapter.toJson(writer, value_.isBroken)
        writer.name("isCanceled")
        nullableBooleanAdapter.toJson(writer, value_.isCanceled)
        writer.name("isDelayed")
        nullableBooleanAdapter.toJson(writer, value_.isDelayed)
        writer.name("isDelivered")
        nullableBooleanAdapter.toJson(writer, value_.isDelivered)
        writer.name("isInvoiced")
        nullableBooleanAdapter.toJson(writer, value_.isInvoiced)
        writer.name("isReadyToPickup")
        nullableBooleanAdapter.toJson(writer, value_.isReadyToPickup)
        writer.name("isReserved")
        nullableBooleanAdapter.toJson(writer, value_.isReserved)
        writer.name("isShipped")
        nullableBooleanAdapter.toJson(writer, value_.isShipped)
        writer.name("reschedule")
        nullableRescheduleAdapter.toJson(writer, value_.reschedule)
        writer.endObject()
    }
}
