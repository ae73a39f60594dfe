package ui.sellerconfig

import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.ui.configpopup.DeliverSlotDetails
import com.solvelia.ui.configpopup.SolveliaData

/**
 * State of the seller choice popup (SellerConfigPopupFragment): its title, the texts of the two
 * options and the delivery line under each. The layout binds the left slot to the Solvelia option
 * and the right slot to Fazil; the popup and its delivery-window callbacks fill the same fields
 * under the option names. The loading flag is the base view model's isLoading().
 */
class ConfigSelectionViewModel : BaseViewModel3() {

    @JvmField
    val title = ObservableField<String>()

    @JvmField
    val leftData = ObservableField<SolveliaData>()

    @JvmField
    val rightData = ObservableField<SolveliaData>()

    /** The Solvelia option's delivery line: the notice that times and costs depend on the address. */
    @JvmField
    val leftSlotDetails = ObservableField<DeliverSlotDetails>()

    /** The Fazil option's delivery line: the next window for the saved address, or the no-address message. */
    @JvmField
    val rightSlotDetails = ObservableField<DeliverSlotDetails>()

    val popUpTitle: ObservableField<String>
        get() = title

    val solveliaData: ObservableField<SolveliaData>
        get() = leftData

    val fazilData: ObservableField<SolveliaData>
        get() = rightData

    val configSlotDetails: ObservableField<DeliverSlotDetails>
        get() = leftSlotDetails

    val addressSlotDetails: ObservableField<DeliverSlotDetails>
        get() = rightSlotDetails

    val deliverySlot: ObservableField<DeliverSlotDetails>
        get() = rightSlotDetails
}
