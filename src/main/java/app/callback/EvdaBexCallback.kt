package app.callback

import app.address.util.DateFormatter2
import app.evdabex.ResultCallback
import com.solvelia.evdabex.model.NextDeliveryWindowItem
import com.solvelia.model.ErrorModel
import ui.sellerconfig.SellerConfigPopupFragment

/**
 * The delivery-window callbacks of the seller popup, [kind] naming the fetch. 29: the scheduled
 * windows of the address with no seller, for the Solvelia option's line (configSlotDetails): its
 * first window, or the delivery warning (SellerConfigPopupFragment.showConfigMessage) when there is
 * none or the request failed; the loading flag is cleared first either way.
 */
class EvdaBexCallback(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : ResultCallback {

    override fun onSuccess(result: Any?) {
        val popup = primary as SellerConfigPopupFragment
        popup.configSelectionPopupViewModel.isLoading().set(false)
        @Suppress("UNCHECKED_CAST")
        val windows = result as List<NextDeliveryWindowItem>?
        val entry = windows?.firstOrNull()
        if (entry == null) {
            SellerConfigPopupFragment.showConfigMessage(popup)
            return
        }
        val slot = (secondary as DateFormatter2).formatTimeRange(entry.nextWindow.startDateTime, entry.nextWindow.endDateTime, true)
        val header = popup.getString(2132085920) + " " + slot
        popup.configSelectionPopupViewModel.configSlotDetails.set(popup.buildDeliverSlotDetails(header, slot))
    }

    override fun onFailure(message: String?, errorModel: ErrorModel?) {
        val popup = primary as SellerConfigPopupFragment
        popup.configSelectionPopupViewModel.isLoading().set(false)
        SellerConfigPopupFragment.showConfigMessage(popup)
    }
}
