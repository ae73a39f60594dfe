/*
 * Reacts to values delivered to the favourites fragment, with the branch fixed at construction
 * deciding how the untyped message is read. Branch 0 takes a one-shot product list and shows it.
 * It then refreshes the empty flag and builds analytics for every item in two shapes, sending
 * both. Branch 1 mirrors a positive item count into the shared cart count and sets the favorites
 * status. Branch 2 applies a size as the root view's bottom padding, and every other branch
 * reloads the screen on a retry request. Each branch casts msg without checking, so the observer
 * must be attached to a source of the matching type.
 */
package app.favorites

import analytics2.FavoriteItem
import analytics2.FavoriteList
import app.address.util.OnceValue
import app.dashboard.ScreenViewModel
import app.productcart.ProductCartItemModel
import app.productlist.ProductViewItem
import app.shipping.CartSource
import com.solvelia.core.base.BaseViewModel

class FavoritesObserver(private val owner: FavouritesFragment, private val branch: Int) : (Any?) -> Unit {
    override fun invoke(msg: Any?) {
        when (branch) {
            0 -> {
                val wrapper = msg as OnceValue<List<ProductViewItem>>
                // A null from consume() skips the whole branch: nothing is submitted to the
                // adapter and no analytics are sent.
                val msgConsumed = wrapper.consume()
                if (msgConsumed != null) {
                    owner.adapter.submitList(msgConsumed)
                    val listViewModel = owner.favouritesViewModel
                    // The empty flag comes from the stored favorites result rather than from
                    // msgConsumed, so it reflects that result even if the submitted list differs.
                    val favoritesList = listViewModel.favoritesViewModel.favoritesResult.items
                    listViewModel.isEmpty.value = favoritesList.isEmpty()
                    owner.updateEmptyState()
                    val viewModel = owner.favouritesViewModel
                    val preferenceHelper = viewModel.preferenceHelper
                    // The FavoriteItem list and the parallel lists below are filled in the same
                    // loop, so index i of each parallel list describes the same product as
                    // products[i].
                    val products = arrayListOf<FavoriteItem>()
                    val productIds = arrayListOf<String?>()
                    val productPrices = arrayListOf<String>()
                    val productNames = arrayListOf<String?>()
                    val brands = arrayListOf<String?>()
                    val sellerIds = arrayListOf<String>()
                    val categories = arrayListOf<String>()
                    val currencies = arrayListOf<String>()
                    val variantIds = arrayListOf<String>()
                    val quantities = arrayListOf<Int?>()
                    val variants = arrayListOf<String>()
                    val mxnValue = arrayListOf<String>()
                    for (item in msgConsumed) {
                        val favouriteItem = item.productViewDataModel
                        // selectedItem is null when no stored favorite matches the id. The
                        // toString() calls below then store the text "null" for category,
                        // sellerId, variantId and mxnValue instead of leaving them out.
                        val selectedItem = viewModel.findFavoriteItem(
                            favouriteItem.id
                        )

                        products.add(
                            FavoriteItem(
                                id = favouriteItem.id,
                                brand = favouriteItem.productBrandAndFormat,
                                category = selectedItem?.let {
                                    ProductCartItemModel.getAttributeValue("tipo", it.productModel.attributes)
                                }.toString(),
                                sellerId = selectedItem?.sellerId.toString(),
                                currency = if (preferenceHelper.countryName == "cl") "CLP" else "PEN",
                                variantId = selectedItem?.let { it.productModel.variantId }.toString(),
                                productName = favouriteItem.name,
                                productPrice = favouriteItem.discountedPrice.toString(),
                                mxnValue = selectedItem?.stickerMxn.toString(),
                                variant = selectedItem?.let {
                                    // Here variant stays nullable, whereas the variants list below
                                    // stores its toString() form, so a missing attribute becomes
                                    // "null" there.
                                    ProductCartItemModel.getAttributeValue("seller", it.productModel.attributes)
                                },
                                quantity = favouriteItem.quantity,
                                listType = if(favouriteItem.isBIAProduct == true)"label_bia_favorite"
                                else if(favouriteItem.isBIAProduct == false)"label_favorite"
                                else null
                            )
                        )
                        productIds.add(favouriteItem.id)
                        productPrices.add(favouriteItem.discountedPrice.toString())
                        productNames.add(favouriteItem.name)
                        brands.add(favouriteItem.productBrandAndFormat)
                        sellerIds.add(selectedItem?.sellerId.toString())
                        categories.add(
                            selectedItem?.let {
                                ProductCartItemModel.getAttributeValue(
                                    "tipo",
                                    it.productModel.attributes
                                )
                            }.toString()
                        )
                        currencies.add(if (preferenceHelper.countryName == "cl") "CLP" else "PEN")
                        variantIds.add(selectedItem?.let { it.productModel.variantId }.toString())
                        quantities.add(favouriteItem.quantity)
                        variants.add(
                            selectedItem?.let {
                                ProductCartItemModel.getAttributeValue(
                                    "seller",
                                    it.productModel.attributes
                                )
                            }.toString()
                        )
                        mxnValue.add(selectedItem?.stickerMxn.toString())
                    }

                    // Both tracking calls run once per delivered list, carrying every item at once
                    // rather than one event per product.
                    viewModel.eventTracker.trackAddToWishlist(
                        productIds,
                        productPrices,
                        productNames,
                        brands,
                        sellerIds,
                        categories,
                        currencies,
                        variantIds,
                        quantities,
                        variants,
                        mxnValue,
                        "favorites list"
                    )

                    owner.eventTracker.trackFavoriteList(
                        FavoriteList(
                            products
                        )
                    )
                }

            }
            1 -> {
                val itemCount = msg as Int?
                if (itemCount != null) {
                    // A count of 3 sets cartCount to 3 and the status to true. A count of 0 or
                    // less leaves cartCount untouched but still sets the status to false, and a
                    // null count changes nothing.
                    if (itemCount > 0) {
                        BaseViewModel.cartCount.value = itemCount
                    }
                    owner.favouritesViewModel.favoritesStatus.value = itemCount > 0
                }
            }
            2 -> {
                // If the binding root exists, a null size throws at size!!; if there is no
                // binding, nothing happens.
                val size = msg as Int?
                owner.mViewDataBinding?.root?.let { root ->
                    root.setPadding(
                        root.paddingLeft,
                        root.paddingTop,
                        root.paddingRight,
                        size!!
                    )
                }
            }
            else -> {
                val wrapper = msg as OnceValue<String>
                // A retry for this screen is taken with consume(), so repeated deliveries of the
                // same wrapper do not reload again; one for another screen is left to its screen.
                val input = wrapper.value
                // consume() is evaluated last, so a retry for this screen also stays unconsumed
                // while there is no network connection.
                if (input == "favourites" && owner.isNetworkConnected() && wrapper.consume() != null) {
                    with(owner.favouritesViewModel) {
                        // The screen is rebuilt in order: reload the data, mark the view model as
                        // connected, show loading, set up the views, refresh the empty state, and
                        // finally record favourites as the current screen.
                        FavouritesViewModel.reload(this)
                        setIsNetworkConnected(true)
                        owner.showLoading()
                        owner.setupViews()
                        owner.updateEmptyState()
                        (owner.screenViewModelDelegate.value as ScreenViewModel).setCurrentScreen(
                            CartSource.FAVOURITES
                        )
                    }
                }
            }
        }
    }
}
