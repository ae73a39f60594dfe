package app.app.home

import android.os.Bundle
import app.dashboard.items.CalneFenViewModel as ProductCarouselItem
import com.solvelia.model.ErrorModel
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import com.solvelia.widget.productview.ProductViewDataModel

/**
 * The home screen as HomeViewModel2's navigator: what the view model hands over to it (refresh,
 * messages, the age-consent sheet, the carousel listing, favourites changes of a product card and
 * the too-many-units popup).
 */
interface DropDownAction {
    fun refresh()

    fun showMessage(message: String)

    fun showMessageRes(resId: Int)

    fun showSnackbarMessage(resId: Int)

    fun showAgeConsent(ageConsentInterface: AgeConsentInterface, bundle: Bundle)

    fun onPositionSelected(position: Int)

    fun openCarouselListing(carousel: ProductCarouselItem)

    fun onAddLineItemToFavorites(product: ProductViewDataModel?)

    fun onDeleteLineItemFromFavorites(product: ProductViewDataModel?)

    fun showNumberOfSKUPopup(productError: ErrorModel?)
}
