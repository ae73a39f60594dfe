/*
 * ArrayAdapter whose first item acts as a placeholder. In the drop-down it is drawn in the hint
 * colour and cannot be picked, while every other row is drawn black and stays selectable.
 */
package app.personaldata.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solvelia.R

class PlaceholderSpinnerAdapter(
    private val context: Context,
    objects: Array<String>
) : ArrayAdapter<String>(context, 2131624732, objects) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        // Drop-down views can be reused, so the colour is set on both branches.
        if (position == 0) {
            view.setTextColor(ContextCompat.getColor(context, R.color.hint_text_color))
        } else {
            view.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
        return view
    }

    /**
     * Returning false for position 0 keeps the placeholder row from being chosen in the drop-down.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
