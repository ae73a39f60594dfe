/*
 * Shows a bottom sheet where the user names a new wish list holding the cart products passed in by
 * newInstance. Labels come from myListConfig on the activity-scoped CartViewModel. With fewer than
 * five existing lists, the name is checked as it is typed and sent through addToCartList when
 * saved. The response state then drives the save button, a toast, dismissal and an analytics
 * event. At five or more lists, the input is hidden, a limit alert is shown and the save button
 * only dismisses.
 */
package com.welderel.checkout.cart.bottomsheet

import android.content.DialogInterface
import app.design.AlertVariant as AddressFormState
import app.alert.AlertDuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.welderel.base.utils.bindingExtensions.toHtmlSpan
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper
import com.welderel.checkout.databinding.FragmentCartCreateNewListBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.mobile.cart.model.CartProduct
import core.mobile.common.ResponseState
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat

class CartCreateNewListBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentCartCreateNewListBottomsheetBinding, CartViewModel>() {
    /**
     * Scoped to the activity, so wishListLists, myListConfig, toastState and cartId are read from
     * the same instance the cart screen holds.
     */
    private val cartViewModel by activityViewModels<CartViewModel> { viewModelFactory }

    @Inject
    lateinit var cartAnalyticsHelper: CartAnalyticsHelper
    override fun getLayoutId(): Int {
        return R.layout.fragment_cart_create_new_list_bottomsheet
    }

    companion object {
        fun newInstance(
            cartProductsList: List<CartProduct>,
        ): CartCreateNewListBottomSheetFragment {
            // The "CART_PRODUCTS" key must match the key read in onViewCreated, or the sheet
            // submits an empty product list.
            val args = bundleOf("CART_PRODUCTS" to cartProductsList)
            return CartCreateNewListBottomSheetFragment().apply {
                this.arguments = args
            }
        }

        /**
         * The sheet's show handler (BottomSheetShowListener type 1): opens the sheet fully
         * expanded with the rounded cart background, as the listener set in onViewCreated does.
         */
        fun onDialogShow(fragment: CartCreateNewListBottomSheetFragment, dialogInterface: DialogInterface?) {
            // The as? cast yields null for any other dialog type, and the let block then leaves
            // the sheet unchanged.
            val bottomSheet = (dialogInterface as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                it.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_cart_bottomsheet)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open the sheet fully expanded with the cart background.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                it.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_cart_bottomsheet)
            }
        }
        viewDataBinding?.close?.setOnClickListener {
            dismiss()
        }
        // A null onBoardingText or field falls back to an empty string, so the title or label
        // shows blank.
        viewDataBinding?.bottomSheetTitle?.text = cartViewModel.myListConfig.onBoardingText?.createNewList ?: ""
        viewDataBinding?.label?.text = cartViewModel.myListConfig.onBoardingText?.nameOfYourList ?: ""
        // Below five lists a new one can be created; otherwise only the limit alert is shown.
        if (cartViewModel.wishListLists.size < 5) {
            // Missing arguments give an empty list, and that empty list is still what the save
            // button submits.
            val cartProducts = arguments?.getParcelableArrayList<CartProduct>("CART_PRODUCTS") ?: listOf<CartProduct>()
            viewDataBinding?.edtListName?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val newText = s?.toString() ?: ""
                    // The ^ and $ anchors make containsMatchIn require the whole text to be
                    // letters, digits or spaces, and + rejects empty text; "Gifts 2" passes while
                    // "Gifts!" fails.
                    val isValidName = "^[a-zA-Z0-9 ]+$".toRegex().containsMatchIn(newText)

                    when {
                        // Length is checked first, so a 31-character name that also has symbols
                        // shows the character-limit error rather than the invalid-name error.
                        newText.length > 30 -> {
                            viewDataBinding?.textInputLayout?.isErrorEnabled = true
                            viewDataBinding?.textInputLayout?.error = context?.getString(R.string.create_list_character_limit_error)
                        }
                        !isValidName -> {
                            viewDataBinding?.textInputLayout?.isErrorEnabled = true
                            viewDataBinding?.textInputLayout?.error = context?.getString(R.string.create_list_error)
                        }
                        else -> {
                            viewDataBinding?.textInputLayout?.isErrorEnabled = false
                            viewDataBinding?.textInputLayout?.error = null
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            // The products are captured once here; later changes to the arguments are not seen by
            // the click.
            viewDataBinding?.btnSaveForLater?.clickWithDebounce({ view ->
                submitNewList(cartProducts, view)
            })
        }else{
            // At the limit the same save button is reused, but its click only closes the sheet.
            viewDataBinding?.edtListName?.visibility = View.GONE
            viewDataBinding?.textInputLayout?.visibility = View.GONE
            viewDataBinding?.maxListsAlert?.visibility = View.VISIBLE
            // The warning text is passed through toHtmlSpan, so markup in the configured message
            // is rendered rather than shown as raw text.
            viewDataBinding?.listAlertText?.text  = (cartViewModel.myListConfig.warningMessage?.maximumNumberOfListCreated ?: "").toHtmlSpan()

            viewDataBinding?.btnSaveForLater?.clickWithDebounce {
                dismiss()
            }

        }
    }

    override fun getViewModel(): CartViewModel {
        return cartViewModel
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    private fun submitNewList(
        list: List<CartProduct>,
        view: View,
    ) {
        val text = viewDataBinding?.edtListName?.text.toString()
        // These are the same rules the text watcher applies; a name that fails them makes the
        // click do nothing, leaving the watcher's error in view.
        if (text.isNotEmpty() && text.length <= 30 &&
            "^[a-zA-Z0-9 ]+$".toRegex().containsMatchIn(text)
        ) {
            // The observer is tied to viewLifecycleOwner, so updates stop once the sheet's view is
            // destroyed.
            cartViewModel.addToCartList(list, "WISH_LIST", text, "").observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseState.Error -> {
                        // Undoes the disabling done in the Loading branch before the sheet closes.
                        viewDataBinding?.btnSaveForLater?.isEnabled = true
                        activity?.let {
                            // The toast is launched in the activity's lifecycleScope so it still
                            // runs after dismiss() on the next line tears down this fragment.
                            it.lifecycleScope.launch {
                                cartViewModel.toastState.show(it.getString(R.string.created_list_error), AddressFormState.ERROR, AlertDuration.Short, this)
                            }
                        }
                        dismiss()
                    }
                    is ResponseState.Idle -> {
                    }
                    is ResponseState.Loading -> {
                        // Disabling the button while the request runs blocks repeated saves of the
                        // same list.
                        viewDataBinding?.btnSaveForLater?.isEnabled = false
                    }
                    is ResponseState.Success -> {
                        activity?.let {
                            it.lifecycleScope.launch {
                                // The list name the user typed is substituted into the
                                // added_to_list string.
                                cartViewModel.toastState.show(String.format(it.getString(R.string.added_to_list), text), AddressFormState.SUCCESS, AlertDuration.Short, this)
                            }
                        }
                        dismiss()
                        // Runs after dismiss() and reads cartId from the shared view model, not
                        // from this fragment's state.
                        cartAnalyticsHelper.actionSaveItemToNewList(cartViewModel.cartId)
                    }
                }
            }
        }
    }
}
