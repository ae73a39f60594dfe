/*
 * Shows a cart bottom sheet with save-for-later, add-to-list and delete actions for one cart
 * product. newInstance stores the product and a save-later flag in the arguments. onViewCreated
 * reads them back to choose which buttons are visible and attaches debounced click handlers. Each
 * handler sets its own LiveData to true and dismisses the sheet, so callers must observe the
 * getters before the user taps. The show listener expands the sheet fully and sets its background.
 */
package com.welderel.checkout.cart.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper
import com.welderel.checkout.databinding.FragmentCartOptionsBottomsheetCcBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.mobile.cart.model.CartProduct
import javax.inject.Inject

/**
 * Argument keys shared by newInstance (writer) and onViewCreated (reader); both sides must use the
 * same key.
 */
private const val CART_PRODUCT = "cart_product"

private const val SAVE_LATER_ENABLED = "sfl_enabled"

class CartOptionsBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentCartOptionsBottomsheetCcBinding, CartViewModel>() {
    private val cartViewModel: CartViewModel by activityViewModels { viewModelFactory }
    /**
     * These LiveData fields have no value until a tap and are only ever set to true, so an
     * observer sees at most one true per sheet.
     */
    private var isSaveLaterOptionSelected = MutableLiveData<Boolean>()
    private var isDeleteOptionSelected = MutableLiveData<Boolean>()

    private var isAddProductToListSelected = MutableLiveData<Boolean>()

    @Inject
    lateinit var cartAnalyticsHelper: CartAnalyticsHelper

    @Inject
    lateinit var checkoutFirebaseHelper: CheckoutFirebaseRCManager

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    companion object {
        /**
         * The product must be Parcelable to go into the Bundle, which lets the arguments be
         * restored along with the fragment.
         */
        fun newInstance(cartProduct: CartProduct, isSaveLaterEnabled: Boolean): CartOptionsBottomSheetFragment {
            val fragment = CartOptionsBottomSheetFragment()
            val args = Bundle()
            args.putParcelable(CART_PRODUCT, cartProduct)
            args.putBoolean(SAVE_LATER_ENABLED, isSaveLaterEnabled)
            fragment.arguments = args
            return fragment
        }

        /** The sheet's show handler (BottomSheetShowListener type 3): the same as its own show listener. */
        fun onDialogShow(fragment: CartOptionsBottomSheetFragment, dialogInterface: DialogInterface?) {
            dialogInterface?.let { fragment.onDialogShowed(it) }
        }
    }

    override fun getViewModel(): CartViewModel = cartViewModel

    override fun getBindingVariable() = 0

    override fun getLayoutId() = R.layout.fragment_cart_options_bottomsheet_cc

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on each view creation so that every time the dialog is shown it runs
        // onDialogShowed and opens expanded.
        dialog?.setOnShowListener(DialogInterface.OnShowListener { onDialogShowed(it) })
        val product = arguments?.getParcelable<CartProduct>(CART_PRODUCT)
        val isSaveLaterEnabled = arguments?.getBoolean(SAVE_LATER_ENABLED)
        // Both switches must be on. If the product allows saving but the caller passed false, the
        // button is hidden. If the arguments are missing, the null values compare unequal to true
        // and the button is also hidden.
        val isSaveLaterConfigured = product?.savedForLaterEnabled == true && isSaveLaterEnabled == true
        viewDataBinding?.btnAddToList?.text =
            cartViewModel.myListConfig.onBoardingText?.addToList ?: ""
        viewDataBinding?.btnSaveForLater?.isVisible = isSaveLaterConfigured
        // Remote config can hide add-to-list no matter what the product allows.
        viewDataBinding?.btnAddToList?.isVisible = !checkoutFirebaseHelper.shouldHideAddToWishListInCart()
        viewDataBinding?.btnSaveForLater?.clickWithDebounce({
            this.onSaveLaterSelected(it)
        })
        viewDataBinding?.btnAddToList?.clickWithDebounce({
            this.onAddToListSelected(it)
        })
        viewDataBinding?.btnDelete?.clickWithDebounce({
            this.onDeleteSelected(it)
        })
    }

    // Opens the sheet fully expanded and applies the cart background.
    private fun onDialogShowed(dialog: DialogInterface) {
        // The cast requires the dialog to be a BottomSheetDialog. The Material bottom sheet
        // container view is looked up by its library id.
        val btmsheet = (dialog as BottomSheetDialog).findViewById<View>(
            R.id.design_bottom_sheet,
        )
        // If the container isn't found, the sheet keeps its default state and background.
        btmsheet?.let {
            val behavior = BottomSheetBehavior.from(btmsheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            btmsheet.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_cart_bottomsheet)
        }
    }

    private fun onSaveLaterSelected(view: View) {
        isSaveLaterOptionSelected.value = true
        dismiss()
    }

    private fun onAddToListSelected(view: View) {
        isAddProductToListSelected.value = true
        dismiss()
        // The analytics event runs after dismiss() and uses the cart id from the activity-scoped
        // view model.
        this.cartAnalyticsHelper.actionAddCartItemToTheList(cartViewModel.cartId)
    }

    private fun onDeleteSelected(view: View) {
        // The delete interaction is logged before the flag fires and the sheet closes.
        this.cartViewModel.logUserInteractionDeleteProducts()
        isDeleteOptionSelected.value = true
        dismiss()
    }

    /**
     * Returns the mutable instance itself, so an observer gets the true value set by the matching
     * handler.
     */
    fun getSaveLaterSelectedLiveData(): MutableLiveData<Boolean> {
        return isSaveLaterOptionSelected
    }

    fun getDeleteOptionSelectedLiveData(): MutableLiveData<Boolean> {
        return isDeleteOptionSelected
    }

    fun getAddProductToListSelectedLiveData(): MutableLiveData<Boolean> {
        return isAddProductToListSelected
    }
}
