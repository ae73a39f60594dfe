/*
 * Shows a bottom sheet that offers two choices: add only the selected products to a list, or add
 * all cart products. A tap on either button sets the matching LiveData flag to true and then
 * dismisses the sheet. The shown code never sets a flag to false, so observers of the two public
 * getters only ever receive true. When shown, the sheet opens fully expanded with the rounded cart
 * background. Its title comes from the list configuration in the activity-scoped CartViewModel.
 */
package com.welderel.checkout.cart.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.databinding.AddToAListBottomsheetCcBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class AddToAListBottomSheetFragment :
    BaseBottomSheetDialogFragment<AddToAListBottomsheetCcBinding, CartViewModel>() {

    companion object {

        /**
         * Takes no arguments because everything the sheet displays is read from the shared
         * CartViewModel.
         */
        fun newInstance() = AddToAListBottomSheetFragment()

        /**
         * The sheet's show handler (BottomSheetShowListener type 0): opens the sheet fully
         * expanded with the rounded cart background, as the listener set in onViewCreated does.
         */
        fun handleDialogShow(fragment: AddToAListBottomSheetFragment, dialogInterface: DialogInterface?) {
            // The safe cast and nullable lookup turn the handler into a no-op when the dialog is
            // not a BottomSheetDialog or has no design_bottom_sheet view.
            val bottomSheet = (dialogInterface as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                // requireContext throws when the fragment is detached, whereas the listener in
                // onViewCreated only skips the background when context is null.
                it.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_cart_bottomsheet)
            }
        }
    }

    /**
     * Scoping the ViewModel to the host activity means this sheet reads the same myListConfig
     * instance that the cart screen holds.
     */
    private val cartViewModel by activityViewModels<CartViewModel> { viewModelFactory }

    private val isAddAllCartProductsListSelected = MutableLiveData<Boolean>()
    /**
     * Returns the private backing object itself, so an observer attached here receives the true
     * set by the "add all" button.
     */
    val addAllCartProductsSelectedLiveData: MutableLiveData<Boolean>
        get() = isAddAllCartProductsListSelected

    private val isAddOnlySelectedProductsListSelected = MutableLiveData<Boolean>()
    val addOnlySelectedProductsSelectedLiveData: MutableLiveData<Boolean>
        get() = isAddOnlySelectedProductsListSelected

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once shown, open the sheet fully and give it the rounded cart background
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog
            val bottomSheet = bottomSheetDialog?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let { initialView ->
                BottomSheetBehavior.from(initialView).state = BottomSheetBehavior.STATE_EXPANDED
                context?.let {
                    initialView.background =
                        ContextCompat.getDrawable(it, R.drawable.bg_cart_bottomsheet)
                }
            }
        }

        // orEmpty leaves the title blank when onBoardingText or addToList is null.
        viewDataBinding?.bottomSheetTitle?.text = cartViewModel.myListConfig.onBoardingText?.addToList.orEmpty()
        viewDataBinding?.btnAddSelectedProducts?.clickWithDebounce{
            // The flag is set before dismiss(), so it already holds true by the time the sheet
            // starts closing.
            isAddOnlySelectedProductsListSelected.value = true
            dismiss()
        }
        viewDataBinding?.btnAdAllProducts?.clickWithDebounce{
            isAddAllCartProductsListSelected.value = true
            dismiss()
        }
    }

    override fun getBindingVariable(): Int = 0
    override fun getLayoutId(): Int = R.layout.add_to_a_list_bottomsheet_cc
    override fun getViewModel(): CartViewModel = cartViewModel
}
