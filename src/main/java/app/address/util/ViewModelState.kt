package app.address.util

/*
 * The state a checkout response converter hands on (SuccessState with its data, or the error state
 * that the HTTP error mapper gives): the converters name it with the type of the data it carries.
 */
typealias ViewModelState<T> = PlaceOrderState
