package app.ui2

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import app.ui.colors.ColorResolver
import com.welderel.uidesignsystem.components.FARecyclerView

class RecyclerEdgeEffectFactory(@JvmField val recyclerView: FARecyclerView) :
    RecyclerView.EdgeEffectFactory() {
    override fun createEdgeEffect(view: RecyclerView, i: Int): EdgeEffect {
        val edgeEffect = EdgeEffect(view.context)
        val scale = FARecyclerView.edgeStyle
        edgeEffect.color = ColorResolver.getColor(recyclerView.context, R.color.fa_color_main_blue)
        return edgeEffect
    }
}
