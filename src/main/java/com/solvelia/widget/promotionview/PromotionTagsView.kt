/*
 * A FrameLayout that shows promotion tag images in its own RecyclerView. Data arrives either
 * through the set_promotion_tags_data binding attribute or by calling setPromotionTagsData
 * directly. Either way the list goes to the single adapter created with the view, and a fresh
 * LinearLayoutManager sets the scroll direction.
 */
package com.solvelia.widget.promotionview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBinding

class PromotionTagsView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attributeSet, defStyleAttr) {

    val binding: RecyclerBinding =
        RecyclerBinding.inflate(LayoutInflater.from(context), this, true)
    val adapter = PromotionTagsViewAdapter().apply {
        setHasStableIds(true)
    }

    init {
        binding.apply {
            recyclerView.adapter = adapter
        }
    }

    companion object {
        @JvmStatic
        @BindingAdapter("set_promotion_tags_data")
        fun setPromotionTagsViewData(
            promotionTagsView: PromotionTagsView?,
            promotionTagsViewData: PromotionTagsViewData?
        ) {
            // Null data is ignored here, so the view keeps its current tags. Calling
            // setPromotionTagsData(null) directly clears them instead.
            promotionTagsViewData?.let {
                promotionTagsView?.setPromotionTagsData(promotionTagsViewData)
            }
        }
    }

    fun setPromotionTagsData(promotionTagsViewData: PromotionTagsViewData?) {

        promotionTagsViewData?.let {
            adapter.updateData(promotionTagsViewData.listOfPromotion)
        } ?: kotlin.run {
            adapter.updateData(emptyList())
        }

        // A new layout manager is installed on every call, even when the orientation is unchanged.
        // Null data falls back to horizontal.
        binding.recyclerView.layoutManager = LinearLayoutManager(
            context,
            promotionTagsViewData?.orientation ?: RecyclerView.HORIZONTAL,
            false
        )
    }
}
