/*
 * Forwards a view click to one of four static or listener handlers, picked by event_id, passing
 * the cast view_holder, the stored entry position and the clicked view. The constructor values are
 * fixed, so each instance always goes down the same branch.
 */
package com.welderel.checkout.cart.viewholder

import android.view.View
import com.solvelia.ui.categories.CategoriesAdapter
import com.solvelia.ui.productdescription.adapter.PdpCarouselAdapter
import app.pager.CarouselPagerAdapter

// Routes a click to the handler chosen by event_id, passing the target and position.
class ClickDispatchListener(
    private val view_holder: Any,
    private val layout_entry_id: Int,
    private val event_id: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Each branch casts view_holder to the type that branch expects, so the id and the holder
        // passed in must match.
        when (this.event_id) {
            1 -> {
                CategoriesAdapter.onItemClick(this.view_holder as CategoriesAdapter, this.layout_entry_id, v)
            }
            2 -> {
                PdpCarouselAdapter.onImageClick(this.view_holder as PdpCarouselAdapter, this.layout_entry_id, v)
            }
            0 -> {
                SellerGroupHeaderViewHolder.onSellerHeaderClick(this.view_holder as SellerGroupHeaderViewHolder, this.layout_entry_id, v)
            }
            else -> {
                // Any event_id other than 0, 1 or 2 lands here and reads the carousel entry at
                // layout_entry_id.
                val adapter = this.view_holder as CarouselPagerAdapter
                val entries = adapter.itemList

                // The listener fires only when it is set and the entry has at least one non-blank
                // url or externalUrl; an entry with both blank ignores the click.
                if (adapter.viewPagerClickListener != null &&
                    entries[this.layout_entry_id] != null &&
                    (!entries[this.layout_entry_id].url.isNullOrBlank() ||
                    !entries[this.layout_entry_id].externalUrl.isNullOrBlank())
                ) {
                    adapter.viewPagerClickListener?.onItemClick(entries[this.layout_entry_id].url, entries[this.layout_entry_id].imageUrl, entries[this.layout_entry_id].promoName, entries[this.layout_entry_id].bannerDetail, entries[this.layout_entry_id].componentName, entries[this.layout_entry_id].externalUrl)
                }
            }
        }
    }
}
