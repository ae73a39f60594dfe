/*
 * Shows autocomplete predictions in a RecyclerView, one row each, with the primary text as the
 * title and the secondary text as the address. A tap on a row passes that row's prediction to
 * onPlaceClickListener.
 */
package com.welderel.checkout.shipping.address.autocomplete.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import com.welderel.checkout.R
import com.google.android.libraries.places.api.model.AutocompletePrediction

class PlaceAutoCompleteAdapter: RecyclerView.Adapter<PlaceAutoCompleteAdapter.PlacePredictionViewHolder>() {

    class PlacePredictionViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        /**
         * The !! assertions require the row layout to contain both views, or binding fails when
         * the holder is created.
         */
        private val title: TextView = itemView.findViewById<TextView>(R.id.text_view_title)!!
        private val address  :TextView =itemView.findViewById<TextView>(R.id.text_view_address)!!

        fun setPrediction(prediction: AutocompletePrediction){
            // Passing null as the style returns plain text, without highlighting the matched part
            // of the query.
            title.text  = prediction.getPrimaryText(null)
            address.text = prediction.getSecondaryText(null)
        }
    }

    /**
     * The adapter keeps its own copy, so later changes to the caller's list are not shown until
     * setPredictions runs again.
     */
    private val predictions = mutableListOf<AutocompletePrediction>()

    var onPlaceClickListener:((AutocompletePrediction)->Unit)?=null

    override fun getItemCount() = predictions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacePredictionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.place_autocomplete_item_cc, parent, false)
        return PlacePredictionViewHolder(view)
    }

    /**
     * A null list clears the rows. Every row is redrawn on each update.
     */
    fun setPredictions(predictions: List<AutocompletePrediction>?){
        this.predictions.clear()
        this.predictions.addAll(predictions.orEmpty())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PlacePredictionViewHolder, position: Int) {
        val prediction = predictions[position];
        holder.setPrediction(prediction)

        // The listener is read at tap time, so one set after binding still works. While it is
        // null, taps do nothing.
        holder.itemView.setOnClickListener {
            onPlaceClickListener?.invoke(prediction)
        }
    }

}
