/*
 * Supplies the rows of the spinner dialog. Each row shows a SpinnerData label and, when tapped,
 * hands that item to the OnItemSelectedListener given at construction; in CustomSpinner that
 * listener is the spinner itself. Items are read from the base adapter's itemList.
 */
package com.welderel.checkout.shipping.address.customviews

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welderel.base.datamodels.address.createaddress.SpinnerData
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.BaseViewHolder

class CustomSpinnerItemAdapter(
    private val onItemSelectedListener: OnItemSelectedListener
) : BaseRecyclerViewAdapter<SpinnerData>() {
    interface OnItemSelectedListener {
        fun onItemSelected(spinnerData: SpinnerData)
    }

    inner class SpinnerItemViewHolder(val view: View) : BaseViewHolder(view), View.OnClickListener {
        /**
         * Set again on each bind, so a recycled holder always reports the item it currently shows.
         */
        private lateinit var spinnerData: SpinnerData

        override fun onBind(position: Int) {
            spinnerData = itemList[position]
            val txtSpinnerItem: TextView = view.findViewById<TextView>(R.id.txt_spinner_item)!!
            txtSpinnerItem.text = spinnerData.label
            // The click listener is the holder itself, and it reads the item at tap time.
            txtSpinnerItem.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            if (view?.id == R.id.txt_spinner_item) {
                onItemSelectedListener.onItemSelected(spinnerData)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_spinner_cc, parent,
            false
        )
        return SpinnerItemViewHolder(view)
    }
}
