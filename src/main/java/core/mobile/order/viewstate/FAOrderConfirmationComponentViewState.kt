/*
 * Gives every order-confirmation component a type tag so one list can hold different component
 * view states. The tag can also be stored as an int and turned back into a Type.
 */
package core.mobile.order.viewstate

interface FAOrderConfirmationComponentViewState {
    fun type(): Type

    enum class Type {
        SIM_REGISTRATION_ALERT,
        ORDER_INFO,
        ORDER_STATUS,
        SERVIPAG_BARCODE,
        DELIVERY_TIME,
        VIEW_PURCHASES,
        PAGO_EFECTIVO,
        EFECTY_ORDER,
        USER_REGISTERED,
        HEADER_SUB_ORDERS,
        SUB_ORDER,
        SUB_ORDER_ANDES,
        TOTAL,
        TOTAL_ANDES,
        PAYMENT_DETAIL,
        ORDER_PAGE_BOTTOM,
        SOFT_LOGIN_REGISTER,
        CMR_POINTS,
        BANK_DETAILS_SAVED,
        ORDER_REFUND,
        REGISTER_USER,
        SET_PAYMENT_ADDRESS,
        USER_LOGIN;

        /**
         * Uses the declaration index, so TOTAL_ANDES gives 13; inserting or reordering constants
         * changes the numbers already stored.
         */
        fun value() = ordinal
        companion object {
            /**
             * Indexes values() directly: from(13) returns TOTAL_ANDES, and any value outside 0..22
             * throws ArrayIndexOutOfBoundsException.
             */
            fun from(value: Int) = Type.values()[value]
        }
    }
}
