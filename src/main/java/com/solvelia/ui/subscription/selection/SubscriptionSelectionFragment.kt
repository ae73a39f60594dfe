/*
 * Drives the plan-selection screen of the subscription flow: it lists the offered plans, shows the
 * chosen payment card and enables the continue button only when a card, a plan and the terms are
 * all selected. Two injected view models share the state: subscriptionViewModel holds plans, cards
 * and results as LiveData, and viewModelSubscription keeps this screen's flags, the selected card
 * and the payment labels used for tracking. Card results arrive through onCardSelected or
 * onSavedCardsLoaded and are written back into subscriptionViewModel. onViewCreated reads the
 * launch arguments that set change-plan mode, which those callbacks later consult.
 */
package com.solvelia.ui.subscription.selection

import subscriptionflow.PaymentSelectionCallback
import analytics2.Marker
import analytics2.PurchaseSubscriptionPlanEvent
import analytics2.SubscriptionPlanEvent
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import com.solvelia.R
import androidx.navigation.fragment.findNavController
import com.solvelia.core.base.BaseFragment3
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.PrefrenceHelper
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.savedcards.model.SavedCardsApiResponse
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import com.solvelia.ui.subscription.SubscriptionActivity
import app.databinding.BenefitsCardBinding
import java.util.concurrent.TimeUnit
import app.callbacks2.DelegatingObserver
import subscription.SubscriptionAdapter
import subscriptionhost.HasViewModel
import subscriptionflow.SubscriptionDetailsListener as SubscriptionHost
import subscription.benefit.SubscriptionViewModel
import subscription2.PlanDetailsModel as SubscriptionPlan
import subscriptionselection.BenefitsModel
import subscriptionselection.SelectionClickListener
import subscriptionselection.SelectionListener
import subscriptionselection.SelectionObserver
import com.jakewharton.rxbinding3.view.clicks

class SubscriptionSelectionFragment : BaseFragment3<BenefitsCardBinding, BenefitsModel>(),
    SelectionListener , HasViewModel, PaymentSelectionCallback {
    @javax.inject.Inject
    lateinit var viewModelSubscription: BenefitsModel
    @javax.inject.Inject
    lateinit var subscriptionViewModel: SubscriptionViewModel
    @javax.inject.Inject
    lateinit var eventTracker: Marker

    @javax.inject.Inject
    lateinit var prefrenceHelper: PrefrenceHelper

    /**
     * Created in onViewCreated; the plans observer registered there is the reader, so touching it
     * earlier throws for an uninitialized lateinit.
     */
    lateinit var adapter: SubscriptionAdapter



    override fun getBindingVariable(): Int {
        return 200
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_subscription_selection
    }
    override fun getViewModel(): BaseViewModel3 {
        return viewModelSubscription
    }


    /**
     * The card is written to the shared result and then read back from subscriptionResult, so
     * selectedCard holds what that LiveData reports rather than the argument itself. Only in
     * change-plan mode is the payment method changed, against the plan id from the launch
     * arguments.
     */
    override fun onCardSelected(card: CardsItem) {
        subscriptionViewModel.mutableSubscriptionResult.value = card
        viewModelSubscription.selectedCard = subscriptionViewModel.subscriptionResult.value
        val selectedCard = viewModelSubscription.selectedCard
        if (viewModelSubscription.changePlan) {
            subscriptionViewModel.changePaymentMethod(selectedCard, changePlanId = viewModelSubscription.extraChangePlanId)
        }
    }

    /** The account screen's payment flow result (its saved cards) is taken as the loaded cards. */
    override fun onPaymentOperationFlowResult(response: SavedCardsApiResponse) = onSavedCardsLoaded(response)

    override fun onSavedCardsLoaded(response: SavedCardsApiResponse) {
        // Only the first card flagged default is taken; with a null list or no default card the
        // earlier result stays, and that is what selectedCard and any change-plan call receive.
        response.savedCardsItemList?.firstOrNull { it.default }?.let {
            subscriptionViewModel.mutableSubscriptionResult.value = it
        }
        viewModelSubscription.selectedCard = subscriptionViewModel.subscriptionResult.value

        val selectedCard = viewModelSubscription.selectedCard
        if (viewModelSubscription.changePlan) {
            subscriptionViewModel.changePaymentMethod(selectedCard, changePlanId = viewModelSubscription.extraChangePlanId)
        }

    }




        fun updateContinueButtonState() {
            // A flag whose LiveData is still null counts as false, so the button stays disabled
            // until all three have been set true.
            val isEnabled = (viewModelSubscription.cardSelected.value == true) && (viewModelSubscription.planSelected.value==true)&&(viewModelSubscription.termsAccepted.value== true)

            // With no context, neither the enabled state nor the tint is touched.
            context?.let { ctx: Context ->
                val colorRes = if (isEnabled) {
                    ContextCompat.getColorStateList(ctx,R.color.selected_button_color)
                } else {
                    ContextCompat.getColorStateList(ctx, R.color.disabled_button_color)
                }

                mViewDataBinding?.actionButton?.isEnabled = isEnabled
                mViewDataBinding?.actionButton?.supportBackgroundTintList = colorRes

            }
        }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment registers as the activity's details listener only when the host implements
        // SubscriptionHost; the host is then cast to SubscriptionActivity.
        if (context is SubscriptionHost) {
            (this. context as? SubscriptionHost)?.let {
                (it as SubscriptionActivity).subscriptionDetailsListener = this
            }
        }
    }

    /**
     * Lives on the fragment, not its view, so it outlasts view recreation and can be compared
     * against the outcome a new view is given.
     */
    private var shownPurchase: Any? = null

    override fun onResume() {
        super.onResume()
        // Saved cards are fetched again on every resume, not only on first display.
        subscriptionViewModel.pspSavedCardsViewModel.fetchSavedCards(subscriptionViewModel.subscriptionObserver)
    }

    override fun onStop() {
        super.onStop()
        // Clears the shared selected card on stop, so the selectedCard observer does not get the
        // old selection when the view returns.
        subscriptionViewModel.mutableSelectedCard.value=null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // throttleFirst passes the first tap and drops any others in the next 1000 ms; taps at 0,
        // 400 and 1200 ms call changeSubscriptionPlan twice, at 0 and 1200.
        mViewDataBinding?.actionButton?.let { it.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            subscriptionViewModel.changeSubscriptionPlan(viewModelSubscription.changePlan)
        } }
        mViewDataBinding?.cardView?.setOnClickListener(SelectionClickListener(this, 0))
        mViewDataBinding?.footnoteView?.setOnClickListener(SelectionClickListener(this, 1))
        mViewDataBinding?.selectCheckBox?.setOnClickListener(SelectionClickListener(this, 2))
        mViewDataBinding?.iconView?.setOnClickListener(SelectionClickListener(this, 3))
        val benefits = subscriptionViewModel.getBenefitItems()
        mViewDataBinding?.benefitsView?.showBenefits(benefits)

        adapter = SubscriptionAdapter(this)
        mViewDataBinding?.itemList?.layoutManager = LinearLayoutManager(activity)
        mViewDataBinding?.itemList?.adapter = adapter

        // With no arguments bundle, change-plan mode is off and the plan ids stay null.
        viewModelSubscription.changePlan = arguments?.getBoolean("extraChangePlan", false) ?: false
        viewModelSubscription.extraChangePlanId = arguments?.getString("extraChangePlanId")
        viewModelSubscription.currentPlan = arguments?.getString("currentPlan")
        subscriptionViewModel.selectedCardId=arguments?.getString("upcomingPlan")

        subscriptionViewModel.fetchSubscriptionsPlans()
        // The offered plans fill the list, as the cancel sheet's reasons fill its own.
        subscriptionViewModel.plans.observe(viewLifecycleOwner) { adapter.updateItemRemoved(it.orEmpty()) }

        subscriptionViewModel.planDetails.observe(
            viewLifecycleOwner,
            DelegatingObserver(7, SelectionObserver(this, 0))
        )
        subscriptionViewModel.subscriptionResult.observe(
            viewLifecycleOwner,
            DelegatingObserver(7, SelectionObserver(this, 1))
        )
        subscriptionViewModel.cardsList.observe(
            viewLifecycleOwner,
            DelegatingObserver(7, SelectionObserver(this, 2))
        )
        subscriptionViewModel.selectedCard.observe(
            viewLifecycleOwner,
            DelegatingObserver(
                7,
                SelectionObserver(
                    this,
                    3
                )
            )
        )
        subscriptionViewModel.navigation.observe(
            viewLifecycleOwner,
            DelegatingObserver(7, SelectionObserver(this, 4))
        )
        // A placed order's result opens its screen once; the view, made again on the way back, sees it again.
        subscriptionViewModel.purchaseResult.observe(viewLifecycleOwner) { result ->
            val outcome = result.getOrNull() ?: result.exceptionOrNull()
            // !== compares identity, so a fresh result object navigates even when it equals the
            // previous one.
            if (outcome !== shownPurchase) {
                shownPurchase = outcome
                findNavController().navigate(if (result.isSuccess) R.id.subscriptionSuccessFragment else R.id.subscriptionErrorFragment)
            }
        }


        // Posting defers the card display until the checkbox's queued work runs after this method
        // returns; a null result resets the card area instead.
        mViewDataBinding?.selectCheckBox?.post {
            showSelectedCard(subscriptionViewModel.subscriptionResult.value)
        }
        updateContinueButtonState()
        // isAdded is checked before getString, which needs an attached fragment.
        if (viewModelSubscription.changePlan&&isAdded) {
            mViewDataBinding?.actionButton?.text = getString(R.string.str_update_method)
        }

        // A known current plan replaces the benefits shown above; a name containing "trial",
        // matched case-sensitively, selects the trial benefits. Without a current plan, trial
        // availability is asked for instead.
        if (!viewModelSubscription.currentPlan.isNullOrEmpty()) {
            val isBilled = viewModelSubscription.currentPlan ?.contains("trial") ?: false
            val planBenefits = subscriptionViewModel.getBenefitItems(isTrial = isBilled)
            mViewDataBinding?.benefitsView?.showBenefits(planBenefits)
        } else {
            subscriptionViewModel.checkTrialPlanAvailability()
        }

    }
    /**
     * Emptying the payment labels means a purchase tracked afterwards sends empty method and
     * interface strings.
     */
    fun resetSelectedCard() {
        viewModelSubscription.cardSelected.value = false
        viewModelSubscription.paymentMethod=""
        viewModelSubscription.paymentInterface=""
        updateContinueButtonState()
        mViewDataBinding?.subtitleView?.text = getString(R.string.select_payment_method)
        mViewDataBinding?.badgeView?.setImageResource(R.drawable.ic_placeholder_credit_card)
    }

    /**
     * The event carries the price string unchanged, while its single list item gets a parsed
     * amount.
     */
    fun trackSubscriptionPurchase(label: String, plan: SubscriptionPlan) {
        val tracker = eventTracker
        // Chile is billed in CLP, every other country in PEN
        val currency = if (prefrenceHelper.getCountryName() == "cl") "CLP" else "PEN"
        val price = plan.price
        val paymentMethod = viewModelSubscription.paymentMethod
        val paymentInterface = viewModelSubscription.paymentInterface
        val items = ArrayList<Any>()
        // Keep only the digits and the decimal point of the displayed price
        val amount = Regex("[^\\d.]").replace(plan.price ?: "", "").toDoubleOrNull() ?: 0.0
        items.add(SubscriptionPlanEvent(plan.title, amount))
        val purchaseSubscriptionPlan = PurchaseSubscriptionPlanEvent(label, currency, price, paymentMethod, paymentInterface, items)
        tracker.trackPurchaseSubscriptionPlan(purchaseSubscriptionPlan)
    }

    /**
     * Besides the icon and last digits, this stores the card as the selection and sets the payment
     * labels read by trackSubscriptionPurchase.
     */
    @SuppressLint("StringFormatMatches")
    fun showSelectedCard(card: CardsItem?) {
        if (card == null) {
            resetSelectedCard()
            return
        }

        val cardIcon = PaymentUtils.getCardIconResFromCardItem(
            card.type,
            card.brand,
            card.providerId
        )
        mViewDataBinding?.badgeView?.setImageResource(cardIcon)
        viewModelSubscription.selectedCard = card

        viewModelSubscription.cardSelected.value = true
        updateContinueButtonState()
        // When last4Digits is empty, the last four characters of the number are used, e.g. a
        // number ending "5678" gives "5678"; a shorter number is shown whole.
        val lastDigits = card.last4Digits.ifEmpty { card.number.takeLast(4) }
        mViewDataBinding?.subtitleView?.text = getString(
            R.string.plus_card_sub,
            lastDigits
        )
        viewModelSubscription.paymentMethod= PaymentUtils.getPaymentMethod(card.type)
        viewModelSubscription.paymentInterface =  PaymentUtils.getPaymentInterface(card.providerId?.providerName)
    }


}
