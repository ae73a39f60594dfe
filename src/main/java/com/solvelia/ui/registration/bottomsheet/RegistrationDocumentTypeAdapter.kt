/*
 * Spinner adapter over document-type strings. It builds rows from R.layout.simple_spinner_item and
 * sets the dropdown text to the pdp_black color.
 */
package com.solvelia.ui.registration.bottomsheet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solvelia.R

class RegistrationDocumentTypeAdapter(
    private val spinnerContext: Context,
    list: List<String>
) :
    ArrayAdapter<String>(spinnerContext, R.layout.simple_spinner_item, list) {

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // The cast expects the dropdown row to be a TextView. The color is set on every call, so
        // rows reused through convertView also get it.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.setTextColor(
            ContextCompat.getColor(
                spinnerContext,
                R.color.pdp_black
            )
        )
        return view
    }

    /**
     * Any non-negative position counts as enabled, so no entry is blocked.
     */
    override fun isEnabled(position: Int): Boolean {
        return position >= 0
    }
}
