/*
 * Binds one seller delivery group row in the checkout shipping list. onBind casts the item to
 * SellerSplitProduct and checks whether any of its options is a novios product. It then sets the
 * seller header, shows the discount info icon with a tooltip, and fills a nested list of delivery
 * options. The nested adapter is built on the first bind and refilled on later binds. The tooltip
 * flags are shared by showToolTip, the parent touch listener and the icon click listener.
 */
package com.welderel.checkout.shipping.adapter.multiplegroup

import androidx.core.content.ContextCompat
import app.checkout.theme.Store2
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.utils.convertDpToPixel
import com.welderel.base.utils.bindingExtensions.orFalse
import com.welderel.checkout.R
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.cart.util.CartHelper
import com.github.florent37.viewtooltip.ViewTooltip
import com.welderel.checkout.databinding.RowSplitParentItemCcBinding
import com.welderel.checkout.shipping.adapter.DeliveryOptionsGroupAdapter
import com.welderel.checkout.shipping.adapter.listener.DeliveryOptionClickListener
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseSplitProduct
import com.welderel.checkout.shipping.model.SellerSplitProduct
import com.welderel.checkout.shipping.model.SplitProducts
import com.welderel.checkout.shipping.util.DeliveryGroupsDividerItemDecoration
import com.welderel.uidesignsystem.components.TintableImageView
import core.mobile.session.common.CoreUserProfileHelper

internal class SplitDeliveryGroupViewHolder(
    private val binding: RowSplitParentItemCcBinding,
    private val listener: DeliveryOptionClickListener,
    private var recyclerViewReadyCallback:MultipleDeliveryGroupAdapter.RecyclerViewReadyCallback?,
    private  val coreUserProfileHelper: CoreUserProfileHelper,
    private  val cartHelper: CartHelper,
    private  val checkoutFirebaseHelper : CheckoutFirebaseRCManager,
    private val imageLoader: ImageLoader,
    private val store: Store2
): BaseViewHolder<BaseSplitProduct>(
    binding.root
), View.OnClickListener {


    /**
     * Set after the first automatic display and never reset, so the tooltip opens by itself at
     * most once per holder instance, even when the holder is rebound to another group.
     */
    private var isToolTipShown = false
    /**
     * True while the tooltip is on screen. It is cleared by the tooltip's onHide callback and by
     * any touch on the parent layout.
     */
    private var isToolTipVisible = false
    private var toolTip: ViewTooltip? = null

    /**
     * Builds the tooltip text from the remote config message. It falls back to the string resource
     * when the message is null or empty.
     */
    private fun getToolTipMessage() :String{

        val shippingDiscount = checkoutFirebaseHelper
            .getShippingRcConfig()
            .deliveryGroups
            .shippingDiscount
        var message = shippingDiscount
            ?.shippingDiscountInfo
            ?.message
        val boldTexts = shippingDiscount
            ?.shippingDiscountInfo
            ?.boldTexts

        // Wraps every configured bold text of the message in <b> tags
        boldTexts?.let { list ->
            for (boldText in list) {
                // String.replace wraps every occurrence. For example, "Free shipping" with bold
                // text "shipping" becomes "Free <b>shipping</b>". A null entry in the list sets
                // the message to null, which leads to the fallback text.
                message = if (boldText != null) message?.replace(boldText, "<b>$boldText</b>") else null
            }

        }
        if (message.isNullOrEmpty()){
            return getString(R.string.shipping_discount_message)
        }
        return message ?: getString(R.string.shipping_discount_message)
    }

    /**
     * Novios groups use a separate recycler. The adapter is attached only on the first bind, to
     * whichever recycler was chosen then. Later binds only replace the adapter's items.
     */
    private fun initDeliveryOptionsRecyclerview(deliveryGroupsList: List<SplitProducts>, isShippingTypeNovios : Boolean) {
        var deliveryOptionRecyclerView = binding.recyclerShippingOptions

        if (isShippingTypeNovios){
            deliveryOptionRecyclerView = binding.recyclerShippingOptionsForNovios
        }
        if (null == deliveryOptionsGroupAdapter) {
            deliveryOptionsGroupAdapter = DeliveryOptionsGroupAdapter(listener,coreUserProfileHelper,cartHelper,recyclerViewReadyCallback,imageLoader,store)
            deliveryOptionsGroupAdapter?.run {
                setHasStableIds(true)
                // A delete requested inside a nested item is forwarded with that item's own
                // delivery group id.
                onItemDeleteRequested = {
                    listener.onDeliveryGroupDeleteClick(it.splitProductDeliveryOptionData.deliveryGroupId)
                }

            }
            deliveryOptionRecyclerView?.apply {
                layoutManager = LinearLayoutManager(context)
                // Turning off change animations stops rows from cross-fading when they are
                // refreshed in place.
                itemAnimator?.let { if (it is SimpleItemAnimator) it.supportsChangeAnimations = false }
                // The nested list does not scroll by itself, so the outer list handles scrolling.
                isNestedScrollingEnabled = false
                adapter = deliveryOptionsGroupAdapter
                // Fires the ready callback once, on the first layout pass. It then drops the
                // callback and removes itself so later layouts do not call it again.
                viewTreeObserver
                    .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            recyclerViewReadyCallback?.onLayoutReady()
                            recyclerViewReadyCallback = null
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })

                addItemDecoration(DeliveryGroupsDividerItemDecoration(binding.root.context, R.color.switch_thumb_white))
            }
            deliveryOptionsGroupAdapter?.addItems(deliveryGroupsList)
        }
        else {
            // The existing adapter is cleared and refilled, and the whole list is redrawn.
            deliveryOptionsGroupAdapter?.run {
                clearItems()
                addItems(deliveryGroupsList)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The group from the latest bind, read by onClick to find the delivery group to delete.
     */
    private var refSplitItem: SellerSplitProduct? = null
    private var deliveryOptionsGroupAdapter: DeliveryOptionsGroupAdapter? = null

    private fun shouldShowShippingSellerView(
        isNoviosProduct: Boolean,
        shouldHideSellerNameAndToggle: Boolean
    ): Boolean {
        // The seller header shows only when the group has no novios option and the item does not
        // ask to hide the seller name.
        return isNoviosProduct.not() && shouldHideSellerNameAndToggle.not()
    }

    private fun setShippingSellerView(
        splitProducts: SplitProducts?,
        isNoviosProduct: Boolean,
        shouldHideSellerNameAndToggle: Boolean
    ) {
        var isShippingSellerViewVisible = shouldShowShippingSellerView(isNoviosProduct, shouldHideSellerNameAndToggle)

        binding.shippingSellerView.visibility = if (isShippingSellerViewVisible) View.VISIBLE else View.GONE
        if (isShippingSellerViewVisible) {
            // Holders are recycled, so the previous group's seller image is cleared and hidden
            // before deciding again.
            binding.imgSellerName.setImageDrawable(null)
            binding.imgSellerName.visibility = View.GONE
            // First-party groups show the seller image. Other groups keep the image hidden and
            // show the configured third-party title instead.
            if (splitProducts?.splitProductDeliveryOptionData?.is1PSellerGroup == true) {
                binding.imgSellerName.visibility = View.VISIBLE
                imageLoader.load(
                    splitProducts.splitProductDeliveryOptionData.sellerImageUrl
                ).into(binding.imgSellerName)
            } else {
                binding.tvSellerName.text =
                    checkoutFirebaseHelper.catalystCartConfig.thirdPartySellerHeaderTitle
            }
        }
    }


    private fun showToolTip(faImageView:TintableImageView,) {
        val context = this.context
        // The tooltip sits above the icon and hides after 4000 ms, on tap, or on scroll. It has a
        // 14 dp side margin and arrow margins pulled in by 10 dp.
        toolTip = ViewTooltip
            .on(faImageView)
            .color(ContextCompat.getColor(context,R.color.neutral))
            .position(ViewTooltip.Position.TOP)
            .text(getToolTipMessage())
            .corner(35)
            .textColor(ContextCompat.getColor(context,R.color.white))
            .arrowTargetMargin(-convertDpToPixel(10f,context).toInt())
            .arrowSourceMargin(-convertDpToPixel(10f,context).toInt())
            .margin((convertDpToPixel(14f,context).toInt()),0,(convertDpToPixel(14f,context).toInt()),0)
            .autoHide(true,4000L)
            .clickToHide(true)
            .closeOnScroll(true)

        toolTip?.show()
        // Set right after show. The onHide callback resets it whenever the tooltip goes away,
        // whether by timeout, tap or scroll.
        isToolTipVisible = true
        toolTip?.onHide { isToolTipVisible = false }
    }

    override fun onBind(data: BaseSplitProduct) {
        // Throws ClassCastException if any other BaseSplitProduct subtype is bound here.
        data as SellerSplitProduct

        refSplitItem = data
        // The first option supplies the seller data and the discount flag for the whole group. It
        // is null when the list is empty, which hides both the seller image and the info icon.
        val product = data.deliveryOptionsList.firstOrNull()
        val filteredList = data.deliveryOptionsList
        var isShippingTypeNovios = false
        // The whole group counts as novios if any single option is a novios product. An empty list
        // leaves it false.
        if (filteredList.isNotEmpty()) {
            for (deliveryOption in filteredList) {
                if (deliveryOption.splitProductDeliveryOptionData.isNoviosProduct) {
                    isShippingTypeNovios = true
                    break
                }
            }
        }

        setShippingSellerView(product,isShippingTypeNovios,data.shouldHideSellerNameAndToggle)
        // Any touch on the row closes the tooltip. Returning false lets the touch continue to the
        // views below.
        val dtListener = View.OnTouchListener { _, _ ->
            toolTip?.close()
            isToolTipVisible = false
            false
        }


        binding.imgInfoDiscount.run {
            visibility = if (product?.splitProductDeliveryOptionData?.showDiscountPromotionMessage.orFalse()) View.VISIBLE else View.GONE
            // Opens automatically only when the icon is visible, has never opened on its own for
            // this holder, and is not already showing.
            if(visibility == View.VISIBLE && !isToolTipShown && !isToolTipVisible){
                showToolTip(this)
                isToolTipShown = true
            }
        }
        // Tapping the icon reopens the tooltip unless it is already visible, so it is never
        // stacked.
        binding.imgInfoDiscount.setOnClickListener { if(!isToolTipVisible) showToolTip(binding.imgInfoDiscount) }

        binding.parentConstraint.setOnTouchListener(dtListener)
        initDeliveryOptionsRecyclerview(data.deliveryOptionsList,isShippingTypeNovios)
    }
    /**
     * Only the imgDelete id is handled. It deletes using the delivery group id of the first option
     * in the last bound group, and does nothing if that group or its options are missing.
     */
    override fun onClick(v: View?) {
        val clickedId = v?.id
        when {
            clickedId == R.id.imgDelete -> refSplitItem?.let { parentDeliveryGroup ->
                parentDeliveryGroup.deliveryOptionsList?.firstOrNull()?.splitProductDeliveryOptionData?.deliveryGroupId?.let {  deliveryGroupId->
                    listener.onDeliveryGroupDeleteClick(deliveryGroupId)
                }
            }
        }
    }
}
