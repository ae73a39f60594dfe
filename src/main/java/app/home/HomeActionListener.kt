package app.home

import android.os.Bundle
import com.solvelia.model.ErrorModel
import com.solvelia.ui.common.ageconsent.AgeConsentInterface

/**
 * What the rows of a seller's home ask of its view model (HomeViewModel): select a position,
 * show the age consent, open a product, redraw a row, confirm an add to cart, update the favourite
 * state of a product, and show the loading dialog, the SKU-limit sheet and snackbars.
 */
interface HomeActionListener {

    fun onPositionSelected(position: Int)

    fun showAgeConsent(ageConsentInterface: AgeConsentInterface, bundle: Bundle)

    /** Opens the product with [productKey]. */
    fun showMessage(productKey: String)

    /** Redraws the row at [position]. */
    fun showMessageRes(position: Int)

    /** Confirms that a product went into the cart. */
    fun refresh()

    fun updateState(productId: String, isFavorite: Boolean, isSelected: Boolean)

    fun showLoadingDialog()

    fun hideLoadingDialog()

    fun showNumberOfSKUPopup(model: ErrorModel?)

    fun showSnackbarMessage(messageId: Int)
}
