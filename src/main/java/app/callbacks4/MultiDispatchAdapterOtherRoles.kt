// Roles of MultiDispatchAdapter moved here unchanged: the API error callback (onApiError), the loading-state listener
// (onError, onLoading, onIdle on loadstate.LoadingViewModel), the order-history result callback (onFailure, onSuccess
// kind 0 on OrderHistoryFragment), the view-state hider (hideView) and the dependency provider (get). Nothing builds
// the adapter for them (its builders: PdpActivityInjector kind 15, ResultCallbackFunction kind 22, HelpViewModel's
// kind 10), and their types (loadstate, apicallbacks, tasks, viewstate, providers, dependencies, OrderHistoryFragment)
// are declared nowhere in the tree. Kept out of the build (out-of-build.txt).
package app.callbacks4

import analytics2.AnalyticsEventType
import android.os.Bundle
import android.view.View
import apicallbacks.ApiCallback
import apierrors.ApiError
import com.solvelia.order.model.OrderHistoryResponse
import dependencies.Dependency
import app.orders.state.ErrorState
import loadstate.IdleState
import loadstate.LoadingNavigator
import loadstate.LoadingState
import loadstate.LoadingViewModel
import loadstate.StateListener
import logging.LogTree
import providers.ValueProvider
import tasks.SuccessListener
import viewstate.ViewStateCallback

// Members moved here unchanged (out of the build):
private class MovedRoles(val target: Any?, val kind: Int) {
    /**
     * Every API error is ignored because the body is empty, so nothing is shown or reset.
     */
    override fun onApiError(error: ApiError) {
    }

    /**
     * Any error ends the loading flag. Unlike onIdle, it does not tell the navigator that loading
     * finished.
     */
    override fun onError(error: ErrorState) {
        (target as LoadingViewModel).setIsLoading(false)
    }

    override fun onLoading(loading: LoadingState) {
        (target as LoadingViewModel).setIsLoading(true)
    }

    override fun onIdle(idle: IdleState) {
        val viewModel = target as LoadingViewModel
        viewModel.setIsLoading(false)
        // The navigator may be absent, so onLoadFinished runs only when getNavigator returns one.
        // The loading flag is cleared either way.
        val navigator = viewModel.getNavigator() as LoadingNavigator?
        if (navigator != null) {
            navigator.onLoadFinished()
        }
    }

    /**
     * A failed request logs myorders_loadfail with an empty Bundle, clears the loading and
     * pagination flags, stores the message and frees the fragment for another request.
     */
    override fun onFailure(errorMsg: String) {
        val fragment = target as OrderHistoryFragment
        val analyticsManager = fragment.appAnalyticsManager
        val eventType = AnalyticsEventType.APP_UPDATE
        analyticsManager.logEvent("myorders_loadfail", "error", Bundle())
        fragment.ordersViewModel().isLoading().update(false)
        fragment.ordersViewModel().isPaginating.update(false)
        fragment.ordersViewModel().errorMessage.update(errorMsg)
        fragment.isRequesting = false
        // The snackbar appears only while the screen state is visible. errorMessage holds the text
        // either way.
        if (fragment.ordersViewModel().screenState.isVisible) {
            fragment.showSnackbar(errorMsg)
        }
        LogTree.debug()
    }

    /**
     * Only kind 0 has a branch. Any other kind returns without touching anything.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            0 -> {
                val response = o as OrderHistoryResponse?
                val fragment = target as OrderHistoryFragment
                // The progress flags are cleared before the null check, so even a null response
                // stops the spinners.
                fragment.ordersViewModel().isLoading().update(false)
                fragment.ordersViewModel().isPaginating.update(false)
                fragment.ordersViewModel().isRefreshing.update(false)
                if (response != null) {
                    // nextOffset is total + 1, so a response with total 2 sets it to 3.
                    fragment.nextOffset = response.total + 1
                    // If total equals offset, no results came back and the list already holds
                    // orders, the method returns before adding anything and leaves isRequesting
                    // unchanged.
                    if (response.total == response.offset) {
                        val results = response.results
                        if (results.isNullOrEmpty() && fragment.ordersViewModel().orders.isNotEmpty()) {
                            return
                        }
                    }
                    val viewModel = fragment.ordersViewModel()
                    val results = response.results
                    // Null results are added as an empty list. requestPage == 1 is passed as the
                    // first-page flag.
                    viewModel.addOrders(results ?: emptyList(), fragment.requestPage == 1)
                    fragment.isRequesting = false
                    // On page 1, a total of 2 gives nextOffset 3 < 4, so loadMode becomes 1,
                    // extraLoadCount rises and requestOrders runs again. A total of 3 gives 4 and
                    // stops.
                    if (fragment.requestPage == 1 && fragment.nextOffset < 4) {
                        fragment.loadMode = 1
                        fragment.extraLoadCount++
                        fragment.orderListAdapter
                        OrderHistoryFragment.requestOrders(fragment)
                    }
                }
                return
            }
            else -> return
        }
    }

    fun hideView(view: View) {
        if (view.parent != null) {
            // 8 is View.GONE. The view is hidden only while it has a parent, but state 0 is
            // reported in both cases.
            view.visibility = 8
        }
        (target as ViewStateCallback).onStateChanged(0)
    }

    override fun get(): Any {
        // A null from the provider throws NullPointerException with the @Provides message instead
        // of being returned.
        val dependency = (target as ValueProvider<*>).get() as Dependency?
        if (dependency == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return dependency
    }

}
