package app.bindings

import analytics2.AnalyticsEventType
import android.os.Bundle
import androidx.databinding.adapters.TextViewBindingAdapter
import account.password.ChangePasswordViewModel
import app.cart.mapper.CartLineMapper
import app.databinding.ChangePasswordBinding
import app.search.ui.ErrorState
import app.search.ui.IdleState
import app.search.ui.LoadingState
import app.search.ui.SearchStateVisitor
import app.search.ui.TypeAheadViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import order.OrderRepository
import timber.log.Timber

/**
 * One holder for several small roles, built in these ways:
 * - AppModule.provideWebBffCartUseCase builds the onboarding screens' analytics manager around the
 *   app's Firebase Analytics instance ([logCustomEvent]);
 * - AppModule.provideAddToCartUseCase builds the add-to-cart use case around the order repository
 *   and the mapper that turns order line items into cart lines;
 * - (viewModel, kind) builds a callback for a screen: kind 7 is the change-password binding's
 *   listener on the new-password field, kind 11 the type-ahead view model's search-state visitor;
 *   the subscription plan states (ui.state.ViewState) read [viewModel] as their view model;
 *   kind 14 is the seller home view model's listener on the states its content stream gives,
 *   kind 15 the home view model's (HomeViewModel2) on the states of its home content stream.
 */
class CallbackHolder2 private constructor(
    private val firebaseAnalytics: FirebaseAnalytics?,
    val orderRepository: OrderRepository?,
    val addToCartCartLinesConverter: CartLineMapper?,
    @JvmField val viewModel: Any?,
    @JvmField val kind: Int,
) : TextViewBindingAdapter.OnTextChanged, SearchStateVisitor, app.home.ResultListener {

    constructor(firebaseAnalytics: FirebaseAnalytics) : this(firebaseAnalytics, null, null, null, -1)

    constructor(orderRepository: OrderRepository, addToCartCartLinesConverter: CartLineMapper) :
        this(null, orderRepository, addToCartCartLinesConverter, null, -1)

    constructor(viewModel: Any?, kind: Int) : this(null, null, null, viewModel, kind)

    fun logCustomEvent(eventType: AnalyticsEventType, bundle: Bundle, screenName: String) {
        val analytics = firebaseAnalytics ?: return
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        analytics.logEvent(eventType.eventName, bundle)
        Timber.d("Firebase Analytics: -> Event: ${eventType.eventName}\nParams: $bundle")
    }

    /** The welcome screen shown again: the [appUpdateStatus] event, for the onboarding screen. */
    fun sendLocationAccess(appUpdateStatus: AnalyticsEventType) {
        logCustomEvent(appUpdateStatus, Bundle(), "onboarding")
    }

    /** Kind 7: the typed new password goes into the change-password view model. */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val binding = viewModel as ChangePasswordBinding
        val changePasswordViewModel: ChangePasswordViewModel? = binding.viewModel
        changePasswordViewModel?.newPassword?.set(s?.toString() ?: "")
    }

    /** Kind 11: an empty or failed search leaves no results and shows the empty view. */
    override fun visitEmpty(localResults: ErrorState) {
        val typeAhead = viewModel as TypeAheadViewModel
        typeAhead.loading.set(false)
        typeAhead.resultItems.set(ArrayList<Any?>())
        typeAhead.showEmptyView.set(true)
    }

    override fun visitLoading(loadingResults: LoadingState) {
        (viewModel as TypeAheadViewModel).loading.set(true)
    }

    /** Kind 11: the fetched suggestions become the result items; none shows the empty view. */
    override fun visitSuccess(searchResults: IdleState) {
        val typeAhead = viewModel as TypeAheadViewModel
        val results = searchResults.typeAheadResponseModel.results
        typeAhead.loading.set(false)
        typeAhead.resultItems.set(results)
        typeAhead.showEmptyView.set(results.isEmpty())
    }

    /** Kinds 14/15: the (seller) home's content failed; it stops loading. */
    override fun onStoreSelected(state: app.home.ErrorState) {
        if (kind == 15) {
            Timber.e(state.toString())
            (viewModel as app.home.HomeViewModel2).setIsLoading(false)
            return
        }
        val home = viewModel as app.home.HomeViewModel
        Timber.e(state.toString())
        home.isBusy.set(false)
        home.setIsLoading(false)
    }

    /** Kind 14: the seller home's content is loading. */
    override fun onAddressSelected(state: app.home.LoadingState) {
        if (kind == 15) return (viewModel as app.home.HomeViewModel2).setIsLoading(true)
        (viewModel as app.home.HomeViewModel).setIsLoading(true)
    }

    /** Kind 14: the loaded rows become the seller home's list. */
    override fun onProductSelected(state: app.home.IdleState) {
        if (kind == 15) {
            val home = viewModel as app.home.HomeViewModel2
            home.setIsLoading(false)
            return home.showHomeItems(state.listOfItemModel)
        }
        val home = viewModel as app.home.HomeViewModel
        home.isBusy.set(false)
        home.setIsLoading(false)
        home.observableCategoryMap.value = state.listOfItemModel
    }
}
