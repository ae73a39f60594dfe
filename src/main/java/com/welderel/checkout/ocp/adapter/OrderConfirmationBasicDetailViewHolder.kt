/*
 * Binds the order-confirmation header row: it fills the data-bound header fields, picks the title
 * text, draws a Compose delivery-type card and sets the delivery slot, schedule text and schedule
 * icon. bind is the entry point and calls setDeliveryMethodType first. That step gets a text and
 * image-name pair from getDeliveryScheduleDescription, whose image names come from
 * getDeliveryMethodImage wrapped in ImageUtil and are mapped back to drawables at its end.
 * Schedule and minute strings use the constructor's context, while title strings are resolved
 * through the title view's own context. The schedule text and icon are only ever made visible
 * here, so otherwise they keep what the layout or an earlier bind left.
 */
package com.welderel.checkout.ocp.adapter

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.welderel.checkout.R
import com.welderel.checkout.databinding.RowOrderConfirmationHeaderInfoCcBinding
import com.welderel.checkout.ocp.ui.DeliveryTypeCardView

import core.mobile.common.DateFormatter
import core.mobile.order.model.DeliveryOrderType
import core.mobile.order.model.DeliverySchedule
import core.mobile.order.model.DeliveryTime
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConfirmationOrderDetailViewState

import dimens.Dimens

import app.checkout.theme.AppTheme
import theme.Store

/**************************************************************************************************
 * @fileName OrderConfirmationBasicDetailViewHolder.kt
 * @brief To Show the Order ID and Order Confirmation Message
 * @usages To view the order ID and order Message on the Order Confirmation Page
 **************************************************************************************************/

class OrderConfirmationBasicDetailViewHolder(
    private val layoutBinder: RowOrderConfirmationHeaderInfoCcBinding,
    private val isAndesEnabled: Boolean,
    private val context: Context,
    private val store: Store,
    private val dateFormatter: DateFormatter

) :
    OrderConfirmationViewHolder(layoutBinder.root) {

    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        // The cast throws ClassCastException for any other view state type, so only order-detail
        // states may be routed to this holder.
        val basicInfoViewState: FAOrderConfirmationOrderDetailViewState =
            viewState as FAOrderConfirmationOrderDetailViewState
        // Hands the whole state to the layout's data-binding variable, which fills the header
        // fields declared in the layout.
        layoutBinder.setOrderHeaderInfo(basicInfoViewState)
        setDeliveryMethodType(basicInfoViewState)
        val isOrderIdEmpty = basicInfoViewState.orderId.isEmpty()


        val context = layoutBinder.orderTitle.context
        // Branch order decides the title. An Andes order with an id wins even if it is Pago
        // Efectivo. Pago Efectivo comes next whatever the id. An empty id then gives the received
        // message with orderNumber, and otherwise the title uses both firstName and orderNumber.
        // Example: Andes off, not Pago Efectivo, orderId "" gives order_received.
        when {

            isAndesEnabled && !isOrderIdEmpty -> {
                val orderTitle = context.getString(
                    R.string.order_title_andes,
                    basicInfoViewState.firstName
                )
                // The resolved string is shown as is, so any format specifier in the inserted
                // values is not processed a second time.
                layoutBinder.orderTitle.text = orderTitle
            }

            basicInfoViewState.isPagoEffectivo ->{
                val orderTitle = context.getString(
                    R.string.order_title_pago_effectivo,
                    basicInfoViewState.firstName
                )
                layoutBinder.orderTitle.text = orderTitle
            }

            isOrderIdEmpty -> {
                val orderTitle = context.getString(
                    R.string.order_received,
                    basicInfoViewState.orderNumber
                )
                layoutBinder.orderTitle.text = orderTitle
            }

            else -> {
                val orderTitle = context.getString(
                    R.string.order_title,
                    basicInfoViewState.firstName, basicInfoViewState.orderNumber
                )
                layoutBinder.orderTitle.text = orderTitle
            }
        }
        // isBlank is true for empty or whitespace-only text, and then the whole delivery-option
        // group is hidden.
        layoutBinder.grpDeliveryOption.isGone = basicInfoViewState.deliveryType.isBlank()

        if(!basicInfoViewState.deliveryType.isBlank()){
            // setContent replaces the composition on every bind, so the card always reflects the
            // current state.
            layoutBinder.cvDeliveryType.setContent {
                AppTheme.ThemedContent(store = store) {
                    // White full-width box with top corners rounded by primarySpacing and bottom
                    // corners by secondarySpacing. A non-blank deliveryType other than the three
                    // listed keys renders this box empty.
                    Box (modifier = Modifier.fillMaxWidth(1f)
                        .background(
                            Color.White,
                            RoundedCornerShape(
                                topStart = Dimens.primarySpacing,
                                topEnd = Dimens.primarySpacing,
                                bottomEnd = Dimens.secondarySpacing,
                                bottomStart = Dimens.secondarySpacing
                            )
                        )
                        .padding(vertical = Dimens.primarySpacing),
                        content = {
                            when (basicInfoViewState.deliveryType) {
                                "expressSameDayDelivery" -> {
                                    DeliveryTypeCardView(
                                        imageRes = R.drawable.ic_fast_delivery,
                                        text = stringResource(R.string.express_delivery)
                                    )
                                }
                                "homeDeliverySpecificDateTime" -> {
                                    DeliveryTypeCardView(
                                        imageRes = R.drawable.ic_home_delivery_type,
                                        text = stringResource(R.string.home_delivery_scheduled)
                                    )
                                }
                                "storePickUp" -> {
                                    DeliveryTypeCardView(
                                        imageRes = R.drawable.ic_store_green,
                                        text = stringResource(R.string.store_pick_up)
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }


    }
    /**
     * Matches the schedule by equality against DeliverySchedule values. The two values built with
     * DeliveryTime.duringDay match only that time variant. Pickup cases always take the pickup
     * image, while home and some-products cases take the image of the order's deliveryMethod. Any
     * schedule not listed yields empty text and an empty image name.
     */
    fun getDeliveryScheduleDescription(deliverySchedule: DeliverySchedule, viewState: FAOrderConfirmationOrderDetailViewState) : Pair<String, ImageUtil> {
        return when (deliverySchedule) {
            DeliverySchedule.homeDeliveryToday(DeliveryTime.duringDay) ->
                Pair(context.getString(R.string.home_delivery_during_day_text),getDeliveryMethodImage(viewState.deliveryMethod))

            DeliverySchedule.someProductsArriveToday(DeliveryTime.duringDay) ->
                Pair(context.getString(R.string.some_products_arrive_today),getDeliveryMethodImage(viewState.deliveryMethod))

            DeliverySchedule.homeDeliveryTomorrow ->
                Pair(context.getString(R.string.home_delivery_text),getDeliveryMethodImage(viewState.deliveryMethod))

            DeliverySchedule.pickupToday ->
                Pair(context.getString(R.string.pickup_today_text),getDeliveryMethodImage(DeliveryOrderType.Pickup.deliveryOrderType))

            DeliverySchedule.pickupTomorrow ->
                Pair(context.getString(R.string.pick_up_tmrw),getDeliveryMethodImage(DeliveryOrderType.Pickup.deliveryOrderType))

            DeliverySchedule.someProductsArriveTomorrow ->
                Pair(context.getString(R.string.some_products_arrive_tmrw),getDeliveryMethodImage(viewState.deliveryMethod))

            DeliverySchedule.someProductsPickupToday ->
                Pair(context.getString(R.string.some_products_pickup_today),getDeliveryMethodImage(DeliveryOrderType.Pickup.deliveryOrderType))

            DeliverySchedule.someProductsPickupTomorrow ->
                Pair(context.getString(R.string.some_products_pickup_tmrw),getDeliveryMethodImage(DeliveryOrderType.Pickup.deliveryOrderType))

            // The text is a prefix plus deliveryDate, reformatted from "yyyy/MM/dd HH:mm:ss" into
            // weekday name, day, "de" and month name. The result looks like "Llega " followed by
            // that date.
            DeliverySchedule.homeDeliveryAfterOneDay ->
                Pair(
                    getDeliveryMethodForDeliveryAfterOneDay(viewState) +
                    dateFormatter.getDateWithFormat(
                        "yyyy/MM/dd HH:mm:ss", "EEEE dd 'de' MMMM", viewState.deliveryDate
                    )
                ,getDeliveryMethodImage(viewState.deliveryMethod))

            // Builds the same text as home delivery after one day, but the image follows
            // deliveryMethod instead of being forced to the pickup image.
            DeliverySchedule.pickupAfterOneDay ->
                Pair(
                    getDeliveryMethodForDeliveryAfterOneDay(viewState) +
                    dateFormatter.getDateWithFormat(
                        "yyyy/MM/dd HH:mm:ss", "EEEE dd 'de' MMMM", viewState.deliveryDate
                    )
                ,getDeliveryMethodImage(viewState.deliveryMethod))
            else -> Pair("", ImageUtil(""))
        }
    }

    /**
     * Gives "Retira " only when the delivery method is pickup and deliveryType is non-null,
     * otherwise "Llega ". The trailing space separates the word from the date appended by the
     * caller.
     */
    private fun getDeliveryMethodForDeliveryAfterOneDay(viewState: FAOrderConfirmationOrderDetailViewState): String {
        val deliveryType = viewState.deliveryType

        return when {
            viewState.deliveryMethod == DeliveryOrderType.Pickup.deliveryOrderType && deliveryType != null -> "Retira "
            else -> "Llega "
        }
    }

    /**
     * Carries an image name key from getDeliveryMethodImage to the drawable mapping at the end of
     * setDeliveryMethodType.
     */
    data class ImageUtil(val imageName: String)

    /**
     * Pickup maps to "markedHouse" and home delivery to "delivery". A null or any other method
     * falls back to "expressClock".
     */
    private fun getDeliveryMethodImage(deliveryOrderType: String?): ImageUtil {
        return ImageUtil(
            when (deliveryOrderType) {
                DeliveryOrderType.Pickup.deliveryOrderType -> "markedHouse"
                DeliveryOrderType.HomeDelivery.deliveryOrderType -> "delivery"
                else -> "expressClock"
            }
        )
    }

    private fun setDeliveryMethodType(viewState: FAOrderConfirmationOrderDetailViewState) {
        // The slot is hidden only for pickup. Any other method, null included, shows it.
        layoutBinder.tvDeliverySlot.isVisible = viewState.deliveryMethod != DeliveryOrderType.Pickup.deliveryOrderType
        // Spaces out each dash, e.g. "10:00-14:00" becomes "10:00 - 14:00".
        layoutBinder.tvDeliverySlot.text = viewState.deliverySlot.replace("-", " - ")
        // A null schedule leaves the description null, so neither the schedule text nor the icon
        // is touched below.
        val deliveryScheduleDescription = viewState.deliverySchedule?.let { getDeliveryScheduleDescription(it, viewState) }
        when{
            // An express order with a positive duration takes priority over the schedule text. A
            // null duration counts as 0 and skips this branch. For example, express with 45
            // minutes shows the minutes string with 45.
            viewState.expressType && (viewState.deliveryDurationInMins ?: 0) > 0 -> {
                layoutBinder.txtDeliverySchedule.isVisible = true
                layoutBinder.txtDeliverySchedule.text = context.getString(
                    R.string.txt_arrive_in_minutes, viewState.deliveryDurationInMins)
            }
            // first is a non-null String, so this branch runs whenever a description exists,
            // including the empty-text fallback.
            deliveryScheduleDescription?.first != null -> {
                layoutBinder.txtDeliverySchedule.isVisible = true
                layoutBinder.txtDeliverySchedule.text = deliveryScheduleDescription.first
            }
        }
        // The schedule image is shown whenever an image name is present, even if no icon matches it
        deliveryScheduleDescription?.second?.imageName?.let { imageName ->
            layoutBinder.imageDeliverySchedule.isVisible = true
            // "markedHouse" maps to ic_home_delivery, "delivery" to the truck icon and
            // "expressClock" to the express icon. An empty name matches none of them, so no image
            // resource is set.
            when (imageName) {
                "expressClock" -> {
                    layoutBinder.imageDeliverySchedule.setImageResource(R.drawable.ic_delivery_option_express_selected)
                }
                "delivery" -> {
                    layoutBinder.imageDeliverySchedule.setImageResource(R.drawable.ic_truck_icon)
                }
                "markedHouse" -> {
                    layoutBinder.imageDeliverySchedule.setImageResource(R.drawable.ic_home_delivery)
                }
            }
        }
    }
}
