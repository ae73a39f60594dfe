/*
 * Holds one banner row of a RecyclerView list. getInstance inflates the row's data binding without
 * attaching it to the parent. onViewTypeBind wraps the model and the given listener in a row view
 * model and binds it. The holder also implements the listener itself and forwards both callbacks
 * to the one it was given.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

import app.databinding.BannerItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CheckoutSuccessViewHolder(val checkoutSuccessViewBinding: BannerItemBinding,private val checkoutSuccessItemListener: CheckoutSuccessItemListener) :
    RecyclerView.ViewHolder(checkoutSuccessViewBinding.root),CheckoutSuccessItemListener {

    companion object {
        private fun getBinding(viewGroup: ViewGroup): BannerItemBinding =
          BannerItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        fun getInstance(viewGroup: ViewGroup, checkoutSuccessItemListener: CheckoutSuccessItemListener): CheckoutSuccessViewHolder  {

            return CheckoutSuccessViewHolder(getBinding(viewGroup),checkoutSuccessItemListener)
        }
    }

    fun onBind(position:Int){
    }
    fun onViewTypeBind(position:Int, model: CheckoutBannersItemModel){
        checkoutSuccessViewBinding.setBannerViewModel(
            BannerCheckoutSuccessItemViewModel(
                model as CheckoutBannersItemViewModel,
                checkoutSuccessItemListener

            )
        )
        // Applies the binding now instead of on the next frame, so a recycled row does not briefly
        // show the previous banner.
        checkoutSuccessViewBinding.executePendingBindings()
    }

    override fun getBannersTag(title: String?, description: String?) {
        checkoutSuccessItemListener.getBannersTag(title,description)
    }

    override fun onItemClick(url: String?, title: String?, description: String?) {
        // A null url, title or description becomes an empty string before it reaches the wrapped
        // listener. getBannersTag passes nulls through unchanged.
        checkoutSuccessItemListener.onItemClick(url ?: "", title ?: "", description ?: "")
    }


}
