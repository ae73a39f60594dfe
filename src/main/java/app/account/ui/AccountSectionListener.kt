/*
 * Routes two kinds of callback into UserAccountActivity, chosen by the action code fixed at
 * construction. Action 0 expects a Boolean, and any other code expects a OnceValue whose value
 * "account" triggers loadCustomerData. A wrong argument type fails at the cast with
 * ClassCastException.
 */
package app.account.ui

import app.address.util.OnceValue
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity

class AccountSectionListener(
    private val activity: UserAccountActivity,
    private val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> { // invoke(Boolean)
                val isBottomSheetRequired = p1 as Boolean
                val flags = UserAccountActivity.DEFAULT_FLAGS
                if (isBottomSheetRequired) {
                    activity.lazyValue.value.also {
                        it.listener = activity
                        // The sheet's listener is set on every true value, but the sheet is shown
                        // only while it is not yet added, so repeated true values don't show it
                        // twice.
                        if (!activity.lazyValue.value.isAdded) {
                            activity.showBottomSheetFragment(activity.lazyValue.value)
                        }
                    }
                }
            }
            else -> { // invoke(OnceValue<String>)
                val event = p1 as OnceValue<String>
                val flags = UserAccountActivity.DEFAULT_FLAGS
                if (event.value == "account") {
                    activity.loadCustomerData()
                }
            }
        }
    }
}
