/*
 * Adapts one object to many unrelated callback interfaces, with each method forwarding to whatever
 * was stored in target. The constructors set kind and target together, and each method casts
 * target to the one type it expects. A given instance therefore only works through the interface
 * that matches what its constructor stored. Only onChange and onSuccess branch on kind, to pick
 * among several bindings or result handlers; every other method ignores it. The instance keeps no
 * other state between calls.
 */
package app.callbacks

import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.InverseBindingListener
import androidx.recyclerview.widget.c_2

import androidx.compose.animation.core.AnimationVector
import animation.FloatAnimationSpec
import animation.FloatSpringSpec
import R.UriBuilderListener

import bindings.DetailFormBindingImpl
import bindings.EmailFormBindingImpl
import bindings.FieldFormBindingImpl
import bindings.LoginBottomSheetBindingImpl
import bindings.RegistrationBottomSheetBindingImpl

import cache.EntryCache
import cache.EntryHandle
import cache.EntryKey

import camera.FutureCallback
import camera.ResourceHandle

import app.ui5.BarcodeResult
import androidx.databinding.adapters.TextViewBindingAdapter

import com.solvelia.customer.model.CustomerDetail
import com.solvelia.favorites.model.FavoritesStatus
import com.solvelia.helpcenter.presentation.myorders.HelpCenterMyOrdersLandingFragment
import com.solvelia.order.model.OrderItem
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.home.HomeApiService

import coordinator.CoordinatorLayoutParams
import crashsettings.DefaultSettingsTransform
import dashboard.DashboardViewModel
import disposables.DisposableHelper
import errors.OperationException
import events.EventEmitter
import executors.ExecutorUtils
import factory.Component
import factory.ComponentFactory
import favorites.FavoritesFragment
import app.favorites2.FavoritesViewModel
import fonts.ContentQueryWrapper
import com.welderel.base.di.ui.ComponentDIImpl
import injectors.DispatchableAndroidInjector
import lease.LeaseProvider
import logging.LogDispatcher
import logtrees.Forest
import messaging.BundleReceiver
import orders.OrderApiFetcher
import paging.AsyncDiffer
import paging.DifferCallback
import pipeline.Stage
import pipeline.StageConfig
import plan.ChangePlanError
import plan.ChangePlanIdle
import plan.ChangePlanLoading
import plan.ChangePlanStateVisitor
import planchange.ChangePlanViewModel
import predicate.Predicate
import app.handlers.ResponseCallback
import rx.SingleEmitter
import scanner.BarcodeSource
import sellerdetail.SellerDetailCallback
import sellers.SellerListFragment
import sellers.SellerListViewModel
import sellerstate.SellerDetailError
import sellerstate.SellerDetailIdle
import sellerstate.SellerDetailLoading
import app.seller.SellerStateVisitor
import settings.Settings
import settings.SettingsJsonTransform
import store.SearchRepository
import store.SettingsV3Transform
import tasks.TaskCallback
import androidx.core.view.OnApplyWindowInsetsListener
import view.tree.ViewCompat
import androidx.core.view.WindowInsetsCompat

import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService

import org.json.JSONException
import org.json.JSONObject

class CaseSubmitCoroutine : BarcodeSource, ResponseCallback, FutureCallback, ContentQueryWrapper, LeaseProvider,
    InverseBindingListener, ChangePlanStateVisitor, ComponentDIImpl, OnApplyWindowInsetsListener, TaskCallback,
    UriBuilderListener, Predicate, SellerStateVisitor, BundleReceiver {

    /**
     * Tag chosen by the constructor; onChange reads 6 to 9 (anything else means the email form)
     * and onSuccess reads 1, while the remaining methods never look at it.
     */
    @JvmField
    val kind: Int

    /**
     * Delegate for every callback; its runtime type must match the cast in whichever method is
     * invoked, or that call fails with a cast exception.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so only close and queryProvider, which accept a null client, can run on
     * an instance built this way.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(stage: Stage, config: StageConfig) {
        kind = 12
        target = stage
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(homeApiService: HomeApiService) {
        kind = 13
        target = homeApiService
    }

    constructor(orderApiFetcher: OrderApiFetcher) {
        kind = 19
        target = orderApiFetcher
    }

    constructor() {
        kind = 2
        target = ComponentFactory.create()
    }

    /**
     * The unstable client is null when no provider answers the uri, which is why close and
     * queryProvider tolerate a null target.
     */
    constructor(context: Context, uri: Uri) {
        kind = 29
        target = context.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    /**
     * Builds one spring spec per dimension of the vector, passing that dimension's value as the
     * third argument; a size-3 vector yields specs 0 to 2, all filled, for get(index) to return.
     */
    constructor(dampingRatio: Float, stiffness: Float, vector: AnimationVector) {
        kind = 21
        val size = vector.getSize()
        val specs = arrayOfNulls<FloatSpringSpec>(size)
        for (i in 0 until size) {
            specs[i] = FloatSpringSpec(dampingRatio, stiffness, vector.get(i))
        }
        target = specs
    }

    /**
     * Returns the barcode's valueType rather than any count of items.
     */
    override fun getCount(): Int {
        return (target as BarcodeResult).valueType
    }

    override fun getText(): String? {
        return (target as BarcodeResult).rawValue
    }

    override fun getPoints(): Array<Point>? {
        return (target as BarcodeResult).cornerPoints
    }

    override fun getFormat(): Int {
        return (target as BarcodeResult).format
    }

    /**
     * The in-use flag and the lookup run while holding the cache's monitor, so code that also
     * locks the cache sees them as one step; the flag stays set even when the lookup misses.
     */
    fun acquireLease(): EntryHandle? {
        val e = target as SearchRepository
        val cache = e.cache as EntryCache
        val entry = synchronized(cache) {
            e.markInUse(true)
            cache.lookup((e.key as EntryKey).value)
        }
        // A hit is wrapped in a fresh handle created with 0; a miss returns null to the caller.
        return if (entry != null) {
            EntryHandle(entry, 0)
        } else {
            null
        }
    }

    /**
     * Ranges with a zero or negative count are dropped; the rest go to the differ owner's update
     * callback with a null payload.
     */
    fun notifyItemRangeChanged(i: Int, i2: Int) {
        val a = (target as DifferCallback).state
        if (i2 > 0) {
            ((a.owner as AsyncDiffer).updateCallback as c_2).c(i, i2, null)
        }
    }

    /**
     * Same zero-count guard as for changes; a positive count is forwarded as an insertion at
     * position i.
     */
    fun notifyItemRangeInserted(i: Int, i2: Int) {
        val a = (target as DifferCallback).state
        if (i2 > 0) {
            ((a.owner as AsyncDiffer).updateCallback as c_2).a(i, i2)
        }
    }

    /**
     * Computes the axis-aligned box around the barcode corners, for example corners (1,5), (4,2)
     * and (3,8) give left 1, top 2, right 4, bottom 8.
     */
    override fun getBounds(): Rect? {
        val h: Array<Point>? = (target as BarcodeResult).cornerPoints
        // Null corners give a null rect; an empty array skips the loop and yields a rect built
        // from the untouched MAX and MIN start values.
        if (h != null) {
            var right = Integer.MIN_VALUE
            var left = Integer.MAX_VALUE
            var top = Integer.MAX_VALUE
            var bottom = Integer.MIN_VALUE
            for (i in h.indices) {
                val point: Point = h[i]
                left = Math.min(left, point.x)
                right = Math.max(right, point.x)
                top = Math.min(top, point.y)
                bottom = Math.max(bottom, point.y)
            }
            return Rect(left, top, right, bottom)
        }
        return null
    }

    /**
     * A null target, meaning no provider was found, makes this a no-op; otherwise the first
     * matching branch decides how the client is released.
     */
    override fun close() {
        val e: ContentProviderClient? = target as ContentProviderClient?
        if (e != null) {
            if (e is AutoCloseable) {
                e.close()
            } else if (e is ExecutorService) {
                ExecutorUtils.shutdown(e)
            } else {
                e.release()
            }
        }
    }

    /**
     * On error the message is published, loading is cleared and the plan is marked unchanged; like
     * the other two plan states, it then dispatches an empty argument array to the log trees.
     */
    override fun onChangePlanError(error: ChangePlanError) {
        val e = target as ChangePlanViewModel
        e.plansChanged.setValue(error.changePlanMessage)
        e.changePlanLoading.setValue(false)
        e.paymentPlanChanged.setValue(false)
        val args = arrayOfNulls<Any>(0)
        LogDispatcher.dispatch(args, 0, Forest.trees)
    }

    /**
     * Loading only raises the loading flag and leaves paymentPlanChanged as it was.
     */
    override fun onChangePlanLoading(loading: ChangePlanLoading) {
        val e = target as ChangePlanViewModel
        e.changePlanLoading.setValue(true)
        val args = arrayOfNulls<Any>(0)
        LogDispatcher.dispatch(args, 0, Forest.trees)
    }

    /**
     * Idle is the success path, clearing loading and marking the payment plan changed.
     */
    override fun onIdle(idle: ChangePlanIdle) {
        val e = target as ChangePlanViewModel
        e.changePlanLoading.setValue(false)
        e.paymentPlanChanged.setValue(true)
        val args = arrayOfNulls<Any>(0)
        LogDispatcher.dispatch(args, 0, Forest.trees)
    }

    override fun onLoading(loading: SellerDetailLoading) {
    }

    /**
     * Appends the fetched sellers, records their ids, and fills in a seller name and image on
     * every delivery of every order item, then refreshes the list. A null response or a null
     * seller list changes nothing and triggers no refresh.
     */
    override fun onSellerDetailIdle(idle: SellerDetailIdle) {
        val callback = target as SellerDetailCallback
        val detailResponse = idle.response
        if (detailResponse != null) {
            val sellers = detailResponse.sellers
            if (sellers != null) {
                val viewModel = callback.owner as SellerListViewModel
                val sellerList = viewModel.sellers
                // The list accumulates across calls, so each later lookup searches all sellers
                // fetched so far.
                sellerList.addAll(sellers)
                // Each call re-adds the ids of every distinct seller in the accumulated list, not
                // just the newly fetched ones.
                for (seller in sellerList.distinct()) {
                    viewModel.sellerIds.add(seller.id)
                }
                val model = viewModel.repository.getStoreModel()
                for (item in viewModel.orderItems as Iterable<OrderItem>) {
                    val shippingInfo = item.shippingInfo
                    if (shippingInfo != null) {
                        val deliveries = shippingInfo.deliveries
                        if (deliveries != null) {
                            for (response in deliveries) {
                                // The first seller with the delivery's sellerId wins; with no
                                // match, name and image keep whatever the delivery already had.
                                val seller = sellerList.firstOrNull { it.id == response.sellerId }
                                // Reset for every delivery, and only read by the fallback branch
                                // further down.
                                var defaultImage = "https://images.example/seller-default-logo.png"
                                if (seller != null) {
                                    response.sellerName = seller.name
                                    // One seller name on one channel takes the store model's
                                    // xpress image, falling back to the default logo when the
                                    // model or its image is missing.
                                    if (seller.name == "Solvelia" && item.channel == "solveliaYa") {
                                        val xpressDefaultImage = model?.xpressDefaultImage
                                            ?: "https://images.example/seller-default-logo.png"
                                        response.sellerImageUrl = xpressDefaultImage
                                    } else {
                                        response.sellerImageUrl = seller.imageUrl
                                    }
                                }
                                // Runs after the seller match, so on this channel a present store
                                // model overrides both name and image, using empty strings for
                                // missing values.
                                if (item.channel == "solveliaOnFazil" && model != null) {
                                    response.sellerImageUrl = model.image ?: ""
                                    response.sellerName = model.title ?: ""
                                }
                                val sellerName = response.sellerName
                                // Checked last, so a name left null, emptied by the channel
                                // override, or equal to the placeholder "- - -" becomes "Main
                                // Store" with the model's xpress image or the default logo.
                                if (sellerName == null || sellerName.length == 0 || response.sellerName == "- - -") {
                                    response.sellerName = "Main Store"
                                    if (model != null) {
                                        val xpressDefaultImage = model.xpressDefaultImage
                                        if (xpressDefaultImage != null) {
                                            defaultImage = xpressDefaultImage
                                        }
                                    }
                                    response.sellerImageUrl = defaultImage
                                }
                            }
                        }
                    }
                }
                // The full refresh happens only when navigator, binding, recycler view and adapter
                // are all present; otherwise the data is updated without a redraw.
                val navigator = viewModel.getNavigator()
                if (navigator != null) {
                    val mViewDataBinding = (navigator as SellerListFragment).mViewDataBinding
                    if (mViewDataBinding != null) {
                        val recyclerView = mViewDataBinding.recyclerView
                        if (recyclerView != null) {
                            val adapter = recyclerView.adapter
                            if (adapter != null) {
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onSellerDetailError(error: SellerDetailError) {
    }

    /**
     * Casts the object to the help-center fragment and passes it, together with the stored
     * injector's value, to the support injection call.
     */
    override fun inject(obj: Any?) {
        dagger.android.support.b.c(
            obj as HelpCenterMyOrdersLandingFragment,
            (target as DispatchableAndroidInjector).get()
        )
    }

    /**
     * Version 3 selects the V3 transform; any other version, for example 2, is logged and falls
     * back to the default transform. A missing or non-numeric settings_version throws
     * JSONException from getInt.
     */
    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        val version = json.getInt("settings_version")
        val transform: SettingsJsonTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                    ". Using default settings values.",
                null
            )
            transform = DefaultSettingsTransform(18)
        } else {
            transform = SettingsV3Transform(19)
        }
        // The stored target must be a DefaultSettingsTransform, because it is handed to
        // buildFromJson with the json.
        return transform.buildFromJson(target as DefaultSettingsTransform, json)
    }

    /**
     * Copies the edited field's current text back into its view-model observable; nothing is
     * written when either the view model or the observable is null.
     */
    override fun onChange() {
        when (kind) {
            6 -> {
                val e = target as FieldFormBindingImpl
                val s = TextViewBindingAdapter.getTextString(e.inputText)
                val viewModel = e.viewModel
                if (viewModel != null) {
                    val text = viewModel.text
                    if (text != null) {
                        text.set(s)
                    }
                }
            }
            7 -> {
                val e = target as DetailFormBindingImpl
                val s = TextViewBindingAdapter.getTextString(e.inputText)
                val viewModel = e.viewModel
                if (viewModel != null) {
                    val text = viewModel.text
                    if (text != null) {
                        text.set(s)
                    }
                }
            }
            8 -> {
                val e = target as LoginBottomSheetBindingImpl
                val s = TextViewBindingAdapter.getTextString(e.passwordInput)
                val y = e.viewModel
                if (y != null) {
                    val password = y.password
                    if (password != null) {
                        password.set(s)
                    }
                }
            }
            9 -> {
                val e = target as RegistrationBottomSheetBindingImpl
                val s = TextViewBindingAdapter.getTextString(e.lastNameInput)
                val g0 = e.viewModel
                if (g0 != null) {
                    val lastNameObservable = g0.lastNameObservable
                    if (lastNameObservable != null) {
                        lastNameObservable.set(s)
                    }
                }
            }
            else -> {
                val e = target as EmailFormBindingImpl
                val s = TextViewBindingAdapter.getTextString(e.emailInput)
                val u = e.viewModel
                if (u != null) {
                    val email = u.email
                    if (email != null) {
                        email.set(s)
                    }
                }
            }
        }
    }

    /**
     * Only kind 1 acts, showing a non-null customer message as a non-error; any other kind
     * discards the result.
     */
    override fun onSuccess(obj: Any?) {
        when (kind) {
            1 -> {
                val customerDetail = obj as CustomerDetail?
                if (customerDetail != null) {
                    val message = customerDetail.message
                    if (message != null) {
                        val navigator = (target as DashboardViewModel).getNavigator()
                        if (navigator != null) {
                            (navigator as DashBoardActivity).showMessage(message, false)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Work happens only when the insets differ from the last ones recorded. The original insets
     * are returned, whatever the children's behaviors returned.
     */
    override fun onApplyWindowInsets(view: View, q: WindowInsetsCompat): WindowInsetsCompat {
        val a = q.impl
        val coordinatorLayout: CoordinatorLayout = target as CoordinatorLayout
        if (!Objects.equals(coordinatorLayout.mLastInsets, q)) {
            coordinatorLayout.mLastInsets = q
            val d: Int = q.getSystemWindowInsetTop()
            var z = true
            // A top inset of 24 turns the status-bar background on and lets the view draw; a top
            // inset of 0 with no background sets willNotDraw to true.
            coordinatorLayout.mDrawStatusBarBackground = d > 0
            if (coordinatorLayout.mDrawStatusBarBackground || coordinatorLayout.getBackground() != null) {
                z = false
            }
            coordinatorLayout.setWillNotDraw(z)
            // Already-consumed insets skip the children, but the layout request below still runs.
            if (!a.isConsumed()) {
                var insets: WindowInsetsCompat = q
                val childCount: Int = coordinatorLayout.getChildCount()
                var i = 0
                while (true) {
                    if (i >= childCount) {
                        break
                    }
                    val childAt: View = coordinatorLayout.getChildAt(i)
                    val viewPropertyAnimators = ViewCompat.viewPropertyAnimatorMap
                    val behavior = (childAt.getLayoutParams() as CoordinatorLayoutParams).behavior
                    // Only children that fit system windows and have a behavior take part; each
                    // behavior receives the insets returned by the previous one, and dispatch
                    // stops as soon as they are consumed.
                    if (childAt.getFitsSystemWindows() && behavior != null) {
                        insets = (behavior as CoordinatorLayout.Behavior<View>).onApplyWindowInsets(coordinatorLayout, childAt, insets)
                        if (insets.isConsumed()) {
                            break
                        }
                    }
                    i++
                }
            }
            coordinatorLayout.requestLayout()
        }
        return q
    }

    /**
     * A failed future releases the held resource handle.
     */
    override fun onFailure(throwable: Throwable) {
        (target as ResourceHandle).close()
    }

    /**
     * Always throws, so no default component is ever produced through this object.
     */
    override fun createDefault(): Component {
        throw NullPointerException()
    }

    /**
     * Returns the spring spec built for that dimension; an index outside the vector size throws.
     */
    override fun get(index: Int): FloatAnimationSpec {
        return (target as Array<FloatSpringSpec>)[index]
    }

    /**
     * Only code 2 forwards the "events" string, which is null when the key is absent; other codes
     * are ignored.
     */
    override fun onBundle(code: Int, bundle: Bundle) {
        if (code == 2) {
            (target as EventEmitter).onNext(bundle.getString("events"))
        }
    }

    /**
     * A false status does nothing; on success the toast is shown, the adapter gets the line items
     * (an empty list when favoritesList or lineItems is null), and only then is the view model
     * told loading finished.
     */
    override fun execute(obj: Any?) {
        val status = obj as FavoritesStatus
        val e = target as FavoritesViewModel
        if (status.status) {
            val navigator = e.getNavigator()
            if (navigator != null) {
                // Favorites success message string resource
                (navigator as FavoritesFragment).showToast(2132082783)
            }
            val adapter = e.favoritesAdapter
            val favoritesList = status.favoritesList
            val lineItems = favoritesList?.lineItems ?: emptyList()
            adapter.submitItems(lineItems)
            e.onFavoritesLoaded(status)
        }
    }

    /**
     * Unlike the success path, the message is shown flagged as an error.
     */
    override fun onFailure(errorMsg: String) {
        val navigator = (target as DashboardViewModel).getNavigator()
        if (navigator != null) {
            (navigator as DashBoardActivity).showMessage(errorMsg, true)
        }
    }

    /**
     * The selection is fixed to "query = ?", so selectionArgs must supply exactly the value; a
     * dead provider process raises RemoteException, which is logged and turned into a null cursor.
     */
    override fun queryProvider(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        val client: ContentProviderClient = (target as ContentProviderClient?) ?: return null
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            return null
        }
    }

    /**
     * Delivers the callable's result to the downstream at most once, and only while the emitter is
     * not disposed. An OperationException thrown anywhere in the outer block goes to
     * emitter.onError; any other exception propagates to the caller.
     */
    @Throws(Exception::class)
    fun runCallable(emitter: SingleEmitter) {
        try {
            val call = (target as Callable<*>).call()
            val downstream = emitter.downstream
            val current = emitter.get()
            val disposed = DisposableHelper.DISPOSED
            if (current !== disposed) {
                // The atomic swap repeats the disposed check, so if another thread disposed the
                // emitter in between, nothing is delivered.
                val previous = emitter.getAndSet(disposed)
                if (previous !== disposed) {
                    try {
                        // A null result becomes an error signal, because a null value is never
                        // passed to onSuccess.
                        if (call == null) {
                            downstream.onError(NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."))
                        } else {
                            downstream.onSuccess(call)
                        }
                    } catch (th: Throwable) {
                        // The previous disposable is released whether delivery returns or throws,
                        // and the throwable is then rethrown.
                        previous?.dispose()
                        throw th
                    }
                    previous?.dispose()
                }
            }
        } catch (e: OperationException) {
            emitter.onError(e)
        }
    }

    /**
     * True when obj is an instance of the stored class; a null obj gives false.
     */
    override fun test(obj: Any?): Boolean {
        return (target as Class<*>).isInstance(obj)
    }

}
