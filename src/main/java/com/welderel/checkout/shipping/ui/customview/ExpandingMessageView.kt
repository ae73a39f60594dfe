/*
 * Switches a promotion message between a collapsed row and an expanded body. setExpandText fills
 * the collapsed label. The switching itself depends on setPromotionDescription, which installs
 * both click handlers that swap the visibility of the two layouts.
 */
package com.welderel.checkout.shipping.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.welderel.base.utils.bindingExtensions.makeSectionsOfTextBold
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.databinding.ViewExpandingMessageBinding
import com.welderel.checkout.shipping.model.PromotionDescription

class ExpandingMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private var binding: ViewExpandingMessageBinding? = null

    init {
        binding = ViewExpandingMessageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setExpandText(text: String) {
        binding?.txtVwExpandText?.text = text
    }

    fun setPromotionDescription(promotionDescription: PromotionDescription) {
        with(binding) {
            this?.lytCollapsed?.clickWithDebounce({
                binding?.lytCollapsed?.visibility = View.GONE
                binding?.lytExpanded?.visibility = View.VISIBLE
                // Rebuilt on every expand: each occurrence of collapseLinkText is removed, the
                // rest is trimmed and boldTexts are made bold. For example, "Free over 50. Show
                // less" with link text "Show less" becomes "Free over 50."
                binding?.txtVwMessage?.text = promotionDescription.expandedText.replace(
                    promotionDescription.collapseLinkText, ""
                ).trim().makeSectionsOfTextBold(promotionDescription.boldTexts)
            })

            this?.lytExpanded?.clickWithDebounce({
                binding?.lytExpanded?.visibility = View.GONE
                binding?.lytCollapsed?.visibility = View.VISIBLE
            })
        }
    }
}
