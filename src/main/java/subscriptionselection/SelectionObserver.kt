package subscriptionselection

import androidx.navigation.fragment.findNavController
import com.solvelia.R
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.ui.subscription.model.PlanDetailsViewModel
import com.solvelia.ui.subscription.selection.SubscriptionSelectionFragment
import com.welderel.base.utils.Event
import subscriptionflow.SubscriptionScreen

/**
 * The plan selection screen's observers of the benefit view model, by [kind]: 0 the plan details
 * (its benefits are shown), 1 the card chosen to pay, 2 the saved cards (the default one is applied
 * while none is chosen), 3 whether a card is selected, 4 a screen to open.
 */
class SelectionObserver(private val fragment: SubscriptionSelectionFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as PlanDetailsViewModel?)?.let { fragment.mViewDataBinding?.benefitsView?.showBenefits(it.benefits) }
            1 -> fragment.showSelectedCard(value as CardsItem?)
            2 -> if (fragment.subscriptionViewModel.subscriptionResult.value == null) {
                @Suppress("UNCHECKED_CAST")
                (value as List<CardsItem>?)?.firstOrNull { it.default }?.let { fragment.onCardSelected(it) }
            }
            3 -> {
                fragment.viewModelSubscription.cardSelected.value = value == true
                fragment.updateContinueButtonState()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val screen = (value as Event<SubscriptionScreen?>?)?.getContentIfNotHandled()
                val destination = when (screen) {
                    SubscriptionScreen.DETAILS -> R.id.subscriptionDetailsFragment
                    SubscriptionScreen.CANCEL -> R.id.subscriptionCancelSheet
                    else -> null
                }
                destination?.let { fragment.findNavController().navigate(it) }
            }
        }
    }
}
