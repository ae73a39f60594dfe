package app.registration

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solvelia.R

/**
 * A spinner over [items] whose rows are drawn in the form's text colour. [kind] 0: the document form's
 * document types (every type is a real choice, so no placeholder row as PlaceholderSpinnerAdapter has).
 */
class ColoredSpinnerAdapter(context: Context, resource: Int, items: List<String>, private val kind: Int) :
    ArrayAdapter<String>(context, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        colour(super.getView(position, convertView, parent))

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        colour(super.getDropDownView(position, convertView, parent))

    private fun colour(view: View): View {
        if (kind == 0) (view as? TextView)?.setTextColor(ContextCompat.getColor(context, R.color.black))
        return view
    }
}
