package subscriptionselection

import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.savedcards.model.CardsItem

/**
 * The plan selection screen's state: the card chosen to pay with, the three conditions the
 * continue button waits for (a card, a plan, the accepted terms), the change-plan arguments the
 * screen was opened with, and the payment method and interface reported with a purchase.
 */
class BenefitsModel : BaseViewModel3() {

    var selectedCard: CardsItem? = null

    val cardSelected = MutableLiveData(false)
    val planSelected = MutableLiveData(false)
    val termsAccepted = MutableLiveData(false)

    /** Shows the card's terms footnote: once a plan is chosen. */
    @JvmField val visibility = planSelected

    /** True when the screen changes the plan of an existing subscription. */
    var changePlan: Boolean = false

    /** The subscription whose plan or payment method is changed. */
    var extraChangePlanId: String? = null

    var currentPlan: String? = null

    var paymentMethod: String = ""
    var paymentInterface: String = ""
}
