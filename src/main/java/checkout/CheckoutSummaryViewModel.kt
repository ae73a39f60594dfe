/*
 * Each field is an observable, so setting it updates every view bound to it with no further call.
 * @JvmField exposes each one as a plain public field that Java code and binding expressions read
 * directly.
 */
package checkout

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/** Summary of an order's amounts shown by CheckoutSummaryBinding (fragment_order_detail). */
class CheckoutSummaryViewModel : ViewModel() {
    @JvmField val note = ObservableField<String>()
    @JvmField val summaryAmount = ObservableField<String>()
    @JvmField val firstAmount = ObservableField<String>()
    @JvmField val secondAmount = ObservableField<String>()
    @JvmField val thirdAmount = ObservableField<String>()
    @JvmField val extraAmount = ObservableField<String>()
    /**
     * ObservableBoolean starts at false, so these flags stay false until the caller sets them.
     */
    @JvmField val firstAmountVisible = ObservableBoolean()
    @JvmField val secondAmountVisible = ObservableBoolean()
    @JvmField val thirdAmountVisible = ObservableBoolean()
    @JvmField val statusVisible = ObservableBoolean()
    @JvmField val expanded = ObservableBoolean()
    @JvmField val items = ObservableArrayList<Any>()
    @JvmField val detailItems = ObservableArrayList<Any>()
}
