/*
 * Shows the active subscription: plan details, the upcoming plan name, the payment card, and
 * buttons to change plan, change card or cancel. All data comes from the injected
 * SubscriptionViewModel. onViewCreated registers observers and then fetches the active
 * subscription, while onResume fetches the cards each time. The card row is rebound when either
 * the subscription or the saved cards arrive, since it needs both. The fragment registers itself
 * with SubscriptionActivity, so card choices made in an activity started for result come back here
 * and change the payment method. A subscription result then fetches the subscription again.
 */
package com.solvelia.ui.subscription.details

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import analytics2.AnalyticsService
import analytics2.ExpressActionEvent
import analytics2.Marker
import com.solvelia.core.base.BaseFragment
import com.solvelia.core.base.BaseViewModel
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.savedcards.model.SavedCardsApiResponse
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import com.solvelia.ui.subscription.SubscriptionActivity
import app.databinding.PlanDetailsBinding
import app.ui.helpers.BottomSheetHelper
import javax.inject.Inject
import java.lang.ref.WeakReference
import subscription.state.SubscriptionIdleState
import app.location.LocationViewModel
import net.solvelia.fazil.R
import app.profile.ProfileViewModel
import subscriptiondetails.SubscriptionDetailsNavigator
import subscriptionflow.PaymentSelectionCallback
import subscriptionflow.SubscriptionDetailsListener
import subscription.benefit.SubscriptionViewModel

class SubscriptionDetailsFragment : BaseFragment<PlanDetailsBinding, ProfileViewModel>(),
    SubscriptionDetailsNavigator, PaymentSelectionCallback {

    @Inject
    lateinit var subscriptionDetailsViewModel: ProfileViewModel

    @Inject
    lateinit var subscriptionViewModel: SubscriptionViewModel

    @Inject
    lateinit var eventTracker: Marker

    private val locationViewModel: LocationViewModel by activityViewModels()

    override fun getBindingVariable(): Int = 198

    override fun getLayoutId(): Int = R.layout.fragment_subscription_details

    override fun getViewModel(): BaseViewModel = subscriptionDetailsViewModel

    /**
     * The check tests the context argument but casts this.context; after super.onAttach both are
     * the host activity. The inner cast requires that host to be SubscriptionActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SubscriptionDetailsListener) {
            (this.context as? SubscriptionDetailsListener)?.apply {
                (this as SubscriptionActivity).subscriptionDetailsListener = this@SubscriptionDetailsFragment
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cards are refetched on every resume, so returning from a card flow shows the current
        // cards.
        subscriptionViewModel.fetchCardsList()
        val bundle = Bundle().apply {
            this.putString("screen", "fazil_plus_subscription")
        }
        if (isNetworkConnected.not()) {
            BottomSheetHelper.showSheetFromFragment(this, bundle)
        }
        // A retry for this screen, posted by the no-connection sheet once the connection is back,
        // loads the cards and the subscription again.
        locationViewModel.retryEvent.removeObservers(this)
        // Because observers are removed first, each resume leaves exactly one observer. It reacts
        // only to this screen's key and only when consume() returns non-null, so one retry event
        // causes one reload.
        locationViewModel.retryEvent.observe(this) { event ->
            if (event.content == "fazil_plus_subscription" && event.consume() != null) {
                subscriptionViewModel.fetchCardsList()
                subscriptionViewModel.fetchActiveSubscription()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is sent to the selection screen as extraChangePlan: false from this button,
        // true from the change-plan card and the plan container.
        mViewDataBinding?.changePlanButton?.setOnClickListener { navigateToChangePlan(false) }
        mViewDataBinding?.changePlanCard?.rootView?.setOnClickListener {
            navigateToChangePlan(true)
        }
        // Opens the payment operation flow fragment, where the card can be changed.
        mViewDataBinding?.cardActionButton?.setOnClickListener { _ ->
            findNavController().navigate(R.id.paymentOperationFlowFragment)
        }
        mViewDataBinding?.cancelButton?.setOnClickListener { navigateToCancel() }
        mViewDataBinding?.planContainer?.setOnClickListener { navigateToChangePlan(true) }

        subscriptionViewModel.
            activeSubscription.
            observe(viewLifecycleOwner,
                Observer {
                    // Null emissions are ignored, so the views keep their last values.
                    it?.let { subscriptionDetails ->
                        bindPaymentCard()
                        // Null when the subscription has no upcoming plan.
                        subscriptionViewModel.mutablePlanName.value = subscriptionDetails.upcomingPlanDetails?.plan
                        // The plan (price from the next renewal, dates, benefits), as the success screen sets it out.
                        subscriptionViewModel.buildPlanDetails(subscriptionDetails, WeakReference(requireContext()))?.let { plan -> mViewDataBinding?.planDetailsView?.binding?.setViewModel(plan) }

                    }
                }
            )
        // The fetch answered no active plan (cancelled): the plans are offered, as the account's entry does for a customer without one.
        subscriptionViewModel.loading.observe(viewLifecycleOwner) {
            // Only an idle state without subscription details leads to the selection screen; other
            // loading states stay here.
            if (it is SubscriptionIdleState && it.subscriptionDetails == null) findNavController().navigate(R.id.subscriptionSelectionFragment)
        }
        subscriptionViewModel.toastMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
        // Rebinds when saved cards arrive after the subscription, because the card lookup needs
        // both.
        subscriptionViewModel.savedCards.observe(viewLifecycleOwner) {
            bindPaymentCard()
        }
        // Any subscription result triggers a fresh fetch, and the activeSubscription observer
        // above then rebinds the plan and the card.
        subscriptionViewModel.subscriptionResult.observe(viewLifecycleOwner) {
            subscriptionViewModel.fetchActiveSubscription()
        }
        subscriptionViewModel.message.observe(viewLifecycleOwner) {
            it?.let { message ->
                mViewDataBinding?.changePlanCard?.titleText?.text = message.toString()
            }
        }

        // The fetch starts only after all observers are registered, so its results reach them.
        subscriptionViewModel.fetchActiveSubscription()
        // Benefit items and the change-plan title come straight from the view model and config,
        // not from the fetch.
        mViewDataBinding?.planDetailsView?.setPlanDetails(subscriptionViewModel.getBenefitItems())
        mViewDataBinding?.changePlanCard?.titleText?.text = subscriptionViewModel.getPlanConfig()?.changePlanTitleText
    }

    /**
     * The bundle carries the change flag, the subscription id and the current and upcoming plan
     * names; with no active subscription yet, all three strings are null.
     */
    fun navigateToChangePlan(changePlan: Boolean) {
        val bundle = Bundle().apply {
            putBoolean("extraChangePlan", changePlan)
            putString("extraChangePlanId", subscriptionViewModel.activeSubscription.value?.id)
            putString("currentPlan", subscriptionViewModel.activeSubscription.value?.currentPlanDetails?.plan)
            putString("upcomingPlan", subscriptionViewModel.activeSubscription.value?.upcomingPlanDetails?.plan)
        }
        findNavController().navigate(R.id.action_subscriptionDetails_to_subscriptionSelection, bundle)
    }

    fun navigateToCancel() {
        val bundle = Bundle().apply {
            putString("extraChangePlanId", subscriptionViewModel.activeSubscription.value?.id)
        }

        // Sends the subscription id under the key the cancel sheet reads into its view model.
        findNavController().navigate(R.id.cancelSubscriptionSheetFragment, bundle)
    }

    fun bindPaymentCard() {
        // Returns silently until an active subscription is loaded.
        val subscriptionDetails = subscriptionViewModel.activeSubscription.value ?: return
        val paymentToken = subscriptionDetails.paymentDetails.cardToken
        val cardItemToken = subscriptionViewModel.findCardById(paymentToken)
        // When the token matches no saved card, the row is cleared and shows a prompt to select a
        // payment method with a warning icon.
        if (cardItemToken == null) {
            mViewDataBinding?.cardNumberView?.text = ""
            mViewDataBinding?.cardLabelView?.text = getString(R.string.payment_method_selection)
            mViewDataBinding?.iconView?.setImageResource(R.drawable.ic_warning_yellow_circle)
            return
        }
        val lastDigits = cardItemToken.run {
            // Example: if last4Digits is null or empty and number is "123456789012", the row shows
            // "9012".
            if (last4Digits.isNullOrEmpty()) number.takeLast(4) else last4Digits
        }

        val cardIconResource = cardItemToken.run {
            PaymentUtils.getCardIconResFromCardItem(type, brand, providerId)
        }
        mViewDataBinding?.iconView?.setImageResource(cardIconResource)
        mViewDataBinding?.cardNumberView?.text = getString(R.string.card_number, lastDigits)
    }

    /**
     * Records a click in the subscription details category with the given label; the cast requires
     * the injected Marker to be an AnalyticsService.
     */
    fun trackDetailsClick(labelEvent: String) {
        val expressActionEvent = ExpressActionEvent(
            "click",
            "fazil plus subscription",
            "subscription details",
            labelEvent
        )
        (eventTracker as AnalyticsService).trackUserActivity(expressActionEvent)
    }

    /**
     * Called from SubscriptionActivity.onActivityResult when a card was picked.
     */
    override fun onCardSelected(item: CardsItem) {
        subscriptionViewModel.changePaymentMethod(item)
    }

    /**
     * Called with the whole saved-cards response from the payment flow, passed as the named
     * apiCards argument instead of a single card.
     */
    override fun onPaymentOperationFlowResult(response: SavedCardsApiResponse) {
        subscriptionViewModel.changePaymentMethod(apiCards = response)
    }
}
