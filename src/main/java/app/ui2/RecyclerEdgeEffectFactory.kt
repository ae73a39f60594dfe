/*
 * Gives a RecyclerView edge effects tinted with the main blue color. The color is read from the
 * context of the FARecyclerView held by the factory.
 */
package app.ui2

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.solvelia.R
import com.welderel.uidesignsystem.components.FARecyclerView

class RecyclerEdgeEffectFactory(@JvmField val recyclerView: FARecyclerView) :
    RecyclerView.EdgeEffectFactory() {
    override fun createEdgeEffect(view: RecyclerView, i: Int): EdgeEffect {
        val edgeEffect = EdgeEffect(view.context)
        val scale = FARecyclerView.AXIS_Y
        // Every direction value i gets the same tinted effect.
        edgeEffect.color = ContextCompat.getColor(recyclerView.context, R.color.fa_color_main_blue)
        return edgeEffect
    }
}
