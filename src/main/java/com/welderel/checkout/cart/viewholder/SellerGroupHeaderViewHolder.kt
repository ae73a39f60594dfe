/*
 * Binds one seller-group header row in the cart list. It forwards header taps and checkbox
 * releases to the cart listener, and sets the arrow, seller name or logo, checkbox, divider,
 * background and margins from the bound SellerGroupHeaderView. A group whose sellerGroup is
 * "UNAVAILABLE_ITEMS" shows a warning banner instead of the seller label and checkbox. Remote
 * config supplies the third-party title and the warning text, and a feature flag gates the
 * checkbox. Rows of any other view type only get the click handler.
 */
package com.welderel.checkout.cart.viewholder

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.checkout.R
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.CartListener
import com.welderel.checkout.cart.model.viewtype.CartViewType
import com.welderel.checkout.cart.model.viewtype.SellerGroupHeaderView
import com.welderel.checkout.databinding.ViewHolderSellerGroupHeaderBinding
import androidx.appcompat.content.res.AppCompatResources

class SellerGroupHeaderViewHolder(private val binding: ViewHolderSellerGroupHeaderBinding,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    private val cartListener: CartListener?,
    private val imageLoader: ImageLoader,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager) : CartBaseViewHolder(binding.root) {

    override fun onBind(viewType: CartViewType, position: Int) {

        //Handle Header Click
        binding.root.clickWithDebounce {
            // The position is captured when the row is bound, and the handler is set again on
            // every bind, so a recycled view reports the position it was last bound to.
            cartListener?.onSellerItemHeaderClick(position)
        }

        (viewType as? SellerGroupHeaderView)?.let { viewData ->
            if (viewData.isExpanded)
                binding.imgVwArrowToggle.setImageResource(R.drawable.drop_up_arrow)
            else
                binding.imgVwArrowToggle.setImageResource(R.drawable.drop_down_arrow)

            // The banner and the "sold by" label are mutually exclusive, both decided by the
            // unavailable-items group.
            binding.layoutCartWarning.root.isVisible = viewData.sellerGroup == "UNAVAILABLE_ITEMS"
            binding.tvVendidoPor.isVisible = viewData.sellerGroup != "UNAVAILABLE_ITEMS"
            binding.dividerLine.isVisible = viewData.sellerGroup != "UNAVAILABLE_ITEMS" && viewData.isExpanded
            // The text name shows only for non-1P, available groups, while the logo below shows
            // for any 1P group.
            binding.tvSellerName.isVisible = !viewData.is1PSellerGroup && viewData.sellerGroup != "UNAVAILABLE_ITEMS"
            binding.imgSellerName.isVisible = viewData.is1PSellerGroup
            if(viewData.is1PSellerGroup)
                imageLoader.load(viewData.sellerImageUrl).into(binding.imgSellerName)
            else
                binding.tvSellerName.text = checkoutFirebaseHelper.catalystCartConfig.thirdPartySellerHeaderTitle

            // The checkbox needs the partial-checkout flag, an available group and an expanded
            // header, all three.
            binding.checkboxVw.isVisible =
                checkoutFeatureFlagHelper.isPartialCheckoutEnabled && viewData.sellerGroup != "UNAVAILABLE_ITEMS" && viewData.isExpanded
            binding.sellerVwHeader.background = AppCompatResources.getDrawable(
                binding.sellerVwHeader.context,
                if (viewData.isFooterShown) R.drawable.bg_cart_pod_top_curved else R.drawable.bg_cart_pod
            )
            val sellerHeaderLayoutParams =
                binding.sellerVwHeader.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom margin is reset to 0dp on every bind because a recycled view may still
            // carry the 2dp margin set for a collapsed unavailable group.
            sellerHeaderLayoutParams.bottomMargin =
                binding.sellerVwHeader.resources.getDimensionPixelSize(R.dimen.dimen_0dp)
            binding.sellerVwHeader.layoutParams = sellerHeaderLayoutParams

            if (viewData.sellerGroup == "UNAVAILABLE_ITEMS") {
                binding.layoutCartWarning.warningContainer.background =
                    AppCompatResources.getDrawable(
                        binding.layoutCartWarning.warningContainer.context,
                        if (viewData.isExpanded) R.drawable.bg_na_alert_top_curved
                        else R.drawable.bg_na_alert_curved
                    )
                val layoutParams = binding.sellerVwHeader.layoutParams as ViewGroup.MarginLayoutParams
                // A collapsed unavailable header gets a 2dp gap below it, and an expanded one sits
                // flush at 0dp.
                layoutParams.bottomMargin = when {
                    viewData.isExpanded -> binding.sellerVwHeader.resources.getDimensionPixelSize(R.dimen.dimen_0dp)
                    else -> binding.sellerVwHeader.resources.getDimensionPixelSize(R.dimen.dimen_2dp)
                }
                binding.sellerVwHeader.layoutParams = layoutParams

                val warningMsg =
                    checkoutFirebaseHelper.catalystCartConfig.customUnavailableItemsTitle
                // If the config title is null, the banner keeps whatever text it already has.
                if (warningMsg != null) {
                    binding.layoutCartWarning.tvWarningMsg.text = warningMsg
                }
            }

            binding.grpSelectCheckbox.isChecked = viewData.allLineItemsActive

            // This snapshot is taken at bind time. Returning true on ACTION_UP consumes the
            // release, so the checkbox never toggles itself. It sends the opposite of the
            // snapshot: bound with all items active, it requests false, and the visible state
            // changes only when the row is rebound.
            val allLineItems = binding.grpSelectCheckbox.isChecked
            binding.grpSelectCheckbox.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    cartListener?.onUpdateCheckBox(viewData.cartLineIds, !allLineItems, true)
                    true
                } else
                    false
            }

            // The arrow and the whole seller view are hidden together when the group asks to hide
            // them.
            binding.imgVwArrowToggle.isVisible = viewData.shouldHideSellerNameAndToggle.not()
            binding.cartSellerView.isVisible = viewData.shouldHideSellerNameAndToggle.not()
        }
    }
}
