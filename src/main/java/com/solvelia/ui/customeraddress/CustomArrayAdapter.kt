/*
 * Spinner adapter built on the platform simple_spinner_item layout, in which position 0 acts as a
 * placeholder. isEnabled rejects position 0, so it cannot be picked. Drop-down rows and the closed
 * spinner view are both restyled with their own fonts and colours at 14sp. The casts to TextView
 * depend on that layout's root view being a TextView.
 */
package com.solvelia.ui.customeraddress

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.solvelia.R
import timber.log.Timber

class CustomArrayAdapter<T>(context: Context,
                            val items:List<T>
) : ArrayAdapter<T>(context,android.R.layout.simple_spinner_item,items) {


    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // An IndexOutOfBoundsException while building a row is logged, and an empty TextView is
        // returned so the spinner still gets a view.
        try {
            //Get the row view of spinner from the data list
            val view = super.getDropDownView(position, convertView, parent).apply {
                (this as TextView).also {
                    // Row 0 gets the regular font and mine_shaft colour. Every other row gets the
                    // medium font and silver.
                    if (position == 0) {
                        it.typeface = ResourcesCompat.getFont(this@CustomArrayAdapter.context, R.font.montserrat_regular)
                        it.setTextColor(ContextCompat.getColor(this@CustomArrayAdapter.context, R.color.mine_shaft))
                    } else {
                        it.typeface = ResourcesCompat.getFont(this@CustomArrayAdapter.context, R.font.montserrat_medium)
                        it.setTextColor(ContextCompat.getColor(this@CustomArrayAdapter.context, R.color.silver))
                    }
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
                }
            }

            return view
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e)
        }
        return TextView(parent.context)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The font is looked up again on each call.
        val mediumFont = ResourcesCompat.getFont(context, R.font.montserrat_medium)
        return super.getView(position, convertView, parent).apply {
            (this as TextView).also {
                it.typeface = mediumFont
                // Only the disabled position, 0, is recoloured. For example, with items ["Choose",
                // "A"], showing index 0 draws "Choose" in mine_shaft, while "A" keeps the layout's
                // default colour.
                if (!isEnabled(position)){
                    it.setTextColor(ContextCompat.getColor(this@CustomArrayAdapter.context, R.color.mine_shaft))
                }
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            }
        }
    }


    /**
     * Returning false only for 0 makes the placeholder unselectable while every real item stays
     * enabled.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

}
