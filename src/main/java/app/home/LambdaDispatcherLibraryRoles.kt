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
import savedstate.HandleHolder

/*
 * Cases of app.home.LambdaDispatcher moved here unchanged: library internals that the shrinker merged into the
 * project lambda class (5: an obfuscated stdlib collection helper; 8: a logging library's call; 15: the lifecycle
 * library's SavedStateHandle holder; 16-19: navigation library internals of NavDestination/NavOptionsBuilder;
 * 22: a zip file system's key mapping, reached only from app/di4/InitializerFunctionLibraryRoles.kt), and cases
 * 14, 23, 24 with the constructor that picks 14, which no source file calls (category item mapping of a
 * HomeAdapter, checkout price type names). Kept out of the build.
 */
internal abstract class LambdaDispatcherLibraryRoles(private val id: Int) {
    // Always selects the category item mapping.
    constructor(adapter: HomeAdapter) : this(14)

    fun invoke(o: Any?): Any? {
        return when (id) {
            5 -> CollectionsKt.m(o as List<*>)
            8 -> {
                // Takes Unit or null, not a Throwable.
                o as Unit?
                LogSupport.log(arrayOf<Any>(), 0, Logger.Companion)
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
            22 -> KeyMapper.map((o as CacheEntry).key)
            23 -> PreSchedulingAnalyticsHelper.getPriceType(o as CartPrice)
            24 -> ShippingAnalyticsHelper.getPriceTypeName(o as ShippingPrice)
            else -> Unit
        }
    }
}
