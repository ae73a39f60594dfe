/*
 * Binds the list of click-and-collect pickup stores, one row per DeliveryPickupOption.Store. Each
 * bind fills the row from the store and its first delivery slot: selection state, the operator
 * icon loaded with Glide, a day label and date, the address, the pickup cost with any discount,
 * and, for the selected store, a "who collects" section whose visibility StoreListener decides.
 * Clicks are passed to StoreListener rather than handled here. recipientName is adapter-wide state
 * set by updateRecipientName, which rebinds the selected row so its collector name refreshes.
 */
package com.welderel.checkout.shipping.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.base.utils.bindingExtensions.showStrikeThrough
import com.welderel.base.utils.bindingExtensions.toCapitalize
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.databinding.ItemCcMapStoreSelectionCcBinding
import com.welderel.checkout.payment.util.DateUtilFormatter
import com.welderel.checkout.shipping.ShippingUtils
import com.welderel.checkout.shipping.StoreListener
import com.welderel.checkout.shipping.storepickup.analytics.UserSelectionTypeCC
import com.welderel.uidesignsystem.components.TextViewLatoBold
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.model.DeliveryPickupOption
import core.mobile.shipping.model.RecipientName
import app.theme.StoreThemeResolver
import app.ui2.SelectorType

class StoreMapCCAdapter(
    private val storeListener: StoreListener,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val cartHelper: CartHelper,
    private val checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    private val faThemeFactory: StoreThemeResolver
) : BaseRecyclerViewAdapter<DeliveryPickupOption.Store>() {

    /**
     * Shared by all rows but read only while binding the selected one; null makes the collector
     * text fall back to the "me" string.
     */
    private var recipientName: RecipientName? = null

    /**
     * Called by the holder's one-argument overload of the same name to apply the chosen text and
     * color.
     */
    private fun showStorePickupCost(
        view: TextViewLatoBold,
        storePickupCost: String,
        textColor: Int
    ) {
        view.text = storePickupCost
        view.setTextColor(textColor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BaseViewHolder {
        return ItemStoreVH(ItemCcMapStoreSelectionCcBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ItemStoreVH(private val binding: ItemCcMapStoreSelectionCcBinding) :
        BaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = itemList[position]
            val dateUtilFormatter = DateUtilFormatter(coreUserProfileHelper)
            // The day label, date and month below all read this slot; when it is null, the date
            // parsing receives an empty string.
            val deliverySlot = item.deliverySlots.firstNonNull()
            binding.apply {
                store = item
                lytRoot.apply {
                    selectorType = SelectorType.SELECTOR_TYPE_2
                    // The root's selected state drives its selected look, so a row redraws
                    // correctly when the selection moves.
                    isSelected = item.isSelected
                }
                // Rows are recycled, so a store without an operator clears the previous Glide
                // request and drawable instead of keeping another store's icon.
                if (item.operator.isNotEmpty()) {
                    Glide.with(imgVwStore.context).load(
                        ShippingUtils.getCCStoreIcon(
                            "list",
                            item.operator,
                            checkoutBaseUrlUtilHelper
                        )
                    )
                        .into(imgVwStore)
                } else {
                    Glide.with(imgVwStore.context).clear(imgVwStore)
                    imgVwStore.setImageDrawable(null)
                }
                txtVwDay.apply {
                    // Green is set first and only the fallback branch switches to black, so Today
                    // and Tomorrow stay green.
                    setTextColor(ContextCompat.getColor(context, R.color.green_30871F))
                    when {
                        dateUtilFormatter.isToday(deliverySlot?.yyyymmdd) -> {
                            text = context.getString(R.string.today)
                        }
                        dateUtilFormatter.isTomorrow(deliverySlot?.yyyymmdd) -> {
                            text = context.getString(R.string.tomorrow)
                        }
                        else -> {
                            text = context.getString(R.string.since)
                            setTextColor(ContextCompat.getColor(context, R.color.label_black))
                        }
                    }
                }
                // The slot date is parsed as yyyy-MM-dd and reformatted: "dd" gives the day number
                // here, and "MMM" gives the capitalized month abbreviation below.
                txtVwDate.text = dateUtilFormatter.formatDateTo(
                    "dd",
                    dateUtilFormatter.parseDateFrom(
                        "yyyy-MM-dd",
                        deliverySlot?.yyyymmdd.orEmpty()
                    )
                )
                txtVwMonth.text = dateUtilFormatter.formatDateTo(
                    "MMM",
                    dateUtilFormatter.parseDateFrom(
                        "yyyy-MM-dd",
                        deliverySlot?.yyyymmdd.orEmpty()
                    )
                ).toCapitalize()
                txtVwStoreAddress.text = item.address.addressLine1.orEmpty()

                val selectionClicks =
                    arrayListOf(rdBtnStoreSelection, lytRoot)

                // The radio button and the whole row report the same selection, tagged as a
                // list-item choice.
                selectionClicks.clickWithDebounce({
                    storeListener.onStoreSelected(item.storeId, UserSelectionTypeCC.LIST_ITEM)
                })
                // Hidden on every bind so a recycled row never keeps the section; only the
                // selected store asks the listener whether to show it.
                lytStoreWhoPickup.visibility = View.GONE

                if (item.isSelected){
                    storeListener.getShouldShowOtherPersonPickupLink(item) { isVisible ->
                        val txtVwWhoCollectsName = lytStoreWhoPickup.findViewById<AppCompatTextView>(R.id.txtVwWhoCollectsName)
                        if (isVisible) {
                            // Shows the recipient's name, or "me" when no recipient is set
                            val collectorName = this@StoreMapCCAdapter.recipientName?.let { name ->
                                txtVwWhoCollectsName.context.getString(R.string.user_name).format(name.firstName, name.lastName1)
                            } ?: txtVwWhoCollectsName.context.getString(R.string.me)

                            txtVwWhoCollectsName.text = collectorName
                        }
                        // Show/Hide the collector section
                        lytStoreWhoPickup.isVisible = isVisible
                    }
                }

                // Listeners are attached on every bind, even while the section is hidden; both the
                // name text and the arrow open the collector choice.
                val whoCollectsClicks = arrayListOf<View>(
                    lytStoreWhoPickup.findViewById(R.id.txtVwWhoCollectsName),
                    lytStoreWhoPickup.findViewById(R.id.imgVwRightArrow)
                )

                whoCollectsClicks.clickWithDebounce({
                    storeListener.onWhoCollectsSelected()
                })
                showStorePickupCost(item)
            }
        }

        /**
         * Picks the cost text from the first delivery slot, using an empty string when there is no
         * slot or field. A free cost shows in the theme's default color, and a cost with no
         * discount shows in black. With a discount, the original is struck through next to the
         * discounted result, or next to the free text in theme color when that result is blank.
         */
        private fun showStorePickupCost(
            store: DeliveryPickupOption.Store) {
            val deliveryCost = store.deliverySlots.firstOrNull()?.deliveryCost ?: ""
            val storePickupDiscount = store.deliverySlots.firstOrNull()?.storePickupDiscount ?: ""
            binding.apply {
                // Reset first because a recycled row may still show a struck-through price from an
                // earlier bind.
                txtVwOriginalStorePickupCost.visibility = View.GONE

                // Only a cost string exactly equal to this resource text counts as free here.
                if (deliveryCost == root.context.getString(R.string.delivery_free)) {
                    showStorePickupCost(
                        txtVwStorePickupCost,
                        deliveryCost,
                        faThemeFactory.getDefaultValue()
                    )
                    return
                }

                if (storePickupDiscount.isBlank()) {
                    showStorePickupCost(
                        txtVwStorePickupCost,
                        deliveryCost,
                        ContextCompat.getColor(root.context, R.color.label_black)
                    )
                    return
                } else {
                    // Combines the cost and discount with the user's country code and the cart
                    // helper; a blank result is shown as free below.
                    val storePickupDiscountedCost = ShippingUtils.getDeliveryCharge(
                        deliveryCost,
                        storePickupDiscount,
                        coreUserProfileHelper.countryCode(),
                        cartHelper,
                    )

                    txtVwOriginalStorePickupCost.apply {
                        text = deliveryCost
                        showStrikeThrough(true)
                        visibility = View.VISIBLE
                    }

                    if (storePickupDiscountedCost.isBlank()) {
                        showStorePickupCost(
                            txtVwStorePickupCost,
                            txtVwStorePickupCost.context.getString(R.string.delivery_free),
                            faThemeFactory.getDefaultValue()
                        )
                        return
                    } else {
                        showStorePickupCost(
                            txtVwStorePickupCost,
                            storePickupDiscountedCost,
                            ContextCompat.getColor(root.context, R.color.label_black)
                        )
                    }
                }
            }
        }

    }

    /**
     * Stores the name and refreshes only the row of the first selected store, the one row that
     * shows the collector section.
     */
    fun updateRecipientName(recipientName: RecipientName?) {
        this.recipientName = recipientName
        notifyItemChanged(itemList.indexOf(itemList.firstOrNull { it.isSelected }))
    }
}
