package app.productlist

import android.content.Intent
import app.databinding.ProductViewBinding6
import com.solvelia.widget.productview.ProductViewDataModel

/**
 * What a product card reports to the screen that shows it: taps on the card and on its add,
 * remove and quantity buttons, the favourite toggle, and the request for the promotion tags of a
 * promotion key (answered through the callback).
 */
interface ProductClickListener {
    fun onProductClick(productViewDataModel: ProductViewDataModel)

    fun onAddButtonClick(productViewDataModel: ProductViewDataModel)

    fun onRemoveButtonClick(productViewDataModel: ProductViewDataModel)

    fun onUpdateClick(productViewDataModel: ProductViewDataModel)

    fun onAddLineItemToFavorites(model: ProductViewDataModel?)

    fun onDeleteLineItemFromFavorites(model: ProductViewDataModel?)

    fun getPromotionData(key: String, index: Int, callback: (Any?) -> Unit)

    /** The card's share button: the product's brand and name go to the system share sheet. */
    fun onShareDalbeLix(model: ProductViewDataModel, binding: ProductViewBinding6) {
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "${model.productBrand} ${model.name}")
        binding.root.context.startActivity(Intent.createChooser(share, null))
    }
}
