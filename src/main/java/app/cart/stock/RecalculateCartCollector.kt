/*
 * Handles each Marker from the cart recalculation flow for one seller. It drives the loading flag,
 * reports errors to the user and to analytics, and on success publishes the recalculated cart.
 * Every LiveData change uses postValue, so emit can run off the main thread. The success path also
 * starts an Rx chain over the seller's segmented items for product analytics and logs a no_stock
 * event for each out-of-stock item.
 */
package app.cart.stock

import cart.CartViewModel2
import analytics2.NoStock
import android.os.Bundle
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.OnceValue
import app.address.util.Success
import app.cart.CartEmptyError
import app.core.VariantHolder
import app.myaccount.CallbackAdapter
import app.home.LambdaDispatcher
import app.screens.CartAnalyticsLambda
import com.solvelia.cart.core.CartUtils
import com.solvelia.cartv2.presentation.model.SellerCartModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class RecalculateCartCollector(
    private val viewModel: CartViewModel2,
    private val sellerId: String
) : FlowCollector<Marker> {

    override suspend fun emit(value: Marker) {
        val analyticsManager = viewModel.myCartAnalyticsManager
        val loadingLiveData = viewModel.loading

        when (value) {
            EmptyMarker -> {
                loadingLiveData.postValue(true)
            }

            is ErrorResult -> {
                // An empty-cart error only shows the snackbar. Any other error shows the server's
                // cause or a fixed fallback and is tracked as a recalculate PATCH failure.
                when (value.error) {
                    is CartEmptyError -> viewModel.mutableSnackbar.postValue(Unit)
                    else -> {
                        // A null cause and an empty cause both count as missing, so the fallback
                        // text is used.
                        val errorCause = value.data?.errorCause
                        val validErrorCause = if (!errorCause.isNullOrEmpty()) {
                            errorCause
                        } else null
                        val errorMessageLiveData = viewModel.mutableErrorMessage

                        errorMessageLiveData.postValue(
                            validErrorCause ?: "Perdón, algo salió mal"
                        )
                        analyticsManager.trackServiceError("recalculate", "PATCH")
                    }
                }
                loadingLiveData.postValue(false)
            }

            is Success -> {
                loadingLiveData.postValue(false)
                // This cast allows null, but the non-null cast further down throws if the data is
                // null.
                viewModel.mutableSellerCart.postValue(value.data as SellerCartModel?)
                viewModel.mutableRemovedItems.postValue(OnceValue(true))

                // Items are looked up by sellerId in the worker's segmented map, and the result is
                // the only element fed into the Rx chain below.
                val segmentedItems =
                    viewModel.cartWorker.segmentedCartItemMap.get(sellerId)

                val sellerCartData = value.data as SellerCartModel
                val sellerName = sellerCartData.sellerName
                // Shows the next attempt over the limit, e.g. retryCount 0 and maxRetryCount 3
                // give "1/3".
                val retryCountString =
                    "${viewModel.retryCount + 1}/${viewModel.maxRetryCount}"
                val cartSubTotal = sellerCartData.total
                val cartId = viewModel.preferenceHelper.getCartId()
                val eventTracker = viewModel.eventTracker

                val productList = ArrayList<Any>()
                // The ref starts as an empty list and is shared with both CartAnalyticsLambda
                // instances, while productList goes only to the first one.
                val productListRef = Ref.ObjectRef<ArrayList<Any>>()
                productListRef.element = ArrayList()

                // The flatMap stage passes the items to the first lambda and casts its result to
                // an ObservableSource. The subscription sends each next item to the second lambda
                // and any error to LambdaDispatcher. subscribeOn subscribes on the main thread,
                // and observeOn delivers results on the io scheduler, independently of this
                // coroutine.
                io.reactivex.Observable.fromArray(segmentedItems)
                    .flatMap { lineItems ->
                            CartAnalyticsLambda(
                                analyticsManager,
                                productList,
                                productListRef,
                                cartSubTotal,
                                sellerName,
                                retryCountString,
                                cartId,
                                1
                            ).invoke(lineItems) as io.reactivex.ObservableSource<Any?>
                    }
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        CallbackAdapter(target =
                            CartAnalyticsLambda(
                                analyticsManager,
                                eventTracker,
                                productListRef,
                                cartSubTotal,
                                retryCountString,
                                sellerName,
                                cartId,
                                2
                            ),
                            kind = 9
                        ),
                        CallbackAdapter(target = LambdaDispatcher(20), kind = 10)
                    )

                // Iterates the freshly returned cart, not the segmented map, so every out-of-stock
                // item in the response is reported.
                val items = sellerCartData.cartItems

                // Every item without stock is reported as a no_stock event
                items.forEach { item ->
                    if (!item.itemIsInStock) {
                        val sellerName1 = sellerCartData.sellerName
                        val pickingCenter = sellerCartData.storeId
                        val noStockLabel = CartUtils.showStockValidationLabel(item)
                        val itemId = item.itemId
                        val itemName = item.itemName
                        val itemBrand = item.itemBrandName
                        // Only the logged bundle gets these fallbacks: a null seller name becomes
                        // a fixed store name and a null store id becomes an empty string, while
                        // NoStock below receives the raw nullable values.
                        val storeName = sellerName1 ?: "Tiendamax"
                        val storeId = pickingCenter ?: ""

                        val params = VariantHolder(22)
                        params.putString("item_id", itemId)
                        params.putString("item_name", itemName)
                        params.putString("item_brand", itemBrand)
                        params.putString("tienda", storeName)
                        params.putString("picking_center", storeId)
                        params.putString("no_stock_label", noStockLabel)
                        // The holder's value is cast to Bundle for logEvent, and the same item is
                        // then also sent through eventTracker.
                        analyticsManager.analytics.logEvent("no_stock", params.value as Bundle)

                        viewModel.eventTracker.track(
                            NoStock(
                                itemId,
                                itemName,
                                itemBrand,
                                sellerName1,
                                pickingCenter,
                                noStockLabel
                            )
                        )
                    }
                }
            }
        }
    }
}
