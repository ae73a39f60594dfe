package app.pdp.state

/**
 * Why the product page could not load. The product page uses the same failures as the order
 * history (no connection, a server failure, an error code the API answered with, anything else).
 */
typealias WrapperErrorType = app.orders.state.ErrorType
