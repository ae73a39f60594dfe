/*
 * Hosts the horizontal carousel of saved-for-later products as one row of the cart list. The first
 * bind with a SaveLaterProductView creates NewSaveLaterCarouselAdapter, passing the listener,
 * fetch-next LiveData, callback, theme resolver and icon flag. That bind also sets up the
 * RecyclerView. Later binds reuse the same adapter, replace its product list and refresh it. Any
 * other view type is ignored.
 */
package com.welderel.checkout.cart.viewholder

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welderel.checkout.cart.CartListener
import com.welderel.checkout.cart.adapter.NewSaveLaterCarouselAdapter
import com.welderel.checkout.cart.adapter.SflAdapterCallBack
import com.welderel.checkout.cart.model.viewtype.CartViewType
import com.welderel.checkout.cart.model.viewtype.SaveLaterProductView
import com.welderel.checkout.databinding.RecyclerNewSflCarouselCcBinding
import core.mobile.cart.model.CartProduct
import app.theme.StoreThemeResolver

class NewSaveLaterItemViewHolder(
    private val newSflCarouselBinding: RecyclerNewSflCarouselCcBinding,
    private val cartListener: CartListener?,
    private val fetchNextLiveData: MutableLiveData<Boolean>?,
    private val callBack: SflAdapterCallBack,
    private val faThemeFactory: StoreThemeResolver,
    private val showUniqueOpportunityIcon: Boolean,
) : CartBaseViewHolder(newSflCarouselBinding.root) {

    /**
     * Null until the first matching bind; after that it is kept for the life of this holder.
     */
    var newSaveLaterCarouselAdapter: NewSaveLaterCarouselAdapter? = null

    override fun onBind(viewType: CartViewType, position: Int) {
        if (viewType is SaveLaterProductView) {
            val saveLaterProduct: List<CartProduct> = viewType.saveLaterProduct
            if (newSaveLaterCarouselAdapter != null) {
                // The list must be an ArrayList at runtime, or this cast throws
                // ClassCastException.
                newSaveLaterCarouselAdapter?.sflProducts = saveLaterProduct as ArrayList<CartProduct>
                // Redraws the whole carousel, because the new list can differ in any position.
                newSaveLaterCarouselAdapter?.notifyDataSetChanged()
            } else {
                newSaveLaterCarouselAdapter =
                    NewSaveLaterCarouselAdapter(
                        saveLaterProduct as ArrayList<CartProduct>,
                        cartListener,
                        fetchNextLiveData, callBack, faThemeFactory, showUniqueOpportunityIcon
                    )
                newSflCarouselBinding.recyclerNewSflCarousel.apply {
                    layoutManager = LinearLayoutManager(
                        itemView.context,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    adapter = newSaveLaterCarouselAdapter
                }
            }
        }
    }
}
