/*
 * Binds SpinnerData labels into list rows and reports a tapped row's item to the listener given at
 * construction. Each holder keeps the item from its latest bind, so after recycling a tap reports
 * the row's current item rather than an earlier one.
 */
package com.welderel.checkout.payment.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.payment.models.SpinnerData

class CustomSpinnerItemAdapter(
        private val onItemSelectedListener: OnItemSelectedListener
) : BaseRecyclerViewAdapter<SpinnerData>() {

    fun interface OnItemSelectedListener {
        fun onItemSelected(spinnerData: SpinnerData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SpinnerItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        CheckoutResourceIds.layout.item_spinner_cc,
                        parent,
                        false
                )
        )
    }

    inner class SpinnerItemViewHolder(val view: View) : BaseViewHolder(view),
            View.OnClickListener {
        /**
         * Assigned in onBind before the click listener is attached, so onClick finds it set.
         */
        private lateinit var spinnerData: SpinnerData

        override fun onBind(position: Int) {
            spinnerData = itemList[position]
            val txtSpinnerItemTextView: TextView =
                    view.findViewById(CheckoutResourceIds.id.txt_spinner_item)
            txtSpinnerItemTextView.text = spinnerData.label
            txtSpinnerItemTextView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Only clicks on the label view are forwarded; it is the only view this holder
            // registers itself on.
            if (view?.id == CheckoutResourceIds.id.txt_spinner_item) {
                onItemSelectedListener.onItemSelected(spinnerData)
            }
        }
    }
}
