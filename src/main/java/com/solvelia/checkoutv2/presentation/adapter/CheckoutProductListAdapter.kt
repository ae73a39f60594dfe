/*
 * Shows a row of product thumbnails, loading each string URI with Glide and binding no more than
 * the first five.
 */
package com.solvelia.checkoutv2.presentation.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solvelia.R

class CheckoutProductListAdapter(
    private val context: Context,
    private val imageList: List<String>
) : RecyclerView.Adapter<CheckoutProductListAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.product_img_layout, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val image: String = imageList[position]
        // Each string is parsed as a Uri; the placeholder drawable shows until Glide finishes
        // loading into the holder's image view.
        Glide.with(holder.itemView.context)
            .load(Uri.parse(image))
            .placeholder(R.drawable.placeholderimg)
            .into(holder.imageView)
    }

    override fun getItemCount(): Int {

        // At most five product images are shown
        return kotlin.math.min(imageList.size, 5)

    }

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView

        init {
            // The lookup runs once per holder, so later binds reuse the stored view.
            imageView = itemView.findViewById(R.id.imageView)
        }
    }
}
