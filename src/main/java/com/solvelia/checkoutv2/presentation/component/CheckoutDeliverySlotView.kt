/*
 * Shows a delivery slot card during checkout in one of three states: an error layout, a shimmer
 * placeholder while the slot day is still empty, or the filled slot card with time and day. The
 * caller stores a view state with setDeliverySlotComponentViewState, and the view reads it only
 * when it is attached to a window. So the state must be set before attachment, and later changes
 * show only after a new attach. Clicks on the filled card go to a lambda given through
 * setOnClickDeliverySlot.
 */
package com.solvelia.checkoutv2.presentation.component

import analytics2.AnalyticsLogger
import app.databinding.ShimmerPlaceholderBinding
import com.welderel.base.di.ui.ComponentDIImpl
import app.marker.DeliverySlotCheckoutViewState
import remoteconfig.RemoteConfigManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.welderel.base.di.ui.ComponentDI
import com.solvelia.checkoutv2.R
import com.solvelia.checkoutv2.presentation.adapter.CheckoutComponentAdapter
import com.solvelia.checkoutv2.viewstate.address.DeliverySlotInfo
import javax.inject.Inject
import kotlin.jvm.JvmOverloads
import androidx.core.content.ContextCompat

class CheckoutDeliverySlotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ComponentDI by ComponentDIImpl(context) {

    var binding: ShimmerPlaceholderBinding

    /**
     * Dependencies are injected before the layout is inflated, and the binding exists from
     * construction, so click handlers can be set before the view is attached.
     */
    init {
        inject(this)
        binding = ShimmerPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @Inject
    lateinit var checkoutAdapter: CheckoutComponentAdapter

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    /**
     * Must be set before onAttachedToWindow, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deliverySlotViewState: DeliverySlotCheckoutViewState

    private fun bindDeliverySlotView() {
        bindDeliveryInfoView(deliverySlotViewState.deliveryInfo)
    }

    private fun bindDeliveryInfoView(deliveryInfo: DeliverySlotInfo?) {
        with(binding) {
            // Worked cases: with isDeliveryError true only contentLayout shows. With no error and
            // an empty day only the shimmer shows. With no error and a day such as Mon only
            // outlineCard shows.
            contentLayout.isVisible = deliveryInfo?.isDeliveryError == true
            outlineCard.isVisible =
                deliverySlotViewState.deliveryInfo.day.isEmpty().not() && deliveryInfo != null && deliveryInfo.isDeliveryError.not()
            shimmerLayout.isVisible =
                deliverySlotViewState.deliveryInfo.day.isEmpty() && deliveryInfo != null && deliveryInfo.isDeliveryError.not()
            // The price, subtitle, title and divider all turn green when the default delivery is
            // today, and black when that flag is false or the info is null.
            priceText.setTextColor(
                if (deliveryInfo?.isDefaultDeliveryToday == true) ContextCompat.getColor(binding.root.context, R.color.green_solvelia)
                else ContextCompat.getColor(binding.root.context, R.color.black)
            )
            subtitleText.setTextColor(
                if (deliveryInfo?.isDefaultDeliveryToday == true) ContextCompat.getColor(binding.root.context, R.color.green_solvelia)
                else ContextCompat.getColor(binding.root.context, R.color.black)
            )
            val titleColor =
                if (deliveryInfo?.isDefaultDeliveryToday == true) ContextCompat.getColor(binding.root.context, R.color.green_solvelia)
                else ContextCompat.getColor(binding.root.context, R.color.black)
            binding.titleText.setTextColor(titleColor)
            binding.divider.setBackgroundColor(titleColor)
            priceText.text = deliveryInfo?.time
            subtitleText.text = deliveryInfo?.day
            if (deliverySlotViewState.deliveryInfo.showRestrictionModal) {
                cardView.visibility = View.VISIBLE
            }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindDeliverySlotView()
    }

    fun setDeliverySlotComponentViewState(viewState: DeliverySlotCheckoutViewState) {
        deliverySlotViewState = viewState
    }

    /**
     * Only the filled outlineCard reacts to clicks, and that card is hidden in the error and
     * shimmer states.
     */
    fun setOnClickDeliverySlot(onClick: () -> Unit) {
        binding.outlineCard.setOnClickListener {
            onClick.invoke()
        }
    }
}
