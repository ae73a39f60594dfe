/*
 * Observer callback for the subscription success fragment; mode decides how each emitted value is
 * read. Mode 0 reads it as SubscriptionDetails: it fills the plan details view, tracks a purchase
 * event, and sets payment-details visibility from the benefit items. Any other mode reads it as a
 * Boolean that shows or dismisses the progress dialog. Null values are ignored in both modes.
 */
package app.subscription.success

import analytics2.PurchaseSubscriptionSuccessEvent
import analytics2.SubscriptionPlanEvent
import android.content.Context
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import com.solvelia.ui.subscription.model.SubscriptionDetails
import com.solvelia.ui.subscription.success.SubscriptionSuccessFragment
import subscription.benefit.SubscriptionViewModel
import java.lang.ref.WeakReference

class SubscriptionSuccessObserver(val fragment: SubscriptionSuccessFragment,
                                  val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
        (it as SubscriptionDetails?)?.let { value ->
            fragment.subscriptionViewModel.buildPlanDetails(
                value,
                WeakReference<Context>(fragment.requireContext())
            )?.let { planDetails ->
                fragment.mViewDataBinding?.planDetailsView?.setPlanDatesVisible(
                    true
                )
                // Runs only when buildPlanDetails returns non-null. executePendingBindings applies
                // the update at once instead of on the next binding pass.
                fragment.mViewDataBinding?.planDetailsView?.updateForm(planDetails)
                fragment.mViewDataBinding?.executePendingBindings()
            }
            // For the item price, every character other than digits and dots is stripped from the
            // formatted amount before parsing, so "12,345.67 USD" becomes 12345.67. A missing
            // amount turns into the string "null", which strips to empty and yields 0.0.
            val priceFormatter = fragment.subscriptionViewModel.priceFormatter
            // The event is built from the view model's current subscriptionDetails, not the
            // emitted value, and nothing is tracked when that is null. The currency is CLP when
            // the stored country name is "cl" and PEN otherwise. The amount text is empty when
            // there is no upcoming plan amount.
            fragment.subscriptionViewModel.subscriptionDetails.value?.let { details ->
                PurchaseSubscriptionSuccessEvent(
                    details.id,
                    if (fragment.subscriptionViewModel.repository.preferenceHelper.getCountryName() == "cl") {
                        "CLP"
                    } else {
                        "PEN"
                    }, 
                    details.upcomingPlanDetails?.amount?.let { amount ->
                        priceFormatter.amountOf(
                            amount.fractionDigits,
                            amount
                        ).toString()
                    } ?: "",
                    paymentMethod = PaymentUtils.getPaymentMethod(details.paymentDetails.cardType),
                    paymentInterface = PaymentUtils.getPaymentInterface(details.paymentDetails.provider),
                    items = arrayListOf(
                        SubscriptionPlanEvent(
                            SubscriptionViewModel.translatePlan(
                                details.upcomingPlanDetails?.plan.orEmpty()
                            ),
                            details.upcomingPlanDetails?.amount?.let { amount ->
                                priceFormatter.amountOf(
                                    amount.fractionDigits,
                                    amount
                                )
                            }.toString().replace("[^\\d.]".toRegex(), "").toDoubleOrNull() ?: 0.0
                        )
                    )
                )
            }?.let { event ->
                fragment.eventTracker.trackPurchase(event)
            }
            // The trial flag is true when the current plan's name contains "trial".
            val benefitItems = SubscriptionViewModel.getBenefitItems(fragment.subscriptionViewModel,
                        value.currentPlanDetails?.plan.orEmpty()
                            .contains("trial"), 1
                    )
            fragment.mViewDataBinding?.planDetailsView?.setPaymentDetailsVisible(
                    benefitItems
                )
            }
            }
            else->{
                (it as Boolean?)?.let {
                    if (it) {
                        fragment.showProgressDialog()
                    } else {
                        fragment.dismissProgressDialog()
                    }
                }
            }
        }
    }
}
