package app.callbacks5

import android.graphics.Bitmap
import android.view.ViewGroup

import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField

import bindings.EditTextFieldBindingImpl
import app.databinding.RefineAddressBindingImpl
import bindings.RegistrationBottomSheetBindingImpl
import bindings.SearchFieldBindingImpl
import bindings.TextInputSheetBindingImpl
import carousel.CarouselView
import coil.size.SizeResolver
import favoritelist.FavoriteListViewModel
import app.home.HomeFragment
import home.HomeLogLambda
import home.HomeViewModel
import home.HomeViewModelLambda
import adapters.RxLambdaAdapter
import image.ImageDimension
import imaging.CachedImage
import imaging.ImageKey
import imaging.ImageListener
import listing.ItemActionListener
import timber.log.Timber
import network.ApiFailure
import network.ApiSuccess
import network.ErrorParser
import productaction.ProductActionBridge
import app.productlist.domain.IdleState as GroupedProductsLoaded
import remoteconfig.AppConfig
import requeststate.RequestError
import requeststate.RequestIdle
import requeststate.RequestLoading
import requeststate.RequestObserver
import resultcallback.ResultCallback
import io.reactivex.Observable
import io.reactivex.functions.Function
import sheets.BitmapReceiver
import uistate.ErrorState
import uistate.FavoritesActionFragment
import uistate.FavoritesActionViewModel
import uistate.IdleState
import uistate.LoadingState
import uistate.StateObserver
import usecase.UseCaseCallback
import util.BitmapUtils
import app.ui5.ImageUrls
import androidx.databinding.adapters.TextViewBindingAdapter as TextViews

import com.solvelia.config.ImageDomainConfig
import com.solvelia.favorites.model.FavoritesStatus
import com.solvelia.model.ErrorModel
import com.solvelia.orderV2.data.api.OrderListApiService
import com.solvelia.search.model.GroupedProductListResponseModel
import com.solvelia.search.model.GroupedResult
import com.solvelia.search.model.Result
import com.solvelia.ui.customeraddress.refineaddress.RefineAddressViewModel
import com.solvelia.ui.filters.FilterAPIService
import com.solvelia.ui.home.model.HomeItemModel

import retrofit2.HttpException
import retrofit2.Response

import java.util.Collections
import java.util.HashSet

/**
 * Shared implementation of many callback roles; [kind] selects the role and [target] is the object it works on.
 */
class CallbackHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function, InverseBindingListener, ImageListener, UseCaseCallback,
    ItemActionListener, SizeResolver, StateObserver, RequestObserver {
    /**
     * Each constructor pairs a target with the kind that selects its role. Methods cast target
     * directly, so a method called on a handler built for another role throws ClassCastException.
     */
    constructor(orderListApiService: OrderListApiService) : this(orderListApiService, 15)
    constructor(config: AppConfig) : this(config, 3)
    constructor(filterAPIService: FilterAPIService) : this(filterAPIService, 6)
    /**
     * Kind 0 holds an empty HashSet, the target that asUnmodifiableSet expects.
     */
    constructor() : this(HashSet<Any>(), 0)

    override fun onValueChanged(value: Int) {}

    override fun apply(t: Any): Any {
        var model: GroupedProductListResponseModel = t as GroupedProductListResponseModel
        if (!model.results.isNullOrEmpty()) {
            val results: List<GroupedResult> = model.results
            // Image lists are rewritten in place on the existing Result objects. A null image list
            // stays null.
            for (result in results) {
                val grouped: List<Result> = result.grouped
                for (result1 in grouped) {
                    result1.images = result1.images?.map { s1: String ->
                        ImageUrls.resize(s1, ImageDimension(240, 240), ((target as AppConfig).imageDomainConfig.value as ImageDomainConfig))
                    }
                    val message = "Resized : GroupedProductList-> " + result1.images.toString()
                    Timber.d(message)
                }
                result.grouped = grouped
            }
            // The copy reuses the same results list, which already holds the resized images.
            model = model.copy(results = results)
        }
        return GroupedProductsLoaded(model)
    }

    override fun onBitmapReady(key: ImageKey, bitmap: Bitmap?, extras: Map<*, *>?) {
        (target as BitmapReceiver).deliverBitmap(key, bitmap, extras, BitmapUtils.measure(bitmap))
    }

    override fun getEndPadding(): Int {
        return (target as CarouselView).endPadding
    }

    override fun onError(error: ErrorState) {
        val e: HomeViewModel = target as HomeViewModel
        e.loadFinished.set(true)
        (e.navigator as HomeFragment?)?.dismissProgressDialog()
        (e.navigator as HomeFragment?)?.showErrorView(true)
        val errorModel: ErrorModel? = error.errorModel
        if (errorModel != null) {
            val tracker = e.errorAnalytics
            // Falls back from the operational sub-message to the title, then to an empty string,
            // so trackError never gets null here.
            val subMessage = errorModel.operationalInformation?.message?.subMessage ?: errorModel.title ?: ""
            val analyticsErrorCode = errorModel.analyticsErrorCode
            val title = errorModel.title
            tracker.trackError(
                "load", "vendor", subMessage, analyticsErrorCode, title ?: "",
                if (errorModel.requestUrl.length < 100) errorModel.requestUrl else errorModel.requestUrl.take(100),
                errorModel.httpMethod
            )
        }
    }

    override fun execute(result: Any?) {
        val status = result as FavoritesStatus
        // Kind 16 targets FavoritesActionViewModel; every other kind is treated as
        // FavoriteListViewModel. Nothing changes when status.status is false.
        if (this.kind == 16) {
            val e = this.target as FavoritesActionViewModel
            if (status.status) {
                (e.navigator as FavoritesActionFragment?)?.showMessage(2132085072)
                e.onFavoritesChanged(status)
                // A missing favorites list clears the cached line items instead of leaving them
                // stale.
                e.favoritesCache.setLineItems(status.favoritesList?.lineItems ?: emptyList())
            }
        } else {
            val e = this.target as FavoriteListViewModel
            if (status.status) {
                e.messageRes.postValue(2132085072)
                e.favoritesCache.setLineItems(status.favoritesList?.lineItems ?: emptyList())
                e.loadFavorites(false, false, false, "")
            }
        }
    }

    override fun onLoading(loading: LoadingState) {}

    override fun onRequestLoading(loading: RequestLoading) {}

    @Suppress("UNCHECKED_CAST")
    override fun onIdle(idle: IdleState) {
        val e: HomeViewModel = target as HomeViewModel
        val homeItems = e.homeItems
        val items = idle.items
        // Only the list type is checked at runtime. A wrong element type fails later, where the
        // items are used.
        homeItems.value = items as MutableList<HomeItemModel>
        Observable.fromIterable(items)
            .map(RxLambdaAdapter(HomeViewModelLambda(e, 4), 3))
            .doOnError(RxLambdaAdapter(HomeViewModelLambda(e, 6), 4))
            .subscribe(RxLambdaAdapter(HomeLogLambda(0), 5), RxLambdaAdapter(HomeViewModelLambda(e, 7), 6))
    }

    override fun getAvailableHeight(): Int {
        return (target as CarouselView).measuredHeight
    }

    override fun getAvailableWidth(): Int {
        val e: CarouselView = target as CarouselView
        // Integer division rounds the content span down to an even number before subtracting, e.g.
        // measuredWidth 1000, contentWidth 301, contentInset 0 gives 301 / 2 * 2 = 300, so 700
        // plus both paddings.
        return e.measuredWidth - (e.contentWidth - e.contentInset) / 2 * 2 + e.startPadding + e.endPadding
    }

    override fun onChange() {

        // Kinds 7 to 10 pick a binding type; any other kind falls through to the registration
        // sheet binding.
        when (kind) {
            7 -> {
                val e = target as RefineAddressBindingImpl
                val selectedAddress = TextViews.getTextString(e.addressInput)
                val v: RefineAddressViewModel? = e.viewModel
                v?.selectedAddress?.set(selectedAddress)
            }

            8 -> {
                val e = target as EditTextFieldBindingImpl
                val selectedAddress = TextViews.getTextString(e.textInput)
                e.viewModel?.text?.set(selectedAddress)
            }

            9 -> {
                val e = target as TextInputSheetBindingImpl
                val selectedAddress = TextViews.getTextString(e.textInput)
                e.viewModel?.text?.set(selectedAddress)
            }

            10 -> {
                val e = target as SearchFieldBindingImpl
                val selectedAddress = TextViews.getTextString(e.textInput)
                e.viewModel?.text?.value = selectedAddress
            }

            else -> {
                val e = target as RegistrationBottomSheetBindingImpl
                val selectedAddress = TextViews.getTextString(e.rutInput)
                e.viewModel?.rutObservable?.set(selectedAddress)
            }
        }
    }

    override fun onRequestIdle(idle: RequestIdle) {
        (target as ResultCallback).onSuccess(idle.data)
    }

    override fun getCachedImage(key: ImageKey): CachedImage? {
        // Always null, so this listener never supplies a cached image.
        return null
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        // -2 is WRAP_CONTENT in both dimensions.
        return ViewGroup.LayoutParams(-2, -2)
    }

    override fun getStartPadding(): Int {
        return (target as CarouselView).startPadding
    }

    override fun onItemAction(position: Int, productId: String?, title: String?, isChecked: Boolean, isEnabled: Boolean,
                              subtitle: String?, isVisible: Boolean, source: String?, observable: ObservableField?
    ) {
        val e = target as ProductActionBridge
        e.delegate.handleItemAction(position, e.origin, productId, title, isChecked, isEnabled, subtitle, isVisible, source, observable)
    }

    override fun onRequestError(error: RequestError) {
        (target as ResultCallback).onFailure(error.cause)
    }

    suspend fun fetchOrders(
        page: Int,
        pageSize: Int,
        status: String?,
        fromDate: String?,
        toDate: String?,
        orderTypes: ArrayList<*>?,
        sortBy: String?,
        filters: List<*>?
    ): Any {
        return try {
            val response: Response<*> = (target as OrderListApiService).getOrders(
                page,
                pageSize,
                status,
                fromDate,
                toDate,
                orderTypes,
                sortBy,
                filters
            )
            // Success needs both a 2xx status and a non-null body. A 2xx response with an empty
            // body becomes an ApiFailure wrapping an HttpException.
            if (response.isSuccessful && response.body() != null) {
                ApiSuccess(response.body()!!)
            } else {
                val exception = HttpException(response)
                ApiFailure(exception, ErrorParser.parse(exception))
            }
        } catch (e: Exception) {
            ApiFailure(e, null)
        }
    }

    fun asUnmodifiableSet(): Set<*> {
        val set = target as HashSet<*>
        // The returned set is a read-only view over the target set, so later changes to that set
        // show through it.
        return synchronized(set) {
            Collections.unmodifiableSet(set)
        }
    }

    companion object {
        /**
         * Volatile so a handler assigned on one thread is seen by others.
         */
        @JvmField
        @Volatile
        var instance: CallbackHandler? = null
    }
}
