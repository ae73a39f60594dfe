/*
 * Converts Order objects to and from JSON objects with Moshi. The constructor asks the given Moshi
 * for one delegate adapter per field type, and both directions reuse those delegates, so a single
 * string delegate serves four fields. fromJson matches each key by its position in options and
 * keeps whatever values it finds. toJson writes all ten keys in a fixed order.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import helpers.StringBuilderAppender

class OrderJsonAdapter(moshi: Moshi) : JsonAdapter<Order>() {
    /**
     * The index of each name here is the case number in fromJson's when, so "email" is 2 and
     * "userName" is 9; adding or reordering names means updating those cases to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cartId", "deliveryOrders", "email", "invoiceInstruction", "orderId", "orderNumber", "orderType",
        "primaryPhone", "totalPrices", "userName"
    )

    /**
     * Shared by cartId, orderId, orderNumber and orderType, since all four are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderAppender.adapter(moshi, String::class.java, "cartId", "adapter(...)")

    private val nullableListOfDeliveryOrderAdapter: JsonAdapter<List<DeliveryOrder>?> =
        StringBuilderAppender.adapter(
            moshi, Types.newParameterizedType(List::class.java, DeliveryOrder::class.java), "deliveryOrders", "adapter(...)"
        )

    private val nullableEmailAdapter: JsonAdapter<Email?> =
        StringBuilderAppender.adapter(moshi, Email::class.java, "email", "adapter(...)")

    private val nullableInvoiceInstructionAdapter: JsonAdapter<InvoiceInstruction?> =
        StringBuilderAppender.adapter(moshi, InvoiceInstruction::class.java, "invoiceInstruction", "adapter(...)")

    private val nullablePrimaryPhoneAdapter: JsonAdapter<PrimaryPhone?> =
        StringBuilderAppender.adapter(moshi, PrimaryPhone::class.java, "primaryPhone", "adapter(...)")

    private val nullableListOfTotalPriceAdapter: JsonAdapter<List<TotalPrice>?> =
        StringBuilderAppender.adapter(
            moshi, Types.newParameterizedType(List::class.java, TotalPrice::class.java), "totalPrices", "adapter(...)"
        )

    private val nullableUserNameAdapter: JsonAdapter<UserName?> =
        StringBuilderAppender.adapter(moshi, UserName::class.java, "userName", "adapter(...)")

    override fun toString(): String = StringBuilderAppender.buildString(27, "GeneratedJsonAdapter(Order)")

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. A missing key
     * leaves its field null, and nothing checks for required fields, so {} yields an Order whose
     * ten fields are all null.
     */
    override fun fromJson(reader: JsonReader): Order {
        reader.beginObject()
        var cartId: String? = null
        var deliveryOrders: List<DeliveryOrder>? = null
        var email: Email? = null
        var invoiceInstruction: InvoiceInstruction? = null
        var orderId: String? = null
        var orderNumber: String? = null
        var orderType: String? = null
        var primaryPhone: PrimaryPhone? = null
        var totalPrices: List<TotalPrice>? = null
        var userName: UserName? = null
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 when the name is not one of
            // the ten.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip the name and its value.
                    reader.skipName()
                    // The value has to be consumed too; otherwise the next hasNext and selectName
                    // would read it where a name is expected.
                    reader.skipValue()
                }
                0 -> cartId = nullableStringAdapter.fromJson(reader)
                1 -> deliveryOrders = nullableListOfDeliveryOrderAdapter.fromJson(reader)
                2 -> email = nullableEmailAdapter.fromJson(reader)
                3 -> invoiceInstruction = nullableInvoiceInstructionAdapter.fromJson(reader)
                4 -> orderId = nullableStringAdapter.fromJson(reader)
                5 -> orderNumber = nullableStringAdapter.fromJson(reader)
                6 -> orderType = nullableStringAdapter.fromJson(reader)
                7 -> primaryPhone = nullablePrimaryPhoneAdapter.fromJson(reader)
                8 -> totalPrices = nullableListOfTotalPriceAdapter.fromJson(reader)
                9 -> userName = nullableUserNameAdapter.fromJson(reader)
            }
        }
        // Closes the object only after hasNext reports no more members, so any unknown trailing
        // members have already been skipped.
        reader.endObject()
        return Order(
            cartId, deliveryOrders, email, invoiceInstruction, orderId, orderNumber, orderType,
            primaryPhone, totalPrices, userName
        )
    }

    /**
     * Always writes all ten keys in options order, and each delegate decides how a null field is
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: Order?) {
        if (value_ == null) {
            // A null Order is rejected rather than written as JSON null; callers that may pass
            // null need this adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartId")
        nullableStringAdapter.toJson(writer, value_.cartId)
        writer.name("deliveryOrders")
        nullableListOfDeliveryOrderAdapter.toJson(writer, value_.deliveryOrders)
        writer.name("email")
        nullableEmailAdapter.toJson(writer, value_.email)
        writer.name("invoiceInstruction")
        nullableInvoiceInstructionAdapter.toJson(writer, value_.invoiceInstruction)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value_.orderNumber)
        writer.name("orderType")
        nullableStringAdapter.toJson(writer, value_.orderType)
        writer.name("primaryPhone")
        nullablePrimaryPhoneAdapter.toJson(writer, value_.primaryPhone)
        writer.name("totalPrices")
        nullableListOfTotalPriceAdapter.toJson(writer, value_.totalPrices)
        writer.name("userName")
        nullableUserNameAdapter.toJson(writer, value_.userName)
        writer.endObject()
    }
}
