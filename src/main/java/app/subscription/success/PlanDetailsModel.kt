package app.subscription.success

import com.solvelia.core.base.BaseViewModel3

/**
 * The view model of the subscription success screen (SubscriptionSuccessFragment); the screen reads
 * the plan from the activity's shared benefit view model, so this keeps only the base's state.
 */
class PlanDetailsModel : BaseViewModel3()
