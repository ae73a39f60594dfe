/*
 * Returns one value per kind code for a SellerCartFragment: kinds 0 to 3 give its view model
 * factory, and the other kinds read seller arguments.
 */
package app.cart.stock

class CartArgumentsProvider(
    val fragment: SellerCartFragment,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.viewModelFactory
            1 -> fragment.viewModelFactory
            2 -> fragment.viewModelFactory
            3 -> fragment.viewModelFactory
            // requireArguments throws when the fragment has no arguments, and a missing key yields
            // the given default.
            4 -> fragment.requireArguments().getString("sellerId", "")
            5 -> fragment.requireArguments().getString("sellerName", "Acme Market")
            6 -> fragment.requireArguments().getInt("sellerPosition", 1)
            else -> fragment.requireArguments().getInt("sellerListSize", 1)
        }
    }
}
