/*
 * Maps OrderDetails.SubOrder to and from a JSON object of ten keys using Moshi's streaming API.
 * Nested values go to per-type adapters obtained from the same Moshi instance. fromJson reads keys
 * in any order into local variables and skips unknown ones. Only after endObject does it assemble
 * the SubOrder, requiring deliveryStatus, orderLines, recipient and statuses to be present and
 * non-null. toJson writes all ten keys in the same order as the options table.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import helpers.StringBuilderAppender



class OrderDetails_SubOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDetails.SubOrder>() {
    /**
     * Positions 0 to 9 in this list are the branch numbers in fromJson. Inserting a key anywhere
     * but the end shifts every later index, so both places must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliveryDate",
        "deliveryMethod", "deliveryRange", "deliveryStatus", "deliveryTime", "orderLines",
        "recipient", "shipmentNumber", "statuses", "subOrderNumber")

    /**
     * Shared by all six optional string fields: deliveryDate, deliveryMethod, deliveryRange,
     * deliveryTime, shipmentNumber and subOrderNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = StringBuilderAppender.adapter(moshi, String::class.java,
        "deliveryDate", "adapter(...)")

    private val deliveryStatusAdapter: JsonAdapter<OrderDetails.DeliveryStatus> =
        StringBuilderAppender.adapter(moshi, OrderDetails.DeliveryStatus::class.java, "deliveryStatus", "adapter(...)")

    /**
     * Types.newParameterizedType builds the List<OrderLine> type, so Moshi looks up an adapter
     * that knows the element type rather than a raw List.
     */
    private val listOfOrderLineAdapter: JsonAdapter<List<OrderLine>> =
        StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, OrderLine::class.java), "orderLines", "adapter(...)")

    private val recipientAdapter: JsonAdapter<OrderDetails.Recipient> =
        StringBuilderAppender.adapter(moshi, OrderDetails.Recipient::class.java, "recipient", "adapter(...)")

    private val listOfStatuseAdapter: JsonAdapter<List<Statuse>> =
        StringBuilderAppender.adapter(moshi, Types.newParameterizedType(List::class.java, Statuse::class.java), "statuses", "adapter(...)")

    override fun toString(): String = StringBuilderAppender.buildString(43, "GeneratedJsonAdapter(OrderDetails.SubOrder)")

    override fun fromJson(reader: JsonReader): OrderDetails.SubOrder {
        reader.beginObject()

        var deliveryDate: String? = null
        var deliveryMethod: String? = null
        var deliveryRange: String? = null
        var deliveryStatus: OrderDetails.DeliveryStatus? = null
        var deliveryTime: String? = null
        var orderLines: List<OrderLine>? = null
        var recipient: OrderDetails.Recipient? = null
        var shipmentNumber: String? = null
        var statuses: List<Statuse>? = null
        var subOrderNumber: String? = null
        // Each pass of the loop consumes exactly one name/value pair. Keys that never appear leave
        // their local variable at null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> deliveryDate = nullableStringAdapter.fromJson(reader)
                1 -> deliveryMethod = nullableStringAdapter.fromJson(reader)
                2 -> deliveryRange = nullableStringAdapter.fromJson(reader)
                // This is a required field: a JSON null here throws unexpectedNull immediately
                // with the reader's path, before any later keys are read.
                3 -> deliveryStatus = deliveryStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deliveryStatus", "deliveryStatus", reader)
                4 -> deliveryTime = nullableStringAdapter.fromJson(reader)
                // An empty array is accepted and yields an empty list; only null is rejected.
                5 -> orderLines = listOfOrderLineAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orderLines", "orderLines", reader)
                6 -> recipient = recipientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipient",
                    "recipient", reader)
                7 -> shipmentNumber = nullableStringAdapter.fromJson(reader)
                8 -> statuses = listOfStatuseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("statuses", "statuses", reader)
                9 -> subOrderNumber = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so if both deliveryStatus and orderLines
        // are absent, the error names deliveryStatus. For example, an object with only recipient,
        // orderLines [] and statuses [] still fails on deliveryStatus.
        return OrderDetails.SubOrder(
            deliveryDate = deliveryDate,
            deliveryMethod = deliveryMethod,
            deliveryRange = deliveryRange,
            deliveryStatus = deliveryStatus ?: throw Util.missingProperty("deliveryStatus",
                "deliveryStatus", reader),
            deliveryTime = deliveryTime,
            orderLines = orderLines ?: throw Util.missingProperty("orderLines",
                "orderLines", reader),
            recipient = recipient ?: throw Util.missingProperty("recipient",
                "recipient", reader),
            shipmentNumber = shipmentNumber,
            statuses = statuses ?: throw Util.missingProperty("statuses",
                "statuses", reader),
            subOrderNumber = subOrderNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: OrderDetails.SubOrder?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliveryDate")
        nullableStringAdapter.toJson(writer, value_.deliveryDate)
        writer.name("deliveryMethod")
        nullableStringAdapter.toJson(writer, value_.deliveryMethod)
        writer.name("deliveryRange")
        nullableStringAdapter.toJson(writer, value_.deliveryRange)
        writer.name("deliveryStatus")
        // Nested objects and lists are written through their own adapters, so their JSON shape is
        // defined there, not here.
        deliveryStatusAdapter.toJson(writer, value_.deliveryStatus)
        writer.name("deliveryTime")
        nullableStringAdapter.toJson(writer, value_.deliveryTime)
        writer.name("orderLines")
        listOfOrderLineAdapter.toJson(writer, value_.orderLines)
        writer.name("recipient")
        recipientAdapter.toJson(writer, value_.recipient)
        writer.name("shipmentNumber")
        nullableStringAdapter.toJson(writer, value_.shipmentNumber)
        writer.name("statuses")
        listOfStatuseAdapter.toJson(writer, value_.statuses)
        writer.name("subOrderNumber")
        nullableStringAdapter.toJson(writer, value_.subOrderNumber)
        writer.endObject()
    }
}
