/*
 * Shows search results as one product carousel per seller and loads them page by page while the
 * list scrolls. onCreate reads the search text and seller, and onViewCreated builds the list,
 * attaches ScrollingListener, observes the view model and the cart, and requests the first page if
 * nothing is loaded yet. The paging fields are shared with ScrollingListener, which advances
 * currentPage and calls fetchList, while onGroupedProductsLoaded sets the totals and clears
 * isLoading. Cart actions show progress and call CartViewModel with a callback that updates the
 * shared cart and calls hideProgress; sort and filter results restart the list through
 * refreshList.
 */
package com.solvelia.search.productlist.groupedplpfragment

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import analytics2.AnalyticsUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.util.Marker
import app.address.util.OnceValue
import app.address.util.PageCategoryResolver
import app.address.util.Success
import app.base.SpacingItemDecoration
import app.config.ConfigRepository
import app.databinding.GroupedProductItemBindingBase
import app.databinding.GroupedProductListBindingBase
import app.defaults.Executable
import app.favorites2.FavoritesViewModel
import app.handlers.CustomerViewModel
import app.productlist.domain.GroupedProductResponse
import app.productlist.domain.IdleState
import app.productlist.domain.LoadingState
import app.productlist.domain.ProductListCallbacks
import app.productlist.domain.SearchCallbacks
import app.ui.base.CartMode
import app.ui.helpers.BottomSheetHelper
import app.ui5.SessionNavigator
import com.google.gson.Gson
import com.solvelia.BR
import com.solvelia.R
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.model.LItem
import com.solvelia.cart.service.CartViewModel
import com.solvelia.core.base.BaseFragment3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.favorites.model.FavoritesStatus
import com.solvelia.search.model.Result
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import com.solvelia.ui.filters.FilterActivity
import com.solvelia.ui.sortby.SortByActivity
import com.solvelia.widget.promotionview.PromotionTagsViewModel
import kotlin.jvm.internal.Ref
import remoteconfig.RemoteConfigManager
import sortkeys.SortConstants

/**
 * Page indexes are zero-based: the first request asks for page 0, and the last page is totalPages
 * - 1.
 */
private const val PAGE_START = 0

/**
 * Bottom spacing between group rows in dp; onViewCreated multiplies it by the screen density to
 * get pixels.
 */
const val PLP_LIST_UI_MARGIN : Float = 8.0F

/**
 * The grouped search listing (new SLP): the search results come grouped by seller, one carousel of
 * products per seller, and the list loads page by page as it scrolls. Its arguments are those of the
 * other listings: "headerName" (the search text), "sellerID" (optional: only that seller's products)
 * and "isfromcategory". Item taps reach it through [ProductListCallbacks]; the cart requests they make
 * answer through AddButtonCartCallback, UpdateCartCallback and RemoveButtonCartCallback.
 */
class GroupedProductListFragment : BaseFragment3<GroupedProductListBindingBase, GroupedProductListFragViewModel>(),
    GroupedProductListFragNavigator, ProductListCallbacks {

    /**
     * Nothing in this class assigns it, so it must be set before onCreate, which calls
     * setNavigator on it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var groupedProductListFragViewModel: GroupedProductListFragViewModel

    lateinit var iPreferenceHelper: IPrefrenceHelper

    lateinit var cartViewModel: CartViewModel

    lateinit var favoritesViewModel: FavoritesViewModel

    lateinit var customerViewModel: CustomerViewModel

    lateinit var addressListViewModelV2: AddressListViewModelV2

    lateinit var solveliaRemoteConfig: RemoteConfigManager

    lateinit var appAnalyticsManager: AnalyticsLogger

    lateinit var tagsAnalyticsManager: AnalyticsTracker

    /**
     * Holds the group rows; myList is indexed by the same group number the callbacks carry, and
     * clearList empties it on each refresh.
     */
    lateinit var groupedProductListAdapter: GroupedProductListAdapter

    lateinit var solveliaConfiguration: ConfigRepository

    lateinit var eventTracker: analytics2.Marker

    lateinit var solveliaUtils: PageCategoryResolver

    /** The shared cart, which the cart callbacks update with each answer. */
    val cart: CartWorker
        get() = CartHelper.getCartWorker()

    /**
     * True while a page request is in flight; set before fetchList in refreshList and
     * loadMoreItems, and cleared by onGroupedProductsLoaded for any non-loading response and by
     * onErrorStateChanged on failure, so overlapping page requests are not started.
     */
    var isLoading = false
    /**
     * Read by ScrollingListener to stop paging; recomputed from totalPages both when a page is
     * requested and when one arrives.
     */
    var isLastPage = false
    /**
     * Zero-based index of the page fetchList requests; ScrollingListener adds page to it and
     * refreshList puts it back to PAGE_START.
     */
    var currentPage = PAGE_START

    /** How far the page index moves for each further load. */
    val page = 1
    /**
     * Taken from the pagination of each loaded page; while it is 0 the test currentPage >=
     * totalPages - 1 holds for every page, so isLastPage comes out true.
     */
    var totalPages = 0
    /**
     * Reported to ScrollingListener as the total item count; set from the loaded page's
     * totalProducts or from onTotalCountChanged, with null becoming 0.
     */
    var totalItems = 0

    /** The last group row seen on screen; groups up to it count as viewed. */
    var lastVisiblePosition = -1

    /**
     * Search text from the arguments; without it fetchList sends nothing, and it also titles the
     * toolbar and is passed on by onShowMoreButtonClicked.
     */
    private var headerName: String? = null
    /**
     * When non-empty, fetchList adds a seller filter for it to every request.
     */
    private var sellerId: String? = null
    /**
     * Filters and ranges chosen in FilterActivity; null means none, and each new filter result
     * replaces both.
     */
    private var selectedFilters: ArrayList<String>? = null
    private var selectedRanges: ArrayList<String>? = null
    /**
     * Sort key and direction from SortByActivity, sent with each request as they are, null
     * included.
     */
    private var sortBy: String? = null
    private var sortDirection: String? = null

    private val promotionTagsViewModel by lazy { PromotionTagsViewModel() }

    override fun getLayoutId(): Int = R.layout.fragment_grouped_product_list

    override fun getBindingVariable(): Int = BR.groupedProductListViewModel

    override fun getViewModel(): GroupedProductListFragViewModel = groupedProductListFragViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupedProductListFragViewModel.setNavigator(this)
        // Arguments are read once per fragment instance; a null bundle leaves headerName null, so
        // no search is ever requested.
        arguments?.let { args ->
            headerName = args.getString("headerName")
            sellerId = args.getString("sellerID")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Row taps and cart buttons call back into this fragment.
        groupedProductListAdapter.productClickListener = this
        mViewDataBinding?.let { binding ->
            val layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = groupedProductListAdapter
            // Example: at density 2.625 the 8 dp margin becomes 8 × 2.625 = 21 px after toInt
            // truncation.
            val margin = (PLP_LIST_UI_MARGIN * resources.displayMetrics.density).toInt()
            binding.recyclerView.addItemDecoration(SpacingItemDecoration(bottom = margin))
            // The scroll listener reads isLoading, isLastPage and totalItems from this fragment
            // and calls fetchList through loadMoreItems, so those fields are its shared paging
            // state.
            binding.recyclerView.addOnScrollListener(ScrollingListener(layoutManager, this))
            binding.toolbar.setTitle(headerName)
            binding.toolbar.setOnBackClickListener { onBackClicked(this) }
            binding.toolbar.setOnCartClickListener { onCartClicked(this) }
            binding.toolbar.setOnSearchClickListener { onSearchClicked(this) }
        }
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again with the next view; each forwards to a companion helper.
        groupedProductListFragViewModel.groupedProductList.observe(viewLifecycleOwner) { onGroupedProductsLoaded(this, it) }
        groupedProductListFragViewModel.isNotServiceableAddress.observe(viewLifecycleOwner) { onEmptyStateChanged(this, it) }
        cartViewModel.getCartCreationProgress().observe(viewLifecycleOwner) { onLoadingChanged(this, it) }
        cart.cartCount.observe(viewLifecycleOwner) { onCartCountChanged(this, it) }
        // A request is made only when the view model holds no results, so a view rebuilt over an
        // existing result list shows it without fetching again.
        if (groupedProductListFragViewModel.groupedProductSearchResults.isEmpty()) {
            refreshList()
        }
    }

    /** Asks for the current page of the search, with the seller filter when a seller was given. */
    fun fetchList() {
        // With no search text the function returns before both the request and the screen view
        // log.
        val header = headerName ?: return
        val seller = sellerId
        // Copies the chosen filters so that adding the seller filter never changes selectedFilters
        // itself.
        val filters = selectedFilters?.let { ArrayList(it) } ?: ArrayList()
        if (!seller.isNullOrEmpty()) {
            // Example: sellerId 42 gives attributes.sellerid:42, which is added only if the list
            // does not hold it yet.
            val sellerFilter = "attributes.sellerid:$seller"
            if (!filters.contains(sellerFilter)) filters.add(sellerFilter)
        }
        // An empty filter list is sent as null; ranges, sort and page are sent as they are.
        groupedProductListFragViewModel.fetchGroupedSLPList(
            queryString = header,
            filters = filters.ifEmpty { null },
            ranges = selectedRanges,
            page = currentPage,
            sortBy = sortBy,
            sortDirection = sortDirection
        )
        // Runs on every page request, so each further page logs another screen view.
        AnalyticsUtils.logScreenView(activity, "slp")
    }

    /** Starts the list again from the first page (after a sort, a filter or a retry). */
    private fun refreshList() {
        // Resets all paging state so the first response recomputes the totals and the scroll
        // listener counts viewed groups again from the top.
        currentPage = PAGE_START
        isLastPage = false
        lastVisiblePosition = -1
        totalPages = 0
        totalItems = 0
        // Both group lists and the adapter are emptied before the request, so the old rows are
        // gone before new ones come.
        groupedProductListFragViewModel.allLoadedGroups.clear()
        groupedProductListFragViewModel.allVisibleGroups.clear()
        groupedProductListAdapter.clearList()
        // Marks a load as running before the request so the scroll listener cannot start a second
        // one meanwhile.
        isLoading = true
        fetchList()
    }

    /**
     * Ends the cart request of the product at [position] in group [groupNumber]: the progress goes
     * and the product's card is drawn again with the cart's quantity.
     */
    fun hideProgress(groupNumber: Int, position: Int) {
        // Called by each cart callback when its request ends; the card is redrawn only if its
        // group row is still laid out and position is still within that carousel.
        groupedProductListFragViewModel.hideCartCreationProgress()
        productsAdapterOf(groupNumber)?.let { adapter ->
            if (position in 0 until adapter.itemCount) adapter.notifyItemChanged(position)
        }
    }

    /** The quantity of the product at [position] went up by one in the cart: its card follows. */
    fun onAddButtonQuantityResult(
        itemId: Int?,
        viewHolderRef: Ref.ObjectRef<RecyclerView.ViewHolder?>,
        quantity: Int,
        position: Int,
        result: Unit
    ) {
        // Prefers the carousel adapter of the view holder that started the change and falls back
        // to treating itemId as a group row position.
        val adapter = (viewHolderRef.element?.bindingAdapter as? ProductsAdapter)
            ?: itemId?.let { productsAdapterOf(it) }
        // Skips the local change for a zero or negative quantity, a missing adapter or a position
        // outside the carousel.
        if (quantity > 0 && adapter != null && position in 0 until adapter.itemCount) {
            adapter.increaseCartItemLocally(position)
        }
    }

    /** The quantity of the product at [position] went down by one in the cart: its card follows. */
    fun onRemoveButtonQuantityResult(
        itemId: Int?,
        viewHolderRef: Ref.ObjectRef<RecyclerView.ViewHolder?>,
        quantity: Int,
        position: Int,
        result: Unit
    ) {
        val adapter = (viewHolderRef.element?.bindingAdapter as? ProductsAdapter)
            ?: itemId?.let { productsAdapterOf(it) }
        // Unlike the add case, a quantity of 0 still counts, so a drop to zero updates the card
        // too.
        if (quantity >= 0 && adapter != null && position in 0 until adapter.itemCount) {
            adapter.decreaseCartItemLocally(position)
        }
    }

    /** The carousel adapter of the group row [groupNumber], while that row is laid out. */
    private fun productsAdapterOf(groupNumber: Int): ProductsAdapter? {
        // findViewHolderForAdapterPosition gives null for a row that is not currently laid out,
        // and then no adapter is returned.
        val holder = mViewDataBinding?.recyclerView?.findViewHolderForAdapterPosition(groupNumber) ?: return null
        // Reads the data binding already attached to the row view; null when the row view has
        // none.
        val rowBinding = DataBindingUtil.getBinding<GroupedProductItemBindingBase>(holder.itemView)
        return rowBinding?.itemsList?.adapter as? ProductsAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled sort or filter screen keeps the current selection and list.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_FILTER -> {
                // Both lists are replaced, so a missing extra clears that selection before the
                // list restarts from page 0.
                selectedFilters = data?.getStringArrayListExtra("selectedFilters")
                selectedRanges = data?.getStringArrayListExtra("selectedRanges")
                refreshList()
            }
            REQUEST_SORT -> {
                sortBy = data?.extras?.getString(SortConstants.sortKey)
                sortDirection = data?.extras?.getString(SortConstants.orderKey)
                refreshList()
            }
        }
    }

    override fun onBackButtonPressed() {
        activity?.onBackPressed()
    }

    override fun onSortByClicked() {
        // With nothing listed there is nothing to sort.
        if (groupedProductListFragViewModel.groupedProductSearchResults.isEmpty()) return
        activity?.let { startActivityForResult(Intent(it, SortByActivity::class.java), REQUEST_SORT) }
    }

    override fun onFilterClick() {
        activity?.let {
            val intent = Intent(it, FilterActivity::class.java)
            // Facets from the view model go to FilterActivity as one JSON string made by Gson;
            // with no facets an empty string is sent.
            val facets = groupedProductListFragViewModel.filterFacets
            intent.putExtras(bundleOf("facets" to (facets?.let { value -> Gson().toJson(value) } ?: "")))
            startActivityForResult(intent, REQUEST_FILTER)
        }
    }

    override fun onRetryPressed() {
        groupedProductListFragViewModel.isApiFailed.set(false)
        refreshList()
    }

    override fun showLoginAlertDialog(fromSupermarket: Boolean) {
        BottomSheetHelper.showLoginSheetFromFragment(this, bundleOf("isFromSupermarket" to fromSupermarket), null)
    }

    override fun onItemClick(
        productId: String?,
        sku: String?,
        position: Int,
        attributes: List<*>?,
        categories: List<*>?,
        hasVariant: Boolean
    ) {
        // A detached fragment has no context, and then the tap does nothing.
        val context = context ?: return
        val bundle = bundleOf(
            "productId" to productId,
            "sku" to sku,
            "pageName" to PageName.NEW_SLP.pageId
        )
        SessionNavigator.launchActivity(context, CartMode.PRODUCT_DESCRIPTION, false, bundle)
    }

    /** Takes the product at [position] of group [groupNumber] out of the cart. */
    override fun onRemoveButtonClick(result: Result, groupNumber: Int, position: Int) {
        // A sku not found in the cart ends the call silently, with no progress and no request.
        val lineItemId = cart.getLineItemBySku(result.sku)?.id ?: return
        // Progress is shown before the request; RemoveButtonCartCallback hides it when the answer
        // arrives.
        groupedProductListFragViewModel.showCartCreationProgress()
        cartViewModel.deleteLineItem(lineItemId, RemoveButtonCartCallback(this, groupNumber, position), false)
    }

    /** Raises the cart quantity of a product already in the cart to [quantity]. */
    override fun onAddButtonClick(result: Result, groupNumber: Int, position: Int, price: String?, quantity: Int?) {
        val lineItemId = cart.getLineItemBySku(result.sku)?.id ?: return
        groupedProductListFragViewModel.showCartCreationProgress()
        // A null quantity is sent as 1; UpdateCartCallback hides the progress and refreshes the
        // cart.
        cartViewModel.updateQuantity(quantity ?: 1, lineItemId, UpdateCartCallback(this, groupNumber, position), false)
    }

    /**
     * First add of a product to the cart, with [quantity] units. A product with an age restriction
     * asks for the age consent first and is added once it is given.
     */
    override fun onCartIconClick(result: Result, position: Int, quantity: Int, groupNumber: Int, isRestricted: Boolean) {
        // A restricted product is not added here: the consent sheet gets the item data, and the
        // add happens only from onAgeConsentGiven.
        if (isRestricted) {
            val bundle = bundleOf(
                "productId" to result.productId,
                "variantId" to result.variantId,
                "quantity" to quantity,
                "position" to position,
                "groupNumber" to groupNumber,
                "pageName" to PageName.NEW_SLP.pageId,
                "sku" to result.sku
            )
            BottomSheetHelper.showAgeConsentFromFragment(this, object : AgeConsentInterface {
                override fun onAgeConsentGiven(
                    productId: String,
                    position: Int,
                    minItemQuantity: Int,
                    groupNumber: Int,
                    variantId: Int,
                    deliveryId: String,
                    sku: String?,
                    itemUnit: String?
                ) {
                    // Uses the values handed back by the consent sheet, with minItemQuantity as
                    // the quantity rather than the quantity of the first tap.
                    addToCart(productId, sku, minItemQuantity, variantId, groupNumber, position)
                }
            }, bundle)
            // Stops here so nothing is added before consent.
            return
        }
        addToCart(result.productId, result.sku, quantity, result.variantId, groupNumber, position)
    }

    /**
     * Shared by the direct path and the consent path; AddButtonCartCallback later updates the
     * cart, shows any error and then hides the progress.
     */
    private fun addToCart(productId: String, sku: String?, quantity: Int, variantId: Int, groupNumber: Int, position: Int) {
        groupedProductListFragViewModel.showCartCreationProgress()
        cartViewModel.addToCartApi(
            productId = productId,
            sku = sku,
            onStatus = AddButtonCartCallback(this, groupNumber, position),
            quantity = quantity,
            skipSetPromos = false,
            variantId = variantId
        )
    }

    override fun getPromotionTags(): PromotionTagsViewModel = promotionTagsViewModel

    override fun logQuantityChangedWithProductData(result: Result, price: String?, quantity: String?) {
        tagsAnalyticsManager.logProductInteraction("slp", "cantidad $quantity", result.variantId.toString(), result.sku)
    }

    /** The first [lastVisible] + 1 products of a seller's carousel were seen. */
    override fun logItemsEvent(lastVisible: Int, skus: List<*>?, sellerId: String?) {
        // Null skus give an empty label, and a null seller id leaves the list name as slp followed
        // by a space.
        tagsAnalyticsManager.logLabelAndLayer(skus?.joinToString(",").orEmpty(), "slp ${sellerId.orEmpty()}", "view_item_list")
    }

    /** "See more" of a seller's carousel: the host lists that seller's products alone. */
    override fun onShowMoreButtonClicked(groupNumber: Int) {
        // getOrNull ignores a group number outside the loaded rows.
        val group = groupedProductListAdapter.myList.getOrNull(groupNumber) ?: return
        // Uses the same keys onCreate reads, so the listing opened from it searches the same text
        // limited to that group's seller; a host that is not SearchCallbacks ignores it.
        val bundle = bundleOf(
            "headerName" to headerName,
            "sellerID" to group.sellerId,
            "isfromcategory" to false,
            "pageName" to PageName.NEW_SLP.pageId
        )
        (activity as? SearchCallbacks)?.onShowMoreProductsClicked(bundle)
    }

    override fun logAddButtonClickWithProductData(result: Result, price: String?, unit: String?) {
        tagsAnalyticsManager.logAddToCartFromResult(
            resultModel = result,
            price = price,
            listName = "slp",
            layer = "slp",
            shippingType = unit
        )
    }

    override fun onAddLineItemToFavorites(
        result: Result,
        price: String?,
        productId: String?,
        groupNumber: Int,
        position: Int,
        quantity: Int,
        variantId: Int,
        sku: String?
    ) {
        // One line item for the product; a null sku is sent as an empty string.
        val items = arrayListOf(LItem(productId = productId, quantity = quantity, variantId = variantId, sku = sku.orEmpty()))
        // Only a successful FavoritesStatus replaces the stored favorites and redraws the card; a
        // failure changes nothing on screen.
        favoritesViewModel.addLineItems(items, Executable { status ->
            if (status is FavoritesStatus && status.status) {
                status.favoritesList?.lineItems?.let { favoritesViewModel.setLineItems(it) }
                productsAdapterOf(groupNumber)?.notifyItemChanged(position)
            }
        })
    }

    override fun onDeleteLineItemFromFavorites(result: Result, price: String?, lineItemId: String, groupNumber: Int, position: Int) {
        // Same handling as the add: on success the favorites are replaced and the card at position
        // is redrawn if its row is laid out.
        favoritesViewModel.removeLineItem(lineItemId, Executable { status ->
            if (status is FavoritesStatus && status.status) {
                status.favoritesList?.lineItems?.let { favoritesViewModel.setLineItems(it) }
                productsAdapterOf(groupNumber)?.notifyItemChanged(position)
            }
        })
    }

    /** Lowers the cart quantity of a product to [quantity] (still at least one). */
    override fun onUpdateCart(result: Result, groupNumber: Int, position: Int, quantity: Int?) {
        // Same request as onAddButtonClick: a sku missing from the cart stops the call silently,
        // and a null quantity becomes 1.
        val lineItemId = cart.getLineItemBySku(result.sku)?.id ?: return
        groupedProductListFragViewModel.showCartCreationProgress()
        cartViewModel.updateQuantity(quantity ?: 1, lineItemId, UpdateCartCallback(this, groupNumber, position), false)
    }

    override fun onPesablesProductOverflow() {
        showSnackbar(R.string.try_again_later)
    }

    companion object {
        /**
         * Request codes that onActivityResult uses to tell the filter result from the sort result.
         */
        private const val REQUEST_FILTER = 100
        private const val REQUEST_SORT = 101

        /**
         * A null bundle yields a fragment with no search text, which never fetches.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): GroupedProductListFragment =
            GroupedProductListFragment().apply { arguments = bundle }

        /**
         * These helpers take the fragment as a parameter and return Unit typed as Any; each one
         * forwards to the fragment or changes its state.
         */
        @JvmStatic
        fun onRetryClicked(fragment: GroupedProductListFragment): Any {
            fragment.onRetryPressed()
            return Unit
        }

        @JvmStatic
        fun onBackClicked(fragment: GroupedProductListFragment): Any {
            fragment.onBackButtonPressed()
            return Unit
        }

        @JvmStatic
        fun onFilterClicked(fragment: GroupedProductListFragment): Any {
            fragment.onFilterClick()
            return Unit
        }

        @JvmStatic
        fun onSortClicked(fragment: GroupedProductListFragment): Any {
            fragment.onSortByClicked()
            return Unit
        }

        @JvmStatic
        fun onCartClicked(fragment: GroupedProductListFragment): Any {
            // Opens the cart screen in multi seller cart mode; nothing happens when the fragment
            // has no context.
            fragment.context?.let { SessionNavigator.launchActivity(it, CartMode.MULTI_SELLER_CART, false) }
            return Unit
        }

        @JvmStatic
        fun onSearchClicked(fragment: GroupedProductListFragment): Any {
            // The search screen sits under this listing: going back reopens it.
            fragment.activity?.onBackPressed()
            return Unit
        }

        /** Cart creation under way: the progress layer covers the list until it ends. */
        @JvmStatic
        fun onLoadingChanged(fragment: GroupedProductListFragment, loading: Boolean?): Any {
            // Only true shows the progress; false and null both hide it.
            if (loading == true) {
                fragment.groupedProductListFragViewModel.showCartCreationProgress()
            } else {
                fragment.groupedProductListFragViewModel.hideCartCreationProgress()
            }
            return Unit
        }

        /** A retry request for this screen reloads the list. */
        @JvmStatic
        fun onEventReceived(fragment: GroupedProductListFragment, event: OnceValue<*>?): Any {
            // Reloads only for an event that is not yet consumed and whose consume() gives a
            // non-null value.
            if (event != null && !event.consumed && event.consume() != null) fragment.refreshList()
            return Unit
        }

        /** The address is outside the service area: nothing is listed. */
        @JvmStatic
        fun onEmptyStateChanged(fragment: GroupedProductListFragment, notServiceable: Boolean?): Any {
            // False or null leaves the list as it is.
            if (notServiceable == true) fragment.groupedProductListAdapter.clearList()
            return Unit
        }

        /** A new address result: the listing is fetched again for it. */
        @JvmStatic
        fun onMarkerChanged(fragment: GroupedProductListFragment, marker: Marker?): Any {
            // Any other marker leaves the list untouched.
            if (marker is Success) fragment.refreshList()
            return Unit
        }

        /** A page arrived: paging follows its totals and further loads are allowed again. */
        @JvmStatic
        fun onGroupedProductsLoaded(fragment: GroupedProductListFragment, response: GroupedProductResponse?): Any {
            // Only an IdleState carries totals; example: totalPages 5 makes page 4 the last, since
            // 4 >= 5 - 1.
            if (response is IdleState) {
                val pagination = response.getGroupedProducts().pagination
                fragment.totalPages = pagination?.totalPages ?: 0
                fragment.totalItems = pagination?.totalProducts ?: 0
                fragment.isLastPage = fragment.currentPage >= fragment.totalPages - 1
            }
            // Any response other than LoadingState, null included, allows the next page load.
            if (response !is LoadingState) fragment.isLoading = false
            return Unit
        }

        @JvmStatic
        fun onCartCountChanged(fragment: GroupedProductListFragment, count: Int?): Any {
            // The view model gets 0 for null, while the toolbar badge gets the count as it is.
            fragment.groupedProductListFragViewModel.setCartCount(count ?: 0)
            fragment.mViewDataBinding?.toolbar?.setBadgeCount(count)
            return Unit
        }

        @JvmStatic
        fun onErrorStateChanged(fragment: GroupedProductListFragment, failed: Boolean?): Any {
            // Null counts as not failed; only a failure clears isLoading, so the scroll listener
            // may try again.
            fragment.groupedProductListFragViewModel.isApiFailed.set(failed == true)
            if (failed == true) fragment.isLoading = false
            return Unit
        }

        @JvmStatic
        fun onTotalCountChanged(fragment: GroupedProductListFragment, total: Int?): Any {
            fragment.totalItems = total ?: 0
            return Unit
        }
    }
}
