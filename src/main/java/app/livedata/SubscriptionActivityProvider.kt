package app.livedata

import com.solvelia.ui.subscription.SubscriptionActivity

// Supplies, depending on kind, the activity's view model factory, store or creation extras.
class SubscriptionActivityProvider(val owner: SubscriptionActivity, val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        // Every kind other than 0 and 1, negatives included, returns the creation extras.
        return when (kind) {
            0 -> owner.defaultViewModelProviderFactory
            1 -> owner.viewModelStore
            else -> owner.defaultViewModelCreationExtras
        }
    }
}
