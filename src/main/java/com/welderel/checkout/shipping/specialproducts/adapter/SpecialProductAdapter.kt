/*
 * Shows SpecialProduct items in RecyclerView rows and opens a details screen when a row is
 * clicked. The constructor flag decides which binding and view holder onCreateViewHolder creates.
 * Each holder's onBind reads the item at its position from the inherited itemList, sets it on the
 * binding and attaches a debounced click listener. The listener navigates with a fixed action id.
 */
package com.welderel.checkout.shipping.specialproducts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.databinding.ItemSpecialProductIntangiblesCcBinding
import com.welderel.checkout.databinding.ItemSpecialProductNoviosCcBinding
import com.welderel.checkout.shipping.specialproducts.model.SpecialProduct
import androidx.navigation.Navigation

/**
 * isIntangibles picks one layout for every row and viewType is ignored. true inflates the intangibles
 * binding and false the novios one.
 */
class SpecialProductAdapter(private val isIntangibles: Boolean): BaseRecyclerViewAdapter<SpecialProduct>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflating from the parent's context gives the row the parent's theme.
        val inflater = LayoutInflater.from(parent.context)
        if (isIntangibles) {
            // attachToParent is false because the RecyclerView adds the row itself.
            val specialProductBinding =
                ItemSpecialProductIntangiblesCcBinding.inflate(inflater, parent, false)
            return SpecialProductIntangibleViewHolder(specialProductBinding)
        }
        val specialProductBinding =
            ItemSpecialProductNoviosCcBinding.inflate(inflater, parent, false)
        return SpecialProductNoviosViewHolder(specialProductBinding)
    }

    /**
     * Declared inner so that it can read the adapter's itemList.
     */
    inner class SpecialProductIntangibleViewHolder(
        private val specialProductBinding: ItemSpecialProductIntangiblesCcBinding
    ) : BaseViewHolder(specialProductBinding.root) {
        /**
         * Runs on each bind, so the click listener is set again whenever the holder shows another
         * position.
         */
        override fun onBind(position: Int) {
            // position must lie inside itemList's range, or the lookup fails.
            specialProductBinding.specialProduct = itemList[position]
            // A click opens the details screen through the navigation controller of the clicked view.
            specialProductBinding.root.clickWithDebounce({ view ->
                Navigation.findNavController(view).navigate(
                    R.id.action_specialProductIntangiblesFragment_to_specialIntangiblesDetailsFragment, null, null
                )
            })
        }
    }

    /**
     * Works like the intangibles holder, but uses the novios binding and the novios details
     * action.
     */
    inner class SpecialProductNoviosViewHolder(
        private val specialProductBinding: ItemSpecialProductNoviosCcBinding
    ) : BaseViewHolder(specialProductBinding.root) {
        override fun onBind(position: Int) {
            specialProductBinding.specialProduct = itemList[position]
            // The action gets null arguments and null options, so nothing about the clicked item
            // goes to the details screen.
            specialProductBinding.root.clickWithDebounce({ view ->
                Navigation.findNavController(view).navigate(
                    R.id.action_specialProductNoviosFragment_to_specialNoviosDetailsFragment, null, null)
            })
        }
    }
}
