/*
 * Abstract RecyclerView holder whose subclasses bind either by adapter position alone or by
 * position plus an ItemModel2.
 */
package app.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.model.ItemModel2

abstract class BaseViewHolder2(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun onBind(position: Int)
    abstract fun onViewTypeBind(position: Int,item : ItemModel2)
}
