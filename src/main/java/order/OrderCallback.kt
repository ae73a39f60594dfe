package order

/**
 * What OrderViewModel.loadOrderHistory answers to: each state of the order-history stream (loading
 * first, then the converted history), or the failure's message ("" when no user is logged in).
 */
interface OrderCallback {

    fun onSuccess(result: Any?)

    fun onFailure(message: String)
}
