package app.catalog.viewmodel

import listeners.FavoritesClickListener

/**
 * The favourites button of a product card ([viewModel]): a logged-in user's mark goes to the
 * card's navigator as the product with its quantity, id, place, minimum purchase and sku (a guest
 * gets the favourites login); an unmark sends the product's favourite entry id, if it has one.
 */
class ProductFavoritesHandler(private val viewModel: ProductItemViewModel) : FavoritesClickListener {
    override fun onAddToFavoritesClicked() {
        val navigator = viewModel.callbacks ?: return
        val product = viewModel.result
        if (!viewModel.prefrenceHelper.getIsLoggedIn()) return navigator.onEmptyResults()
        // Without a weight helper the minimum purchase quantity is 1.
        val minPurchaseQty = viewModel.priceCalculator.pesablesHelper?.minPurchaseQntyFinal ?: 1
        navigator.onQuantityChanged(
            product, viewModel.quantityValue.value ?: "0", product.productId, viewModel.position, minPurchaseQty, product.sku
        )
    }

    override fun onRemoveFromFavoritesClicked() {
        val product = viewModel.result
        val favoriteId = viewModel.wishlistHelper.getItemBySku(product.sku)?.id ?: return
        viewModel.callbacks?.onProductSelected(product, viewModel.quantityValue.value ?: "0", favoriteId, viewModel.position)
    }
}
