package app.home

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.dashboard.items.CategoryItem
import cache.CacheEntry
import com.welderel.checkout.shipping.analytics.helper.PreSchedulingAnalyticsHelper
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import core.mobile.cart.model.CartPrice
import core.mobile.shipping.model.ShippingPrice
import keys.KeyMapper
import kotlin.collections.CollectionsKt
import logging.Logger
import logsupport.LogSupport
import androidx.navigation.NavDestination
import navigation.NavOptionsBuilder
import io.reactivex.Observable
import timber.log.Timber
import savedstate.HandleHolder
import service.section.ServiceSectionDataModel

// Small shared lambda bodies, the one to run is selected by [id].
class LambdaDispatcher(private val id: Int) : (Any?) -> Any? {

    // Always selects the category item mapping.
    constructor(adapter: HomeAdapter) : this(14)

    /**
     * Each branch casts o to the type it expects, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        return when (id) {
            0 -> {
                // Branches 0, 1, 7, 9, 12 and 25 cast to non-null Throwable, so a null argument
                // throws.
                o as Throwable
                Timber.e(o)
                Unit
            }
            1 -> {
                o as Throwable
                Timber.e(o)
                Unit
            }
            2 -> {
                // Branches 2, 3, 4, 10, 11, 13, 20 and 26 accept a null Throwable.
                o as Throwable?
                Timber.e(o)
                Unit
            }
            3 -> {
                o as Throwable?
                Timber.e(o)
                Unit
            }
            4 -> {
                o as Throwable?
                Timber.e(o)
                Unit
            }
            5 -> CollectionsKt.m(o as List<*>)
            // Gives true for a non-empty list; 27 does the same.
            6 -> !(o as List<*>).isEmpty()
            7 -> {
                o as Throwable
                Timber.e(o)
                Unit
            }
            8 -> {
                // Takes Unit or null, not a Throwable.
                o as Unit?
                LogSupport.log(arrayOf<Any>(), 0, Logger.Companion)
                Unit
            }
            9 -> {
                o as Throwable
                Timber.e(o)
                Unit
            }
            10 -> {
                o as Throwable?
                Timber.e(o)
                Unit
            }
            11 -> {
                o as Throwable?
                Timber.e(o)
                Unit
            }
            12 -> {
                o as Throwable
                Timber.e(o)
                Unit
            }
            13 -> {
                o as Throwable?
                Timber.e(o)
                Unit
            }
            14 -> HomeAdapter.mapItem((o as CategoryItem).category)
            15 -> HandleHolder((o as CreationExtras).createSavedStateHandle())
            16 -> (o as NavDestination).impl.id
            // Mutates the builder in place and returns Unit.
            17 -> {
                (o as NavOptionsBuilder).launchSingleTop = true
                Unit
            }
            18 -> {
                val destination = o as NavDestination
                val parent = destination.parent
                // Yields the parent only when this destination is the parent graph's start
                // destination, otherwise null.
                if (parent != null && parent.graphImpl.startDestinationId == destination.impl.id) parent else null
            }
            19 -> {
                val destination = o as NavDestination
                val parent = destination.parent
                if (parent != null && parent.graphImpl.startDestinationId == destination.impl.id) parent else null
            }
            20 -> {
                o as Throwable?
                Timber.e(o)
                Unit
            }
            21 -> {
                val pair = o as Pair<*, *>
                // A null first element throws, and toInt truncates a fractional second, e.g. 3.9
                // becomes 3.
                ServiceSectionDataModel(pair.first as String, (pair.second as Number).toInt())
            }
            22 -> KeyMapper.map((o as CacheEntry).key)
            23 -> PreSchedulingAnalyticsHelper.getPriceType(o as CartPrice)
            24 -> ShippingAnalyticsHelper.getPriceTypeName(o as ShippingPrice)
            25 -> {
                o as Throwable
                Timber.e(o)
                Unit
            }
            26 -> {
                o as Throwable?
                Timber.e(o)
                Unit
            }
            27 -> !(o as List<*>).isEmpty()
            // Passes the observable through unchanged after the type check.
            28 -> o as Observable<*>
            else -> {
                // Any id outside 0 to 28 lands here and needs a non-null Throwable.
                o as Throwable
                Timber.e(o)
                Unit
            }
        }
    }
}
