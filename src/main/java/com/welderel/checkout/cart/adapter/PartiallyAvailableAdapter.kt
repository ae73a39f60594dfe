/*
 * Lists cart alerts for products that are only partly available, showing each product's image,
 * brand, name and availability text. Holders read each Alert from the base itemList and load the
 * image with the injected ImageLoader.
 */
package com.welderel.checkout.cart.adapter

import android.view.LayoutInflater
import androidx.core.text.HtmlCompat

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.System
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.databinding.ItemAlertPartiallyAvailableCcBinding
import core.mobile.cart.model.apiresponse.Alert
class PartiallyAvailableAdapter(private val imageLoader: ImageLoader) :
    BaseRecyclerViewAdapter<Alert>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PartiallyAvailableViewHolder(ItemAlertPartiallyAvailableCcBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class PartiallyAvailableViewHolder(private val binding : ItemAlertPartiallyAvailableCcBinding) : BaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val alert = itemList[position] as Alert
            binding.apply {
                imageLoader.load(alert.products.imageUrl).into(productImage)
                txtVwBrandName.text = alert.products.brandName
                txtVwProductName.text = alert.products.displayName
                // The availability text is substituted into the availability_formatter resource,
                // and the result is parsed as HTML with flag 0, the legacy mode. Markup in either
                // the resource or the text is therefore shown as styled text.
                txtVwUnitsAvailable.text = HtmlCompat.fromHtml(String.format(txtVwUnitsAvailable.context.getString(R.string.availability_formatter),alert.displayAvailabilityText), 0)
            }
        }
    }
}
