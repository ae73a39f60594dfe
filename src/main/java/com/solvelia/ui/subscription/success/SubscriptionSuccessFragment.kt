package com.solvelia.ui.subscription.success

import analytics2.Marker
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.solvelia.R
import com.solvelia.core.base.BaseFragment
import app.databinding.PlanDetailsBinding3
import javax.inject.Inject
import subscription.benefit.SubscriptionViewModel
import app.subscription.success.PlanDetailsModel
import app.subscription.success.SubscriptionSuccessClickListener
import java.lang.ref.WeakReference

class SubscriptionSuccessFragment :
  BaseFragment<PlanDetailsBinding3, PlanDetailsModel>() {
  @Inject
  lateinit var subscriptionSuccessViewModel: PlanDetailsModel

  @Inject
  lateinit var subscriptionViewModel: SubscriptionViewModel

  @Inject
  lateinit var tracker: Marker
  override fun getViewModel(): PlanDetailsModel {
    return subscriptionSuccessViewModel
  }

  override fun getBindingVariable(): Int {
    return 201
  }

  override fun getLayoutId(): Int {
    return 2131624242
  }

  /**
   * Both observers below drive the same two visibility switches, so whichever one fires last
   * decides what the plan details view shows.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
      val subBenefits = subscriptionViewModel.getBenefitItems()

    mViewDataBinding?.planDetailsView?.setPlanDetails(
        subBenefits
    )

    // Each clickable view gets its own index from 0 to 3, so the listener can tell the four
    // sources apart.
    mViewDataBinding?.planFooter?.setOnClickListener(SubscriptionSuccessClickListener(this, 0))

    mViewDataBinding?.planContainer?.setOnClickListener(SubscriptionSuccessClickListener(this, 1))

    mViewDataBinding?.planIcon?.setOnClickListener(SubscriptionSuccessClickListener(this, 2))

    mViewDataBinding?.planTitle?.setOnClickListener(SubscriptionSuccessClickListener(this, 3))

    subscriptionViewModel.activeSubscription.observe(viewLifecycleOwner){
      // The subscription's plan (price, dates, benefits), as the plan details view's binding sets it out.
      subscriptionViewModel.buildPlanDetails(it, WeakReference(requireContext()))?.let { plan -> mViewDataBinding?.planDetailsView?.binding?.setViewModel(plan) }
      // The plan by its name on the plans offered, and the card that pays it in the payment row (else the row asks for one).
      view.findViewById<TextView>(R.id.titleText_bottomsheet_error_delivery_window).text = subscriptionViewModel.plans.value?.firstOrNull { plan -> plan.planCode == it?.upcomingPlanDetails?.plan }?.title
      it?.paymentDetails?.cardToken?.let(subscriptionViewModel::findCardById)?.let { card ->
        view.findViewById<TextView>(R.id.text7).text = getString(R.string.card_number, if (card.last4Digits.isNullOrEmpty()) card.number.takeLast(4) else card.last4Digits)
      }
      // Both setters take the reverse flag (see PlanDetailsView): a non-empty extended payment date
      // shows the payment rows and the validity row and hides the plan start rows. A null or empty
      // date does the reverse.
      if(!it?.nextPaymentExtendedDate.isNullOrEmpty()){
        mViewDataBinding?.planDetailsView?.setPaymentDetailsVisible(false)
        mViewDataBinding?.planDetailsView?.setPlanDatesVisible(true)
      }else{
        mViewDataBinding?.planDetailsView?.setPaymentDetailsVisible(true)
        mViewDataBinding?.planDetailsView?.setPlanDatesVisible(false)
      }
    }
    subscriptionViewModel.cardsList.observe(viewLifecycleOwner){
      // A null or empty card list hides the payment rows and shows the plan start rows again, even
      // after the subscription observer showed them.
      if(it.isNullOrEmpty()){
        mViewDataBinding?.planDetailsView?.setPaymentDetailsVisible(true)
        mViewDataBinding?.planDetailsView?.setPlanDatesVisible(false)
      }
    }
    // The fetch is started only after both observers are registered, so its results reach them.
    subscriptionViewModel.fetchActiveSubscription()
  }
}
