/*
 * Binds each SpinnerData to a row showing its label and reports a tap on that row to the listener
 * given at construction. Rows are read by position from BaseRecyclerViewAdapter's itemList during
 * onBind.
 */
package com.welderel.checkout.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder
import com.welderel.checkout.cart.model.SpinnerData

class CustomSpinnerItemAdapter(
    private val onItemSelectedListener: OnItemSelectedListener
) : BaseRecyclerViewAdapter<SpinnerData>() {

    interface OnItemSelectedListener {
        fun onItemSelected(spinnerData: SpinnerData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_spinner_cc, parent, false)
        return SpinnerItemViewHolder(view)
    }

    inner class SpinnerItemViewHolder(val view: View) : BaseViewHolder(view), View.OnClickListener {

        /**
         * Set on every bind, so a recycled holder reports the item it currently shows.
         */
        private lateinit var spinnerData:SpinnerData

        override fun onBind(position: Int) {
            // The item is taken by position from the base adapter's list.
            this.spinnerData = itemList[position] as SpinnerData
            val text = view.findViewById<TextView>(R.id.txt_spinner_item)
            text?.text = spinnerData.label
            // The click listener sits on the text view, so only taps on it reach onClick.
            text?.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.txt_spinner_item -> {
                    // The listener receives the exact list item, not a copy.
                    onItemSelectedListener.onItemSelected(spinnerData)
                }
            }
        }
    }
}
