/*
 * Shows one row of the order-in-progress transition screen in one of two layouts. The total-amount
 * layout shows an icon, value, title and optional product count; the other layout shows an icon
 * and text with an optional color. initView inflates the layout that matches the view type and
 * attaches it to this FrameLayout. setData then fills in whichever binding was inflated.
 */
package com.solvelia.checkoutv2.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solvelia.checkoutv2.data.model.OrderInProgressModelV2
import com.solvelia.checkoutv2.data.model.OrderProgressViewType
import androidx.core.content.ContextCompat
import app.databinding.ImageTextBinding2
import app.databinding.IncludedSectionBindingBase

class CustomOrderInProgressTransitionViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ImageTextBinding2
    private lateinit var orderTotalBinding: IncludedSectionBindingBase

    /**
     * Must run once before setData. Only the binding for the given type is inflated, so the other
     * lateinit binding stays uninitialized.
     */
    fun initView(viewType: OrderProgressViewType) {
        if (viewType == OrderProgressViewType.TotalAmount) {
            orderTotalBinding = IncludedSectionBindingBase.inflate(LayoutInflater.from(context), this, true)
            orderTotalBinding.executePendingBindings()
        } else {
            binding = ImageTextBinding2.inflate(LayoutInflater.from(context), this, true)
            binding.executePendingBindings()
        }
    }

    /**
     * The model's viewType must match the type passed to initView. Otherwise the other binding is
     * read while still uninitialized and Kotlin throws UninitializedPropertyAccessException. Null
     * data leaves the view unchanged.
     */
    fun setData(data: OrderInProgressModelV2?) {
        data?.let { orderInProgressModel ->
            if (orderInProgressModel.viewType == OrderProgressViewType.TotalAmount) {
                orderTotalBinding.apply {
                    iconView.setImageDrawable(ContextCompat.getDrawable(context, orderInProgressModel.icon))
                    valueView.text = orderInProgressModel.tittle
                    titleView.text = orderInProgressModel.info
                    // The subtitle is only overwritten when a count is present, so an earlier
                    // value stays when it is null.
                    orderInProgressModel.numOfProduct?.let {
                        subtitleView.text = it
                    }
                }
            } else {
                binding.apply {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, orderInProgressModel.icon))
                    subtitleView.text = orderInProgressModel.tittle
                    titleView.text = orderInProgressModel.info
                    // descColor is treated as a color resource id; without it the title keeps its
                    // layout color.
                    orderInProgressModel.descColor?.let {
                        titleView.setTextColor(context.getColor(it))
                    }
                }
            }
        }
    }
}
