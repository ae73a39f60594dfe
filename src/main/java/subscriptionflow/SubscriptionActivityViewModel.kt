package subscriptionflow

import com.solvelia.core.base.BaseViewModel
import javax.inject.Inject

/**
 * The view model of SubscriptionActivity's own layout: the screens keep their state in their
 * own view models, the activity only carries the loading and connection flags of the base.
 */
class SubscriptionActivityViewModel @Inject constructor() : BaseViewModel()
