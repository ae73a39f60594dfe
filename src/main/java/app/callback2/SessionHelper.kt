/*
 * Serves as a general holder whose two untyped slots, primary and secondary, mean different things
 * depending on kind. Kind 6 holds a queue and is shared through obtainSingleton. Kind 21 holds two
 * Rects. Kind 14 pairs an ApiCallback with a CustomerViewModel for the StateListener methods. The
 * ResultCallback methods instead read primary as a SellerConfigPopupFragment and secondary as a
 * DateFormatter2. Every callback casts its slots without checking kind, so an instance must be
 * built with slot values that match the callbacks that will reach it.
 */
package app.callback2

import android.graphics.Rect
import com.solvelia.evdabex.model.NextDeliveryWindowItem
import com.solvelia.model.ErrorModel
import app.handlers.ApiCallback
import app.handlers.CustomerErrorState
import app.handlers.CustomerIdleState
import app.handlers.CustomerInitialState
import app.handlers.CustomerViewModel
import app.handlers.StateListener
import app.address.util.DateFormatter2
import app.evdabex.ResultCallback
import ui.sellerconfig.SellerConfigPopupFragment
import java.util.HashMap
import java.util.concurrent.ConcurrentLinkedQueue

class SessionHelper : ResultCallback, StateListener {

    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    companion object {

        @JvmField
        var instance: SessionHelper? = null

        @JvmField
        var singleton: SessionHelper? = null

        /**
         * Builds the kind-6 instance on the first call and returns that same object on later
         * calls.
         */
        @JvmStatic
        fun obtainSingleton(): SessionHelper {
            if (singleton == null) {
                singleton = SessionHelper(6)
            }
            return singleton!!
        }

    }

    constructor(k: Int, primaryValue: Any?, secondaryValue: Any?, flag: Boolean) {
        kind = k
        primary = primaryValue
        secondary = secondaryValue
    }

    /**
     * This constructor takes secondary before primary, which is the reverse of the four-argument
     * form.
     */
    constructor(k: Int, secondaryValue: Any?, primaryValue: Any?) {
        kind = k
        secondary = secondaryValue
        primary = primaryValue
    }

    /**
     * Both slots start null through delegation and are then filled by kind; any kind other than 6
     * or 21 gets a fixed string and an empty map.
     */
    constructor(k: Int) : this(k, null, null) {
        when (k) {
            6 -> {
                primary = ConcurrentLinkedQueue<Any>()
            }

            21 -> {
                primary = Rect()
                secondary = Rect()
            }

            else -> {
                primary = "[ #event# ]"
                secondary = HashMap<String, String>()
            }
        }
    }

    /**
     * Named arguments put the view model in secondary and the API callback in primary, which
     * matches the casts in onIdle, onError and onLoading.
     */
    constructor(viewModel: CustomerViewModel, customerDetailApiCallback: ApiCallback<Any?, Any?>) : this(
        14,
        secondaryValue = viewModel,
        primaryValue = customerDetailApiCallback
    )

    /**
     * The callback receives the customer detail before the view model handles the idle state.
     */
    override fun onIdle(idle: CustomerIdleState) {
        (primary as ApiCallback<Any?, Any?>).onApiCallSuccess(idle.customerDetail)
        CustomerViewModel.handleIdleState(secondary as CustomerViewModel, idle)
    }

    override fun onError(error: CustomerErrorState) {
        (primary as ApiCallback<Any?, Any?>).onApiCallError(error)
    }

    override fun onLoading(loading: CustomerInitialState) {
        (primary as ApiCallback<Any?, Any?>).onInitApiCall()
    }

    /**
     * Loading is cleared before branching, so the flag resets whether a slot is shown or not.
     */
    override fun onSuccess(result: Any) {
        val pair = result as List<NextDeliveryWindowItem>?

        val popup = primary as SellerConfigPopupFragment?
        popup!!
            .configSelectionPopupViewModel
            .isLoading()
            .set(false)

        if (pair != null && pair.isNotEmpty()) {
            // Only the first window is formatted; with two items, the second one is ignored.
            val entry = pair[0]
            val formatter = secondary as DateFormatter2
            val slot = formatter.formatTimeRange(
                entry.nextWindow.startDateTime,
                entry.nextWindow.endDateTime,
                true
            )
            // The header is a resource string, a space, then the formatted slot, and the slot is
            // also passed separately to buildDeliverSlotDetails.
            val header = popup.getString(2132085920) + " " + slot
            val details = popup.buildDeliverSlotDetails(header, slot)
            popup.configSelectionPopupViewModel.deliverySlot.set(details)
        } else {
            popup.showNoAddressMessage()
        }
    }

    /**
     * A failure ends the same way as a null or empty result, and neither errorMsg nor exception is
     * read.
     */
    override fun onFailure(errorMsg: String, exception: ErrorModel?) {
        val popup = primary as SellerConfigPopupFragment?
        popup!!
            .configSelectionPopupViewModel
            .isLoading()
            .set(false)
        popup.showNoAddressMessage()
    }

}
