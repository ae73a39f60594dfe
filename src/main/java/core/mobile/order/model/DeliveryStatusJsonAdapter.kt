package core.mobile.order.model

import util.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.p_2
import uc.u_2
import uc.w_2

/**
 * Reads and writes DeliveryStatus as a JSON object whose ten keys are all optional, so any subset
 * of them, even none, yields an instance.
 */
class DeliveryStatusJsonAdapter(
    moshi: K_2,
) : p_2<DeliveryStatus>() {
    /**
     * Each name's position is the number matched in fromJson, so 0 is "currentStatus" and 9 is
     * "reschedule". Inserting or reordering a name means renumbering those branches.
     */
    private val options: u_2 =
        u_2.a(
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

    private val nullableStringAdapter: p_2<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "currentStatus", "adapter(...)")

    /**
     * One adapter serves all nine Boolean fields. The boxed type is requested so a JSON null can
     * become a null field.
     */
    private val nullableBooleanAdapter: p_2<Boolean?> =
        StringBuilderAppender.adapter(moshi, Boolean::class.javaObjectType, "isBroken", "adapter(...)")

    private val nullableRescheduleAdapter: p_2<Reschedule?> =
        StringBuilderAppender.adapter(moshi, Reschedule::class.java, "reschedule", "adapter(...)")

    /**
     * Capacity 36 fits exactly: 21 prefix characters, 14 for "DeliveryStatus" and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34 + 2) {
        append("GeneratedJsonAdapter(")
        append("DeliveryStatus")
        append(')')
    }
    override fun fromJson(reader: w_2): DeliveryStatus {
        // Every field starts null, so a key absent from the input stays null. A repeated key keeps
        // its last value.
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

        reader.c()

        while (reader.h()) {
            when (reader.o0(options)) {
                // Unknown key: skip its name and value.
                -1 -> {
                    reader.q0()
                    reader.r0()
                }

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

        reader.e()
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
        writer: D_2,
        value_: DeliveryStatus?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All ten keys are written in this fixed order even when their values are null.
        writer.c()
        writer.k("currentStatus")
        nullableStringAdapter.toJson(writer, value_.currentStatus)
        writer.k("isBroken")
        nullableBooleanAdapter.toJson(writer, value_.isBroken)
        writer.k("isCanceled")
        nullableBooleanAdapter.toJson(writer, value_.isCanceled)
        writer.k("isDelayed")
        nullableBooleanAdapter.toJson(writer, value_.isDelayed)
        writer.k("isDelivered")
        nullableBooleanAdapter.toJson(writer, value_.isDelivered)
        writer.k("isInvoiced")
        nullableBooleanAdapter.toJson(writer, value_.isInvoiced)
        writer.k("isReadyToPickup")
        nullableBooleanAdapter.toJson(writer, value_.isReadyToPickup)
        writer.k("isReserved")
        nullableBooleanAdapter.toJson(writer, value_.isReserved)
        writer.k("isShipped")
        nullableBooleanAdapter.toJson(writer, value_.isShipped)
        writer.k("reschedule")
        nullableRescheduleAdapter.toJson(writer, value_.reschedule)
        writer.f()
    }
}
