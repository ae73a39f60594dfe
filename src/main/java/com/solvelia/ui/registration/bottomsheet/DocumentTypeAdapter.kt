/*
 * Supplies a string list adapter whose drop-down rows are recoloured to the app's indigo colour,
 * with every row left selectable.
 */
package com.solvelia.ui.registration.bottomsheet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solvelia.R

class DocumentTypeAdapter (private val ctx: Context, resource: Int, items: List<String>) :
    ArrayAdapter<String>(ctx, resource, items) {

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // The superclass builds or reuses the row; the cast assumes the row layout is a bare
        // TextView.
        val v = super.getDropDownView(position, convertView, parent) as TextView
        v.setTextColor(ContextCompat.getColor(ctx, R.color.benign_indigo))
        return v
    }

    override fun isEnabled(position: Int): Boolean {
        return position>=0
    }
}
