package app.adapter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.B0_2
import apicall.ApiCallListener
import apicall.ApiError
import apicall.ApiStateListener
import bindings.AutocompleteBindingImpl
import bindings.FormSectionBinding
import bindings.FormSectionBindingImpl
import app.databinding.LoginBottomSheetBinding
import app.databinding.LoginBottomSheetBinding as LoginBottomSheetBindingImpl
import app.databinding.RegistrationBottomSheetBinding
import bindings.RegistrationBottomSheetBindingImpl
import app.databinding.DocumentFormBinding as TextEntryBinding
import app.databinding.UpdateDocumentFormBinding as TextEntryBindingImpl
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
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindings
import `j$`.util.concurrent.ConcurrentHashMap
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

/**
 * Shared callback adapter: [kind] selects the behaviour of members used by several roles,
 * [target] holds the wrapped object.
 */
class DispatchAdapter : ApiCallListener, ResultCallback, InverseBindingListener,
    TextBindings.OnTextChanged, ResultListener, ValueConsumer, StateObserver, ApiStateListener,
    CartCallback<CartStatus>, RetryListener {

    val kind: Int
    val target: Any

    constructor (object1:Any, kind1:Int) {
        this.kind = kind1;
        this.target = object1;
    }

    override fun accept(`object`: Any?) {
        (target as Function1<Any?, Unit>).invoke(`object`)
    }

    constructor(function: Function1<Any?, Unit>) {
        this.kind = 16;
        this.target = function;
    }

    override fun getRoot(): View {
        return target as ConstraintLayout
    }

    constructor(list: ArrayList<Any?>) {
        kind = 6
        this.target = ArrayList(list)
    }

    constructor(linearLayout: ConstraintLayout, view:TextView){
       kind = 12
       target = linearLayout
    }

    constructor(kind1: Int) {
        kind = kind1
        target = when (kind1) {
            14 -> ConcurrentHashMap<Any, Any>(16)
            27 -> LinkedHashMap<Any, Any>()
            else -> HashSet<Any>()
        }
    }

    override fun onRetryClick() {
        when (kind) {
            17 -> (target as RetryableFragment).retry()
            else -> {
                val activity = (target as ErrorScreenFragment).activity
                activity?.onBackPressed()
            }
        }
    }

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

    override fun onError(error: ErrorState) {
        val viewModel = target as SubscriptionViewModel
        val loading = viewModel.loading
        loading.setValue(false)
        viewModel.errorMessage.setValue(error.message)
        viewModel.loaded.setValue(false)
    }

    override fun onLoading(loading: LoadingState) {
        (target as SubscriptionViewModel).loading.setValue(true)
    }

    override fun execute(t: CartStatus) {
        val viewModel = target as CartViewModel
        if (t.status) {
            viewModel.cartWorker.updateCart(t.cartsListResponse, CartSource.HOME)
            val navigator = viewModel.navigator as CartNavigator?
            if (navigator != null) {
                val config = viewModel.configProvider.getConfig()
                val messageId = if (config == StoreConfigs.standard) 2132082782 else 2132082781
                (navigator as CartScreen).showMessage(messageId)
            }
            viewModel.refresh(viewModel.appState.store.id)
        }
        if (!t.status && t.errorCode == Integer.parseInt("016")) {
            val navigator = viewModel.navigator as CartNavigator?
            if (navigator != null) {
                val screen = navigator as CartScreen
                val bundle = Bundle()
                val subMessage = t.errorDetail?.operationalInformation?.message?.subMessage
                bundle.putString("maxSkuExceededMessage", subMessage ?: "")
                bundle.putSerializable("openActivityEnum", Destination.MULTI_SELLER_CART)
                ScreenLauncher.open(screen, bundle)
            }
        }
    }

    override fun onApiCallError(error: Any?) {
        (target as CheckoutViewModel).apiError.setValue((error as ApiError).message)
    }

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
        val productList = viewModel.items.firstOrNull { it.type() == CheckoutItemType.PRODUCT_LIST_TYPE } as? ProductListItem
        val lineItems = productList?.lineItems
        val lines = lineItems as ArrayList<LineItem>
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
        val metaItems = SnowplowMetaItem.convertCheckoutLineItemsToMetaItems(lines.toList(), preferenceHelper)
        val paymentClick = PaymentClickEvent(providerName, metaItems)
        val trackerImpl = tracker as CheckoutTrackerImpl
        val client = trackerImpl.snowplowClient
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
        bundle.putString("currency", if (preferenceHelper.getCountryName() == "cl") "CLP" else "PEN")
    }

    override fun onApiFailure(cause: Throwable) {
        (target as CheckoutViewModel).apiError.setValue(null)
    }

    override fun onInitApiCall() {
        (target as CheckoutViewModel).screenState.setValue(ScreenLoading.instance)
    }

    /** The bindings attach kinds 8 and 10 as text watchers: each change is written back as onChange does. */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChange()
    }

    override fun onChange() {
        when (kind) {
            8 -> {
                val binding: TextEntryBinding = target as TextEntryBindingImpl
                val text = TextBindings.getTextString(binding.etFirstName)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val inputText = viewModel.firstName
                    if (inputText != null) {
                        inputText.set(text)
                    }
                }
            }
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
            10 -> {
                val binding: LoginBottomSheetBinding = target as LoginBottomSheetBindingImpl
                val text = TextBindings.getTextString(binding.inputEmailLogin)
                val viewModel = binding.viewModel
                if (viewModel != null) {
                    val email = viewModel.email
                    if (email != null) {
                        email.set(text)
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
                val viewModel = (target as AutocompleteBindingImpl).viewModel
                if (viewModel != null) {
                    viewModel.onTextChanged()
                }
            }
        }
    }

    override fun onFailure(cause: Throwable) {
        (target as CloseableResource).close()
    }

    override fun onSuccess(o: Any?) {
        when (kind) {
            2 -> {
                val detail = o as CustomerDetail?
                val viewModel: BaseViewModel = target as DashboardViewModel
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
                    if (unit != null) {
                        return
                    }
                }
                val navigator = viewModel.navigator as DashboardNavigator?
                if (navigator != null) {
                    val activity = navigator as DashBoardActivity
                    activity.dismissProgressDialog()
                    val message = activity.getString(2132085338)
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                }
                viewModel.isLoading().set(false)
            }
            else -> {
            }
        }
    }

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
