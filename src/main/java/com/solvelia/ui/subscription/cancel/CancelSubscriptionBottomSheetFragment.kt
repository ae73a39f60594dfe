/*
 * Shows a bottom sheet that lists cancellation reasons from the plan config, above a promo text
 * with the configured phrases in bold. Two view models work together. The shared
 * SubscriptionViewModel supplies the plan config, the active subscription, the saved cards and
 * errors. The sheet's own view model holds the reason list, the matched card identifier and the
 * plan id from the arguments, and it gets this fragment as its navigator. Reasons travel from the
 * plan config into mutablePlans, then out through plans to the adapter. Any error emitted by the
 * shared model closes the sheet.
 */
package com.solvelia.ui.subscription.cancel

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import analytics2.AnalyticsService
import analytics2.CancelReasonModel
import analytics2.ExpressActionEvent
import analytics2.Marker
import app.base.BaseBottomSheetFragment
import subscription2.CancelSubscriptionListItem
import com.solvelia.core.base.BaseViewModel
import app.databinding.ListBaseBinding
import javax.inject.Inject
import net.solvelia.fazil.R
import subscription.SubscriptionViewModel as CancelSubscriptionViewModel
import subscription.SubscriptionAdapter
import subscription.benefit.SubscriptionViewModel

class CancelSubscriptionBottomSheetFragment : BaseBottomSheetFragment<ListBaseBinding, CancelSubscriptionViewModel>(){

    override fun getBindingVariable(): Int {
        return 24
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cancel_subscription
    }

    @Inject
    lateinit var eventTracker: Marker

    @Inject
    lateinit var subscriptionViewModel: SubscriptionViewModel

    @Inject
    lateinit var cancelSubscriptionBottomSheetViewModel: CancelSubscriptionViewModel

    /**
     * Assigned in onViewCreated before the plans observer is registered, so that observer always
     * finds it initialized.
     */
    lateinit var adapterCancelOptions: SubscriptionAdapter

    override fun getViewModel(): CancelSubscriptionViewModel = cancelSubscriptionBottomSheetViewModel

    /** The subscription screens' shared view model and this sheet's own (the cancel binding's clicks read both). */
    fun sharedViewModel(): SubscriptionViewModel = subscriptionViewModel
    fun cancelViewModel(): CancelSubscriptionViewModel = cancelSubscriptionBottomSheetViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewDataBinding?.closeButton?.setOnClickListener {
            dismiss()
        }
        // The adapter receives the fragment itself.
        adapterCancelOptions = SubscriptionAdapter(this)
        mViewDataBinding?.optionsList?.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = adapterCancelOptions
        }

        // This observer is registered before mutablePlans is set below; the reason list reaches
        // the adapter only through it.
        cancelSubscriptionBottomSheetViewModel.plans.observe(viewLifecycleOwner) {
            adapterCancelOptions.updateItems(it)
        }
        // Any error emission closes the sheet, whatever it contains.
        subscriptionViewModel.error.observe(viewLifecycleOwner) {
            dismiss()
        }

        // Keeps the saved card whose catalystPaymentMethodId equals the active subscription's card
        // token. With no match, or no active subscription, cardIdentifier becomes null.
        subscriptionViewModel.cardsList.observe(viewLifecycleOwner) {
            val card = subscriptionViewModel.activeSubscription.value?.paymentDetails?.cardToken
            cancelSubscriptionBottomSheetViewModel.cardIdentifier = it
                .find { savedCard ->
                    card == savedCard.catalystPaymentMethodId
                }?.catalystPaymentMethodId
        }

        val planConfig = subscriptionViewModel.getPlanConfig()
        // A null config or null reasons leaves mutablePlans null, so the list shows nothing.
        cancelSubscriptionBottomSheetViewModel.mutablePlans.value =
            planConfig?.cancellationReasons?.map { CancelSubscriptionListItem(it) }

        // The text becomes null when there is no plan config.
        mViewDataBinding?.promoText?.text = planConfig?.run {
            val fullText = this.cancellationPromo
            var formattedCancellationPromoText = SpannableString(fullText)
            // Each pass wraps the previous SpannableString in a new one, which copies the earlier
            // spans. Only the first occurrence of each phrase is bolded. Example: promo "Save 20%
            // now" with the phrase "20%" gives start 5 and end 8, so characters 5 to 7 are bold.
            cancellationPromoBoldText?.forEach { boldText ->
                val start = fullText.indexOf(boldText)
                // Bold texts that do not occur in the promo text are skipped
                if (start < 0) return@forEach
                val end = start.plus(boldText.length)
                formattedCancellationPromoText = SpannableString(formattedCancellationPromoText).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
            formattedCancellationPromoText
        }

        // The plan id that SubscriptionDetailsFragment.navigateToCancel passes under this key; it
        // is null when the sheet opens without arguments.
        cancelSubscriptionBottomSheetViewModel.selectedPlanId = arguments?.getString("extraChangePlanId")
        // The navigator is set last, after the plan id and the reasons are in place.
        cancelSubscriptionBottomSheetViewModel.setNavigator(this)
    }

    /**
     * Records a click in the subscription cancellation category, with the chosen reason attached.
     * The cast requires the injected Marker to be an AnalyticsService.
     */
    fun trackCancelReason(labelEvent: String, cancelReason: String) {
        val expressActionEventPageView = ExpressActionEvent(
            "click",
            "fazil plus subscription",
            "subscription cancellation",
            labelEvent,
        )
        val analyticsModel = CancelReasonModel(cancelReason, expressActionEventPageView)
        (eventTracker as AnalyticsService).trackUserInteraction(analyticsModel)
    }
}
