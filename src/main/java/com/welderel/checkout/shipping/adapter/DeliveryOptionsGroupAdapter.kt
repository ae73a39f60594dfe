/*
 * Shows one row per SplitProducts group. Each row has a horizontal strip of product images (valid
 * bundle lines left out), a vertical list of delivery options, a numbered group title and a delete
 * button. Each view holder keeps its two child adapters across rebinds and refills them. The
 * delivery-options adapter is rebuilt only when the group's big-ticket flag differs from the flag
 * it was built with. A delete click goes through the holder's onClick to onItemDeleteRequested
 * with the last bound group. The ready callback belongs to the outer adapter, so all holders share
 * it.
 */
package com.welderel.checkout.shipping.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.utils.convertDpToPixel
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.databinding.RowSellerGroupItemBinding
import com.welderel.checkout.shipping.adapter.listener.DeliveryOptionClickListener
import com.welderel.checkout.shipping.adapter.multiplegroup.MultipleDeliveryGroupAdapter
import com.welderel.checkout.shipping.base.BaseRecyclerViewAdapter
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.SplitProducts
import core.mobile.shipping.model.ShippingProductViewState
import com.welderel.checkout.shipping.util.ShippingImagesOverlapDecoration
import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper
import store.Store

class DeliveryOptionsGroupAdapter(
    private val listener: DeliveryOptionClickListener,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val cartHelper: CartHelper,
    private var recyclerViewReadyCallback: MultipleDeliveryGroupAdapter.RecyclerViewReadyCallback?,
    private val imageLoader: ImageLoader,
    private val store: Store,
) : BaseRecyclerViewAdapter<SplitProducts>() {


    /**
     * Callback used to delete current product
     */
    var onItemDeleteRequested: ((SplitProducts) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SplitProducts> =
        DeliveryOptionsGroupViewHolder(
            RowSellerGroupItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )


    /**
     * The id is just the row position, so the third row reports id 2; the id follows the position,
     * not the SplitProducts bound there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Child adapters and RecyclerView setup are created lazily on the first onBind and reused on
     * later binds of this holder.
     */
    inner class DeliveryOptionsGroupViewHolder(private val binding: RowSellerGroupItemBinding) :
        BaseViewHolder<SplitProducts>(binding.root), View.OnClickListener {
        private var deliveryOptionsAdapter: DeliveryOptionsAdapter? = null
        /**
         * Big-ticket flag the current deliveryOptionsAdapter was built with; compared on each bind
         * to decide whether to rebuild it.
         */
        private var deliveryOptionsBigTicket: Boolean? = null
        private var imageAdapter: ProductsImagesAdapter? = null
        /**
         * Last group passed to onBind, read by onClick so delete acts on the row's current data.
         */
        private var refSplitItem: SplitProducts? = null


        private fun initProductImagesRecyclerview(deliveryGroup: SplitProducts) {
            val productWithoutBundle = arrayListOf<ShippingProductViewState>()
            val allProducts = deliveryGroup.splitProductDeliveryOptionData.products
            // Bundle lines are dropped before display, e.g. four products with one valid bundle
            // line give three images.
            allProducts.filter { !it.isValidBundleLine }.also {
                productWithoutBundle.addAll(it)
            }
            // Layout manager, decoration and adapter are set only on first bind, so rebinds do not
            // stack overlap decorations.
            if (imageAdapter.isNull()) {
                imageAdapter =
                    ProductsImagesAdapter(imageLoader).apply { setHasStableIds(true) }
                imageAdapter?.setItems(productWithoutBundle)
                binding.productImages.apply {
                    layoutManager = LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false,
                    )
                    clipChildren = false
                    clipToPadding = false
                    addItemDecoration(
                        ShippingImagesOverlapDecoration(
                            spacing = convertDpToPixel(14f, context).toInt()
                        )
                    )
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    isNestedScrollingEnabled = false
                    adapter = imageAdapter
                }
            } else {
                // Rebind path: the existing adapter is emptied, refilled and fully refreshed
                // instead of being replaced.
                imageAdapter?.clearItems()
                imageAdapter?.setItems(productWithoutBundle)
                imageAdapter?.notifyDataSetChanged()
            }
        }

        private fun initDeliveryOptionsRecyclerview(deliveryGroup: SplitProducts) {
            val options = arrayListOf<BaseShippingDeliveryOption>()
            options.addAll(deliveryGroup.splitProductDeliveryOptionData.deliveryOption)
            // A null flag counts as not big-ticket.
            val isBigTicket = deliveryGroup.splitProductDeliveryOptionData?.isBigTicket.orFalse()
            // Rebuilds on first bind or on a mode change, e.g. a holder first bound with false and
            // now bound with a true group gets a new adapter.
            if (deliveryOptionsAdapter.isNull() || deliveryOptionsBigTicket != isBigTicket) {
                deliveryOptionsBigTicket = isBigTicket
                deliveryOptionsAdapter =
                    DeliveryOptionsAdapter(
                        listener = listener,
                        coreUserProfileHelper = coreUserProfileHelper,
                        cartHelper = cartHelper,
                        isBigTicket = isBigTicket,
                        store = store,
                    ).apply { setHasStableIds(true) }.apply {
                        isLaunchedFromSplitAdapter()
                    }
                binding.recyclerDeliveryOptions.apply {
                    layoutManager = LinearLayoutManager(context)
                    // Change animations are turned off only when the animator is a
                    // SimpleItemAnimator; any other animator is left as is.
                    itemAnimator?.let { animator ->
                        if (animator is SimpleItemAnimator) {
                            animator.supportsChangeAnimations = false
                        }
                    }
                    isNestedScrollingEnabled = false
                    adapter = deliveryOptionsAdapter
                    // Notifies the ready callback once, after the first layout pass
                    viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                recyclerViewReadyCallback?.onLayoutReady()
                                // Clearing the shared field means only the first layout of the
                                // first list built sends onLayoutReady; later holders find it
                                // null.
                                recyclerViewReadyCallback = null
                                // Removing the listener stops it from running again on every later
                                // layout pass.
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        },
                    )
                }
                // Items are added after the adapter is attached, on first bind or when the
                // big-ticket mode changes; other rebinds clear and re-add them below.
                deliveryOptionsAdapter?.addItems(options)
            } else {
                // Same mode as before, so the adapter and its RecyclerView setup are kept and only
                // the items change.
                deliveryOptionsAdapter?.clearItems()
                deliveryOptionsAdapter?.addItems(options)
                deliveryOptionsAdapter?.notifyDataSetChanged()
            }
        }

        private fun setSelectedDeliveryOptionDetail(
            deliveryGroup: SplitProducts,
            deliveryGroupNumber: Int,
        ) {
            val deliveryOption = arrayListOf<Any>()
            deliveryOption.addAll(deliveryGroup.getShippingDeliveryOptions())
            // The title string gets the group number as its first argument, e.g. group 2 shows the
            // title formatted with 2.
            binding.productCount.text =
                String.format(
                    itemView.context.getString(R.string.title_selected_delivery_method),
                    deliveryGroupNumber,
                    "",
                )
        }

        /**
         * Only the delete icon's id is handled; a null view or any other id does nothing.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.imgDelete -> {
                    // Nothing happens if no group has been bound yet or no delete callback is set.
                    refSplitItem?.let { onItemDeleteRequested?.invoke(it) }
                }
            }
        }

        /**
         * refSplitItem is stored before clicks are wired, so a delete click always refers to this
         * bind's group.
         */
        override fun onBind(data: SplitProducts) {
            this.refSplitItem = data
            binding.splitData = data
            binding.isNoviosProduct = data.splitProductDeliveryOptionData.isNoviosProduct
            binding.apply {
                setupRecyclerviewTouchHandling()
                setClicks()
                initProductImagesRecyclerview(data)
                initDeliveryOptionsRecyclerview(data)
                setSelectedDeliveryOptionDetail(data, data.splitProductDeliveryOptionData.deliveryGroupNumber)
            }
        }

        /**
         * Both lists get a listener that returns false, so touches are not consumed and the lists
         * keep their normal touch handling.
         */
        private fun RowSellerGroupItemBinding.setupRecyclerviewTouchHandling() {
            val touchListener = View.OnTouchListener { _, _ ->
                false
            }
            recyclerDeliveryOptions.setOnTouchListener(touchListener)
            productImages.setOnTouchListener(touchListener)
        }

        private fun RowSellerGroupItemBinding.setClicks() {
            // The holder itself is the click listener passed to the debounce helper, so delete
            // taps reach onClick above.
            listOf(imgDelete).clickWithDebounce(this@DeliveryOptionsGroupViewHolder)
        }
    }
}
