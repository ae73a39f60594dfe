/*
 * Binds a store-pickup delivery option into a selectable card row. The bound item is cast to
 * ShippingDeliveryOptionCC, and its single selection flag drives the icon color, the selected
 * state of the layout, icon and label, and the label weight. Its pickup options go to a nested
 * adapter that the holder creates once and reuses on every bind, with a new divider each time.
 * When the profile helper returns a non-blank cart type, the existing views are hidden and a
 * Compose delivery-type card is drawn instead. Split-adapter launches remove the card elevation.
 */
package com.welderel.checkout.shipping.adapter.viewholder

import android.graphics.Typeface
import android.view.View
import androidx.compose.ui.res.stringResource
import com.welderel.checkout.R
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.databinding.ItemDeliveryOptionCcCcBinding
import com.welderel.checkout.ocp.ui.DeliveryTypeCardView
import com.welderel.checkout.shipping.adapter.listener.DeliveryOptionClickListener
import com.welderel.checkout.shipping.adapter.storepickup.StorePickupOptionsAdapter
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.ShippingDeliveryOptionCC
import core.mobile.session.common.CoreUserProfileHelper
import app.ui2.DesignColors
import app.ui2.SelectorType
import dimens.Dimens
import theme.Store
import theme.ThemedContent

class DeliveryOptionViewHolderCC(
    private val binding: ItemDeliveryOptionCcCcBinding,
    private val listener: DeliveryOptionClickListener,
    private val isBigTicket: Boolean,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    cartHelper: CartHelper,
    private val store: Store
) : BaseViewHolder<BaseShippingDeliveryOption>(binding.root) {
    /**
     * Built once per view holder, so a recycled holder feeds each new option list into the same
     * adapter instead of creating one per bind.
     */
    private val storePickupOptionsAdapter = StorePickupOptionsAdapter(listener, coreUserProfileHelper, cartHelper)
    override fun onBind(data: BaseShippingDeliveryOption) {
        // Unchecked cast: binding any other BaseShippingDeliveryOption subtype here throws
        // ClassCastException, so the outer adapter must route only CC items to this holder.
        val dataCc = data as ShippingDeliveryOptionCC
        storePickupOptionsAdapter.addItems(dataCc.deliveryOptions)
        binding.apply {
            lytDeliveryOption.setSelectorType(SelectorType.SELECTOR_TYPE_4)
            imgVwDeliveryOption.isSelected = dataCc.isOptionSelected()
            if (dataCc.isOptionSelected()){
                imgVwDeliveryOption.setIconColor(DesignColors.PRIMARY)
            } else {
                imgVwDeliveryOption.setIconColor(DesignColors.BLACK)
            }
            lytDeliveryOption.isSelected = dataCc.isOptionSelected()
            with(txtVwDeliveryOption) {
                // Big-ticket carts label the option as delivery to store; all others label it as
                // store withdrawal.
                if (isBigTicket) setText(R.string.delivery_to_store) else setText(R.string.store_withdrawal)
                isSelected = dataCc.isOptionSelected()
                if (dataCc.isOptionSelected()) {
                    setTypeface(typeface, Typeface.BOLD)
                } else {
                    // A normal-style typeface is built from the current one so that the bold from
                    // an earlier selected bind of this recycled view is cleared.
                    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
                }
            }
            rcVwDeliveryOptionsCC.apply {
                adapter = storePickupOptionsAdapter
                // A rebind replaces the divider of the last bind, which holds the old option list.
                if (itemDecorationCount > 0) removeItemDecorationAt(0)
                addItemDecoration(ShippingOptionItemDivider(dataCc.deliveryOptions))
            }
            // With a pre-cart type the existing views are hidden and the compose delivery type card is shown
            if (coreUserProfileHelper.getCartTypeIfDalbeLixEnabled().isNotBlank()) {
                grpExisting.visibility = View.GONE
                // setContent replaces any composition from a previous bind, so the card always
                // matches the current data.
                cvDeliveryType.setContent {
                    ThemedContent(store) {
                        DeliveryTypeCardView(
                            iconRes = R.drawable.ic_store_green,
                            text = stringResource(R.string.store_pick_up),
                            size = Dimens.cardSize
                        )
                    }
                }
            }

        }
        // Runs after the main binding, so in split mode the zero elevation applies to every bind
        // regardless of selection.
        if(listener.isLaunchedFromSplitAdapter()){
            binding.crdVwDeliveryOption.cardElevation = 0f
            binding.lytDeliveryOption.setSelectorType(SelectorType.SELECTOR_TYPE_4)
        }
    }
}
