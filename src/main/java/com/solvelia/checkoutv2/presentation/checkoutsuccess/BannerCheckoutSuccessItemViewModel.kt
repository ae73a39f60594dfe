/*
 * Copies a checkout-success banner's type, description, image and url into observable fields, then
 * forwards clicks and tag reports to a listener.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

import androidx.databinding.ObservableField

import com.solvelia.core.base.BaseViewModel3

class BannerCheckoutSuccessItemViewModel(
    model: CheckoutBannersItemViewModel, checkoutSuccessItemListener: CheckoutSuccessItemListener
) : BaseViewModel3() {


    val mName = ObservableField<String>()
    val description = ObservableField<String>()
    val image = ObservableField<String>()
    val url = ObservableField<String>()
    var listener: CheckoutSuccessItemListener? = null


    init {
        mName.set(model.bannerType)
        description.set(model.description)
        image.set(model.imageUrl)
        url.set(model.url)
        // The listener is set before onBannerTags runs, so the tag report sent during construction
        // reaches it.
        this.listener = checkoutSuccessItemListener
        onBannerTags()
    }

    fun onBannerClick() {
        // Unset fields reach the listener as the text "null", because toString on a null value
        // gives that.
        listener?.onItemClick(
            url.get().toString(), mName.get().toString(), description.get().toString()
        )
    }

    fun onBannerTags() {
        listener?.getBannersTag(
            mName.get().toString(),
            description.get().toString()
        )
    }
}
