package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.ui.home.model.HomeItemModel

/**
 * Base view holder for home content.
 */
abstract class HomeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Called by the RecyclerView.Adapter method with the view type of the current item.
     *
     * @param position position of the current item
     * @param item [HomeItemModel] of the current item
     */
    abstract fun onViewTypeBind(position: Int,item : HomeItemModel)
}
