package app.profile

import androidx.core.view.isVisible
import app.address.util.OnceValue
import com.solvelia.R
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.ui.subscription.details.SubscriptionDetailsFragment
import com.solvelia.ui.subscription.model.SubscriptionDetails
import java.lang.ref.WeakReference

class SubscriptionDetailsCallback(val fragment: SubscriptionDetailsFragment, val type: Int) : Function1<Any?, Any?> {
    override fun invoke(data: Any?): Any? {
        when(type) {
            0 -> {
                // The cast throws ClassCastException unless the value is a OnceValue holding a
                // String, and only the "fazil_plus_subscription" key triggers a refetch.
                val key = (data as OnceValue<*>).value as String
                if (key == "fazil_plus_subscription") {
                    fragment.subscriptionViewModel.fetchActiveSubscription()
                }
            }
            1 -> {
                // A null emission is ignored, so the screen keeps whatever it last showed.
                val subscriptionDetails = data as SubscriptionDetails?
                if (subscriptionDetails != null) {
                    // Passing the context inside a WeakReference means the view model does not
                    // hold the fragment's context strongly.
                    val model = fragment.subscriptionViewModel.buildPlanDetails(subscriptionDetails, WeakReference(fragment.context))
                    if (model != null) {
                        // When isDefaultMethod is true, the price text set here is overwritten
                        // further down with the formatted next renewal date.
                        fragment.mViewDataBinding?.cardBinding?.priceView?.text =
                            fragment.getString(R.string.second_month_will_cost, model.startDateSimple)
                    }
                    if (model != null) {
                        fragment.mViewDataBinding?.planDetailsView?.setPlanDatesVisible(view = false)
                    }
                    if (model != null) {
                        fragment.mViewDataBinding?.planDetailsView?.run {
                            with(binding) {
                                setModel(model = model)
                                executePendingBindings()
                            }
                        }
                    }
                    if (model != null) {
                        fragment.mViewDataBinding?.executePendingBindings()
                    }
                    // A missing upcoming plan makes isDefaultMethod true. For example, an upcoming
                    // "monthly" plan shows the card container, while "annually" or no upcoming
                    // plan hides it.
                    val isSpecialPlan = subscriptionDetails.upcomingPlanDetails?.plan == "annually"
                    val isDefaultMethod = subscriptionDetails.upcomingPlanDetails == null
                    fragment.mViewDataBinding?.cardContainerBinding?.cardView?.isVisible = !isSpecialPlan && !isDefaultMethod
                    fragment.mViewDataBinding?.cardBinding?.cardView?.isVisible = isDefaultMethod
                    fragment.mViewDataBinding?.planDetailsView?.setPaymentDetailsVisible(visible = isDefaultMethod)
                    if (isDefaultMethod) {
                        // A null formatted date falls back to an empty string, so the price text
                        // is still built.
                        val dateString = fragment.subscriptionViewModel.getFormattedDate(subscriptionDetails.nextRenewal)
                            ?: ""
                        fragment.mViewDataBinding?.cardBinding?.rootLayout?.isVisible = isDefaultMethod
                        fragment.mViewDataBinding?.planDetailsView?.setPlanTitle(title = fragment.getString(R.string.plan))
                        fragment.mViewDataBinding?.renewalView?.text = fragment.getString(R.string.next_charge)
                        fragment.mViewDataBinding?.cardBinding?.priceView?.text =
                            fragment.getString(R.string.second_month_will_cost, dateString)
                    }
                    fragment.mViewDataBinding?.planContainer?.isEnabled = !isDefaultMethod
                    fragment.mViewDataBinding?.validityView?.isVisible = !isDefaultMethod
                    fragment.bindPaymentCard()
                    // equals on a nullable String returns false for a null plan, so a missing
                    // current plan counts as not trial.
                    val isTrial = subscriptionDetails.currentPlanDetails?.plan.equals("trial")
                    val benefitList = fragment.subscriptionViewModel.getBenefitItems(isTrial, source = 1)
                    fragment.mViewDataBinding?.planDetailsView?.setPlanDetails(benefitList)
                }
            }
            2 -> {
                // Either a true emission or a true error value puts the screen in the default
                // method layout.
                val isDefaultMethod = (data as Boolean) || fragment.subscriptionViewModel.error.value == true

                val isSpecialPlan = fragment.subscriptionViewModel.subscriptionDetails.value?.upcomingPlanDetails?.plan == "annually"
                fragment.mViewDataBinding?.validityView?.isVisible = !isDefaultMethod
                fragment.mViewDataBinding?.cardContainerBinding?.cardView?.isVisible = !isDefaultMethod && !isSpecialPlan
                fragment.mViewDataBinding?.cardBinding?.rootLayout?.isVisible = isDefaultMethod
                fragment.mViewDataBinding?.planDetailsView?.setPaymentDetailsVisible(visible = isDefaultMethod)
                // Unlike the details branch, which only disables planContainer, this branch hides
                // it completely in the default layout.
                fragment.mViewDataBinding?.planContainer?.isVisible = !isDefaultMethod
                if (isDefaultMethod) {
                    fragment.mViewDataBinding?.planDetailsView?.setPlanTitle(title = fragment.getString(R.string.plan))
                } else {
                    fragment.mViewDataBinding?.planDetailsView?.setPlanTitle(title = fragment.getString(R.string.subscription))
                }
                // Plan validity is always hidden here, whichever layout is chosen.
                fragment.mViewDataBinding?.planDetailsView?.binding?.tvPlanValidity?.isVisible = false
            }
            3 -> {
                // Null emissions are ignored; true shows the progress dialog and false dismisses
                // it.
                val internetState = data as Boolean?
                if (internetState != null) {
                    if (internetState) fragment.showProgressDialog()
                    else fragment.dismissProgressDialog()
                }
            }
            4 -> {
                val card = data as CardsItem?
                fragment.bindPaymentCard()
            }
            else -> {
                // Null is ignored; true shows the success snackbar and false shows the generic
                // error one.
                val toast = data as Boolean?
                if (toast != null) {
                    if (toast) fragment.showSnackbar(R.string.subscription_change_success)
                    else fragment.showSnackbar(R.string.error_text)
                }
            }
        }
        // Every branch returns Unit, so callers get no value back.
        return Unit
    }
}
