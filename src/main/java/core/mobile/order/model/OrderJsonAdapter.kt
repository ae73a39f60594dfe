package core.mobile.order.model

import support.StringBuilderAppender
import uc.D_2
import uc.K_2
import uc.P_2
import uc.p_2
import uc.u_2
import uc.w_2

class OrderJsonAdapter(moshi: K_2) : p_2<Order>() {
    /**
     * Each name's position is the index the when in fromJson branches on, so adding or reordering
     * names means renumbering those branches to match.
     */
    private val options: u_2 = u_2.a(
        "cartId", "deliveryOrders", "email", "invoiceInstruction", "orderId", "orderNumber", "orderType",
        "primaryPhone", "totalPrices", "userName"
    )

    /**
     * This one String? adapter serves cartId, orderId, orderNumber and orderType alike.
     */
    private val nullableStringAdapter: p_2<String?> =
        StringBuilderAppender.adapterOf(moshi, String::class.java, "cartId", "adapter(...)")

    private val nullableListOfDeliveryOrderAdapter: p_2<List<DeliveryOrder>?> =
        StringBuilderAppender.adapterOfType(
            moshi, P_2.f(List::class.java, DeliveryOrder::class.java), "deliveryOrders", "adapter(...)"
        )

    private val nullableEmailAdapter: p_2<Email?> =
        StringBuilderAppender.adapterOf(moshi, Email::class.java, "email", "adapter(...)")

    private val nullableInvoiceInstructionAdapter: p_2<InvoiceInstruction?> =
        StringBuilderAppender.adapterOf(moshi, InvoiceInstruction::class.java, "invoiceInstruction", "adapter(...)")

    private val nullablePrimaryPhoneAdapter: p_2<PrimaryPhone?> =
        StringBuilderAppender.adapterOf(moshi, PrimaryPhone::class.java, "primaryPhone", "adapter(...)")

    private val nullableListOfTotalPriceAdapter: p_2<List<TotalPrice>?> =
        StringBuilderAppender.adapterOfType(
            moshi, P_2.f(List::class.java, TotalPrice::class.java), "totalPrices", "adapter(...)"
        )

    private val nullableUserNameAdapter: p_2<UserName?> =
        StringBuilderAppender.adapterOf(moshi, UserName::class.java, "userName", "adapter(...)")

    /**
     * 27 is the length of "GeneratedJsonAdapter(Order)": 20 plus 7. Keep the number in step with
     * the text.
     */
    override fun toString(): String = StringBuilderAppender.sizedString(27, "GeneratedJsonAdapter(Order)")

    override fun fromJson(reader: w_2): Order {
        reader.c()
        // No key is required. Any field whose name never appears stays null in the built Order.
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
        while (reader.h()) {
            // A key that repeats just reassigns its variable, so the last value read wins.
            when (reader.o0(options)) {
                -1 -> {
                    // Unknown name: skip the name and its value.
                    reader.q0()
                    reader.r0()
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
        reader.e()
        // Arguments go by position, so this order must follow Order's constructor.
        return Order(
            cartId, deliveryOrders, email, invoiceInstruction, orderId, orderNumber, orderType,
            primaryPhone, totalPrices, userName
        )
    }

    override fun toJson(writer: D_2, value_: Order?) {
        if (value_ == null) {
            // A null Order is rejected here rather than written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // Every key is written, even when its value is null, always in this fixed order.
        writer.k("cartId")
        nullableStringAdapter.toJson(writer, value_.cartId)
        writer.k("deliveryOrders")
        nullableListOfDeliveryOrderAdapter.toJson(writer, value_.deliveryOrders)
        writer.k("email")
        nullableEmailAdapter.toJson(writer, value_.email)
        writer.k("invoiceInstruction")
        nullableInvoiceInstructionAdapter.toJson(writer, value_.invoiceInstruction)
        writer.k("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.k("orderNumber")
        nullableStringAdapter.toJson(writer, value_.orderNumber)
        writer.k("orderType")
        nullableStringAdapter.toJson(writer, value_.orderType)
        writer.k("primaryPhone")
        nullablePrimaryPhoneAdapter.toJson(writer, value_.primaryPhone)
        writer.k("totalPrices")
        nullableListOfTotalPriceAdapter.toJson(writer, value_.totalPrices)
        writer.k("userName")
        nullableUserNameAdapter.toJson(writer, value_.userName)
        writer.f()
    }
}
