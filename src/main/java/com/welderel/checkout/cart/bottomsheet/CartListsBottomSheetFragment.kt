/*
 * Lets the user pick one or more of their wish lists and saves the cart products passed in under
 * CART_PRODUCTS into each chosen list. Rows come from CartViewModel.wishListLists, and checkbox
 * toggles add lists to or remove them from selectedLists. On accept, addToCartList is called once
 * per selected list, and each returned LiveData feeds onListSaveResult. onListSaveResult counts
 * finished saves in a shared IntRef and dismisses the sheet once every selected list has answered.
 * Tapping create-new-list instead sets its own LiveData flag and dismisses.
 */
package com.welderel.checkout.cart.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.design.AlertVariant as AlertType
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper
import com.welderel.checkout.databinding.FragmentCartListsBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.mobile.cart.model.CartProduct
import core.mobile.cart.viewstate.CartList
import core.mobile.common.ResponseState
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.alert.AlertDuration

private const val FOUR_HUNDRED = 400

/**
 * Same key that newInstance and onViewCreated spell out literally.
 */
const val CART_PRODUCTS = "CART_PRODUCTS"

class CartListsBottomSheetFragment : BaseBottomSheetDialogFragment<FragmentCartListsBottomsheetBinding, CartViewModel>() {
    /**
     * Must be assigned before a save succeeds, because the last success calls actionSaveItemToList
     * on it.
     */
    lateinit var cartAnalyticsHelper: CartAnalyticsHelper
    val cartViewModel: CartViewModel by activityViewModels { viewModelFactory }

    private var isCreateNewListSelected = MutableLiveData<Boolean>()

    fun getCreateNewListSelectedLiveData() = isCreateNewListSelected

    private var cartListsAdapter: CartListAdapter? = null
    /**
     * Holds the lists in the order they were checked; unchecking removes a list by equality.
     */
    private var selectedLists: MutableList<CartList> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.fragment_cart_lists_bottomsheet
    override fun getViewModel(): CartViewModel = cartViewModel
    override fun getBindingVariable(): Int = 0

    companion object {
        /**
         * onViewCreated reads this back with getParcelableArrayList and falls back to an empty
         * list when it is missing.
         */
        fun newInstance(cartProductsList: List<CartProduct>): CartListsBottomSheetFragment {
            return CartListsBottomSheetFragment().apply {
                arguments =
                    bundleOf("CART_PRODUCTS" to cartProductsList)
            }
        }

        /**
         * The sheet's show handler (BottomSheetShowListener type 2): opens the sheet fully
         * expanded with the rounded cart background, as the listener set in onViewCreated does.
         */
        fun onDialogShow(fragment: CartListsBottomSheetFragment, dialogInterface: DialogInterface?) {
            val bottomSheet = (dialogInterface as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                it.background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.bg_cart_bottomsheet)
            }
        }
    }

    /**
     * Passed to the adapter as a function reference, so row toggles arrive here.
     */
    fun onCheckboxClick(
        list: CartList, isChecked: Boolean
    ) {
        if (isChecked) {
            selectedLists.add(list)
            // The limit is inclusive: a list with 399 products passes, while one with 400 replaces
            // the picker with the max-products alert and points accept at dismiss. The list stays
            // in selectedLists either way.
            if (list.totalProductsCount >= 400) {
                viewDataBinding?.listsRecyclerView?.visibility = View.GONE
                viewDataBinding?.createNewList?.visibility = View.GONE
                viewDataBinding?.noviosAlertText?.text = getString(R.string.max_products_list_alert)
                viewDataBinding?.btnAccept?.clickWithDebounce() { dismiss() }
            }
        } else {
            selectedLists.remove(list)
        }
    }

    /**
     * One count object is shared by all observers from a single accept tap. Each Success or Error
     * adds one, and the sheet dismisses when the count equals selectedLists.size. Example: two
     * lists where one fails first and the other succeeds gives counts 1 then 2, so the sheet
     * dismisses on the success and sends analytics. If the failure finishes last, dismissal
     * happens without analytics.
     */
    private fun onListSaveResult(count: Ref.IntRef, list: CartList, state: ResponseState<*>) {
        when (state) {
            is ResponseState.Success -> {
                activity?.let {
                    // The toast runs in the activity's scope, so it is not tied to the fragment's
                    // lifecycle even though this sheet may be dismissing.
                    it.lifecycleScope.launch {
                        cartViewModel.toastState.show(
                            String.format(
                                it.getString(
                                    R.string.added_to_list
                                ), list.tagName
                            ),
                            AlertType.SUCCESS, AlertDuration.Short, this
                        )
                    }
                }
                // Pre-increment, so the comparison sees the count including this result.
                if (++count.element == selectedLists.size) {
                    dismiss()
                    cartAnalyticsHelper.actionSaveItemToList(
                        cartViewModel.cartId
                    )
                }
            }

            is ResponseState.Error -> {
                // Re-enables accept, which Loading disabled, so the user can retry.
                viewDataBinding?.btnAccept?.isEnabled = true
                activity?.let {
                    it.lifecycleScope.launch {
                        cartViewModel.toastState.show(
                            it.getString(
                                R.string.products_saved_to_list_error
                            ),
                            AlertType.ERROR, AlertDuration.Short, this
                        )
                    }

                }
                if (++count.element == selectedLists.size) {
                    dismiss()
                }
            }

            is ResponseState.Loading -> {
                // Blocks repeated accept taps while a save is in flight.
                viewDataBinding?.btnAccept?.isEnabled = false
            }

            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty list, which skips the alert check and saves nothing.
        val productsList = arguments?.getParcelableArrayList<CartProduct>(
            "CART_PRODUCTS",
        ) ?: emptyList()
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.let {
                BottomSheetBehavior.from(bottomSheet).state =
                    BottomSheetBehavior.STATE_EXPANDED
                it.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_cart_bottomsheet)
            }
        }
        viewDataBinding?.bottomSheetTitle?.text = cartViewModel.myListConfig.onBoardingText?.selectList.orEmpty()
        viewDataBinding?.createNewListText?.text = cartViewModel.myListConfig.onBoardingText?.createNewList.orEmpty()

        viewDataBinding?.createNewList?.clickWithDebounce() {
            isCreateNewListSelected.value = true
            dismiss()
        }
        viewDataBinding?.close?.setOnClickListener {
            dismiss()
        }
        // The adapter gets a copy of the products, used only to grey out lists that already
        // contain all of them.
        cartListsAdapter = CartListAdapter(onCheckboxClick = ::onCheckboxClick, products = productsList.toMutableList())
        val layoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        viewDataBinding?.listsRecyclerView?.let {
            val lm = layoutManager
            it.layoutManager = lm
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.adapter = cartListsAdapter
        }
        cartListsAdapter?.addItems(cartViewModel.wishListLists)
        // With no wish lists, only the create-new-list option remains visible.
        if (cartViewModel.wishListLists.isEmpty()) {
            viewDataBinding?.listsRecyclerView?.visibility = View.GONE
        }

        // Shows the alert as soon as one product is a CONNECT product or in compatibility group 2
        if (productsList.isNotEmpty()) {
            for (product in productsList) {
                if (product.productType == "CONNECT" || product.compatibilityGroup == 2) {
                    viewDataBinding?.noviosAlert?.visibility = View.VISIBLE
                    break
                }
            }
        }

        viewDataBinding?.btnAccept?.clickWithDebounce() {
            // With nothing checked, accept does nothing.
            if (selectedLists.isNotEmpty()) {
                // A new counter for each tap, shared by every list saved in that tap.
                val count = Ref.IntRef()
                selectedLists.forEach { list ->
                    // CONNECT products of compatibility group 2 are left out
                    val filteredProducts = mutableListOf<CartProduct>()
                    productsList.forEach { product ->
                        if(!(product.productType == "CONNECT" && product.compatibilityGroup == 2)){
                            filteredProducts.add(product)
                        }
                    }
                    // Observing with viewLifecycleOwner stops results from being delivered once
                    // the sheet's view is destroyed.
                    cartViewModel.addToCartList(
                        filteredProducts,
                        list.type, list.tagName, list.id
                    ).observe(viewLifecycleOwner,
                        Observer { state -> onListSaveResult(count, list, state) })
                }
            }
        }
    }
}
