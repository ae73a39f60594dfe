// Library-internal roles that the shrinker merged into MappingFunction (ids 9, 10, 18, 21-28 and the else branch):
// a snapshot-observer notification under the shared lock, event and view-scope type checks, and the navigation
// library's own option builders (enter/exit animations, popUpTo inclusive), NavStateViewModel lookup, parent and
// start-destination resolution. Moved here unchanged; the served library does this work and only its own code reached
// these roles. Out of the build (out-of-build.txt).
package app.functions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.viewmodel.CreationExtras
import app.address.util.PriceFormatter
import app.counter.CounterEvent
import app.counter.EventListeners
import coil.compose.AsyncImagePainter.State as ImageState
import com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsHelper
import com.welderel.checkout.onepagecheckout.api.model.ui.OrderSummaryTotal
import com.solvelia.addressv2.addressform.data.model.GeocodeRequest
import com.solvelia.cart.model.LineItem
import com.solvelia.ui.filters.model.BaseFilterModel
import com.solvelia.ui.filters.model.CheckboxFilterModel
import com.solvelia.ui.filters.model.RadioButtonFilterModel
import com.solvelia.ui.filters.model.RangeFilterModel
import compose.ui.internal.CanvasDrawer
import core.mobile.cart.model.apiresponse.PriceItem
import core.mobile.cart.viewstateconverter.ProductListingPricesViewStateConverter
import timber.log.Timber
import logsink.LogSink
import navigation.AnimationOptions
import androidx.navigation.NavDestination
import navigation.NavGraph
import navigation.NavStateViewModel
import navigation.PopUpToOptions
import viewscope.ViewScope
import wrappers.MapWrapper

// Branches moved here unchanged (out of the build):
@Suppress("UNCHECKED_CAST")
private fun movedRoles(id: Int, p1: Any?): Any? = when (id) {
      9 -> {
        // Notifies every registered listener while holding the shared lock
        synchronized(EventListeners.lock) {
          val listeners = EventListeners.listeners
          val size: Int = listeners.size
          // The size is read once before the loop, so only listeners present at that point are
          // called in this pass.
          for (index: Int in 0 until size) {
            @Suppress("UNCHECKED_CAST")
            (listeners[index] as (Any?) -> Any?).invoke(p1)
          }
        }
        Unit
      }
      10 -> {
        // This branch only checks the type and returns Unit. The nullable cast lets null through.
        p1 as CounterEvent?
        Unit
      }
      18 -> {
        // The cast is not nullable, so null or any other type throws here. Otherwise the argument
        // is ignored.
        p1 as ViewScope
        Unit
      }
      21 -> {
        val context: Context = p1 as Context
        // This unwraps one level only. A context that is not a ContextWrapper yields null, and ids
        // 22 and 26 give the same result.
        if (context is ContextWrapper) context.baseContext else null
      }
      22 -> {
        val context: Context = p1 as Context
        if (context is ContextWrapper) context.baseContext else null
      }
      23 -> {
        val options: AnimationOptions = p1 as AnimationOptions
        // The options object passed in is changed in place rather than copied. The branch returns
        // Unit.
        options.enter = 0
        options.exit = 0
        Unit
      }
      24 -> {
        val options: PopUpToOptions = p1 as PopUpToOptions
        options.inclusive = true
        Unit
      }
      25 -> {
        p1 as CreationExtras
        NavStateViewModel()
      }
      26 -> {
        val context: Context = p1 as Context
        val wrapper: ContextWrapper? = if (context is ContextWrapper) context else null
        wrapper?.baseContext
      }
      27 -> {
        val context: Context = p1 as Context
        if (context is Activity) context else null
      }
      28 -> (p1 as NavDestination).parent
      else -> {
        val destination: NavDestination = p1 as NavDestination
        // A graph resolves to the node registered under its start destination id. Any other
        // destination yields null.
        if (destination is NavGraph) {
          val state = destination.state
          state.findNode(state.startDestinationId)
        } else {
          null
        }
      }
    else -> null
}
