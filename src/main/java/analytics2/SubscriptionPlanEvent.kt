/*
 * Carries a plan name and price, printed as SubscriptionPlan(planName=..., planPrice=...).
 */
package analytics2

import app.ui5.AnalyticsEvent

data class SubscriptionPlanEvent(val planName: String, val planPrice: Double) : AnalyticsEvent() {
    override fun toString(): String = "SubscriptionPlan(planName=$planName, planPrice=$planPrice)"
}
