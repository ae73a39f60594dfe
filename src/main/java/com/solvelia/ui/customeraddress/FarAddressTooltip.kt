/*
 * Builds a ConstraintLayout that inflates the card layout into itself and fills it with an
 * out-of-coverage message and a warning icon, and tapping the badge hides the card's container.
 */
package com.solvelia.ui.customeraddress

import com.solvelia.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.databinding.ItemCardBaseBinding

class FarAddressTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val inflator: LayoutInflater = LayoutInflater.from(context)
    val binding: ItemCardBaseBinding

    init {
        // Passing true attaches the inflated card as a child of this view, and binding must be set
        // before initView reads it.
        binding = ItemCardBaseBinding.inflate(inflator, this, true)
        initView()
    }

    private fun initView() {
        // An empty argument array is handed over as a single format argument
        binding.titleText?.text = context.getString(
            R.string.delivery_out_of_coverage,
            arrayOf<Any>()
        )
        binding.imageView?.setImageResource(R.drawable.mi_warning_filled)
        // Only the container is hidden, not this view, and nothing here shows it again.
        binding.badgeImage?.setOnClickListener {
            binding.container?.visibility = View.GONE
        }
    }
}
