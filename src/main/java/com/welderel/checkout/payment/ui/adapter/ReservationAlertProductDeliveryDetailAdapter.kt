/*
 * Shows one row per ReservedDeliveryGroup in the reservation alert, binding the group to the row
 * layout and filling its title, an optional delivery description, an optional group number and a
 * nested grid for product images. Title and description text come from PaymentViewModel helpers,
 * so their wording is decided there. Each holder builds its image grid once and reuses it across
 * binds, while the visibility of the description and the number is set on every bind because
 * holders are recycled.
 */
package com.welderel.checkout.payment.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.base.utils.bindingExtensions.toHtmlSpan
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.util.RecyclerItemDecorator
import com.welderel.checkout.databinding.RowSplitReservationAlertCcBinding
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import core.mobile.shipping.model.ReservedDeliveryGroup

class ReservationAlertProductDeliveryDetailAdapter(
    private val viewModel: PaymentViewModel,
    private val checkoutUtility: CheckoutUtility,
) : BaseRecyclerViewAdapter<ReservedDeliveryGroup>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SplitParentViewHolder(
            RowSplitReservationAlertCcBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The id equals the position, e.g. the third row has id 2, so an id follows the slot rather
     * than the group in it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    inner class SplitParentViewHolder(private val rowSplitParentItemBinding: RowSplitReservationAlertCcBinding) :
        BaseViewHolder(rowSplitParentItemBinding.root) {

        // Reassigned on every bind; only the holder's latest group is kept.
        private lateinit var reservedDeliveryGroup: ReservedDeliveryGroup
        // Null until the first bind; afterwards the holder keeps this same adapter.
        private var imageAdapter: ReservationAlertProductImagesAdapter? = null

        private fun initProductImagesRecyclerview(rowSplitParentItemBinding: RowSplitReservationAlertCcBinding) {
            // Guard keeps the layout manager, decoration and adapter from being set again when a
            // recycled holder is rebound; without it each bind would stack another 10 dp
            // decoration.
            if (imageAdapter.isNull()) {
                imageAdapter = ReservationAlertProductImagesAdapter()
                imageAdapter?.setHasStableIds(true)
                rowSplitParentItemBinding.recyclerImagesReservationAlert.apply {
                    // Five images per grid row, from PRODUCT_IMAGES_MAX_ROW_ITEMS.
                    layoutManager = GridLayoutManager(itemView.context, PRODUCT_IMAGES_MAX_ROW_ITEMS)
                    val horizontalDecoration = checkoutUtility.convertDpToPixel(
                        10f,
                        context
                    ).toInt()
                    addItemDecoration(
                        RecyclerItemDecorator(
                            rightMargin = horizontalDecoration
                        )
                    )
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    // Nested scrolling is switched off so the grid does not run its own nested
                    // scrolling inside the outer list.
                    isNestedScrollingEnabled = false
                    adapter = imageAdapter
                }
            }
        }

        private fun setDeliveryDescription(
            reservedDeliveryGroup: ReservedDeliveryGroup,
            rowSplitParentItemBinding: RowSplitReservationAlertCcBinding,
        ) {
            // Only the homeDeliverySpecificDateTime method shows a description; any other method
            // hides the view, which must be reset because the holder may have shown it for an
            // earlier group.
            if (reservedDeliveryGroup.deliveryMethodInfo == "homeDeliverySpecificDateTime") {
                rowSplitParentItemBinding.txtDeliveryDescription.visibility = View.VISIBLE
                // Shows the second part returned by splitDateTime; if that result is null or has
                // fewer than two parts, the text becomes null and the view stays visible but
                // empty.
                rowSplitParentItemBinding.txtDeliveryDescription.text =
                    viewModel.splitDateTime(reservedDeliveryGroup.deliveryGroupDescription)
                        ?.getOrNull(1)
            } else
                rowSplitParentItemBinding.txtDeliveryDescription.visibility = View.GONE
        }

        private fun setProductCount(
            position: Int,
            rowSplitParentItemBinding: RowSplitReservationAlertCcBinding,
        ) {
            // The number shows only with two or more groups; e.g. with three groups the row at
            // position 0 passes "1" as the first format argument and an empty string as the
            // second.
            if (itemList.isNotEmpty() && itemList.size > 1) {
                rowSplitParentItemBinding.txtProductCountReservationAlert.visibility = View.VISIBLE
                rowSplitParentItemBinding.txtProductCountReservationAlert.text =
                    String.format(
                        itemView.context.getString(CheckoutResourceIds.string.title_selected_delivery_method),
                        (position + 1).toString(),
                        ""
                    )
            } else
                rowSplitParentItemBinding.txtProductCountReservationAlert.visibility = View.GONE
        }

        private fun showTitle(
            reservedDeliveryGroup: ReservedDeliveryGroup,
            rowSplitParentItemBinding: RowSplitReservationAlertCcBinding,
        ) {
            // All four group fields go to the view model, which builds the title; the result is
            // rendered as HTML through toHtmlSpan.
            val title = viewModel.getTitleDeliveryOptions(
                deliveryMethod = reservedDeliveryGroup.deliveryMethodInfo,
                deliveryDescription = reservedDeliveryGroup.deliveryGroupDescription,
                fromDate = reservedDeliveryGroup.fromDateDelivery,
                toDate = reservedDeliveryGroup.toDateDelivery
            )
            rowSplitParentItemBinding.txtDeliveryTitle.text =
                title.toHtmlSpan()
        }

        override fun onBind(position: Int) {
            // Stores the group and sets it as the layout's binding variable before the helpers
            // run; each helper writes only its own views, so their order does not change the
            // result.
            reservedDeliveryGroup = itemList[position]
            rowSplitParentItemBinding.alertProduct = reservedDeliveryGroup
            showTitle(reservedDeliveryGroup, rowSplitParentItemBinding)
            initProductImagesRecyclerview(rowSplitParentItemBinding)
            setDeliveryDescription(reservedDeliveryGroup, rowSplitParentItemBinding)
            setProductCount(position, rowSplitParentItemBinding)
        }
    }

    companion object {
        /**
         * Column count of each row's product image grid.
         */
        const val PRODUCT_IMAGES_MAX_ROW_ITEMS = 5
    }

}
