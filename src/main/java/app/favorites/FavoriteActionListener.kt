/*
 * Handles a dialog button click according to the action code fixed at construction, and never
 * reads the clicked button index. Codes 0, 1 and 2 each cast the owner to a different fragment.
 * They may report the favorite removal, then ask that screen's favorites view model to remove the
 * product's line item, passing a callback tagged with a screen-specific number. Any other code
 * opens the login bottom sheet on a product description activity and dismisses the dialog. The
 * owner and product are untyped, so each code needs an owner of the matching type, or the cast
 * throws when the button is clicked.
 */
package app.favorites

import analytics2.FavoriteChangeItem
import android.content.DialogInterface
import android.os.Bundle
import app.functions2.VendorFavoritesCallback
import listeners.FavoriteAddedCallback
import app.functions2.VendorHomeFragment
import app.functions2.VendorNavigator as VendorHomeNavigator
import app.home.HomeNavigator
import app.home.SellerHomeFragment
import app.ui.helpers.BottomSheetHelper
import com.solvelia.ui.productdescription.ProductDescriptionActivity
import com.solvelia.widget.productview.ProductViewDataModel

class FavoriteActionListener(
    private val action: Int,
    private val owner: Any,
    private val product: Any?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, input: Int) {
        when (action) {
            0 -> {
                owner as FavouritesFragment
                val viewModel = owner.favouritesViewModel
                val productModel = product as ProductViewDataModel?
                (viewModel.navigator as FavouritesFragment?)?.let { navigator ->
                    if (productModel != null) {
                        navigator.eventTracker.trackFavoriteChange(
                            FavoriteChangeItem(false,productModel.id,"favorites list",productModel.isBIAProduct,productModel.sku)
                        )
                    }
                }
                productModel?.let {
                    viewModel.favoritesViewModel.removeLineItem(
                        it.id,
                        FavoritesListCallback (
                            viewModel,
                            3
                        )
                    )
                }
            }
            1 -> {
                owner as SellerHomeFragment
                val viewModel = owner.sellerViewModel
                val productModel = product as ProductViewDataModel?
                (viewModel.navigator as HomeNavigator?)?.let { navigator ->
                    val fragment = navigator as SellerHomeFragment
                    // Unlike code 0, this change item carries only the flag, the id and the list
                    // label.
                    if (productModel != null) {
                        fragment.eventTracker.trackFavoriteChange(
                            FavoriteChangeItem(false,productModel.id,"favorites list")
                        )
                    }
                }
                productModel?.let {
                    viewModel.favoritesViewModel.removeLineItem(
                        it.id,
                        FavoriteAddedCallback(
                            viewModel, 16
                        )
                    )
                }
            }
            2 ->{
                owner as VendorHomeFragment
                val viewModel = owner.homeVendorViewModel
                val productModel = product as ProductViewDataModel?
                (viewModel.navigator as VendorHomeNavigator?)?.let { navigator ->
                    navigator.onDeleteLineItemFromFavorites(productModel)
                }
                productModel?.let {
                    viewModel.favoritesViewModel.removeLineItem(
                        it.id,
                        VendorFavoritesCallback (
                            viewModel,
                            21
                        )
                    )
                }

            }
            else -> {
                BottomSheetHelper.showLoginSheetWithDefaults(
                    owner as ProductDescriptionActivity,
                    null,
                    product as Bundle?
                )
                // dialog!! throws if the listener is invoked with a null dialog, and this is the
                // only branch that dismisses it.
                dialog!!.dismiss()
            }
        }
    }
}
