/*
 * Shows the product line items passed in its arguments. The title holds the item count, and the
 * full list goes to the product details view. Each time it resumes without a network connection,
 * it shows a bottom sheet. Its add-to-cart button only goes back.
 */
package com.solvelia.checkoutv2.presentation

import app.databinding.ProductDetailsBinding
import app.ui.helpers.BottomSheetHelper
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.solvelia.checkoutv2.presentation.adapter.tottusproductdetails.SolveliaProductDetailsAdapterItem
import com.solvelia.core.base.BaseFragment3

class SolveliaProductDetailsFragmentV2:
    BaseFragment3<ProductDetailsBinding,SolveliaProductDetailsViewModel>() {
    companion object{
        const val PRODUCTS_LINE_ITEMS = "productsLineItems"
    }
    override fun getViewModel(): SolveliaProductDetailsViewModel
        = solveliaProductDetailsViewModel

    /**
     * Must be assigned before getViewModel is called, or lateinit access throws.
     */
    lateinit var solveliaProductDetailsViewModel: SolveliaProductDetailsViewModel

    override fun getBindingVariable(): Int {
        return 209
    }

    override fun getLayoutId(): Int {
        return 2131624245
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpSolveliaView()
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume, so the sheet can appear again after returning to the screen
        // offline.
        if(!isNetworkConnected) BottomSheetHelper.showSheetFromFragment(this, null)
    }
    private fun setUpSolveliaView(){
        arguments?.let {
            // The arguments must carry the list under PRODUCTS_LINE_ITEMS.
            val solveliaProductsList = it.getParcelableArrayList<SolveliaProductDetailsAdapterItem>(
                PRODUCTS_LINE_ITEMS
            ) as List<SolveliaProductDetailsAdapterItem>
            val totalProductsCount = solveliaProductsList.size
            mViewDataBinding?.toolbar?.setTitleTextSize(18f)
            mViewDataBinding?.toolbar?.solveliaToolbar?.footerText?.setTypeface(null, Typeface.NORMAL)
            // The count fills the format string, so 3 items put 3 into the title.
            mViewDataBinding?.titleText?.text = String.format(
                getString(2132084089),
                totalProductsCount)
            mViewDataBinding?.productDetailsView?.setSolveliaProductDetailsViewData(solveliaProductsList)
        }
        // Leaves through the back action instead of changing the cart.
        mViewDataBinding?.addToCartButton?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
