/*
 * Shows promotion tags as image rows. updateData swaps in a new list and redraws every row. Each
 * inner view holder reads the adapter's shared items by position, then loads that tag's url into
 * its ImageView, or the error image when the url is empty.
 */
package com.solvelia.widget.promotionview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.solvelia.R
import app.databinding.ImageRowBinding
import app.ui5.ImageLoader2
import app.recycler.BaseDeliveryViewHolder

class PromotionTagsViewAdapter: RecyclerView.Adapter<BaseDeliveryViewHolder>() {

    /**
     * The adapter owns this list. updateData copies the caller's elements into it, so later
     * changes to the caller's list don't appear until the next updateData.
     */
    private val items = ArrayList<PromotionTagsModel>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDeliveryViewHolder {
        return PromotionTagsViewHolder(
            ImageRowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun updateData(list: List<PromotionTagsModel>){
        // Lists compare element by element, using the data class equality on url and id. So
        // passing the same two tags again skips the full refresh.
        if (this.items!=list) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: BaseDeliveryViewHolder, position: Int) {
        // The holder looks up items[position] itself, so this list must match what the adapter
        // last reported.
        holder.onBind(position)
    }

    inner class PromotionTagsViewHolder(val binding: ImageRowBinding):
        BaseDeliveryViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val promotionTag=items[position]
            // An empty url falls back to the error image, so a recycled row never keeps the
            // previous item's image.
            run {
                val imageView = binding.imageView
                val url = promotionTag.url
                val errorImage: Int = R.drawable.ic_no_image
                // Without a context nothing is loaded, and the row keeps whatever image it last
                // showed.
                if (imageView.context != null) {
                    if (url.isNotEmpty()) {
                        val context = imageView.context
                        // 2131231590 is the placeholder drawable shown while loading
                        ImageLoader2.loadImage(
                            imageView,
                            url,
                            context,
                            ContextCompat.getDrawable(context, 2131231590),
                            errorImage
                        )
                        // run is inline, so this returns from onBind and skips the Glide fallback
                        // below.
                        return
                    }
                    Glide.with(imageView.context).load(errorImage).into(imageView)
                }
            }
        }

        override fun onViewTypeBind(position: Int, list: Any?) {}

    }
}
