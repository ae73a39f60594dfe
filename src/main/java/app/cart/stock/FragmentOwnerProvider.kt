/*
 * Returns, for each kind code, the host activity's view model store (0 and 2), its default
 * creation extras (1 and 3) or the fragment itself (any other kind).
 */
package app.cart.stock

class FragmentOwnerProvider(
    val fragment: SellerCartFragment,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            2 -> return fragment.requireActivity().viewModelStore
            3 -> return fragment.requireActivity().defaultViewModelCreationExtras
            4 -> return fragment
            else -> return fragment
        }
    }
}
