package cart

import com.solvelia.cartv2.presentation.MyCartActivity

/**
 * A click of the seller cart's toolbar (the cart registers it under role 2 for the selected
 * address): it opens the customer-address screen, as the cart's address tooltip does.
 */
class CartActionHandler(
    private val activity: MyCartActivity,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        activity.openCustomerAddress()
    }
}
