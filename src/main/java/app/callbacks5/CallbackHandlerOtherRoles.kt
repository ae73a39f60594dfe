// Roles of CallbackHandler moved here unchanged: the image listener (onBitmapReady, getCachedImage), the carousel
// size roles (getStartPadding, getEndPadding, getAvailableWidth, getAvailableHeight, createLayoutParams, onValueChanged),
// the home state observer (onError, onLoading, onIdle on home.HomeViewModel: built with kind 21 only by
// functions2.HomeCallbackHandler, which nothing reaches), the favorites use-case callback (execute, kind 16: its target
// types FavoritesActionViewModel/FavoriteListViewModel are declared nowhere; its one caller, FavoriteActionListener
// branch 1, reads a sellerViewModel that SellerHomeFragment lacks), the request observer (onRequestLoading,
// onRequestIdle, onRequestError, kind 25: built only by orderdetail OrderLoadHandler, which nothing reaches), the
// product action bridge (onItemAction, built by nothing) and the text-field branches 8, 9, 10 and else of onChange
// (EditTextField, TextInputSheet, SearchField, RegistrationBottomSheet bindings, declared nowhere; the bindings that
// build kinds 8 and 10, ChangePasswordBinding and PasswordRecoveryBindingImpl, are not those types).
// Their target types and interfaces are declared nowhere in the tree. Kept out of the build (out-of-build.txt).
package app.callbacks5

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.databinding.ObservableField
import bindings.EditTextFieldBindingImpl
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
import imaging.CachedImage
import imaging.ImageKey
import imaging.ImageListener
import listing.ItemActionListener
import productaction.ProductActionBridge
import requeststate.RequestError
import requeststate.RequestIdle
import requeststate.RequestLoading
import requeststate.RequestObserver
import resultcallback.ResultCallback
import io.reactivex.Observable
import sheets.BitmapReceiver
import uistate.ErrorState
import uistate.FavoritesActionFragment
import uistate.FavoritesActionViewModel
import uistate.IdleState
import uistate.LoadingState
import uistate.StateObserver
import usecase.UseCaseCallback
import util.BitmapUtils
import com.solvelia.favorites.model.FavoritesStatus
import com.solvelia.model.ErrorModel
import com.solvelia.ui.home.model.HomeItemModel
import androidx.databinding.adapters.TextViewBindingAdapter as TextViews

// Members moved here unchanged (out of the build):
private class MovedRoles(val target: Any?, val kind: Int) {
    /**
     * Value changes are ignored. The carousel size roles only read measurements.
     */
    override fun onValueChanged(value: Int) {}

    /**
     * Passes the bitmap on together with the size BitmapUtils.measure reports for it.
     */
    override fun onBitmapReady(key: ImageKey, bitmap: Bitmap?, extras: Map<*, *>?) {
        (target as BitmapReceiver).deliverBitmap(key, bitmap, extras, BitmapUtils.measure(bitmap))
    }

    override fun getEndPadding(): Int {
        return (target as CarouselView).endPadding
    }

    /**
     * Marks loading finished. Through the navigator cast to HomeFragment, it dismisses the
     * progress dialog and shows the error view; a null navigator skips both.
     */
    override fun onError(error: ErrorState) {
        val e: HomeViewModel = target as HomeViewModel
        e.loadFinished.set(true)
        (e.navigator as HomeFragment?)?.dismissProgressDialog()
        (e.navigator as HomeFragment?)?.showErrorView(true)
        val errorModel: ErrorModel? = error.errorModel
        // Analytics are sent only when the error carries an ErrorModel.
        if (errorModel != null) {
            val tracker = e.errorAnalytics
            // The sub-message falls back from the operational sub-message to the title, then to an
            // empty string.
            val subMessage = errorModel.operationalInformation?.message?.subMessage ?: errorModel.title ?: ""
            val analyticsErrorCode = errorModel.analyticsErrorCode
            val title = errorModel.title
            // The request URL is capped at 100 characters: a 150-character URL is sent as its
            // first 100, and a shorter one goes unchanged.
            tracker.trackError(
                "load", "vendor", subMessage, analyticsErrorCode, title ?: "",
                if (errorModel.requestUrl.length < 100) errorModel.requestUrl else errorModel.requestUrl.take(100),
                errorModel.httpMethod
            )
        }
    }

    /**
     * Acts only when status.status is true. Both branches store the returned line items in the
     * favorites cache, using an empty list when favoritesList or its lineItems is null.
     */
    override fun execute(result: Any?) {
        val status = result as FavoritesStatus
        // Kind 16 reports through the action fragment and onFavoritesChanged. Any other kind posts
        // the message to messageRes and reloads the list with three false flags and an empty
        // string.
        if (this.kind == 16) {
            val e = this.target as FavoritesActionViewModel
            if (status.status) {
                (e.navigator as FavoritesActionFragment?)?.showMessage(2132085072)
                e.onFavoritesChanged(status)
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

    /**
     * The loading states of both observers need no work here.
     */
    override fun onLoading(loading: LoadingState) {}

    override fun onRequestLoading(loading: RequestLoading) {}

    @Suppress("UNCHECKED_CAST")
    override fun onIdle(idle: IdleState) {
        // The idle items become the home list directly, so idle.items must be a MutableList of
        // HomeItemModel or the cast throws.
        val e: HomeViewModel = target as HomeViewModel
        val homeItems = e.homeItems
        val items = idle.items
        homeItems.value = items as MutableList<HomeItemModel>
        // The Observable is subscribed at once with no scheduler. Every item therefore passes
        // through the map, doOnError and subscribe steps on the calling thread before onIdle
        // returns.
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
        // Half the gap between contentWidth and contentInset is rounded down before doubling, so
        // an odd gap loses one. Width 1080, content 901 and inset 100 give 1080 − 800 + start +
        // end.
        return e.measuredWidth - (e.contentWidth - e.contentInset) / 2 * 2 + e.startPadding + e.endPadding
    }

    /**
     * Each branch copies the input view's current text into the binding's view model. A null view
     * model is skipped by the safe calls.
     */
    private fun onChangeOtherKinds() {
        when (kind) {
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
                // The search field's model takes its text through value rather than set.
                e.viewModel?.text?.value = selectedAddress
            }

            else -> {
                // Every kind other than 8, 9 and 10 is treated as the registration sheet and reads
                // rutInput, so any other target throws on the cast.
                val e = target as RegistrationBottomSheetBindingImpl
                val selectedAddress = TextViews.getTextString(e.rutInput)
                e.viewModel?.rutObservable?.set(selectedAddress)
            }
        }
    }

    /**
     * Request results map onto ResultCallback: idle data goes to onSuccess, and an error's cause
     * to onFailure.
     */
    override fun onRequestIdle(idle: RequestIdle) {
        (target as ResultCallback).onSuccess(idle.data)
    }

    override fun getCachedImage(key: ImageKey): CachedImage? {
        // Returns null for every key, so no image is ever served from here.
        return null
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both dimensions wrap their content.
        return ViewGroup.LayoutParams(-2, -2)
    }

    override fun getStartPadding(): Int {
        return (target as CarouselView).startPadding
    }

    override fun onItemAction(position: Int, productId: String?, title: String?, isChecked: Boolean, isEnabled: Boolean,
                              subtitle: String?, isVisible: Boolean, source: String?, observable: ObservableField?
    ) {
        val e = target as ProductActionBridge
        // All arguments pass through in order, with the bridge's origin inserted after the
        // position.
        e.delegate.handleItemAction(position, e.origin, productId, title, isChecked, isEnabled, subtitle, isVisible, source, observable)
    }

    override fun onRequestError(error: RequestError) {
        (target as ResultCallback).onFailure(error.cause)
    }
}
