// Branches of MappingFunction moved here unchanged (ids 0, 1, 2, 7, 8, 13, 14, 19, 20): the geocode-request value
// mappers, a map wrapper, the purchase/matched-products log failure handlers and the static forms of the order
// confirmation, one-page analytics and listing-prices converters of other versions. Nothing constructs
// MappingFunction with these ids (its callers use 11, 12, 15, 16, 17, and the formatter constructor 6). Kept out of
// the build (out-of-build.txt).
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
      0 -> GeocodeRequest.mapAddressValue(p1 as String)
      1 -> GeocodeRequest.mapComponentValue(p1 as String)
      2 -> MapWrapper(p1 as Map<*, *>)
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
      13 -> OrderConfirmationViewModel.ignoreMabayaEventError(p1 as Throwable)
      14 -> OnePageAnalyticsHelper.describeTotal(p1 as OrderSummaryTotal)
      19 -> ProductListingPricesViewStateConverter.selectPrice(p1 as PriceItem)
      20 -> ProductListingPricesViewStateConverter.mapPrice(p1 as PriceItem)
    else -> null
}
