/*
 * Fills a looping image pager on the product page, with one page per image URL in list. Each page
 * inflates the carousel item layout and loads its URL, or a placeholder drawable when the URL is
 * empty. Only when hasStock is true does tapping an image open the zoom screen. That screen
 * receives the tapped URL, the full URL list, the tapped position and the product name in one
 * bundle.
 */
package com.solvelia.ui.productdescription.adapter

import com.solvelia.R
import androidx.core.content.ContextCompat
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.base.CartMode
import app.ui5.ImageLoader2
import app.ui5.SessionNavigator
import com.bumptech.glide.Glide
import androidx.core.os.bundleOf

class PdpCarouselAdapter(context : Context, val list : List<String>, val productName : String, val hasStock : Boolean) : CustomLoopingPagerAdapter<String>(context,list,false) {
    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(container.context).inflate(R.layout.item_product_detail_carousel,container,false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val image = convertView.findViewById<ImageView>(R.id.iv_carousel_image)
        if(image != null) {
            // An empty URL goes to the placeholder instead of the image loader.
            if(list[listPosition]!= null && list[listPosition].length>0){
                ImageLoader2.loadImage(image,list[listPosition],convertView.context,null)
            }
            else{
                Glide.with(convertView.context).load(ContextCompat.getDrawable(convertView.context, R.drawable.ic_product_placeholder_image)).into(image)
            }

        }
        // In-stock images are fully opaque (1.0) and zoomable, while out-of-stock ones are dimmed
        // to 0.4 and get no click listener here.
        if(hasStock){
            image?.setOnClickListener {
                launchProductZoomActivity(list[listPosition],listPosition)
            }
            image?.alpha = ALPHA_VISIBLE
        }
        else{
            image?.alpha = ALPHA_BLUR
        }




    }
    private fun launchProductZoomActivity(productImgUrl: String, listPosition: Int) {
        SessionNavigator.launchActivity(context, CartMode.PRODUCT_IMAGE_ZOOM_ACTIVITY, false, getBundle(productImgUrl,listPosition,productName))
    }

    /**
     * The image URL key is set first, and the list, position and name are added to the same bundle
     * afterwards.
     */
    private fun getBundle(
        productImgUrl: String,
        listPosition: Int,
        productName: String
    ) = bundleOf("keyProductImageUrl" to productImgUrl).apply {
        // The list is copied into an ArrayList because putStringArrayList accepts only ArrayList.
        putStringArrayList("keyProductImageUrlList", ArrayList(list))
        putInt("keyProductImageItemPosition", listPosition)
        putString("keyProductName",productName)
    }

}

const val ALPHA_BLUR = 0.4f
const val ALPHA_VISIBLE = 1.0f
