/*
 * Shows a list of displayable items as a vertical list inside a frame layout, through one adapter
 * kept for the view's lifetime; each showBenefits call sets up the list again and replaces the
 * adapter's items.
 */
package com.solvelia.ui.subscription.widget.benefits

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import benefits.BenefitsViewHolderFactory
import adapter.DisplayableItem
import binding.WidgetBenefitsBinding

class BenefitsView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
  FrameLayout(context, attrs, DEFAULT_STYLE) {
  private val adapter = BenefitsViewHolderFactory()
  private val binding: WidgetBenefitsBinding =
    WidgetBenefitsBinding.inflate(LayoutInflater.from(context), this, true)
  fun showBenefits(listOfData: List<DisplayableItem>) {
    binding.list.run {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(context)
      adapter = this@BenefitsView.adapter
      // Clearing before updating leaves only the latest items, never items from earlier calls.
      this@BenefitsView.adapter.run {
        clearItems()
        updateItems(listOfData)
      }
    }
  }

  companion object {
    const val DEFAULT_STYLE = 0
  }
}
