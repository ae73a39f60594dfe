/*
 * Inflates a plan details layout into itself and offers calls that fill its benefits list and
 * switch which payment and date rows are shown.
 */
package com.solvelia.ui.subscription.widget.plandetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import adapter.DisplayableItem
import app.databinding.PlanDetailsBinding2

class PlanDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
  FrameLayout(context, attrs, 0) {
  val binding: PlanDetailsBinding2 =
    PlanDetailsBinding2.inflate(LayoutInflater.from(context), this, true)

  /**
   * A null list leaves the current benefits as they are; pending bindings run at once so the rows
   * show the new data.
   */
  fun setPlanDetails(listOfData: List<DisplayableItem>?) {
    listOfData?.let {
      binding.run {
        benefitsView.showBenefits(listOfData)
        executePendingBindings()
      }
    }
  }

  /**
   * The flag works in reverse: false shows the plan details layout and next payment date, true
   * hides both.
   */
  fun setPaymentDetailsVisible(isPlanDetailsVisible: Boolean) {
    if (!isPlanDetailsVisible) {
      binding.layoutPlanDetails.visibility = View.VISIBLE
      binding.tvNextPaymentDate.visibility = View.VISIBLE
    } else {
      binding.layoutPlanDetails.visibility = View.GONE
      binding.tvNextPaymentDate.visibility = View.GONE
    }
  }

  /**
   * Also reversed: false shows both start rows and hides validity, true does the opposite, so
   * validity never shows with them.
   */
  fun setPlanDatesVisible(isPlanDatesVisible: Boolean) {
    if (!isPlanDatesVisible) {
      binding.tvPlanStartDate.visibility = View.VISIBLE
    } else {
      binding.tvPlanStartDate.visibility = View.GONE
    }
    if (!isPlanDatesVisible) {
      binding.tvPlanStartToEnd.visibility = View.VISIBLE
    } else {
      binding.tvPlanStartToEnd.visibility = View.GONE
    }
    if (isPlanDatesVisible) {
      binding.tvPlanValidity.visibility = View.VISIBLE
    } else {
      binding.tvPlanValidity.visibility = View.GONE
    }
  }
}
