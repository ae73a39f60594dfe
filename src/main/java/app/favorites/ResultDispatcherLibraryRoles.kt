// Library-internal role that the shrinker merged into ResultDispatcher: the else branch is androidx.lifecycle's
// distinctUntilChanged observer (a MediatorLiveData source that emits only changed values). Moved here unchanged;
// the served library does this work and only its own code reached this role. Out of the build (out-of-build.txt).
package app.favorites

import analytics2.AnalyticsTracker
import analytics2.LogAddToCart
import app.alert.ArrowPosition
import app.alert.TooltipPosition
import app.ixvafen.CalneFenViewModel
import app.catalog.viewmodel.ProductItemViewModel
import app.belronex.BelroNexFragment
import app.checkout.state.ErrorCallback
import app.checkout2.CheckoutViewModel2
import app.compose.IndexedDisposableResult
import app.config.ConfigOption
import app.config.SolveliaConfiguration
import app.dashboard.carousel.ProductCarouselAdapter
import app.dashboard.carousel.ProductCarouselViewHolder
import app.dashboard.items.BannerCintilloComponent
import app.dashboard.items.BannerLGComponent
import app.dashboard.items.CircularButtonsItem
import app.dashboard.items.DeferredSectionItem
import app.dashboard.items.ExploreBrandCategoriesItem
import app.dashboard.items.ExploreBrandCategoriesX2Item
import app.dashboard.items.FavoritesComponentItem
import app.dashboard.items.FeatureVendorCarouselItem
import app.dashboard.items.NewPlpItem
import app.dashboard.items.OffersPromotionsItem
import app.dashboard.items.ProductCarouselItem
import app.dashboard.items.ProductCarouselViewModel
import app.dashboard.items.VendorItem
import app.dashboard.items.VendorListItem
import app.dashboard.viewmodel.CarouselBannerItem
import app.dashboard.viewmodel.CategoryItem
import app.dashboard.viewmodel.NearestSolveliaItem
import app.errors.ErrorCodes
import app.favorites2.FavoritesRepository
import app.productcarousel.ProductActionCallback
import app.home.HomeCategoryComparator
import app.home.HomeContentLambda
import app.home.HomeContentViewModel
import app.home.HomeFragment
import app.home.HomeStreamLambda
import app.home.HomeViewModel
import app.home.ProductListView
import app.home.RxFunctionAdapter
import app.home.SellerHomeFragment
import app.home.VendorLandingItem
import app.injection.ComponentDispatcher
import app.injection.ObjectHolder
import remoteconfig.RemoteConfigManager
import app.listing.ProductListFragment
import app.logging.DebugLog
import app.navigation.NavigationLambda
import order.OrderViewModel
import app.order.model.OrderArguments
import app.productcart.ProductCartItemModel
import app.result.ResultState
import app.search.state.ResultHandler
import app.shipping.CartSource
import app.ui.base.CartMode
import app.ui.extensions.HostExtensions
import app.ui.extensions.SnackbarExtensions
import app.ui.helpers.BottomSheetHelper
import app.functions2.CategoriesViewCallback
import app.home.HomeViewModel2
import app.functions2.VendorHomeFragment
import android.graphics.Color as AndroidColor
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import com.welderel.base.datamodels.address.autocomplete.GeoCodedResults
import com.welderel.checkout.shipping.address.addresslist.datasource.AddressRepository
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.LineItem
import com.solvelia.database.local.model.BaseHomeCategories
import com.solvelia.database.local.model.ConfigurationModel
import com.solvelia.database.local.model.HomeContentList
import com.solvelia.favorites.model.FavoritesResponse
import com.solvelia.ui.home.calneFen.data.model.apiResponse.CalneFenLineItem
import com.solvelia.widget.promotionview.PromotionTagsViewData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import java.util.Calendar

// Branches moved here unchanged (out of the build):
@Suppress("UNCHECKED_CAST")
private fun movedRoles(caseIndex: Int, target: Any?, payload: Any?, p1: Any?): Any? = when (caseIndex) {
            else -> {
                // The mediator being fed also stores the last emitted value: its current value is
                // what each new input is compared against, so anything else that writes to this
                // mediator changes what counts as a repeat.
                val outputLiveData = target as MediatorLiveData<Any?>
                // The flag must be the same BooleanRef instance on every call for one mediator,
                // because it carries the "nothing emitted yet" state between calls; a fresh ref on
                // each call would let every value through.
                val firstTime = payload as Ref.BooleanRef
                // The value is read before any write, so the comparison always uses what observers
                // last received, never the incoming value.
                val previousValue = outputLiveData.value
                // There are three ways to emit: the very first value always passes, even null.
                // After that, null is swallowed while the mediator already holds null, and any
                // other value passes only if equals says it differs from the held one. Trace: the
                // inputs null, null, "a", "a", null emit null, skip, emit "a", skip, then emit
                // null.
                if (firstTime.element || previousValue == null && p1 != null || previousValue != null && previousValue != p1) {
                    // The flag is cleared before the write, so only the first call skips the
                    // comparison, even when both that first value and the mediator's current value
                    // are null.
                    firstTime.element = false
                    // This uses setValue rather than postValue, so it must run on the main thread
                    // as LiveData requires, and active observers get the value before this
                    // returns.
                    outputLiveData.value = p1
                }
                // Every input yields Unit, whether or not a value was emitted, so the caller
                // cannot tell the two cases apart.
                Unit
            }
    else -> null
}
