/*
 * Returns an activity view model input on each call: source 0 gives the default factory, 1 the
 * store, and anything else the default creation extras.
 */
package app.account.ui

import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import kotlin.jvm.internal.Lambda

class ViewModelSourceLambda(
    private val activity: UserAccountActivity,
    private val source: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (source) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
