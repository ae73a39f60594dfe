// Roles of DispatchAdapter moved here unchanged: the value consumer (accept, kind 16), the view root (getRoot, kind 12),
// the retry listener (onRetryClick, kind 17 and else: RetryableFragment, ErrorScreenFragment), the subscription state
// observer (onIdle, onError, onLoading), the cart callback (execute on CartViewModel: the one file that builds kind 1,
// MainViewModel, passes itself and never hands the adapter on), the checkout API listeners (onApiCallError,
// onApiCallSuccess, onApiFailure, onInitApiCall), the result listeners (onFailure, onSuccess on DashboardViewModel,
// CloseableResource) and the onChange branches 9, 11 and else (FormSection, RegistrationBottomSheet and Autocomplete
// bindings of another version). Only three files construct DispatchAdapter (MainViewModel kind 1,
// UpdateDocumentFormBinding kind 8, LoginBottomSheetBinding kind 10); none of them reaches these roles, and most of
// their types are declared nowhere in the tree. Kept out of the build (out-of-build.txt).
package app.adapter

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.B0_2
import apicall.ApiCallListener
import apicall.ApiError
import apicall.ApiStateListener
import bindings.AutocompleteBindingImpl
import bindings.FormSectionBinding
import bindings.FormSectionBindingImpl
import app.databinding.RegistrationBottomSheetBinding
import bindings.RegistrationBottomSheetBindingImpl
import callbacks.ResultListener
import ui.retry.RetryListener
import com.solvelia.cart.service.CartNavigator
import cart.CartScreen
import com.solvelia.cart.service.CartViewModel
import app.shipping.CartSource
import checkout.CheckoutStartupTask
import app.checkout2.CheckoutViewModel
import checkoutitems.CheckoutItemType
import com.solvelia.analytics.snowplow.model.SnowplowMetaItem
import com.solvelia.analytics.snowplow.model.SnowplowMetaModel
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
import com.solvelia.checkoutv2.data.model.apiresponse.LineItem
import com.solvelia.core.base.BaseViewModel
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.ui.dashboard.DashBoardActivity
import common.DashboardNavigator
import common.DashboardViewModel
import config.StoreConfigs
import consumers.ValueConsumer
import kotlinx.coroutines.BuildersKt
import destinations.Destination
import errorscreen.ErrorScreenFragment
import app.callbacks6.ResultCallback
import helpers.ActivityLauncher
import navigation.ScreenLauncher
import paymentmethod.PaymentMethodItem
import productlist.ProductListItem
import resource.CloseableResource
import retry.RetryableFragment
import snowplow.SnowplowEvents
import subscription.benefit.SubscriptionViewModel
import subscriptionstate.ErrorState
import subscriptionstate.IdleState
import subscriptionstate.LoadingState
import subscriptionstate.StateObserver
import tracking.CheckoutTrackerImpl
import tracking.PaymentClickEvent
import uistate.ScreenLoading

// Members moved here unchanged (out of the build):
private class MovedRoles(val target: Any, val kind: Int) {
    /**
     * Passes the value to target, used as a one-argument function, and drops whatever it returns.
     */
    override fun accept(`object`: Any?) {
        (target as Function1<Any?, Unit>).invoke(`object`)
    }

    /**
     * Returns target itself as the root view, so a target that is not a ConstraintLayout throws
     * ClassCastException here.
     */
    override fun getRoot(): View {
        return target as ConstraintLayout
    }

    override fun onRetryClick() {
        // Kind 17 asks the RetryableFragment to retry. Every other kind treats target as an
        // ErrorScreenFragment and goes back instead.
        when (kind) {
            17 -> (target as RetryableFragment).retry()
            else -> {
                val activity = (target as ErrorScreenFragment).activity
                // When the fragment is not attached, activity is null and nothing happens.
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Ends loading and marks the data as loaded, then publishes only the first entry of
     * idle.result.results as the subscription details. A null result, a null list or an empty list
     * leaves subscriptionDetails unchanged.
     */
    override fun onIdle(idle: IdleState) {
        val viewModel = target as SubscriptionViewModel
        viewModel.loading.setValue(false)
        viewModel.loaded.setValue(true)
        val result = idle.result
        if (result != null) {
            val results = result.results
            if (results != null) {
                val details = results.firstOrNull()
                if (details != null) {
                    viewModel.subscriptionDetails.setValue(details)
                }
            }
        }
    }

    /**
     * Clears loading, publishes the error message and sets loaded to false, so observers can tell
     * a failed load from a finished one.
     */
    override fun onError(error: ErrorState) {
        val viewModel = target as SubscriptionViewModel
        val loading = viewModel.loading
        loading.setValue(false)
        viewModel.errorMessage.setValue(error.message)
        viewModel.loaded.setValue(false)
    }

    /**
     * Only raises the loading flag. onIdle or onError lowers it again.
     */
    override fun onLoading(loading: LoadingState) {
        (target as SubscriptionViewModel).loading.setValue(true)
    }

    /**
     * On a true status, the cart is updated from the response with source HOME, a message is shown
     * and the store is refreshed. On a false status with error code 16, a multi-seller cart screen
     * opens. Any other false status does nothing.
     */
    override fun execute(t: CartStatus) {
        val viewModel = target as CartViewModel
        if (t.status) {
            viewModel.cartWorker.updateCart(t.cartsListResponse, CartSource.HOME)
            val navigator = viewModel.navigator as CartNavigator?
            if (navigator != null) {
                val config = viewModel.configProvider.getConfig()
                // The message shown depends only on whether the current config equals
                // StoreConfigs.standard.
                val messageId = if (config == StoreConfigs.standard) 2132082782 else 2132082781
                (navigator as CartScreen).showMessage(messageId)
            }
            // The refresh runs even when no navigator is attached.
            viewModel.refresh(viewModel.appState.store.id)
        }
        // Integer.parseInt("016") drops the leading zero, so this branch matches errorCode 16.
        if (!t.status && t.errorCode == Integer.parseInt("016")) {
            val navigator = viewModel.navigator as CartNavigator?
            if (navigator != null) {
                val screen = navigator as CartScreen
                val bundle = Bundle()
                // A null anywhere in this chain stores an empty string in the bundle rather than
                // null.
                val subMessage = t.errorDetail?.operationalInformation?.message?.subMessage
                bundle.putString("maxSkuExceededMessage", subMessage ?: "")
                bundle.putSerializable("openActivityEnum", Destination.MULTI_SELLER_CART)
                ScreenLauncher.open(screen, bundle)
            }
        }
    }

    /**
     * Casts the error to ApiError and publishes its message. Any other type throws
     * ClassCastException.
     */
    override fun onApiCallError(error: Any?) {
        (target as CheckoutViewModel).apiError.setValue((error as ApiError).message)
    }

    /**
     * Signals that the customer is loaded and starts CheckoutStartupTask in the scope from B0_2.f.
     * It then logs two analytics events and sends a paymentclicked tracking event built from the
     * product list's line items and the payment provider.
     */
    override fun onApiCallSuccess(response: Any?) {
        val viewModel = target as CheckoutViewModel
        val customerLoaded = viewModel.customerLoaded
        val preferenceHelper = viewModel.preferenceHelper
        customerLoaded.setValue(Unit)
        val scope = B0_2.f(viewModel)
        var providerName: String? = null
        BuildersKt.launch(scope, null, null, CheckoutStartupTask(viewModel, null), 3)
        val analytics = viewModel.analytics
        analytics.logEvent("checkout_procederalpago", "click", Bundle())
        // Takes the first item whose type is PRODUCT_LIST_TYPE. The as? cast gives null when there
        // is no such item or it is not a ProductListItem.
        val productList = viewModel.items.firstOrNull { it.type() == CheckoutItemType.PRODUCT_LIST_TYPE } as? ProductListItem
        val lineItems = productList?.lineItems
        val lines = lineItems as ArrayList<LineItem>
        // The provider name comes from the first payment-method item. It stays null, and becomes
        // "" below, when there is no such item, no paymentMethodInfo or no provider.
        val paymentItem = viewModel.items.firstOrNull { it.type() == CheckoutItemType.PAYMENT_METHOD_TYPE } as? PaymentMethodItem
        if (paymentItem != null) {
            val info = paymentItem.paymentMethodInfo
            if (info != null) {
                providerName = info.provider
            }
        }
        if (providerName == null) {
            providerName = ""
        }
        val tracker = analytics.checkoutTracker
        // Line items are converted to tracking meta items with the help of preferenceHelper, and
        // the same list feeds both the click event and the JSON payload.
        val metaItems = SnowplowMetaItem.convertCheckoutLineItemsToMetaItems(lines.toList(), preferenceHelper)
        val paymentClick = PaymentClickEvent(providerName, metaItems)
        val trackerImpl = tracker as CheckoutTrackerImpl
        val client = trackerImpl.snowplowClient
        // The payload carries the SnowplowEvents name, version and store around the meta items,
        // and leaves every other field null.
        val json = SnowplowEvents.gson().toJson(
            SnowplowMetaModel(
                SnowplowEvents.metaName, SnowplowEvents.metaVersion, metaItems,
                null, null, null, null, null, null, null,
                SnowplowEvents.metaStore
            )
        )
        client.track(SnowplowEvents.buildEvent("paymentclicked", json!!, false))
        analytics.logEvent("checkout_common_payments", "screenload", Bundle())
        val bundle = Bundle()
        bundle.putString("action", "click")
        bundle.putString("layer", "finalizar compra")
        // The country name "cl" gives CLP, and any other value, for example "pe", gives PEN.
        bundle.putString("currency", if (preferenceHelper.getCountryName() == "cl") "CLP" else "PEN")
    }

    /**
     * Publishes null rather than a message, unlike onApiCallError, which publishes the ApiError's
     * message.
     */
    override fun onApiFailure(cause: Throwable) {
        (target as CheckoutViewModel).apiError.setValue(null)
    }

    /**
     * Puts the checkout screen into its loading state before the call runs.
     */
    override fun onInitApiCall() {
        (target as CheckoutViewModel).screenState.setValue(ScreenLoading.instance)
    }
    /**
     * Kinds 9 and 11 copy the bound input's text into an observable of the binding's view model.
     * Every other kind only notifies the Autocomplete view model. When the view model or the
     * observable is null, nothing is written.
     */
    private fun onChangeOtherKinds() {
        when (kind) {
            9 -> {
                val binding: FormSectionBinding = target as FormSectionBindingImpl
                val text = TextBindings.getTextString(binding.inputField)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val inputText = viewModel.inputText
                    if (inputText != null) {
                        inputText.set(text)
                    }
                }
            }
            11 -> {
                val binding: RegistrationBottomSheetBinding = target as RegistrationBottomSheetBindingImpl
                val text = TextBindings.getTextString(binding.firstNameInput)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val firstNameObservable = viewModel.firstNameObservable
                    if (firstNameObservable != null) {
                        firstNameObservable.set(text)
                    }
                }
            }
            else -> {
                // This branch reads no text. It only triggers onTextChanged on the view model.
                val viewModel = (target as AutocompleteBindingImpl).viewModel
                if (viewModel != null) {
                    viewModel.onTextChanged()
                }
            }
        }
    }

    /**
     * Closes the resource and ignores the cause.
     */
    override fun onFailure(cause: Throwable) {
        (target as CloseableResource).close()
    }

    /**
     * Only kind 2 handles the result. Every other kind ignores it.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            2 -> {
                val detail = o as CustomerDetail?
                val viewModel: BaseViewModel = target as DashboardViewModel
                // With a detail and an attached navigator, the referral screen opens with the
                // referral code and the method returns early. That return skips dismissing the
                // progress dialog, the toast and the loading reset.
                if (detail != null) {
                    val navigator = viewModel.navigator as DashboardNavigator?
                    val unit = if (navigator != null) {
                        val activity = navigator as DashBoardActivity
                        val bundle = Bundle()
                        bundle.putString("referralId", detail.referralCode)
                        ActivityLauncher.launch(activity, Destination.REFERRAL, false, bundle, false, false, 0, false, false, 8176)
                        Unit
                    } else {
                        null
                    }
                    // unit is non-null only when a navigator was present and the launch ran.
                    if (unit != null) {
                        return
                    }
                }
                // Reached when the detail is null or there is no navigator. It dismisses progress
                // and shows a fixed string resource as a short toast.
                val navigator = viewModel.navigator as DashboardNavigator?
                if (navigator != null) {
                    val activity = navigator as DashBoardActivity
                    activity.dismissProgressDialog()
                    val message = activity.getString(2132085338)
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
                // Loading is cleared even when no navigator is attached.
                viewModel.isLoading().set(false)
            }
            else -> {
            }
        }
    }

    /**
     * Does the same cleanup as kind 2's fallback in onSuccess, but the toast shows the given error
     * message instead of a fixed string.
     */
    override fun onFailure(errorMsg: String) {
        val viewModel: BaseViewModel = target as DashboardViewModel
        val navigator = viewModel.navigator as DashboardNavigator?
        if (navigator != null) {
            val activity = navigator as DashBoardActivity
            activity.dismissProgressDialog()
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
        }
        viewModel.isLoading().set(false)
    }
}
