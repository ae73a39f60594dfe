/*
 * Base RecyclerView view holder for delivery rows. Subclasses implement onBind for a position, and
 * onViewTypeBind, which also receives an untyped list argument.
 */
package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDeliveryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun onBind(position: Int)
    abstract fun onViewTypeBind(position: Int, list: Any?)
}
