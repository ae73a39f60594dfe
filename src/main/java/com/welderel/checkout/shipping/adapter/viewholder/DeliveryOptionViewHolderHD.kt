/*
 * Binds a home-delivery option into a selectable card row. The item is cast to
 * ShippingDeliveryOptionHD; its selection flag sets the icon color, the selected state of the
 * layout, icon and label, and the label weight. Its delivery slots go to a nested adapter that the
 * holder creates once and reuses, shown in a vertical list with a new divider per bind. When the
 * profile helper returns a non-blank cart type, the existing views are hidden and a Compose card
 * chosen by the shipping type is drawn. Split-adapter launches remove the card elevation.
 */
package com.welderel.checkout.shipping.adapter.viewholder

import android.graphics.Typeface
import android.view.View
import androidx.compose.ui.res.stringResource
import androidx.recyclerview.widget.LinearLayoutManager
import com.welderel.checkout.R
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.databinding.ItemDeliveryOptionHdCcBinding
import com.welderel.checkout.ocp.ui.DeliveryTypeCardView
import com.welderel.checkout.shipping.adapter.HomeDeliverySlotAdapter
import com.welderel.checkout.shipping.adapter.listener.DeliveryOptionClickListener
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.ShippingDeliveryOptionHD
import core.mobile.session.common.CoreUserProfileHelper
import app.ui2.DesignColors
import app.ui2.SelectorType
import dimens.Dimens
import theme.Store
import theme.ThemedContent

class DeliveryOptionViewHolderHD(
    private val binding: ItemDeliveryOptionHdCcBinding,
    private val listener: DeliveryOptionClickListener,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    cartHelper: CartHelper,
    private val store: Store
) : BaseViewHolder<BaseShippingDeliveryOption>(binding.root) {

    /**
     * One slot adapter per view holder, reused across binds; each bind passes it the current
     * option list through addItems.
     */
    private val homeDeliverySlotAdapter = HomeDeliverySlotAdapter(listener, coreUserProfileHelper, cartHelper)

    override fun onBind(data: BaseShippingDeliveryOption) {
        // Unchecked cast: any non-HD option bound here throws ClassCastException, so the outer
        // adapter must send only HD items to this holder.
        val dataHD = data as ShippingDeliveryOptionHD
        homeDeliverySlotAdapter.addItems(dataHD.deliveryOptions)
        binding.apply {
            lytDeliveryOptionHD.setSelectorType(SelectorType.SELECTOR_TYPE_4)
            imgVwHdDeliveryOption.isSelected = dataHD.isOptionSelected()
            if (dataHD.isOptionSelected()){
                imgVwHdDeliveryOption.setIconColor(DesignColors.PRIMARY)
            } else {
                imgVwHdDeliveryOption.setIconColor(DesignColors.BLACK)
            }
            lytDeliveryOptionHD.isSelected = dataHD.isOptionSelected()
            // Unlike the store-pickup holder, the label text is not set here, only its selected
            // state and weight.
            with(txtVwHomeDelivery) {
                isSelected = dataHD.isOptionSelected()
                if (dataHD.isOptionSelected()) {
                    setTypeface(typeface, Typeface.BOLD)
                } else {
                    // Deriving a normal-style typeface from the current one clears bold left over
                    // from an earlier selected bind of this recycled view.
                    setTypeface(Typeface.create(typeface, Typeface.NORMAL))
                }
            }
            // With a pre-cart type the existing views are hidden and the compose delivery type card is shown
            if (coreUserProfileHelper.getCartTypeIfDalbeLixEnabled().isNotBlank()) {
                grpExisting.visibility = View.GONE
                cvDeliveryType.setContent {
                    ThemedContent(store) {
                        // Only these two shipping types draw a card; for any other value the when
                        // matches nothing and the composed content stays empty.
                        when ((data as ShippingDeliveryOptionHD).shippingType()) {
                            "expressSameDayDelivery" -> DeliveryTypeCardView(
                                iconRes = R.drawable.ic_fast_delivery,
                                text = stringResource(R.string.express_delivery),
                                size = Dimens.cardSize
                            )

                            "homeDeliverySpecificDateTime" -> DeliveryTypeCardView(
                                iconRes = R.drawable.ic_home_delivery_type,
                                text = stringResource(R.string.home_delivery_scheduled),
                                size = Dimens.cardSize
                            )
                        }
                    }
                }
            }
            recyclerVwHdSlots.apply {
                adapter = homeDeliverySlotAdapter
                // A new vertical, non-reversed LinearLayoutManager is attached on every bind,
                // replacing the one from the previous bind.
                layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                // A rebind replaces the divider of the last bind, which holds the old option list.
                if (itemDecorationCount > 0) removeItemDecorationAt(0)
                addItemDecoration(ShippingOptionItemDivider(dataHD.deliveryOptions))
            }
        }
        // Checked after the main binding, so in split mode the card loses its elevation on every
        // bind, selected or not.
        if(listener.isLaunchedFromSplitAdapter()){
            binding.crdVwDeliveryOptionHd.cardElevation = 0f
            binding.lytDeliveryOptionHD.setSelectorType(SelectorType.SELECTOR_TYPE_4)
        }
    }

}
