package app.functions2

import com.solvelia.widget.productview.ProductViewDataModel

/**
 * The vendor home screen as its view model and the vendor listing drive it: it shows the progress
 * dialog and the success or error messages (string resources), opens a product's detail by its
 * key and adds a product to the favourites or removes it. The listings inside read the vendor through its view model.
 */
interface VendorNavigator {
    fun showProgressDialog()

    fun showSuccessMessage(message: Int)

    fun showErrorMessage(message: Int)

    fun openProductDetail(key: String)

    fun onAddLineItemToFavorites(lineItem: ProductViewDataModel?)

    fun onDeleteLineItemFromFavorites(lineItem: ProductViewDataModel?)

    fun getVendorViewModel(): HomeViewModel
}
