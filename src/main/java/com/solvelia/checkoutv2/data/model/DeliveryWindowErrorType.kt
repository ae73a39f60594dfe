package com.solvelia.checkoutv2.data.model

// errorCauseString holds the string resource id describing each error
enum class DeliveryWindowErrorType(val errorCauseString: Int) {
    NO_INTERNET_CONNECTION(2132084466),
    SERVER(2132085244),
    UNKNOWN(2132085657),
    PRODUCTS_NOT_AVAILABLE(2132085331),
    DELIVERY_WINDOW_EMPTY(2132083483),
    /**
     * Uses the same message id as PRODUCTS_NOT_AVAILABLE, just as INTERNAL_ERROR shares SERVER's.
     */
    PRODUCT_OUT_OF_STOCK(2132085331),
    INTERNAL_ERROR(2132085244),
    WINDOW_RESERVATION_FAIL(2132083484)
}
