/*
 * Renders a checkout's shipping split as a list: each SplitProducts item becomes a delivery-group
 * row with a grid of product thumbnails and a nested list of delivery options, and any other item
 * becomes an international seller disclaimer row. On every bind a group row builds a new
 * ShippingDeliveryOptionsAdapter and observes its click and redirect LiveData with the hosting
 * context as lifecycle owner. It reposts those events, tagged with the row's adapter position,
 * through clickLiveData and redirectLiveData. A callback passed to setRecyclerViewReadyCallback
 * runs once, on the next global layout of a nested delivery-options list, and is then dropped.
 */
package com.welderel.checkout.shipping.adapter

import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.base.utils.bindingExtensions.showStrikeThrough
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.cart.util.RecyclerItemDecorator
import com.welderel.checkout.databinding.ItemSplitInternationalSellerDisclaimerCcBinding
import com.welderel.checkout.databinding.RowSplitParentItemCcBinding
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.model.BaseSplitProduct
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.checkout.shipping.model.SplitItemViewType
import com.welderel.checkout.shipping.model.SplitProducts
import com.welderel.uidesignsystem.components.FARecyclerView
import core.mobile.shipping.model.ShippingProductViewState
import app.theme.StoreThemeResolver
import kotlin.Pair

class SplitAdapter(
    private val deliveryMethodListener: ShippingDeliveryOptionsAdapter.DeliveryMethodListener,
    private val checkoutUtility: CheckoutUtility,
    private val cartHelper: CartHelper,
    private val faThemeFactory: StoreThemeResolver
) : BaseRecyclerViewAdapter<BaseSplitProduct>() {

    /**
     * Emits the row position and the tapped option, only for enabled options; postValue means
     * rapid events may be merged so observers see just the latest pair.
     */
    val clickLiveData: MutableLiveData<Pair<Int, ShippingDeliveryOption>> = MutableLiveData()
    /**
     * Emits the row position and the option from the nested adapter's redirect event, with no
     * enabled check.
     */
    val redirectLiveData: MutableLiveData<Pair<Int, ShippingDeliveryOption>> = MutableLiveData()
    interface RecyclerViewReadyCallback {
        fun onLayoutReady()
    }

    /**
     * Cleared inside the global layout listener, so each call to setRecyclerViewReadyCallback
     * leads to at most one onLayoutReady call.
     */
    private var recyclerViewReadyCallback: RecyclerViewReadyCallback? = null

    /**
     * Any item that is not SplitProducts is treated as the disclaimer; onCreateViewHolder mirrors
     * this by building the disclaimer holder for every view type other than DELIVERY_GROUP.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemList[position] is SplitProducts) {
            SplitItemViewType.DELIVERY_GROUP.ordinal
        } else {
            SplitItemViewType.INTERNATIONAL_SELLER_DISCLAIMER.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val baseViewHolder: BaseViewHolder
        if (viewType == SplitItemViewType.DELIVERY_GROUP.ordinal) {
            val rowSplitParentItemBinding =
                RowSplitParentItemCcBinding.inflate(layoutInflater, parent, false)
            baseViewHolder = SplitParentViewHolder(rowSplitParentItemBinding)

        } else {
            val internationalSellerBinding =
                ItemSplitInternationalSellerDisclaimerCcBinding.inflate(layoutInflater, parent, false)
            baseViewHolder = SplitInternationalSellerDisclaimerViewHolder(internationalSellerBinding)
        }
        return baseViewHolder
    }

    inner class SplitParentViewHolder(
        private val rowSplitParentItemBinding: RowSplitParentItemCcBinding
    ) : View.OnClickListener, BaseViewHolder(rowSplitParentItemBinding.root) {
        /**
         * Assigned in onBind; initProductImagesRecyclerview and onClick read it, so they depend on
         * onBind having run first.
         */
        private lateinit var splitItem: SplitProducts
        /**
         * Kept across rebinds so the grid's layout manager, decoration and adapter are set up only
         * once per holder.
         */
        private var imageAdapter: ProductsImagesAdapter? = null
        /**
         * Remembered only so the next rebuild can detach observers from the adapter it replaces.
         */
        private var previousDeliveryOptionsAdapter: ShippingDeliveryOptionsAdapter? = null
        /**
         * The cast throws if the inflating context is not a LifecycleOwner; observers registered
         * here live as long as that owner, not as long as the row.
         */
        private val lifecycleOwner: LifecycleOwner = itemView.context as LifecycleOwner

        /**
         * Removing the old adapter's observers first keeps a recycled row from reposting events
         * for the group it showed before.
         */
        private fun initDeliveryOptionsRecyclerview() {
            val splitItem = itemList[adapterPosition] as SplitProducts
            previousDeliveryOptionsAdapter?.let {
                it.deliveryOptionclickLiveData.removeObservers(lifecycleOwner)
                it.redirectLiveData.removeObservers(lifecycleOwner)
            }
            val shippingDeliveryOptionsAdapter  = ShippingDeliveryOptionsAdapter(deliveryMethodListener,checkoutUtility,cartHelper,faThemeFactory)
            previousDeliveryOptionsAdapter = shippingDeliveryOptionsAdapter
            val layoutManager = LinearLayoutManager(
                rowSplitParentItemBinding.recyclerDeliveryOptions.context,
                LinearLayoutManager.VERTICAL, false
            )
            shippingDeliveryOptionsAdapter.setHasStableIds(true)
            shippingDeliveryOptionsAdapter.isLaunchedFromSplitAdapter()
            rowSplitParentItemBinding.recyclerDeliveryOptions.layoutManager = layoutManager
            (rowSplitParentItemBinding.recyclerDeliveryOptions.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            rowSplitParentItemBinding.recyclerDeliveryOptions.isNestedScrollingEnabled = false
            rowSplitParentItemBinding.recyclerDeliveryOptions.adapter = shippingDeliveryOptionsAdapter
            // A listener is added on every bind, but each removes itself after its first layout
            // pass.
            rowSplitParentItemBinding.recyclerDeliveryOptions.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        recyclerViewReadyCallback?.onLayoutReady()
                        recyclerViewReadyCallback = null
                        rowSplitParentItemBinding.recyclerDeliveryOptions.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                    }
                }
            )
            // Only ShippingDeliveryOption entries are copied; other element types in
            // deliveryOption are dropped.
            shippingDeliveryOptionsAdapter.addItems(
                ArrayList(splitItem.deliveryOption.filterIsInstance<ShippingDeliveryOption>())
            )

            // The position is read when the click arrives, not when the observer was registered;
            // the header is then refreshed from whichever option splitItem marks as selected and
            // enabled.
            shippingDeliveryOptionsAdapter.deliveryOptionclickLiveData.observe(
                lifecycleOwner,
                Observer { pair ->
                    if (pair.first.isEnabled) {
                        clickLiveData.postValue(
                            Pair(adapterPosition, pair.first)
                        )
                        setSelectedDeliveryOptionDetail(splitItem, adapterPosition)
                    }
                }
            )

            shippingDeliveryOptionsAdapter.redirectLiveData.observe(
                lifecycleOwner,
                Observer { pair ->
                    redirectLiveData.postValue(
                        Pair(adapterPosition,pair.first)
                    )
                }
            )
        }

        /**
         * Bundle lines (isValidBundleLine true) are left out of the thumbnails, so the counts
         * below cover only the remaining products.
         */
        private fun initProductImagesRecyclerview(recyclerImages: FARecyclerView) {
            val splitItem = itemList[adapterPosition] as SplitProducts
            val productImageList = ArrayList<ShippingProductViewState>()
            splitItem.products.forEach { product ->
                if (!product.isValidBundleLine) {
                    product.let { productImageList.add(it) }
                }
            }
            // First bind builds a grid with PRODUCT_IMAGES_MAX_ROW_ITEMS columns; the decoration
            // is added only here so it is not stacked on rebinds.
            if (imageAdapter.isNull()) {
                imageAdapter = ProductsImagesAdapter()
                imageAdapter?.setAllImagesVisible(this.splitItem.isImageExpanded)
                imageAdapter?.setHasStableIds(true)
                imageAdapter?.setItems(productImageList)
                val layoutManager = GridLayoutManager(itemView.context, PRODUCT_IMAGES_MAX_ROW_ITEMS)
                recyclerImages.layoutManager = layoutManager
                recyclerImages.addItemDecoration(
                    RecyclerItemDecorator(
                        0,
                        0,
                        checkoutUtility.convertDpToPixel(4f, recyclerImages.context).toInt(),
                        0
                    )
                )
                (recyclerImages.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                recyclerImages.isNestedScrollingEnabled = false
                recyclerImages.adapter = imageAdapter
                // For example, 8 thumbnails give a "more" count of 8 - 5 = 3. This first-bind path
                // neither checks isImageExpanded nor hides the view.
                if (productImageList.size > PRODUCT_IMAGES_MAX_ROW_ITEMS) {
                    val moreImages = productImageList.size - PRODUCT_IMAGES_MAX_ROW_ITEMS
                    rowSplitParentItemBinding.layoutMoreImages.txtMoreImageCount.text =
                        SpannedString.valueOf(
                            String.format(
                                itemView.context.getString(R.string.count_split_more_images),
                                moreImages
                            )
                        )
                    rowSplitParentItemBinding.layoutMoreImages.root.visibility = View.VISIBLE
                }
            } else {
                imageAdapter?.let {
                    it.clearItems()
                    it.setAllImagesVisible(this.splitItem.isImageExpanded)
                    it.setItems(productImageList)
                    it.notifyDataSetChanged()
                }
                // On rebind, 7 thumbnails and a collapsed state show 2; an expanded group or 5 or
                // fewer thumbnails hide the "more" view.
                val moreImages = productImageList.size - PRODUCT_IMAGES_MAX_ROW_ITEMS
                if (moreImages > 0 && !this.splitItem.isImageExpanded) {
                    rowSplitParentItemBinding.layoutMoreImages.txtMoreImageCount.text =
                        SpannedString.valueOf(
                            String.format(
                                itemView.context.getString(R.string.count_split_more_images),
                                moreImages
                            )
                        )
                    rowSplitParentItemBinding.layoutMoreImages.root.visibility = View.VISIBLE
                } else {
                    rowSplitParentItemBinding.layoutMoreImages.root.visibility = View.GONE
                }
            }
        }

        /**
         * Uses the first option that is both selected and enabled; with none, the option fields
         * fall back to empty text or null in the formatted title.
         */
        private fun setSelectedDeliveryOptionDetail(splitItem: SplitProducts, position: Int) {
            var filterDeliveryOption: ShippingDeliveryOption? =
                splitItem.getShippingDeliveryOptions().firstOrNull { it.isSelected && it.isEnabled }
            var splitItemTitle = itemView.context.getString(R.string.title_selected_delivery_method)
            // The position is shown 1-based, so the row at position 0 is labelled 1.
            splitItemTitle = String.format(
                splitItemTitle,
                "" + (position + 1),
                filterDeliveryOption?.deliveryOption
            )
            rowSplitParentItemBinding.setItemName(splitItemTitle)
            /*
            * Item number text at the top
            * */
            splitItemTitle = itemView.context.getString(R.string.title_selected_delivery_method)
            splitItemTitle = String.format(splitItemTitle, position + 1, "")
            var discountedValue = ""
            // The struck-through original price is shown only when a discounted price exists and
            // the price differs from the localized "free" text.
            if (!filterDeliveryOption?.discountedPrice.isNullOrEmpty() && filterDeliveryOption?.price !=itemView.context.getString(R.string.free)) {
                rowSplitParentItemBinding.tvItemType.visibility = View.VISIBLE
                rowSplitParentItemBinding.tvItemType.showStrikeThrough(true)
                rowSplitParentItemBinding.tvItemType.text = filterDeliveryOption?.price?:""
                if (filterDeliveryOption != null) {
                    val deliveryCharge = ShippingUtils.getDeliveryCharge(
                        filterDeliveryOption.price, filterDeliveryOption.discountedPrice ?: "", checkoutUtility.countryCode(), cartHelper)
                    // An empty charge from ShippingUtils is shown as the localized "free" text.
                    rowSplitParentItemBinding.deliveryCharge = if(deliveryCharge == ""){
                        itemView.context.getString(R.string.free)
                    } else{
                        deliveryCharge
                    }
                }
            }
            else{
                rowSplitParentItemBinding.tvItemType.visibility = View.GONE
                // Without a discount, or with a free price, the plain price is the charge and is
                // empty when no option is selected.
                rowSplitParentItemBinding.deliveryCharge = filterDeliveryOption?.price?:""
            }
            /*
            * Should not display if the item group doesn't has valid list
            * */
            if (!filterDeliveryOption.isNull()) {
                splitItemTitle = itemView.context.getString(R.string.title_selected_delivery_method)
                splitItemTitle = String.format(splitItemTitle, position + 1, discountedValue)
                rowSplitParentItemBinding.itemDetail = filterDeliveryOption?.deliveryDetail?:""
            }

            /*
            * Item number text at the bottom
            * */
            rowSplitParentItemBinding.itemTitle.text = splitItemTitle
            // Both views receive the same title text.
            rowSplitParentItemBinding.productCount.text = splitItemTitle
        }


        /**
         * The thumbnail grid is set up before the delivery options, and the header text is set
         * last from the item's current selection.
         */
        override fun onBind(position: Int) {
            /*
            * Initialize position specific details in UI fields
            * */
            splitItem = itemList[position] as SplitProducts
            rowSplitParentItemBinding.splitData = splitItem
            // A group with exactly one delivery option also shows the expand/collapse toggle and
            // the item detail.
            if (splitItem.deliveryOption.size == 1) {
                rowSplitParentItemBinding.txtExpandCollapse.visibility = View.VISIBLE
                rowSplitParentItemBinding.tvItemDetail.visibility = View.VISIBLE
                splitItem.isExpanded = true
            }

            val clickableViews = listOf<View>(
                rowSplitParentItemBinding.txtExpandCollapse,
                rowSplitParentItemBinding.imgDelete,
                rowSplitParentItemBinding.layoutMoreImages.txtMoreImageCount
            )
            // This holder is the debounced click handler for all three views; onClick tells them
            // apart by id.
            clickableViews.clickWithDebounce(this)

            initProductImagesRecyclerview(rowSplitParentItemBinding.recyclerImages)
            initDeliveryOptionsRecyclerview()
            setSelectedDeliveryOptionDetail(splitItem, position)
            (itemList[adapterPosition] as SplitProducts).isExpanded = true
            splitItem.isExpanded = true
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.imgDelete -> {
                    // The current adapter position is passed, so the listener gets the row's
                    // position at click time.
                    deliveryMethodListener.onDeliveryGroupDeleteClick(adapterPosition)
                }

                R.id.txtMoreImageCount -> {
                    // The flag is stored on the model, so later rebinds take the expanded branch
                    // and keep the "more" view hidden.
                    splitItem.isImageExpanded = true
                    imageAdapter?.setAllImagesVisible(true)
                    rowSplitParentItemBinding.layoutMoreImages.root.visibility = View.GONE
                    imageAdapter?.notifyDataSetChanged()
                }

                else -> {}
            }
        }
    }

    /**
     * Ids equal positions, so the stable ids requested on this adapter follow position, not item
     * identity.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setRecyclerViewReadyCallback(recyclerViewReadyCallback: RecyclerViewReadyCallback) {
        this.recyclerViewReadyCallback = recyclerViewReadyCallback
    }

    companion object {
        /**
         * Sets both the grid's column count and the thumbnail count above which a "more" label
         * appears.
         */
        const val PRODUCT_IMAGES_MAX_ROW_ITEMS = 5
    }
}
