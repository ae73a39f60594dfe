package core.mobile.order.model

import Uc.j

import gc.F_2
import gc.M_2
import gc.S_2
import gc.r_2
import gc.w_2
import gc.y_2

import hc.f_2

class OrderDetails_SubOrderJsonAdapter(
    moshi: M_2
) : r_2<OrderDetails.SubOrder>() {
    /**
     * Positions are the branch numbers in fromJson, from deliveryDate at 0 to subOrderNumber at 9.
     * Inserting a name shifts every later branch.
     */
    private val options: w_2 = w_2.a("deliveryDate",
        "deliveryMethod", "deliveryRange", "deliveryStatus", "deliveryTime", "orderLines",
        "recipient", "shipmentNumber", "statuses", "subOrderNumber")

    /**
     * This one string adapter serves all six string fields: deliveryDate, deliveryMethod,
     * deliveryRange, deliveryTime, shipmentNumber and subOrderNumber.
     */
    private val nullableStringAdapter: r_2<String?> = j.s(moshi, String::class.java,
        "deliveryDate", "adapter(...)")

    private val deliveryStatusAdapter: r_2<OrderDetails.DeliveryStatus> =
        j.s(moshi, OrderDetails.DeliveryStatus::class.java, "deliveryStatus", "adapter(...)")

    private val listOfOrderLineAdapter: r_2<List<OrderLine>> =
        j.r(moshi, S_2.f(List::class.java, OrderLine::class.java), "orderLines", "adapter(...)")

    private val recipientAdapter: r_2<OrderDetails.Recipient> =
        j.s(moshi, OrderDetails.Recipient::class.java, "recipient", "adapter(...)")

    private val listOfStatuseAdapter: r_2<List<Statuse>> =
        j.r(moshi, S_2.f(List::class.java, Statuse::class.java), "statuses", "adapter(...)")

    /**
     * 43 is the length of the text: 21 for the prefix, 21 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = j.H(43, "GeneratedJsonAdapter(OrderDetails.SubOrder)")

    override fun fromJson(reader: y_2): OrderDetails.SubOrder {
        reader.c()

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
        while (reader.g()) {
            // -1 matches no position in options, so this entry sets no field.
            when (reader.m0(options)) {
                -1 -> {
                    reader.o0()
                    reader.p0()
                }
                0 -> deliveryDate = nullableStringAdapter.fromJson(reader)
                1 -> deliveryMethod = nullableStringAdapter.fromJson(reader)
                2 -> deliveryRange = nullableStringAdapter.fromJson(reader)
                // Four fields are required: deliveryStatus, orderLines, recipient and statuses. An
                // explicit null throws in its branch, and an absent key throws when the result is
                // built.
                3 -> deliveryStatus = deliveryStatusAdapter.fromJson(reader) ?: throw f_2.m(
                    "deliveryStatus", "deliveryStatus", reader)
                4 -> deliveryTime = nullableStringAdapter.fromJson(reader)
                5 -> orderLines = listOfOrderLineAdapter.fromJson(reader) ?: throw f_2.m(
                    "orderLines", "orderLines", reader)
                6 -> recipient = recipientAdapter.fromJson(reader) ?: throw f_2.m("recipient",
                    "recipient", reader)
                7 -> shipmentNumber = nullableStringAdapter.fromJson(reader)
                8 -> statuses = listOfStatuseAdapter.fromJson(reader) ?:
                        throw f_2.m("statuses", "statuses", reader)
                9 -> subOrderNumber = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.e()
        // An empty orderLines or statuses list is accepted. Only null or absence is rejected.
        return OrderDetails.SubOrder(
            deliveryDate = deliveryDate,
            deliveryMethod = deliveryMethod,
            deliveryRange = deliveryRange,
            deliveryStatus = deliveryStatus ?: throw f_2.g("deliveryStatus",
                "deliveryStatus", reader),
            deliveryTime = deliveryTime,
            orderLines = orderLines ?: throw f_2.g("orderLines",
                "orderLines", reader),
            recipient = recipient ?: throw f_2.g("recipient",
                "recipient", reader),
            shipmentNumber = shipmentNumber,
            statuses = statuses ?: throw f_2.g("statuses",
                "statuses", reader),
            subOrderNumber = subOrderNumber
        )
    }

    /**
     * Every key is written, including optional ones, in the same order as options.
     */
    override fun toJson(writer: F_2, value_: OrderDetails.SubOrder?) {
        if (value_ == null) {
            // A null value is rejected rather than written, so callers must handle null before
            // calling.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.j("deliveryDate")
        nullableStringAdapter.toJson(writer, value_.deliveryDate)
        writer.j("deliveryMethod")
        nullableStringAdapter.toJson(writer, value_.deliveryMethod)
        writer.j("deliveryRange")
        nullableStringAdapter.toJson(writer, value_.deliveryRange)
        writer.j("deliveryStatus")
        deliveryStatusAdapter.toJson(writer, value_.deliveryStatus)
        writer.j("deliveryTime")
        nullableStringAdapter.toJson(writer, value_.deliveryTime)
        writer.j("orderLines")
        listOfOrderLineAdapter.toJson(writer, value_.orderLines)
        writer.j("recipient")
        recipientAdapter.toJson(writer, value_.recipient)
        writer.j("shipmentNumber")
        nullableStringAdapter.toJson(writer, value_.shipmentNumber)
        writer.j("statuses")
        listOfStatuseAdapter.toJson(writer, value_.statuses)
        writer.j("subOrderNumber")
        nullableStringAdapter.toJson(writer, value_.subOrderNumber)
        writer.f()
    }
}
