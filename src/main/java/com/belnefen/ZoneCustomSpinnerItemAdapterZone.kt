/*
 * Backs the spinner dialog's RecyclerView. addItems replaces the whole item list and redraws it,
 * each row shows one SpinnerData label, and a tap on that label hands the row's item to the
 * OnItemSelectedListener given at construction. ZoneCustomSpinner passes itself as that listener
 * and checks itemCount to decide whether to open the dialog. The list is a public var, so code
 * holding the adapter can also read or replace it directly, and itemCount always reports its
 * current size.
 */
package com.belnefen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnefen.address.createaddress.SpinnerData
import com.belnefen.zone.R

/**
 * Adapter custom class for the list of the spinner items
 * [com.belnefen.address.createaddress.SpinnerData].
 * It use in the [ZoneCustomSpinner] custom class component.
 *
 */
class ZoneCustomSpinnerItemAdapterZone(private val onItemSelectedListener: OnItemSelectedListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /*----------------------------------------------------------------------------------------------
    Properties
    ----------------------------------------------------------------------------------------------*/
    var itemList: ArrayList<SpinnerData> = arrayListOf()

    /*----------------------------------------------------------------------------------------------
    Override properties
    -------------------------------------------------*/
    override fun getItemCount(): Int = itemList.size

    /*----------------------------------------------------------------------------------------------
    Override functions
    ----------------------------------------------------------------------------------------------*/
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that are not ZoneBaseViewHolder are left unbound. onCreateViewHolder here only
        // makes SpinnerItemViewHolder, which is one.
        if (holder is ZoneBaseViewHolder) holder.onBind(position)
    }

    /**
     * Every row uses the same zm_item_spinner layout, and viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoneBaseViewHolder =
        SpinnerItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.zm_item_spinner, parent, false)
        )

    /**************************************************************************************************
     *
     * Public functions
     *
     **************************************************************************************************/

    fun addItems(resultList: ArrayList<SpinnerData>?) {
        // Clearing before copying makes each call a replacement rather than an append: giving [a,
        // b] and then [c] leaves only [c], and null leaves the list empty.
        itemList.clear()
        if (resultList != null) itemList.addAll(resultList)
        // A full refresh rebinds every visible row, since the whole content may have changed.
        notifyDataSetChanged()
    }

    /**************************************************************************************************
     *
     * Public inner class, enums, constants
     *
     **************************************************************************************************/

    interface OnItemSelectedListener {
        fun onItemSelected(
            spinnerData: SpinnerData,
        )
    }

    /**************************************************************************************************
     *
     * Inner classes
     *
     **************************************************************************************************/

    /**
     * Inner class which has everything related to item view of the recycler layout view of the
     * custom spinner.
     */
    inner class SpinnerItemViewHolder(val view: View) : ZoneBaseViewHolder(view),
        View.OnClickListener {
        /**
         * Reassigned on each bind. Holders are recycled, so this holds the item last bound to the
         * row, which is the one a click reports.
         */
        private lateinit var spinnerData: SpinnerData

        override fun onBind(position: Int) {
            spinnerData = itemList[position]
            view.findViewById<TextView>(R.id.txt_spinner_item)!!.apply {
                text = spinnerData.label
                // Registering on every bind replaces the previous registration with the same
                // holder, so a recycled row never reports a stale listener.
                setOnClickListener(this@SpinnerItemViewHolder)
            }
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                // Only taps on the label view are forwarded; any other view id is ignored.
                R.id.txt_spinner_item -> onItemSelectedListener.onItemSelected(spinnerData)
            }
        }
    }

}
