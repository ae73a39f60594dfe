/*
 * Shows a subscription error screen. onViewCreated reads an ErrorModel from the fragment
 * arguments, picks the label text from it, and gives the button and the icon matching click
 * handlers. Each tap navigates up, then sends one errorTracker event chosen by the model's
 * errorTypeSubscription. The view model is created lazily through the inherited viewModelFactory.
 * errorModel is shared state that both listeners read at tap time.
 */
package com.solvelia.ui.subscription.error

import analytics2.Marker
import app.databinding.ButtonImageTextBinding
import android.os.Bundle
import android.view.View
import com.solvelia.R
import com.solvelia.core.base.ActivityViewModel
import com.solvelia.core.base.BaseFragment3
import com.solvelia.model.ErrorModel
import ui.subscription.error.ErrorModel as SubscriptionErrorViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.solvelia.core.base.BaseViewModel

class SubscriptionErrorFragment :
    BaseFragment3<ButtonImageTextBinding, SubscriptionErrorViewModel>() {


    /**
     * Filled on the first getViewModel call; later calls return this cached instance.
     */
    lateinit var viewModelErrorViewModel: SubscriptionErrorViewModel

    override fun getViewModel(): BaseViewModel {
        if (!::viewModelErrorViewModel.isInitialized) {
            // Scoped to this fragment, so the provider hands back the same instance while the
            // fragment's store lives.
            viewModelErrorViewModel = ViewModelProvider(this, viewModelFactory)[SubscriptionErrorViewModel::class.java]
        }
        return viewModelErrorViewModel
    }

    /**
     * Lateinit: it must be assigned before either click listener fires, or reading it throws.
     */
    lateinit var errorTracker: Marker

    override fun getBindingVariable(): Int {
        return 199
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_subscription_error
    }

    /**
     * Stays null when the arguments hold no "errorMessage" parcel, and the listeners then send no
     * event.
     */
    var errorModel: ErrorModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null if the fragment has no arguments or the key is absent.
        errorModel = arguments?.getParcelable("errorMessage")
        mViewDataBinding?.let {
            if (errorModel != null) {
                // Prefers a non-empty subMessage. For example, a subMessage of "" falls back to
                // errorCause, which may itself be null.
                it.label?.text = if (errorModel?.operationalInformation?.message != null
                    && errorModel?.operationalInformation?.message!!.subMessage != null
                    && errorModel?.operationalInformation?.message!!.subMessage!!.isNotEmpty()
                )
                    errorModel?.operationalInformation?.message?.subMessage
                else errorModel?.errorCause
            } else it.label?.text = getString(R.string.place_3107)
        }

        // Navigation runs before the event is sent. Only the first matching type fires, and an
        // unmatched or null type sends nothing.
        mViewDataBinding?.button?.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
            when {
                errorModel?.errorTypeSubscription == ErrorTypeSubscriptions.ERROR_PAYMENT_SUBSCRIPTION -> {
                    errorTracker.pushUserAccountSubscriptionsPlansPaymentPurchase()
                }
                errorModel?.errorTypeSubscription == ErrorTypeSubscriptions.ERROR_LANDING_SUBSCRIPTION -> {
                    errorTracker.pushUserAccountSubscriptionsCatalog()
                }
                errorModel?.errorTypeSubscription == ErrorTypeSubscriptions.ERROR_LANDING_DETAILS_SUBSCRIPTION -> {
                    errorTracker.pushUserAccountSubscriptionsMysSubscriptions()
                }
                errorModel?.errorTypeSubscription == ErrorTypeSubscriptions.ERROR_PLAN_SUBSCRIPTION -> {
                    errorTracker.pushUserAccountSubscriptionsPlans()
                }
                errorModel?.errorTypeSubscription == ErrorTypeSubscriptions.ERROR_THANKS_SUBSCRIPTION -> {
                    errorTracker.pushUserAccountSubscriptionsPlansPaymentPurchaseCompleted()
                }
            }

        }
        // Same behavior as the button handler, so a change to one should be mirrored in the other.
        mViewDataBinding?.icon?.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
            when {
                errorModel?.errorTypeSubscription == ErrorTypeSubscriptions.ERROR_PAYMENT_SUBSCRIPTION -> {
                    errorTracker.pushUserAccountSubscriptionsPlansPaymentPurchase()
                }
                errorModel?.errorTypeSubscription == ErrorTypeSubscriptions.ERROR_LANDING_SUBSCRIPTION -> {
                    errorTracker.pushUserAccountSubscriptionsCatalog()
                }
                errorModel?.errorTypeSubscription == ErrorTypeSubscriptions.ERROR_LANDING_DETAILS_SUBSCRIPTION -> {
                    errorTracker.pushUserAccountSubscriptionsMysSubscriptions()
                }
                errorModel?.errorTypeSubscription == ErrorTypeSubscriptions.ERROR_PLAN_SUBSCRIPTION -> {
                    errorTracker.pushUserAccountSubscriptionsPlans()
                }
                errorModel?.errorTypeSubscription == ErrorTypeSubscriptions.ERROR_THANKS_SUBSCRIPTION -> {
                    errorTracker.pushUserAccountSubscriptionsPlansPaymentPurchaseCompleted()
                }
            }
        }
    }


}
