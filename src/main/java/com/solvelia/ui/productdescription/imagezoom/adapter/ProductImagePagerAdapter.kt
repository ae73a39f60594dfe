/*
 * Pager adapter for the zoom screen built on the looping base adapter, with false passed as its
 * flag. Each page inflates a layout and shows the URL at its position in a zoomable PhotoView. An
 * empty URL shows a fixed placeholder drawable through Glide instead.
 */
package com.solvelia.ui.productdescription.imagezoom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.solvelia.R
import com.solvelia.ui.productdescription.adapter.CustomLoopingPagerAdapter
import app.ui5.ImageLoader2
import androidx.core.content.ContextCompat

class ProductImagePagerAdapter(context: Context, val list: List<String>)
    : CustomLoopingPagerAdapter<String>(context, list, false) {

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        // attachToRoot is false, so the returned view is not yet added to the container.
        return LayoutInflater.from(container.context).inflate(2131624639, container, false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val productImageView = convertView.findViewById<PhotoView>(R.id.image_shopping)
        // If the layout has no such view, this block is skipped and the page stays blank.
        productImageView?.let { view ->
            if (list[listPosition] == null || list[listPosition].isEmpty()) {
                // Placeholder image when there is no URL
                Glide.with(convertView.context)
                    .load(ContextCompat.getDrawable(convertView.context, 2131231590))
                    .into(view)
            } else {
                // A non-empty URL goes through the same ImageLoader2 call the binding adapter
                // uses, with a null last argument.
                ImageLoader2.loadImage(
                    view,
                    list[listPosition], convertView.context,
                    null as String?
                )
            }
        }
    }
}
