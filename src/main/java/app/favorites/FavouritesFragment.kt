/*
 * Shows the user's favourite products in a three-column grid and handles add-to-cart and quantity
 * changes started from them. The fragment registers itself as the FavoritesPresenter's navigator,
 * sends the presenter's list updates into a ProductListAdapter and then works out which of the
 * offline, list and empty-state views is visible. The networkConnected field is copied into the
 * presenter's isBusy flag when it changes and again in setupViews and onResume. Cart results end
 * in an alert page, a snackbar or a list refresh. viewModelFavorite must be assigned before
 * onViewCreated, because setupViews and onResume read it without a check.
 */
package app.favorites

import com.solvelia.BR
import app.ui5.AppContainer
import app.viewmodel.ViewModelProviderFactory
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import com.solvelia.R

import app.dashboard.ScreenViewModel
import analytics2.AnalyticsLogger as AnalyticsHelper
import analytics2.AnalyticsUtils
import analytics2.Marker as ICartRepository
import analytics2.AnalyticsTracker as IFavouritesTracker
import app.location.LocationViewModel
import app.databinding.FavoritesBindingBase
import dashboard.DashBoardNavigator
import app.config.ConfigRepository as IWishlistRepository
import app.ui.base.CartMode
import app.ui.helpers.BottomSheetHelper
import app.ui5.CartItemActions
import app.ui5.SessionNavigator
import com.jakewharton.rxbinding3.view.clicks
import app.profile2.DispatchingHandler
import remoteconfig.RemoteConfigManager
import app.handlers.CustomerViewModel
import app.shipping.CartSource
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.core.base.BaseFragment3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.designsystem.components.SolveliaBrandLogo
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import analytics2.AnalyticsService
import analytics2.AnalyticsTracker
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.config.ConfigRepository
import androidx.lifecycle.ViewModelProvider
import com.solvelia.ui.productdescription.response.AttributesItem
import com.solvelia.widget.promotionview.PromotionTagsViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.GridLayoutManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FavouritesFragment : BaseFragment3<FavoritesBindingBase, FavoritesPresenter>(), AgeConsentInterface{

    /**
     * A lateinit property, so reading it before assignment throws. updateNetworkState is the only
     * member that checks isInitialized first.
     */
    lateinit var viewModelFavorite: FavoritesPresenter

    /** The presenter under the name that the injector and the dialog listeners use. */
    var favouritesViewModel: FavoritesPresenter
        get() = viewModelFavorite
        set(value) {
            viewModelFavorite = value
        }

    /** The injected trackers and configuration under the names that the presenter reads. */
    val eventTracker: AnalyticsService
        get() = productRepository as AnalyticsService
    /**
     * Each getter reads an injected lateinit field, so calling it before injection throws.
     */
    val tagsAnalyticsManager: AnalyticsTracker
        get() = favouritesTracker
    val solveliaConfiguration: ConfigRepository
        get() = wishlistRepository

    /** The promotion tags of the product cards, created on first use and scoped to this screen. */
    val lazyHelper: Lazy<PromotionTagsViewModel> = lazy {
        // ViewModelProvider(this) uses this fragment's ViewModelStore, so every read of
        // lazyHelper.value returns the same instance for as long as that store lives.
        ViewModelProvider(this)[PromotionTagsViewModel::class.java]
    }

    @Inject
    lateinit var favouritesTracker: IFavouritesTracker

    @Inject
    lateinit var productRepository: ICartRepository

    @Inject
    lateinit var wishlistRepository: IWishlistRepository

    @Inject
    lateinit var preferenceHelper: IPrefrenceHelper

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    lateinit var adapter: ProductListAdapter
    /**
     * Fetched once, when the fragment is constructed. onResume observes its cartCount.
     */
    private val cartWorker = CartHelper.getCartWorker()
    /**
     * Starts as false, so isBusy is set to false until updateNetworkState reports a connection.
     */
    private var networkConnected = false

    /**
     * Creates a LocationViewModel, scoped to this fragment, the first time value is read. onResume
     * observes its currentAddress.
     */
    private val favouritesViewModelDelegate =
        ViewModelLazy(LocationViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    val screenViewModelDelegate =
        ViewModelLazy(ScreenViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    /**
     * Built lazily, so AppContainer.component() is only reached when cartViewModel is first used.
     */
    private val cartViewModelFactory by lazy {
        ViewModelProviderFactory(AppContainer.component().createCartViewModelV2())
    }

    val cartViewModelDelegate = viewModels<CartViewModelV2> { cartViewModelFactory }
    private val cartViewModel: CartViewModelV2 by cartViewModelDelegate
    private var hostNavigator: DashBoardNavigator? = null



    /**
     * Stores the flag even before the presenter exists, so setupViews and onResume can still copy
     * it into isBusy later.
     */
    fun updateNetworkState(connected: Boolean) {
        networkConnected = connected
        if (::viewModelFavorite.isInitialized) {
            viewModelFavorite.isBusy.set(networkConnected)
        }
    }

    override fun getBindingVariable(): Int = BR.favoriteViewModel

    override fun getLayoutId(): Int = R.layout.fragment_favorite

    override fun getViewModel(): FavoritesPresenter = viewModelFavorite

    fun showLoading() {
        viewModelFavorite.showLoader()
    }


    /**
     * Picks the alert for lineId, or else the first alert. With alerts on lines "a" and "b",
     * lineId "b" gives b's alert, while "z" or null gives a's. A null cart, or an empty alert
     * list, shows nothing.
     */
    fun showCartAlert(cart: CartsListResponse?, lineId: String?) {
        val alert =
            cart?.cartAlerts?.let { alerts ->
                lineId?.let { target ->
                    alerts.firstOrNull { it.cartLineId == target }
                } ?: alerts.firstOrNull()                            // null if alerts list is empty
            }

        alert?.alertCode?.let { showAlertMessage(it) }
    }

    /**
     * Does nothing when the binding or its composeView is absent.
     */
    fun renderCompose(mode: Int) {
        mViewDataBinding?.composeView?.let {
            CartItemActions.setCompose(
                this,
                mode,
                it
            )
        }
    }

    /**
     * Ignores every argument and adds the product currently held in selectedProductLiveData. If
     * that value is null, nothing is added.
     */
    override fun onAgeConsentGiven(
        productId: String,
        productUnitId: Int,
        quantity: Int,
        sellerId: Int,
        position: Int,
        deliveryId: String,
        vertical: String?,
        typeOfVertical: String?
    ) {
        val vdmAtEntry = viewModelFavorite.selectedProductLiveData.value

        vdmAtEntry?.let { viewModelFavorite.addToCart2(it)}
    }

    override fun onResume() {
        super.onResume()
        // Reloads and passes on the connectivity before the observers below are attached, so the
        // first states they see come after the reload.
        viewModelFavorite.reload()
        viewModelFavorite.setIsNetworkConnected(isNetworkConnected)

        viewModelFavorite.isBusy.set(networkConnected)
        // Only SUCCESS does anything; ERROR, LOADING and any other state are ignored.
        viewModelFavorite.listStateLive.observe(viewLifecycleOwner, Observer {
            when (it) {
                ListState.SUCCESS -> {
                    updateEmptyState()
                }
                ListState.ERROR -> {

                }
                ListState.LOADING -> {

                }
                else -> {

                }
            }
        })
        cartWorker.cartCount
            .observe(viewLifecycleOwner, Observer { })

        screenViewModelDelegate.value.history.observe(viewLifecycleOwner, Observer { })

        // Observes with the fragment itself as the owner, not viewLifecycleOwner, unlike the other
        // observers here.
        favouritesViewModelDelegate.value.currentAddress.observe(this, Observer { })

        // isBusy was set from networkConnected a few lines above, so the spinner logo shows
        // exactly when that field is true.
        if (viewModelFavorite.isBusy.get()) {
            mViewDataBinding?.brandLogo?.visibility = View.VISIBLE
            mViewDataBinding?.brandLogo?.let {
                it.setLogo(R.drawable.ic_default_spinner)
            }
        } else {
            mViewDataBinding?.brandLogo?.visibility = View.GONE
        }
        updateEmptyState()
        val bundle = Bundle()
        bundle.putString("screen", "favourites")

        // Uses the base class's isNetworkConnected, not the networkConnected field. The bundle
        // tells the sheet which screen opened it.
        if (!isNetworkConnected) {
            BottomSheetHelper.showSheetFromFragment(this, bundle)
        }
        screenViewModelDelegate.value.setCurrentScreen(CartSource.FAVOURITES)
    }

    override fun onPause() {
        // Hides the list while paused. updateEmptyState in onResume shows it again when the
        // conditions hold.
        mViewDataBinding?.productList?.visibility = View.GONE
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.logScreenView(activity, "favorites")
        // This stays null when the host activity does not implement DashBoardNavigator.
        hostNavigator = activity as? DashBoardNavigator
        setupViews()
        // A state adds items to the adapter only when consume() returns a list. Each item is
        // wrapped in a ProductViewItem that holds the presenter.
        viewModelFavorite.listStateLiveData.observe(viewLifecycleOwner) { state ->
            state.consume()?.let { list -> adapter.submitList(list.map { app.productlist.ProductViewItem(viewModelFavorite, it) }); updateEmptyState() }
        }

        // The emitted value is not used; every login status emission just re-renders the cart
        // actions.
        customerViewModel.loginStatus.asLiveData().observe(
            viewLifecycleOwner, addressState@{
                CartItemActions.render(this)
            })
        // Starts the loader before the Compose content is set, so it is already running when the
        // top content first draws.
        showLoading()
        mViewDataBinding?.composeView?.setContent {
            FavouritesTopContent(this@FavouritesFragment)
        }
    }

    /**
     * Opens the product page of a favourite by its key; the page loads the sku, attributes and
     * brand itself.
     */
    fun openProductDescription(key: String, sku: String?, attributes: List<AttributesItem>, brand: String?) {
        // Only the key is used; sku, attributes and brand are not passed on.
        open(key)
    }

    /**
     * Follows an add to cart started from a favourite: the progress dialog while it runs; then the
     * cart's alert when the cart reports one, else the list again with the tooltip on the added
     * product; on failure the alert of the error code.
     */
    fun onFavouritesLineItemAdded(result: Marker, productId: String) {
        when (result) {
            is EmptyMarker -> showProgressDialog()
            is Success -> {
                dismissProgressDialog()
                val cart = result.data as CartsListResponse?
                if (cart?.cartAlerts.isNullOrEmpty()) {
                    // No alerts means the add went through without problems, so the list is
                    // refreshed for productId with the flag set to true.
                    viewModelFavorite.refreshList(productId, true)
                } else {
                    // A null lineId makes showCartAlert fall back to the first alert in the cart.
                    showCartAlert(cart, null)
                }
            }
            is ErrorResult -> {
                dismissProgressDialog()
                // An error with no data or no code dismisses the dialog and shows nothing.
                result.data?.code?.let { showAlertMessage(it) }
            }
        }
    }

    fun open(productId: String) {
        val bundle = Bundle()
        // The product page receives only the id, under the key "productId". Nothing is launched
        // when the fragment is detached and activity is null.
        bundle.putString("productId", productId)
        activity?.let {
            SessionNavigator.launchActivity(
                it,
                CartMode.PRODUCT_DESCRIPTION,
                false,
                bundle = bundle
            )
        }
    }

    fun setupViews()  {
        viewModelFavorite.setNavigator(this)
        mViewDataBinding?.productList?.apply {
            // The fragment's adapter field is assigned inside apply, so the assignment to adapter
            // below must qualify the field to reach it instead of the RecyclerView's own adapter.
            this@FavouritesFragment.adapter = ProductListAdapter(solveliaRemoteConfig, 0)
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@FavouritesFragment.adapter
        }
        // debounce emits only after one second with no further clicks. A burst of taps therefore
        // triggers a single cart action, one second after the last tap.
        mViewDataBinding?.composeView
            ?.clicks()
            ?.debounce(1_000, TimeUnit.MILLISECONDS)
            ?.subscribe {
                CartItemActions.onCartAction(this, CartMode.FAVOURITES)
            }

        viewModelFavorite.isBusy.set(networkConnected)
        mViewDataBinding?.brandLogo?.clicks()?.debounce(
            1000,
            TimeUnit.MILLISECONDS
        )
            ?.subscribe {
                // Tapping the brand logo closes the whole host activity, with the same one-second
                // debounce.
                requireActivity().finish()
            }

    }

    /**
     * Null LiveData values match neither == true nor == false. So when isEmptyLiveData is null,
     * the offline view and the list both stay hidden. When offline, all three views are hidden.
     * For example, if the user is logged in and connected, the list is empty and cart state is
     * false, only the offline view shows. If the list is not empty, only the list shows.
     */
    fun updateEmptyState() {
        mViewDataBinding?.offlineView?.visibility = if ((viewModelFavorite.isEmptyLiveData.value == true
                && isNetworkConnected) && viewModelFavorite.cartStateLiveData.value == false && viewModelFavorite.isLoggedIn.get()
        ) View.VISIBLE else View.GONE
        mViewDataBinding?.productList?.visibility =
            if (viewModelFavorite.isEmptyLiveData.value == false && isNetworkConnected && viewModelFavorite.isLoggedIn.get()) View.VISIBLE else View.GONE
        mViewDataBinding?.emptyStateView?.visibility =
            if (isNetworkConnected && !viewModelFavorite.isLoggedIn.get()) View.VISIBLE else View.GONE
    }

    fun showAlertMessage(code: String) {
        // An empty code is ignored. A code that DispatchingHandler cannot map shows the generic
        // technical-problems snackbar instead.
        if (code.isEmpty()) return
        val alertEnum = DispatchingHandler.fromValue(code)
        if (alertEnum == null) {
            showSnackbar(R.string.technical_problems)
            return
        }
        // The alert page is anchored on appBar, so nothing opens when the binding is gone.
        mViewDataBinding?.appBar?.let {
            CartItemActions.openAlertPage(
                this,
                alertEnum,
                it
            )
        }
    }

    fun updateCartQuantity(lineItemId: String, qty: Int, docId: Int, currentDeliveryOption: String, productId: String) {
        // An empty line id is ignored before any request is made. Each call observes a new
        // LiveData until the view is destroyed, and any response that is not a Success is ignored.
        if(lineItemId.isEmpty())return
        cartViewModel.updateQuantity(qty, lineItemId, CartSource.FAVOURITES,docId,currentDeliveryOption).observe(
            viewLifecycleOwner

        ) { response ->
            when (response) {
                is Success -> {
                    // The cart view model has already put the new cart (and its counts) into the
                    // shared cart unless the line has an alert, which is shown here.
                    val cart = response.data as CartsListResponse?
                    showCartAlert(cart,lineItemId)
                }
                else -> {
                }
            }
        }
    }


}
