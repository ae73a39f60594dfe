/*
 * Builds coupon rows for a list. Every holder comes from getInstance with the same interactor,
 * whatever the view type. bind puts the coupon title in subtitleView and the price in bold in
 * titleView. A tap on the icon reports that coupon to the interactor as a remove request.
 */
package com.solvelia.checkoutv2.presentation.adapter.coupon

import app.databinding.IconTextBinding

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solvelia.checkoutv2.presentation.coupon.SolveliaCouponAdapterInteractor

import adapter.BaseViewHolderFactory
import adapter.BaseViewHolder

class SolveliaCouponAdapter(
    private val solveliaCouponListener: SolveliaCouponAdapterInteractor
) : BaseViewHolderFactory() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return SolveliaCouponViewHolder.getInstance(parent, solveliaCouponListener)
    }

    class SolveliaCouponViewHolder(
        binding: IconTextBinding,
        private val solveliaCouponListener: SolveliaCouponAdapterInteractor
    ) : BaseViewHolder<SolveliaCouponAdapterItem>(binding) {

        companion object {
            fun getInstance(
                parent: ViewGroup,
                solveliaCouponListener: SolveliaCouponAdapterInteractor
            ): SolveliaCouponViewHolder {
                val inflater = LayoutInflater.from(parent.context)

                // Inflating with attachToRoot false uses the parent's layout params but leaves
                // attaching the view to the RecyclerView.
                return SolveliaCouponViewHolder(
                    binding = IconTextBinding.inflate(
                        inflater,
                        parent,
                        false
                    ),
                    solveliaCouponListener = solveliaCouponListener
                )
            }
        }

        override fun bind(item: SolveliaCouponAdapterItem) {
            // The base holder keeps the binding as a general type, so it is cast back to reach the
            // named views.
            val dataBound = binding as IconTextBinding
            dataBound.subtitleView.text = item.title
            // The bold span runs from the first to the last character of the price.
            dataBound.titleView.text = SpannableString(item.price).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    /* end = */ item.price.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            // The listener is reset on every bind, so a recycled holder reports its current coupon
            // and not an earlier one.
            dataBound.iconView.setOnClickListener {
                solveliaCouponListener.onRemoveCouponClick(item)
            }
        }
    }
}
