/*
 * Abstract RecyclerView holder for category rows: subclasses bind by position alone, or by
 * position plus a CategoryItemModel.
 */
package com.solvelia.ui.categories.subcategory.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.ui.categories.subcategory.CategoryItemModel

abstract class BaseCategoryViewHolder(view : View) : RecyclerView.ViewHolder(view) {

    abstract fun onBind(position: Int)

    abstract fun onViewTypeBind(position: Int, model: CategoryItemModel)

}
