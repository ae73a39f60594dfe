/*
 * Feeds saved-for-later products into a carousel and triggers paging as items are bound. The item
 * count and binding use sflProducts directly. Every bind hands the position and fetchNextLiveData
 * to the SflAdapterCallBack, which decides whether to load more.
 */
package com.welderel.checkout.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.theme.StoreThemeResolver
import java.lang.System
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.cart.CartListener
import com.welderel.checkout.cart.viewholder.NewSaveLaterCarouselViewHolder
import com.welderel.checkout.databinding.ItemNewSflCellCarouselCcBinding
import core.mobile.cart.model.CartProduct
import core.mobile.common.orEmpty

/**
 * Public and mutable, so callers can swap the list, and the count and bound rows follow whichever
 * list is current.
 */
class NewSaveLaterCarouselAdapter(
    var sflProducts: ArrayList<CartProduct>,
    private val cartListener: CartListener?,
    private val fetchNextLiveData: MutableLiveData<*>?,
    private val callBack: SflAdapterCallBack,
    private val faThemeFactory: StoreThemeResolver,
    private val showUniqueOpportunityIcon: Boolean
) :
    BaseRecyclerViewAdapter<CartProduct>() {

    override fun getItemCount(): Int {
        return sflProducts.size.orEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewSaveLaterCarouselViewHolder {
        return NewSaveLaterCarouselViewHolder(
            ItemNewSflCellCarouselCcBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),cartListener,faThemeFactory,showUniqueOpportunityIcon
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as NewSaveLaterCarouselViewHolder
        holder.onBind(sflProducts[position])
        // Runs on every bind, including rebinds of the same position, so the callback can receive
        // repeated calls for one position.
        callBack.handlePagination(position, fetchNextLiveData)
    }
}
