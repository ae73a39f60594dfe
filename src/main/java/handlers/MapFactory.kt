package handlers

import subscriptionflow.SubscriptionActivityViewModel

/** A module of the activity subcomponents, [kind] naming the activity: 8 is SubscriptionActivity's (SubscriptionComponent). */
class MapFactory(@JvmField val kind: Int) {

    /** The view model of the subscription activity's own layout, new for each activity. */
    fun provideSubscriptionActivityViewModel(): SubscriptionActivityViewModel = SubscriptionActivityViewModel()
}
