/*
 * Reports a seller-name click as a click action to the analytics service and logs the name at
 * debug level, both through the attached vendor fragment.
 */
package app.functions2

import timber.log.Timber

import analytics2.AnalyticsService
import analytics2.ExpressActionEvent
import app.util.format.LogMessageBuilder
import com.solvelia.core.base.BaseViewModel3

class SellerPresenter : BaseViewModel3() {

    /**
     * Does nothing when no navigator is attached; the layer is the vendor message, or an empty
     * string when that is null.
     */
    fun trackSellerClick(name: String){
        (getNavigator() as VendorNavigator?)?.run {
            with(this as VendorHomeFragment){
                (eventLogger as AnalyticsService).trackUserAction(
                    ExpressActionEvent(
                        action = "click",
                        layer = homeVendorViewModel.message.value ?: "",
                        sublayer = "",
                        label = name,
                    )
                )
                val message = LogMessageBuilder.start("seller_name for vendor", "TAG", name, "message", "seller_name for vendor-> ")
                    .append(name).toString()
                Timber.d(message)
            }
        }
    }
}
