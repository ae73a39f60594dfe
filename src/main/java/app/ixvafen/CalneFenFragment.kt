/*
 * Shows a three-column grid of recommended products for the carousel type passed in the fragment
 * arguments, with a toolbar for the cart count, page title and address. onViewCreated sets up the
 * grid and then observes CalneFenViewModel LiveData, turning products, loading, errors, toasts,
 * cart changes and removals into view updates or new requests. Each onResume and each loginBundle
 * emission clears the accumulated list through resetState and asks for page 1 again. Incoming
 * pages are appended to the view model's allLineItems. Age-consent callbacks add the view model's
 * selected product to the cart.
 */
package app.ixvafen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import analytics.ScreenTracker
import app.analytics4.BiaAnalyticsLogger
import logging.Logger
import app.callbacks2.EndlessScrollListener
import app.dashboard.GenericDashBoardClickListener
import app.dashboard.ScreenViewModel
import app.databinding.DalneRoNavBinding as ActivityDashboardBinding
import app.databinding.FragmentCalneFenBinding
import app.catalog.viewmodel.ProductListAdapter
import app.listing.BackPressCallback
import app.location.LocationViewModel
import app.shipping.CartSource
import app.ui.helpers.BottomSheetHelper
import com.solvelia.core.base.BaseFragment3
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.home.calneFen.presentation.CalneFenRefreshNavigator
import com.solvelia.widget.productview.ProductViewDataModel
import javax.inject.Inject
import javax.inject.Provider

/**
 * The base class receives the binding and view model types, and getViewModel hands it the injected
 * calneFenViewModel rather than one obtained from viewModels().
 */
class CalneFenFragment : BaseFragment3<FragmentCalneFenBinding, CalneFenViewModel>(),
    AgeConsentInterface {

    override fun getLayoutId(): Int = 2131624045

    override fun getBindingVariable(): Int = 219


    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and survive the
     * recreation of its view.
     */
    private val locationViewModel: LocationViewModel by viewModels()
    private val screenViewModel: ScreenViewModel by viewModels()

    @Inject
    lateinit var calneFenAdapter: ProductListAdapter

    @Inject
    lateinit var biaAnalyticsLogger: BiaAnalyticsLogger

    @Inject
    lateinit var screenTrackerProvider: Provider<ScreenTracker>

    /**
     * provider.get() is deferred until the first read, and that one ScreenTracker is then reused
     * for the fragment's life.
     */
    private val screenTrackerLazy: Lazy<ScreenTracker> = lazy { screenTrackerProvider.get() }

    @Inject
    lateinit var calneFenViewModel: CalneFenViewModel


    /**
     * These paging counters are public, so other objects can read and change them; resetState sets
     * them back to 1, false, false, 0 and 0.
     */
    var page = 1
    var isFetching = false
    var isLastPage = false
    var totalItems = 0
    var itemOffset = 0

    /**
     * This is set from the arguments in onViewCreated and passed on every fetch. It is null when
     * there are no arguments or no such key, and in that case the fetch launches no request.
     */
    var carouselModelType: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        carouselModelType = arguments?.getString("carousalModelType")
        mViewDataBinding?.biaRecyclerView?.apply {
            layoutManager = GridLayoutManager(activity, COLUMN_SPAN)
            adapter = calneFenAdapter
        }
        // The listener receives this fragment and the grid's layout manager. It is added after the
        // layout manager is set, so it gets the GridLayoutManager rather than null.
        mViewDataBinding?.biaRecyclerView?.addOnScrollListener(
            EndlessScrollListener(
                this,
                mViewDataBinding?.biaRecyclerView?.layoutManager
            )
        )


        // Any exception while updating the toolbar count is printed and swallowed, so a failed
        // update does not end the observer. A null count is shown as the text null.
        calneFenViewModel.cartCount.observe(
            viewLifecycleOwner,
            Observer { value: Int? ->
                try {
                    Logger.d("Cart Count", value.toString())
                    mViewDataBinding?.toolbar?.updateItemCount(value.toString())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            })
        // A non-empty line-item list hides emptyState and shows the grid; an empty list hides
        // both.
        calneFenViewModel.productLineItemsView.observe(
            viewLifecycleOwner,
            Observer { list: List<ProductViewDataModel> ->
                updateVisibility(false, list.isNotEmpty())
            })

        calneFenViewModel.highlight.observe(
            viewLifecycleOwner,
            Observer(::setHighLightedText)
        )
        // Each emitted page is appended to allLineItems rather than replacing it.
        calneFenViewModel.products.observe(viewLifecycleOwner, Observer {
            updateProducts(it)
        })
        // A login change starts over from page 1 with an emptied list.
        calneFenViewModel.loginBundle.observe(viewLifecycleOwner, Observer {
            resetState()
            fetchRecommendedProducts(1)
        })
        calneFenViewModel.favorites.observe(viewLifecycleOwner, Observer {
            calneFenAdapter.updateView()
        })
        // Every error emission shows the sheet, and the emitted value is not read.
        calneFenViewModel.error.observe(viewLifecycleOwner, Observer {
            showNetworkErrorBottomSheet(true)
        })
        // The owner is viewLifecycleOwner, so this observer is registered once per view.
        locationViewModel.networkErrorBottomSheetVisible.observe(
            viewLifecycleOwner,
            Observer { isVisible: Boolean ->
                showNetworkErrorBottomSheet(isVisible)
            }
        )

        calneFenViewModel.toastMessage.observe(
            viewLifecycleOwner,
            Observer { toastModel ->
                (activity as DashBoardActivity?)?.showToastView(
                    toastModel
                )
            })
        calneFenViewModel.delete.observe(
            viewLifecycleOwner,
            Observer { deleteCart: Boolean -> deleteCart(deleteCart) })
        // While loading, emptyState shows and the grid hides; when loading ends, the reverse
        // happens.
        calneFenViewModel.loading.observe(
            viewLifecycleOwner,
            Observer { loading: Boolean ->
                updateVisibility(loading, !loading)
            })
        // After a removal, the view model reloads its bundle.
        calneFenViewModel.removeEvent.observe(viewLifecycleOwner, Observer {
            calneFenViewModel.loadBundle()
        })
        // The update value is not read: every emission reloads the cart through the host activity.
        calneFenViewModel.quantityUpdate.observe(viewLifecycleOwner, Observer { update ->
            refreshNavigator.reloadCart()
        })

        // This is a second source for the toolbar count, coming from the cart worker. Unlike the
        // observer above, it has no try/catch.
        calneFenViewModel.getCartWorker().cartCount.observe(
            viewLifecycleOwner,
            Observer { count: Int? ->
                mViewDataBinding?.toolbar?.updateItemCount(count.toString())
            })

        mViewDataBinding?.toolbar?.setOnAddressClickListener {
            calneFenViewModel.onAddressClicked()
        }
        mViewDataBinding?.viewObj?.setOnClickListener(
            GenericDashBoardClickListener(
                this,
                18
            )
        )
        mViewDataBinding?.toolbar?.setOnCartClickListener {
            calneFenViewModel.onCartClicked()
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed,
        // and a new one is added with each new view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressCallback(this, 4)
        )

        // Throws ClassCastException if the host activity is not a CalneFenRefreshNavigator.
        // Observers only dispatch once the view is started, after this returns, so quantityUpdate
        // always sees it set.
        refreshNavigator =  activity as CalneFenRefreshNavigator
        // The cart and address buttons and the product cards open their screens from the activity.
        calneFenViewModel.setNavigator(requireActivity())
    }

    /** The network error sheet (the out-of-coverage sheet of this screen) shows when [visible]. */
    private fun showNetworkErrorBottomSheet(visible: Boolean) {
        // A false value leaves any sheet that is already open as it is.
        if (visible) {
            BottomSheetHelper.showOutOfCoverageSheet(this, Bundle().apply { putString("screen", "buy_it_again") })
        }
    }

    private fun setHighLightedText(text: String) {
        mViewDataBinding?.toolbar?.updatePageTitle(text)
    }

    /**
     * Every resume reloads from page 1, so returning to the screen drops the pages loaded earlier.
     */
    override fun onResume() {
        super.onResume()
        val dashBoardActivity: DashBoardActivity?
        dashBoardActivity = if (getActivity() is DashBoardActivity) {
            activity as DashBoardActivity?
        } else {
            null
        }

        // selectedIndex is null when the host is not a DashBoardActivity or its binding or pager
        // is null, and null never equals 0.
        val selectedIndex = if (dashBoardActivity != null) {
            (dashBoardActivity.mViewDataBinding as ActivityDashboardBinding?)?.viewPager?.currentItem
        } else {
            null

        }
        // This screen counts as on top only when the last fragment in the parent manager's list is
        // a CalneFenFragment.
        val isBiaOnTop = parentFragmentManager.fragments.last() is CalneFenFragment
        val blnIsTabBiaSelected = selectedIndex == 0 && isBiaOnTop
        if (blnIsTabBiaSelected) {
            screenViewModel.setCurrentScreen(CartSource.OTHERS)
        }
        resetState()
        fetchRecommendedProducts(1)
        // This uses the same sheet and screen name as showNetworkErrorBottomSheet and shows it on
        // each resume while offline.
        if (!isNetworkConnected) {
            val bundle = Bundle().apply {
                putString("screen", "buy_it_again")
            }
            BottomSheetHelper.showOutOfCoverageSheet(this@CalneFenFragment, bundle)
        }

    }

    override fun getViewModel(): CalneFenViewModel {
        return calneFenViewModel
    }

    /**
     * A null list adds nothing but still refreshes visibility. Example: with 20 items held and a
     * page of 20 arriving, allLineItems grows to 40 and the grid stays visible.
     */
    private fun updateProducts(list: List<ProductViewDataModel>?) {
        list?.let { calneFenViewModel.allLineItems.addAll(it) }
        updateVisibility(false, calneFenViewModel.allLineItems.isNotEmpty())
    }

    fun resetState() {
        // The counters are reset only when the list has items. With an empty list they keep their
        // values, so a page of 3 stays 3.
        if (calneFenViewModel.allLineItems.size > 0) {
            calneFenViewModel.allLineItems.clear()
            page = 1
            isFetching = false
            isLastPage = false
            totalItems = 0
            itemOffset = 0
        }

    }


    private fun deleteCart(delete: Boolean) {
        // No cart ID means no request. The delete flag itself is not read, so both true and false
        // emissions delete the cart.
        val cartID = calneFenViewModel.repository.getCartId() ?: return
        calneFenViewModel.deleteCart(cartID, false)
    }


    /**
     * The page argument goes straight to the view model; the fragment's page field is not changed
     * here.
     */
    fun fetchRecommendedProducts(page: Int) {
        calneFenViewModel.fetchRecommendedProducts(carouselModelType, page)
    }


    companion object {
        private const val COLUMN_SPAN = 3
    }


    /**
     * This is set in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var refreshNavigator: CalneFenRefreshNavigator

    /**
     * The first flag drives emptyState and the second drives the grid, each on its own, so passing
     * true for both shows both.
     */
    fun updateVisibility(blnIsLoading: Boolean, blnIsEmpty: Boolean) {
        mViewDataBinding?.emptyState?.visibility = if (blnIsLoading) View.VISIBLE else View.GONE
        mViewDataBinding?.biaRecyclerView?.visibility =
            if (blnIsEmpty) View.VISIBLE else View.GONE
    }


    override fun onAgeConsentGiven(
        productId: String,
        type: Int,
        level: Int,
        isAgeVerified: Int,
        isPurchase: Int,
        deliveryId: String,
        tagName: String?,
        shelfType: String?,
    ) {


        // The consent parameters are not read. The product comes from selectedProduct, and nothing
        // is added when it is null.
        val productItem = calneFenViewModel.selectedProduct.value
        productItem?.let {
            calneFenViewModel.addItemToCart(it)
        }
    }


}
