// Branches of app.dispatch3.LambdaDispatcher moved here unchanged (kinds 0, 1, 5-8, 10, 14-28) with the constructor
// that builds kind 27 from a seller-order view model: compiled callback lambdas of other versions of the
// subscription, delivery-availability, seller-order, filter and home-banner screens. Nothing in the tree constructs
// this LambdaDispatcher with these kinds (BaseComposeFragment uses 13, ContentRepository 29). Kept out of the build
// (out-of-build.txt).
package app.dispatch3

import adapters.ItemsAdapter
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.S_2
import androidx.lifecycle.W_2
import app.dashboard.viewmodel.BannerCarouselViewHolder
import bundles.BundleReader
import app.bindings.CallbackHolder
import cart.AddToCartObserver
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.ObserveQuery
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import com.solvelia.favorites.model.FavoritesStatus
import com.solvelia.ui.subscription.SubscriptionActivity
import com.solvelia.ui.webview.WebViewActivity
import app.cms.ContentRepository
import core.mobile.common.ResponseState
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.viewstate.DeliveryAvailabilityViewState
import databinding.FragmentWebContentBinding
import delivery.DeliveryAvailabilityViewModel
import entries.EntryAction
import entries.EntryRenderer
import events.KeyedEvent
import factories.ControllerFactory
import failures.FailureListener
import favorites.FavoritesStatusAction
import filter.FilterHolder
import ui.base.BaseComposeFragment
import functions.FunctionAdapter
import lifecycle.LifecycleHolder
import identifiers.IdListProcessor
import liveweb.LiveWebViewFragment
import loading.IoErrorTracker
import mappers.AssetMapper
import app.callbacks2.ObserverDispatcher
import operators.MappedStream
import app.orders.OrdersFragment
import paths.PathEntry
import paths.PathRepository
import routing.NavEntry
import routing.RouteController
import routing.StackEntry
import app.callbacks4.SellerOrderViewModel
import app.seller.SellerState
import streams.StreamWrapper
import tasks.SuspendTask
import webcontent.WebContentFragment
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Constructors moved here unchanged (kind 0 from a coroutine lock, kind 27 from a seller-order view model):
private class MovedConstructors(target: Any?, kind: Int) {
	/**
	 * Stores the lock as the target with kind 0, which movedRoles releases.
	 */
	constructor(lock: SuspendLock, waiter: LockWaiter) : this(
		lock as Any?,
		0,
	)

	/**
	 * Stores the holder as the target with kind 27, the CallbackHolder that branch 27 casts it to.
	 */
	constructor(viewModel: SellerOrderViewModel, holder: CallbackHolder) : this(
		holder as Any?,
		27,
	)

}

// Branches moved here unchanged (out of the build):
@Suppress("UNCHECKED_CAST")
private fun movedRoles(kind: Int, target: Any?, p1: Any?): Any? = when (kind) {
			// Releases the SuspendLock held as the target, passing null.
			0 -> {
				(target as SuspendLock).release(null)
				return Unit
			}
			1 -> {
				val filter = (target as FilterHolder).filter
				// With no filter set, every value is accepted.
				return if (filter != null) filter.accepts(p1) else true
			}
			// A null message becomes the string "null", since toString on a null reference yields
			// that text.
			5 -> {
				(target as FailureListener).onFailure((p1 as Throwable).message.toString())
				return Unit
			}
			6 -> {
				val sheet = target as SubscriptionActivity
				val event = p1 as KeyedEvent
				// Only this event key triggers setupNavGraph; other keys are ignored, and a
				// non-String key throws ClassCastException.
				if ((event.key as String) == "fazil_plus_subscription") {
					sheet.setupNavGraph()
				}
				return Unit
			}
			7 -> {
				val view = target as DeliveryAvailabilityViewModel
				val result = p1 as ResponseState
				// The store is updated before posting, so observers reading it see the new view
				// state; every result, failures included, is still posted.
				if (result is ResponseState.Success<*>) {
					val viewState = result.response as DeliveryAvailabilityViewState
					view.availabilityStore.update(viewState)
				}
				view.availabilityState.postValue(result)
				return Unit
			}
			8 -> {
				val tracker = target as IoErrorTracker
				// Only sets the flag; nothing is reset here.
				tracker.ioErrorOccurred = true
				return Unit
			}
			10 -> {
				val ref = target as Ref.ObjectRef<*>
				val key = p1 as String
				val element = ref.element
				// Returns true when the key is absent: no bundle yet gives true, and a bundle that
				// already contains the key gives false.
				return if (element != null) {
					val bundle = element as Bundle
					BundleReader.containsKey(bundle, key).not()
				} else {
					true
				}
			}
			14 -> {
				val processor = target as IdListProcessor
				val ruleId = p1 as Int
				// The single rule id is wrapped in a one-element array for the processor.
				return processor.process(intArrayOf(ruleId))
			}
			15 -> {
				val task = target as SuspendTask
				val continuation = p1 as Continuation<*>
				return SuspendTask.run(task, continuation)
			}
			16 -> {
				val context = target as Context
				val data = (p1 as Bundle?)
				val instance: RouteController = ControllerFactory.create(context)
				// The saved state may be null, which is passed on to restoreState.
				instance.restoreState(data)
				return instance
			}
			17 -> {
				val onEntry = target as EntryRenderer
				val route = (p1 as StackEntry)
				// Builds the entry action with kind 0 for the renderer and stack entry.
				return EntryAction(0, onEntry, route)
			}
			18 -> {
				val fragment = target as OrdersFragment
				val event = p1 as KeyedEvent
				// Reacts only to the "my_order" key.
				if ((event.key as String) == "my_order") {
					fragment.onMyOrderEvent()
				}
				return Unit
			}
			19 -> {
				val repository = target as PathRepository
				val key = p1 as PathEntry
				// Passes the fixed operation tag "listRecursively" along with the path.
				return repository.onPathResult(key, "listRecursively")
			}
			20 -> {
				val helper = target as ShippingAnalyticsHelper
				val shippingState = p1 as ShippingEstimateViewState
				return ShippingAnalyticsHelper.onShippingEstimate(helper, shippingState)
			}
			21 -> {
				val activity = target as WebViewActivity
				val event = p1 as KeyedEvent
				if ((event.key as String) == "web_view") {
					// The content fragment is set up before the store observation starts, and that
					// observation is tied to the activity's lifecycle through an
					// ObserverDispatcher of kind 7.
					activity.setupContentFragment()
					LifecycleHolder.store.observe(activity, ObserverDispatcher(activity, 7))
				}
				return Unit
			}
			22 -> {
				val action = target as FavoritesStatusAction
				// The status is always built from false, whatever p1 holds.
				val favoritesStatus = FavoritesStatus(false)
				action.execute(favoritesStatus)
				return Unit
			}
			23 -> {
				val data: S_2<Boolean> = target as W_2<Boolean>
				val id = p1 as Int?
				if (id != null) {
					// A null id leaves the value unchanged; 0 sets true and any other id sets
					// false.
					data.setValue(id == 0)
				}
				return Unit
			}
			24 -> {
				val viewModel = target as LiveWebViewFragment
				val event = p1 as KeyedEvent
				// Reacts only to the "live_web_view" key.
				if ((event.key as String) == "live_web_view") {
					viewModel.loadJobArguments()
				}
				return Unit
			}
			25 -> {
				val adapter = target as ItemsAdapter
				val list = p1 as List<*>
				adapter.items = list
				// The items are replaced first, then positions 0 to the new list's size are
				// reported as changed.
				adapter.notifyItemRangeChanged(0, list.size)
				return Unit
			}
			26 -> {
				val fragment = target as WebContentFragment
				// Runs only for true when both the binding and its web view exist; the two scripts
				// hide the page's first header and first footer elements.
				if ((p1 as Boolean?) == true) {
					val binding = fragment.mViewDataBinding as FragmentWebContentBinding?
					if (binding != null) {
						val webView = binding.webView
						if (webView != null) {
							webView.loadUrl("""javascript:(function() { document.getElementsByTagName('header')[0].style.display = 'none'; })()""")
							webView.loadUrl("""javascript:(function() { document.getElementsByTagName('footer')[0].style.display = 'none'; })()""")
						}
					}
				}
				return Unit
			}
			27 -> {
				val dispatcher = target as CallbackHolder
				(p1 as SellerState).register(AddToCartObserver(dispatcher, 28))
				return Unit
			}
			28 -> {
				val holder = target as BannerCarouselViewHolder
				// Clears the cached items only on true; null or false leaves them in place.
				if ((p1 as Boolean?) == true) {
					holder.cachedItems.clear()
				}
				return Unit
			}
    else -> null
}
