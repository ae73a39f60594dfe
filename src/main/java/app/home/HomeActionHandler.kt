/*
 * Turns each value it receives into updates on SellerHomeFragment, its seller view model and its
 * dashboard adapter, with action choosing the branch. The value arrives as Any? and each branch
 * casts it to the type it expects, so a handler built with an action that does not match its
 * source fails at that cast. Branches share state through the fragment: sectionName, headerTitle,
 * sellerTag and sellerId are read or written here. The adapter receives new data through setData
 * before notifyDataSetChanged redraws it.
 */
package app.home

import android.os.Bundle
import app.config.CartScope
import app.events.ScreenEvent
import app.ui5.DialogDismissHelper
import app.shipping.CartSource
import com.welderel.uidesignsystem.components.LinkView
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.ui.dashboard.DashBoardActivity
import app.dashboard.items.BannerCintilloComponent
import app.dashboard.items.BannerLGComponent
import app.dashboard.items.BrandCategoriesX2Component
import com.solvelia.ui.home.homecomponents.CircularBrandsComponent
import app.dashboard.items.DeliveryRecyclerViewModel
import com.solvelia.ui.home.homecomponents.ExploreBrandCategoriesComponent
import homecomponents.ProductCarousalComponent
import com.solvelia.ui.home.homeviewholders.HomeCategoryViewModel
import com.solvelia.ui.home.homeviewholders.HomeCoursoleItemViewModel
import com.solvelia.ui.home.model.HomeItemModel
import java.util.Locale

// Observer callbacks of SellerHomeFragment; [action] selects which one runs.
class HomeActionHandler(val fragment: SellerHomeFragment, val action: Int) : (Any?) -> Unit {

    /**
     * Each call runs exactly one branch, and the else branch covers every action outside 0 to 7.
     */
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                // Only an event for the seller_home screen triggers a category refresh, and events
                // for other screens are ignored.
                if ((value as ScreenEvent).screen == "seller_home") {
                    fragment.refreshCategoriesIfOnline()
                }
            }
            1 -> {
                // The map is keyed by category, and only its first key in iteration order is
                // examined.
                val map = value as Map<String, Collection<*>?>
                // An empty result ends loading and returns before any category is looked at.
                if (map.isEmpty()) {
                    fragment.sellerViewModel.setIsLoading(false)
                    return
                }
                val products = map.getValue(map.keys.first())
                // A first category whose product list is null or empty is dropped; for example, a
                // map of "shoes" to an empty list removes "shoes".
                if (products == null || products.isEmpty()) {
                    fragment.sellerViewModel.removeChildCategories(map.keys.first())
                }
            }
            2 -> {
                val list = value as List<HomeItemModel>
                val sectionName = fragment.sectionName
                // Stamps the fragment's current section name onto each item type that carries one,
                // and item types not listed pass through unchanged.
                for (model in list) {
                    when (model.type()) {
                        HomeItemModel.Type.COUROSLE -> (model as HomeCoursoleItemViewModel).sectionName = sectionName
                        HomeItemModel.Type.BRANDCATEGORY -> (model as ExploreBrandCategoriesComponent).sectionName = sectionName
                        HomeItemModel.Type.BRAND_CATEGORY_X2 -> (model as BrandCategoriesX2Component).sectionName = sectionName
                        HomeItemModel.Type.CATEGORY -> (model as HomeCategoryViewModel).sectionName = sectionName
                        HomeItemModel.Type.PRODUCT_CAROUSAL -> model as ProductCarousalComponent
                        HomeItemModel.Type.CIRCULAR_BRANDS -> (model as CircularBrandsComponent).sectionName = sectionName
                        HomeItemModel.Type.BANNER_LG -> (model as BannerLGComponent).sectionName = sectionName
                        HomeItemModel.Type.BANNER_CINTILLO -> (model as BannerCintilloComponent).sectionName = sectionName
                        else -> {}
                    }
                }
                // The header title prefers the first carousel's non-empty description, and
                // otherwise uses the headerName argument lowercased and then capitalised, so
                // "SHOES STORE" becomes "Shoes store", or an empty string when there is no such
                // argument.
                val carouselModel = SellerHomeFragment.findFirstCarouselModel(list)
                val description = carouselModel?.description
                fragment.headerTitle = if (description != null && description.length > 0) {
                    description
                } else {
                    fragment.arguments?.getString("headerName")?.lowercase(Locale.ROOT)?.capitalize() ?: ""
                }
                // headerTitle is assigned just above because setData reads it, and the cart flag
                // is true only when the configured cart scope is ALL.
                fragment.dashBoardAdapter.setData(
                    list as MutableList<HomeItemModel>,
                    fragment.childFragmentManager,
                    fragment.homeClickListener,
                    fragment.solveliaConfiguration.cartScope() == CartScope.ALL,
                    fragment.arguments?.getBoolean("showpopup"),
                    fragment.headerTitle,
                    fragment.searchSellerId,
                    fragment.analyticsKeySection,
                    fragment.loadMoreNavigator,
                    fragment.sellerViewModel.globalAdSlots.value,
                    fragment
                )
                // When the view model's home items contain a delivery section, loading is switched
                // on and favourites are fetched with the remote config style descriptions split at
                // commas.
                val homeItems = fragment.sellerViewModel.homeItems.value
                val deliveryModel = if (homeItems != null) {
                    homeItems.filterIsInstance<DeliveryRecyclerViewModel>().firstOrNull()
                } else {
                    null
                }
                if (deliveryModel != null) {
                    val sellerViewModel = fragment.sellerViewModel
                    sellerViewModel.setIsLoading(true)
                    sellerViewModel.theFavoriteList.fetch(
                        sellerViewModel.favoritesObserver,
                        sellerViewModel.remoteConfig.activeStyleDescription.split(",")
                    )
                }
                // The adapter is redrawn before delivery products are requested, and a null items
                // list is passed on as an empty list.
                fragment.dashBoardAdapter.notifyDataSetChanged()
                val sellerViewModel = fragment.sellerViewModel
                sellerViewModel.loadDeliveryProducts(fragment.sellerViewModel.homeItems.value ?: emptyList())
                fragment.removeLoadingState()
            }
            3 -> {
                val list = value as List<Nothing>
                val homeItems = fragment.sellerViewModel.homeItems.value
                if (homeItems != null) {
                    val deliveryModel = homeItems.filterIsInstance<DeliveryRecyclerViewModel>().firstOrNull()
                }
                // Delivery products go to the delivery row's own adapter, and if that row has not
                // been bound the safe calls skip the update.
                fragment.dashBoardAdapter.deliveryViewHolder?.adapter?.submitList(list)
                // An empty list hides the delivery row (GONE), and a non-empty list shows it again
                // (VISIBLE).
                if (list.isEmpty()) {
                    val view = fragment.dashBoardAdapter.deliveryViewHolder?.itemView
                    if (view != null) {
                        view.visibility = 8
                    }
                } else {
                    val view = fragment.dashBoardAdapter.deliveryViewHolder?.itemView
                    if (view != null) {
                        view.visibility = 0
                    }
                }
            }
            4 -> {
                // A null count is ignored. The cart count is pushed only when it is positive, but
                // hasCartItems is set in both cases, so 0 clears it and 3 sets it.
                val count = value as Int?
                if (count != null) {
                    if (count > 0) {
                        fragment.sellerViewModel.updateCartCount(count)
                    }
                    fragment.sellerViewModel.hasCartItems.value = count > 0
                }
            }
            5 -> {
                // The value becomes the bottom padding of the fragment's root view, and the other
                // three sides are kept.
                val padding = value as Int?
                val binding = fragment.mViewDataBinding
                if (binding != null) {
                    val root = binding.root
                    if (root != null) {
                        root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, padding!!)
                    }
                }
            }
            6 -> {
                // true shows the progress dialog and false dismisses it.
                if (value as Boolean) {
                    fragment.showProgressDialog()
                } else {
                    fragment.dismissProgressDialog()
                }
            }
            7 -> {
                val addressViewState = value as AddressViewState?
                if (addressViewState != null) {
                    // sellerTag holds the last address shown, so the cart is reloaded only when
                    // the address text changes, and sellerTag is updated afterwards so the next
                    // event is compared with this one.
                    val displayAddressForComponent = addressViewState.getDisplayAddressForComponent()
                    if (fragment.sellerTag != displayAddressForComponent) {
                        fragment.cartViewModel.getCart(CartSource.HOME)
                    }
                    val header = fragment.mViewDataBinding?.addressHeader
                    if (header != null) {
                        // The header link prefers the saved address object's text and falls back
                        // to the address from this event.
                        val savedAddressObject = fragment.addressListViewModel.getSavedAddressObject()
                        (header.addressLink as LinkView).text =
                            savedAddressObject?.getDisplayAddressForComponent() ?: displayAddressForComponent
                    }
                    fragment.sellerTag = displayAddressForComponent
                } else {
                    // With no address, the address sheet opens only inside DashBoardActivity and
                    // only when none of the four address, login, registration or password sheets
                    // is visible. The address link is hidden in either case.
                    val activity = fragment.activity
                    if (activity is DashBoardActivity) {
                        if (!activity.checkFragmentVisible("AddressBottomSheetFragment") &&
                            !activity.checkFragmentVisible("LoginBottomSheetFragment") &&
                            !activity.checkFragmentVisible("RegistrationBottomSheetFragment") &&
                            !activity.checkFragmentVisible("PasswordRecoveryBottomSheetFragment")
                        ) {
                            val bundle = Bundle()
                            bundle.putString("className", SellerHomeFragment::class.java.simpleName)
                            DialogDismissHelper.openAddressSheet(fragment, bundle, 6)
                        }
                    }
                    val header = fragment.mViewDataBinding?.addressHeader
                    if (header != null) {
                        (header.addressLink as LinkView).visibility = 8
                    }
                }
            }
            else -> {
                // Only true acts, and false or null is ignored.
                if ((value as Boolean?) == true) {
                    // sellerId is stored even when null, but the reload runs only when an id is
                    // found. Loading starts, the adapter is emptied and redrawn, categories are
                    // refreshed, and the shared updateSellerContent value is then cleared to null.
                    val sellerId = fragment.findSellerId()
                    fragment.sellerId = sellerId
                    if (sellerId != null) {
                        fragment.sellerViewModel.setIsLoading(true)
                        val dashBoardAdapter = fragment.dashBoardAdapter
                        dashBoardAdapter.items.clear()
                        dashBoardAdapter.notifyDataSetChanged()
                        fragment.refreshCategoriesIfOnline()
                        fragment.customerAddressSharedViewModel.updateSellerContent.value = null
                    }
                }
            }
        }
    }
}
