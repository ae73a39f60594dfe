/*
 * Customer support row: each bind registers the debounced click on the conditions text again and
 * fills the helpline text from CheckoutUtility, parsed as legacy HTML. A click on the conditions
 * text asks the listener to open terms and conditions, and nothing happens when the listener is
 * null.
 */
package com.welderel.checkout.cart.viewholder

import androidx.core.text.HtmlCompat

import android.view.View
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.CartListener
import com.welderel.checkout.cart.model.viewtype.CartViewType
import com.welderel.checkout.databinding.LayoutCartCustomerSupportCcBinding
internal class CartCustomerSupportViewHolder(
    private val itemCartSupportBinding: LayoutCartCustomerSupportCcBinding,
    private val cartListener: CartListener?,
    private var checkoutUtility: CheckoutUtility
) : CartBaseViewHolder(itemCartSupportBinding.root), View.OnClickListener {
    override fun onBind(viewType: CartViewType, position: Int) {
        itemCartSupportBinding.tvConditions.clickWithDebounce(this)
        // The text is empty when the view has no context or the helpline lookup returns null.
        val cartHelplineNumber =
            itemView.context?.let { checkoutUtility.getCartHelplineNumber(it) }.orEmpty()
        itemCartSupportBinding.textViewHelplineText.text =
            HtmlCompat.fromHtml(cartHelplineNumber, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            CheckoutResourceIds.ViewIds.tv_conditions -> {
                cartListener?.navigateTermsAndConditions()
            }
        }
    }

}
