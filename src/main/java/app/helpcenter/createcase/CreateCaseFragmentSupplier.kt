/*
 * Supplies a value to the create-case fragment, chosen by id: 0 gives the view model factory, 1
 * the matching delivery, and 2 a new ProgressDialog. Id 3 and any other id submit the case and
 * return Unit.
 */
package app.helpcenter.createcase

import app.base.ProgressDialog
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment

class CreateCaseFragmentSupplier(
    private val fragment: CreateCaseFragment,
    private val id: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> fragment.viewModelFactory
            // The result is null when there is no selected order, no shipping info or deliveries,
            // or no matching delivery number.
            1 -> {
                // the delivery of the selected order that matches the selected delivery number
                fragment.selectionViewModel.selectedOrder?.shippingInfo?.deliveries
                    ?.firstOrNull {
                        it.deliveryNumber == fragment.selectionViewModel.selectedDeliveryNumber
                    }
            }
            2 -> ProgressDialog(fragment.requireContext())
            3 -> {
                fragment.submitCase()
                Unit
            }
            else -> {
                fragment.submitCase()
                Unit
            }
        }
    }
}
