/*
 * Holds the Moshi data model for one order, with generated JSON adapters for the root type and
 * each nested type. An order carries customer fields, one Document, a list of SubOrder entries and
 * a Total. Each SubOrder groups its delivery status flags, order lines, recipient and status
 * history. Amounts in Total and Price are stored as an integer centAmount, a fraction and a
 * currency code. EMPTY constants give non-null placeholder values.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter, so the non-null properties document, subOrders and total must
 * be present and non-null in the JSON, or parsing throws; the nullable strings accept missing or
 * null values.
 */
@JsonClass(generateAdapter = true)
data class OrderDetails(
    val createdAt: String?,
    val document: Document,
    val email: String?,
    val firstName: String?,
    val id: String?,
    val lastName1: String?,
    val orderNumber: String?,
    val phone: String?,
    val subOrders: List<SubOrder>,
    val total: Total
) {
    companion object {
        /**
         * EMPTY uses empty strings instead of nulls and an empty list, so screens can read it
         * without null checks. Its Document and Total are built inline with the same values as
         * Document.EMPTY and Total.EMPTY.
         */
        val EMPTY = OrderDetails(
            createdAt = "",
            document = Document(country = "", id = "", type = ""),
            email = "",
            firstName = "",
            id = "",
            lastName1 = "",
            orderNumber = "",
            phone = "",
            subOrders = ArrayList(),
            total = Total(centAmount = 0, currency = "", fraction = 0)
        )
    }

    /**
     * Each flag is a nullable Boolean, so an absent flag reads as null rather than false.
     */
    @JsonClass(generateAdapter = true)
    data class DeliveryStatus(
        val currentStatus: String?,
        val isBroken: Boolean?,
        val isCanceled: Boolean?,
        val isDelayed: Boolean?,
        val isDelivered: Boolean?,
        val isInvoiced: Boolean?,
        val isReadyToPickup: Boolean?,
        val isReserved: Boolean?,
        val isShipped: Boolean?
    )

    @JsonClass(generateAdapter = true)
    data class Document(
        val country: String?,
        val id: String?,
        val type: String?,
    ) {
        companion object {
            val EMPTY = Document(
                country = "",
                id = "",
                type = ""
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class Name(
        val firstName: String?,
        val lastName1: String?,
        val lastName2: String?,
        val suffix: String?
    )

    @JsonClass(generateAdapter = true)
    data class Pickup(
        val address: String?,
        val city: String?,
        val latitude: String?,
        val longitude: String?,
        val map: String?,
        val municipal: String?,
        val name: String?,
        val qr: String?,
        val state: String?,
        val stateDescription: String?,
        val stateName: String?,
        val storeId: String?
    )

    /**
     * Price has the same shape as Total; centAmount and fraction are non-null Ints and must appear
     * in the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class Price(
        val centAmount: Int,
        val currency: String?,
        val fraction: Int
    )

    @JsonClass(generateAdapter = true)
    data class Recipient(
        val email: String?,
        val name: Name
    )

    @JsonClass(generateAdapter = true)
    data class Reschedule(
        val isRescheduled: Boolean?,
        val rescheduleDate: String?,
        val rescheduleLimit: String?
    )

    /**
     * deliveryStatus, recipient and both lists are non-null, so a sub-order missing any of them
     * fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class SubOrder(
        val deliveryDate: String?,
        val deliveryMethod: String?,
        val deliveryRange: String?,
        val deliveryStatus: DeliveryStatus,
        val deliveryTime: String?,
        val orderLines: List<OrderLine>,
        val recipient: Recipient,
        val shipmentNumber: String?,
        val statuses: List<Statuse>,
        val subOrderNumber: String?
    )

    @JsonClass(generateAdapter = true)
    data class Total(
        val centAmount: Int,
        val currency: String?,
        val fraction: Int
    ) {
        companion object {
            /**
             * A zero amount with an empty currency.
             */
            val EMPTY = Total(
                centAmount = 0,
                currency = "",
                fraction = 0
            )
        }
    }
}
