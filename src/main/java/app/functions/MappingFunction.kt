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

/** A single function type whose behaviour is selected by an id; each id is one small mapping or callback. */
class MappingFunction : Function1<Any?, Any?> {
  @JvmField val `$id`: Int

  /**
   * The formatter argument is not stored, and this constructor always selects id 6, which calls
   * PriceFormatter.scaleByDigits statically.
   */
  constructor(formatter: PriceFormatter) {
    this.`$id` = 6
  }

  constructor(`$id`: Int) {
    this.`$id` = `$id`
  }

  override fun invoke(p1: Any?): Any? {
    // Each id expects its own argument type. A mismatched argument throws ClassCastException. Any
    // id above 28, or below 0, reaches the last branch and is cast to NavDestination.
    return when (`$id`) {
      0 -> GeocodeRequest.mapAddressValue(p1 as String)
      1 -> GeocodeRequest.mapComponentValue(p1 as String)
      2 -> MapWrapper(p1 as Map<*, *>)
      3 -> p1
      4 -> {
        val lineItem: LineItem = p1 as LineItem
        lineItem.variant.id
      }
      5 -> {
        val lineItem: LineItem = p1 as LineItem
        lineItem.quantity.toString()
      }
      6 -> {
        val lineItem: LineItem = p1 as LineItem
        PriceFormatter.scaleByDigits(lineItem.totalPrice.centAmount, lineItem.totalPrice.fractionDigits).toString()
      }
      7 -> {
        // Failure handler for logging the order purchase event
        p1 as Throwable?
        val args: Array<Any?> = arrayOf<Any?>()
        // The throwable is only type-checked and is not passed on. The log call receives an empty
        // argument array.
        Timber.log(args, 0, LogSink.DEFAULT)
        Unit
      }
      8 -> {
        // Failure handler for logging the matched products event
        p1 as Throwable?
        val args: Array<Any?> = arrayOf<Any?>()
        // This matches id 7: the throwable is type-checked only, and the log call gets no
        // arguments.
        Timber.log(args, 0, LogSink.DEFAULT)
        Unit
      }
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
      11 -> {
        p1 as CanvasDrawer?
        Unit
      }
      12 -> p1 as ImageState?
      13 -> OrderConfirmationViewModel.ignoreMabayaEventError(p1 as Throwable)
      14 -> OnePageAnalyticsHelper.describeTotal(p1 as OrderSummaryTotal)
      15 -> (p1 as BaseFilterModel) is RangeFilterModel
      16 -> (p1 as BaseFilterModel) is RadioButtonFilterModel
      17 -> (p1 as BaseFilterModel) is CheckboxFilterModel
      18 -> {
        // The cast is not nullable, so null or any other type throws here. Otherwise the argument
        // is ignored.
        p1 as ViewScope
        Unit
      }
      19 -> ProductListingPricesViewStateConverter.selectPrice(p1 as PriceItem)
      20 -> ProductListingPricesViewStateConverter.mapPrice(p1 as PriceItem)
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
    }
  }
}
