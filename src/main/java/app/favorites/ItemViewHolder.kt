/*
 * Shows one row for either a cancellation reason or a subscription plan, depending on which
 * constructor built it. bind() picks the branch from the binding's type and casts the item to
 * match. A tap writes the selection into the owning fragment's view model, so that only one entry
 * stays selected, and then refreshes the fragment's adapter. The fragment given with each binding
 * is cast back on tap, so each binding must come with its matching fragment.
 */
package app.favorites

import adapter.BaseViewHolder
import adapter.DisplayableItem
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.CardDetailBinding2
import app.databinding.ImageTextBinding5
import com.solvelia.ui.subscription.cancel.CancelSubscriptionBottomSheetFragment
import com.solvelia.ui.subscription.selection.SubscriptionSelectionFragment
import subscription2.CancelSubscriptionListItem
import subscription2.PlanDetailsModel

/**
 * A row of subscription.SubscriptionAdapter: a cancellation reason on the cancel sheet, or a plan on the
 * selection screen. A tap selects that row only.
 */
class ItemViewHolder : BaseViewHolder<DisplayableItem> {
    val target: Fragment

    constructor(binding: ImageTextBinding5, fragment: CancelSubscriptionBottomSheetFragment) : super(binding) {
        target = fragment
    }

    constructor(binding: CardDetailBinding2, fragment: SubscriptionSelectionFragment) : super(binding) {
        target = fragment
    }

    override fun bind(item: DisplayableItem) {
        val b = binding
        // The item is cast without a check, so an item that does not match the binding throws
        // ClassCastException.
        if (b is ImageTextBinding5) {
            val option = item as CancelSubscriptionListItem
            b.textView.text = option.title
            b.imageView.isSelected = option.isSelected
            b.root.setOnClickListener { selectReason(option) }
        } else if (b is CardDetailBinding2) {
            val plan = item as PlanDetailsModel
            b.textAddressTitle.text = plan.title
            b.textAddress.text = plan.price
            b.textNeightBour.text = plan.billingCycleTitle
            b.textInfo.text = plan.promoText
            // An empty promoText hides the line instead of leaving blank space.
            b.textInfo.visibility = if (plan.promoText.isEmpty()) View.GONE else View.VISIBLE
            b.materialCardView.isChecked = plan.isSelected
            b.root.setOnClickListener { selectPlan(plan) }
        }
    }

    private fun selectReason(option: CancelSubscriptionListItem) {
        val fragment = target as CancelSubscriptionBottomSheetFragment
        val viewModel = fragment.cancelSubscriptionBottomSheetViewModel
        viewModel.selectedReason = option.title
        // selectedReason is set even when plans is null; only the row flags are then left
        // unchanged.
        val options = viewModel.plans.value ?: return
        // Rows are selected by position. Example: tapping row 2 of 4 gives false, false, true,
        // false. When adapterPosition is -1, no row is selected.
        options.forEachIndexed { i, it -> it.isSelected = i == adapterPosition }
        fragment.adapterCancelOptions.updateItemRemoved(options)
    }

    private fun selectPlan(plan: PlanDetailsModel) {
        val fragment = target as SubscriptionSelectionFragment
        // Plans are selected by equality with the tapped plan, not by position, and the whole list
        // is redrawn afterwards.
        fragment.subscriptionViewModel.plans.value?.forEach { it.isSelected = it == plan }
        fragment.viewModelSubscription.planSelected.value = true
        fragment.adapter.notifyDataSetChanged()
        fragment.updateContinueButtonState()
    }
}
